/*
 * Stores owned rings, bracelets and weapons, plus one EquipmentCheck per drop slot. That list
 * starts from WritePlace, and its positions act as the slot numbers used by gain.
 */
package com.game.wadachi.PixelStrategy.Save;

import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.Equipment.WritePlace;

import java.util.ArrayList;

public class EquipmentSaveData {
    //リング
    private ArrayList<Ring> rings;
    //ブレスレット
    private ArrayList<Bracelet> bracelets;
    //武器
    private ArrayList<Weapon> weapons;
    //獲得した場所の記録
    private ArrayList<EquipmentCheck> equipmentChecks;


    public EquipmentSaveData() {
        rings = new ArrayList<>();
        bracelets = new ArrayList<>();
        weapons = new ArrayList<>();
        equipmentChecks = new WritePlace().gain();
    }

    /**
     * Counts the checks whose place equals stage and returns {obtained, total}: three checks on
     * stage 2 with one gained give {1, 3}, and a stage with no checks gives {0, 0}.
     */
    public int[] getDropRecord(int stage) {
        int total = 0;
        int getted = 0;
        for (EquipmentCheck check : equipmentChecks) {
            if (check.getPlace() == stage) {
                total++;
                if (check.isGain()) {
                    getted++;
                }
            }
        }
        return new int[]{getted, total};
    }


    /**
     * Marks the check at list position number and stops. indexOf returns the first matching entry,
     * so it agrees with the loop position unless the same object appears twice. An out-of-range
     * number changes nothing.
     */
    public void gain(int number) {
        for (EquipmentCheck check : equipmentChecks) {
            if (equipmentChecks.indexOf(check) == number) {
                check.setGain(true);
                break;
            }
        }
    }

    public ArrayList<Ring> getRings() {
        return rings;
    }

    public ArrayList<Bracelet> getBracelets() {
        return bracelets;
    }

    public ArrayList<Weapon> getWeapons() {
        return weapons;
    }

    public ArrayList<EquipmentCheck> getEquipmentChecks() {
        return equipmentChecks;
    }


}
