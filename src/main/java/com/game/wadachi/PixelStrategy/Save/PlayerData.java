/*
 * Builds the starting Status of all fifteen playable characters and gives access to them by kind
 * id or as one list. The constructor fills every field through init, each with a distinct kind id
 * from 0 to 14, a key string, a localised name, ten starting values, three skills and, for some, a
 * stat dependence. getStatus maps an id back to its field, and getAllPlayers returns the same
 * objects in field order, so changes made through either reach this PlayerData.
 */
package com.game.wadachi.PixelStrategy.Save;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Character;

import java.util.ArrayList;

public class PlayerData {
    /**
     * One field per character; the first argument of its Status constructor in init is the kind id
     * that getStatus switches on.
     */
    private Status SOLDIER;
    private Status MAGICIAN;
    private Status PRIEST;
    private Status RANGER;
    private Status KNIGHT;
    private Status NINJA;
    private Status DANCER;
    private Status MAGICAL_SOLDIER;
    private Status MINSTREL;
    private Status LANCER;
    private Status BANDIT;
    private Status SHAMAN;
    private Status ASSASSIN;
    private Status GUNNER;
    private Status ANGEL;

    public PlayerData() {
        init();
    }

    /**
     * Skill ids are shared between characters: skill 0 goes to the soldier, knight, ninja, magical
     * soldier, lancer and bandit; skill 16 to the priest, dancer, minstrel and angel; and skill 8
     * to the ranger, gunner and angel.
     */
    private void init() {
        SOLDIER = new Status(0, "soldier");
        SOLDIER.setName(MyString_Character.getSOLDIER());
        // The ten values go straight to Status.set. Every character passes 1 first, while the
        // second value ranges from 2 to 5, with the assassin at 5 and the ninja at 4.
        SOLDIER.set(1, 3, 100, 60, 15, 10, 10, 10, 10, 10);
        SOLDIER.addSkill(new Skill(0));
        SOLDIER.addSkill(new Skill(1));
        SOLDIER.addSkill(new Skill(2));

        MAGICIAN = new Status(1, "magician");
        MAGICIAN.setName(MyString_Character.getMAGICIAN());
        MAGICIAN.set(1, 2, 50, 100, 5, 5, 10, 10, 20, 10);
        MAGICIAN.addSkill(new Skill(4));
        MAGICIAN.addSkill(new Skill(5));
        MAGICIAN.addSkill(new Skill(6));

        // Kind ids do not follow declaration order: the priest is 6 though created third, and the
        // knight is 2.
        PRIEST = new Status(6, "priest");
        PRIEST.setName(MyString_Character.getPRIEST());
        PRIEST.set(1, 2, 50, 80, 5, 5, 10, 10, 15, 15);
        PRIEST.addSkill(new Skill(16));
        PRIEST.addSkill(new Skill(17));
        PRIEST.addSkill(new Skill(18));

        RANGER = new Status(3, "ranger");
        RANGER.setName(MyString_Character.getRANGER());
        RANGER.set(1, 2, 50, 60, 5, 5, 20, 10, 10, 10);
        RANGER.addSkill(new Skill(8));
        RANGER.addSkill(new Skill(9));
        RANGER.addSkill(new Skill(3));
        // Only the ranger, ninja, lancer, assassin, gunner and angel get DEPENDENT_DEX, and only
        // the shaman gets DEPENDENT_INT; the rest keep whatever Status holds by default.
        RANGER.setDependence(ConstantList.DEPENDENT_DEX);

        KNIGHT = new Status(2, "knight");
        KNIGHT.setName(MyString_Character.getKNIGHT());
        KNIGHT.set(1, 3, 150, 50, 10, 20, 10, 5, 5, 10);
        KNIGHT.addSkill(new Skill(0));
        KNIGHT.addSkill(new Skill(1));
        KNIGHT.addSkill(new Skill(7));

        NINJA = new Status(12, "ninja");
        NINJA.setName(MyString_Character.getNINJA());
        NINJA.set(1, 4, 80, 80, 5, 5, 15, 20, 5, 10);
        NINJA.addSkill(new Skill(0));
        NINJA.addSkill(new Skill(28));
        NINJA.addSkill(new Skill(29));
        NINJA.setDependence(ConstantList.DEPENDENT_DEX);

        DANCER = new Status(8, "dancer");
        DANCER.setName(MyString_Character.getDANCER());
        DANCER.set(1, 3, 100, 80, 10, 5, 10, 15, 10, 10);
        DANCER.addSkill(new Skill(16));
        DANCER.addSkill(new Skill(21));
        DANCER.addSkill(new Skill(22));

        MAGICAL_SOLDIER = new Status(5, "magical_soldier");
        MAGICAL_SOLDIER.setName(MyString_Character.getMagicalSoldier());
        MAGICAL_SOLDIER.set(1, 2, 80, 80, 10, 10, 10, 10, 10, 10);
        MAGICAL_SOLDIER.addSkill(new Skill(0));
        MAGICAL_SOLDIER.addSkill(new Skill(4));
        MAGICAL_SOLDIER.addSkill(new Skill(15));

        MINSTREL = new Status(7, "minstrel");
        MINSTREL.setName(MyString_Character.getMINSTREL());
        // The minstrel's ten values equal the dancer's; only the second and third skills differ.
        MINSTREL.set(1, 3, 100, 80, 10, 5, 10, 15, 10, 10);
        MINSTREL.addSkill(new Skill(16));
        MINSTREL.addSkill(new Skill(20));
        MINSTREL.addSkill(new Skill(19));

        LANCER = new Status(10, "lancer");
        LANCER.setName(MyString_Character.getLANCER());
        LANCER.set(1, 3, 100, 60, 5, 10, 15, 5, 5, 10);
        LANCER.addSkill(new Skill(0));
        LANCER.addSkill(new Skill(28));
        LANCER.addSkill(new Skill(24));
        LANCER.setDependence(ConstantList.DEPENDENT_DEX);

        BANDIT = new Status(4, "bandit");
        BANDIT.setName(MyString_Character.getBANDIT());
        BANDIT.set(1, 3, 150, 40, 20, 5, 5, 5, 5, 10);
        BANDIT.addSkill(new Skill(0));
        BANDIT.addSkill(new Skill(2));
        BANDIT.addSkill(new Skill(14));

        SHAMAN = new Status(9, "shaman");
        SHAMAN.setName(MyString_Character.getSHAMAN());
        SHAMAN.set(1, 3, 100, 100, 5, 10, 5, 20, 15, 10);
        SHAMAN.addSkill(new Skill(35));
        SHAMAN.addSkill(new Skill(37));
        SHAMAN.addSkill(new Skill(36));
        SHAMAN.setDependence(ConstantList.DEPENDENT_INT);

        ASSASSIN = new Status(11, "assassin");
        ASSASSIN.setName(MyString_Character.getASSASSIN());
        ASSASSIN.set(1, 5, 50, 50, 5, 5, 15, 15, 5, 15);
        ASSASSIN.addSkill(new Skill(26));
        ASSASSIN.addSkill(new Skill(25));
        ASSASSIN.addSkill(new Skill(27));
        ASSASSIN.setDependence(ConstantList.DEPENDENT_DEX);

        GUNNER = new Status(13, "gunner");
        GUNNER.setName(MyString_Character.getGUNNER());
        GUNNER.set(1, 2, 50, 75, 5, 10, 15, 10, 5, 10);
        // The gunner starts with the ranger's skills 8 and 9 but a different third skill.
        GUNNER.addSkill(new Skill(8));
        GUNNER.addSkill(new Skill(9));
        GUNNER.addSkill(new Skill(34));
        GUNNER.setDependence(ConstantList.DEPENDENT_DEX);

        ANGEL = new Status(14, "angel");
        ANGEL.setName(MyString_Character.getANGEL());
        ANGEL.set(1, 2, 50, 90, 5, 5, 15, 10, 15, 10);
        ANGEL.addSkill(new Skill(8));
        ANGEL.addSkill(new Skill(16));
        ANGEL.addSkill(new Skill(17));
        ANGEL.setDependence(ConstantList.DEPENDENT_DEX);



    }


