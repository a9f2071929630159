/*
 * Takes a one-time snapshot of ten stat values from a Status, read in the constructor and exposed
 * through getters only. Because the values are copied ints with no setters, later changes to the
 * Status do not show up here. ID is filled from getPlayerKind(), not from any per-save identifier,
 * so two snapshots of the same kind share an ID.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Save.Status;

/**
 * A character's stats before equipment; the ID is the character kind, which equipment owners
 * are compared with.
 */
public class PreStatus {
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

    public PreStatus(Status inf) {
        // The kind, not an instance ID. Equipment owner checks compare against this value.
        ID = inf.getPlayerKind();
        ACT = inf.getACT();
        HP = inf.getHP();
        MP = inf.getMP();
        ATK = inf.getATK();
        DEF = inf.getDEF();
        SPD = inf.getSPD();
        INT = inf.getINT();
        DEX = inf.getDEX();
        LUCK = inf.getLUCK();
    }

    public int getID() {
        return ID;
    }

    public int getACT() {
        return ACT;
    }

    public int getHP() {
        return HP;
    }

    public int getMP() {
        return MP;
    }

    public int getATK() {
        return ATK;
    }

    public int getDEF() {
        return DEF;
    }

    public int getSPD() {
        return SPD;
    }

    public int getINT() {
        return INT;
    }

    public int getDEX() {
        return DEX;
    }

    public int getLUCK() {
        return LUCK;
    }
}
