/*
 * Computes a unit's effective stats. The constructor copies the base values from a PreStatus, then
 * lets the unit's equipped ring, bracelet and weapon adjust them through their post methods, each
 * of which receives this object. The public setters let any value be changed after that.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;

public class PostStatus {

    private int ID;
    private int ACT;
    private int HP;
    private int MP;
    private int ATK;
    private int DEF;
    private int SPD;
    private int INT;
    private int DEX;
    private int LUCK;

    public PostStatus(PreStatus inf, EquipmentSaveData esd) {

        // The base values are ints, so they are copied, and later edits here leave the PreStatus
        // untouched.
        ACT = inf.getACT();
        HP = inf.getHP();
        MP = inf.getMP();
        ATK = inf.getATK();
        DEF = inf.getDEF();
        SPD = inf.getSPD();
        INT = inf.getINT();
        DEX = inf.getDEX();
        LUCK = inf.getLUCK();

        // For each equipment kind only the first piece whose owner equals the unit's ID is used;
        // further matches are ignored, and with no match the stats keep their base values.
        Weapon w = null;
        for(Weapon weapon: esd.getWeapons()){
            if(weapon.getOwner() == inf.getID()){
                w = weapon;
                break;
            }
        }
        Bracelet b = null;
        for(Bracelet bracelet: esd.getBracelets()){
            if(bracelet.getOwner() == inf.getID()){
                b = bracelet;
                break;
            }
        }
        Ring r = null;
        for(Ring ring: esd.getRings()){
            if(ring.getOwner() == inf.getID()){
                r = ring;
                break;
            }
        }
        // Applied in the order ring, bracelet, weapon, so each post receives this object after the
        // earlier ones have run.
        if(r != null) r.post(this);
        if(b != null) b.post(this);
        if(w != null) w.post(this);

    }

    public int getACT() {
        return ACT;
    }

    public void setACT(int ACT) {
        this.ACT = ACT;
    }

    public int getHP() {
        return HP;
    }

    public void setHP(int HP) {
        this.HP = HP;
    }

    public int getMP() {
        return MP;
    }

    public void setMP(int MP) {
        this.MP = MP;
    }

    public int getATK() {
        return ATK;
    }

    public void setATK(int ATK) {
        this.ATK = ATK;
    }

    public int getDEF() {
        return DEF;
    }

    public void setDEF(int DEF) {
        this.DEF = DEF;
    }

    public int getSPD() {
        return SPD;
    }

    public void setSPD(int SPD) {
        this.SPD = SPD;
    }

    public int getINT() {
        return INT;
    }

    public void setINT(int INT) {
        this.INT = INT;
    }

    public int getDEX() {
        return DEX;
    }

    public void setDEX(int DEX) {
        this.DEX = DEX;
    }

    public int getLUCK() {
        return LUCK;
    }

    public void setLUCK(int LUCK) {
        this.LUCK = LUCK;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