    /**
     * Builds a new list on each call, so adding or removing entries leaves this PlayerData alone,
     * but the Status objects are shared. List position is not the kind id: index 2 is the priest
     * with kind 6, and index 4 is the knight with kind 2.
     */
    public ArrayList<Status> getAllPlayers() {

        ArrayList<Status> allPlayers = new ArrayList<>();
        allPlayers.add(SOLDIER);
        allPlayers.add(MAGICIAN);
        allPlayers.add(PRIEST);
        allPlayers.add(RANGER);
        allPlayers.add(KNIGHT);
        allPlayers.add(NINJA);
        allPlayers.add(DANCER);
        allPlayers.add(MAGICAL_SOLDIER);
        allPlayers.add(MINSTREL);
        allPlayers.add(LANCER);
        allPlayers.add(BANDIT);
        allPlayers.add(SHAMAN);
        allPlayers.add(ASSASSIN);
        allPlayers.add(GUNNER);
        allPlayers.add(ANGEL);
        return allPlayers;
    }

    /**
     * Returns the shared Status for a kind id, not a copy. Every id from 0 to 14 has a case, and
     * any other value, negative ones included, falls back to the soldier.
     */
    public Status getStatus(int ID) {
        Status status;
        switch (ID) {
            case 0:
                status = SOLDIER;
                break;
            case 2:
                status = KNIGHT;
                break;
            case 1:
                status = MAGICIAN;
                break;
            case 6:
                status = PRIEST;
                break;
            case 3:
                status = RANGER;
                break;
            case 5:
                status = MAGICAL_SOLDIER;
                break;
            case 8:
                status = DANCER;
                break;
            case 4:
                status = BANDIT;
                break;
            case 10:
                status = LANCER;
                break;
            case 7:
                status = MINSTREL;
                break;
            case 9:
                status = SHAMAN;
                break;
            case 12:
                status = NINJA;
                break;
            case 11:
                status = ASSASSIN;
                break;
            case 13:
                status = GUNNER;
                break;
            case 14:
                status = ANGEL;
                break;
            default:
                status = SOLDIER;
        }
        return status;
    }
}
