/*
 * Applies the per-item special effects of weapons, rings and bracelets, choosing each effect only
 * by the item's integer identification in a switch. Each effect family has an attach variant that
 * edits a live PlayerInf and a post variant that makes the matching change on a PostStatus. Where
 * the attach variant raises or lowers max HP or MP, it also resets current HP or MP to the new
 * maximum; the post variant has no current values to reset. Weapon.start and Ring.start call the
 * attach side, Weapon.post and Ring.post call the post side, and Weapon.levelUp calls
 * strengthenWeapon to grow the weapon's own stats. Percentages are taken from the value held at
 * call time, so the order in which equipment is applied can change the results.
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.PostStatus;

public class EquipmentStream {
    /**
     * Applies the weapon effects that the flat stat additions in Weapon.start do not cover. Each
     * percentage is computed as (int)(value * factor), which truncates toward zero, and the result
     * is added to or subtracted from the maximum. An identification with no case leaves p
     * untouched. Because the factor multiplies whatever p holds now, boosts compound and their
     * order affects rounding: MP 59 raised by 10% and then 20% becomes 64 and then 76, but 20%
     * first gives 70 and then 77.
     */
    public static void attachWeaponEspecially(Weapon w, PlayerInf p) {
        switch (w.getIdentification()) {
            // Identification 2 only sets the luckySword flag here. Its LUCK growth comes from
            // strengthenWeapon, and postWeaponEspecially has no case for it.
            case 2: {
                p.setLuckySword(true);
                break;
            }
            case 20: {
                // Raises max MP by a truncated 10%, then sets current MP to the new maximum, so
                // any MP already spent is restored. The maximum must be set first because the
                // current value is copied from getMP(). Example: MP 55 gives 55 * 0.1f = 5.5,
                // truncated to 5, so both values become 60. Any MP below 10 gets a bonus of 0.
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 22: {
                // Lowers max HP by a truncated 10% and sets current HP to the reduced maximum, so
                // a damaged player ends at the full lowered value rather than a proportional one.
                // Example: HP 47 loses (int)4.7 = 4, leaving 43.
                p.setHP(p.getHP() - (int) (p.getHP() * 0.1f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 24: {
                // Same pattern with 20%: MP 55 gains (int)11.0 = 11 and becomes 66.
                p.setMP(p.getMP() + (int) (p.getMP() * 0.2f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 26: {
                // Same pattern with 15%: HP 47 loses (int)7.05 = 7, leaving 40.
                p.setHP(p.getHP() - (int) (p.getHP() * 0.15f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 29: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.3f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 31: {
                // Same pattern with 20%: HP 47 loses (int)9.4 = 9, leaving 38.
                p.setHP(p.getHP() - (int) (p.getHP() * 0.2f));
                p.setCurrentHP(p.getHP());
                break;
            }
            // Identifications 53, 56 and 60 repeat exactly the 10%, 20% and 30% MP boosts of 20,
            // 24 and 29.
            case 53: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 56: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.2f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 60: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.3f));
                p.setCurrentMP(p.getMP());
                break;
            }
        }
    }

    /**
     * Mirrors the percentage cases of attachWeaponEspecially on a PostStatus, with the same
     * factors and the same truncation. A change to one factor needs the same change in the other
     * method for the two results to agree. No current HP or MP is touched here, identification 2
     * has no case, and unlisted identifications leave p unchanged.
     */
    public static void postWeaponEspecially(Weapon w, PostStatus p) {
        switch (w.getIdentification()) {
            case 20: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                break;
            }
            case 22: {
                p.setHP(p.getHP() - (int) (p.getHP() * 0.1f));
                break;
            }
            case 24: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.2f));
                break;
            }
            case 26: {
                p.setHP(p.getHP() - (int) (p.getHP() * 0.15f));
                break;
            }
            case 29: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.3f));
                break;
            }
            case 31: {
                p.setHP(p.getHP() - (int) (p.getHP() * 0.2f));
                break;
            }
            case 53: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                break;
            }
            case 56: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.2f));
                break;
            }
            case 60: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.3f));
                break;
            }
        }
    }

    /**
     * Adds a fixed per-level increment to the weapon's own stat fields, not to any player. The
     * gain reaches a player only when Weapon.start or Weapon.post next copies the weapon's stats.
     * Weapon.levelUp calls this once per successful level, so gains stack: identification 6
     * levelled from 1 to 4 gains 3 * 4 = 12 ATK. Identifications without a case, such as any above
     * 69, gain nothing.
     */
    public static void strengthenWeapon(Weapon w) {
        switch (w.getIdentification()) {
            // Identifications 0 to 18 mainly grow ATK, some together with INT or DEF.
            // Identification 2 grows only LUCK.
            case 0: {
                w.setATK(w.getATK() + 1);
                break;
            }
            case 1: {
                w.setATK(w.getATK() + 1);
                w.setINT(w.getINT() + 1);
                break;
            }
            case 2: {
                w.setLUCK(w.getLUCK() + 2);
                break;
            }
            case 3: {
                w.setATK(w.getATK() + 2);
                break;
            }
            case 4: {
                w.setATK(w.getATK() + 1);
                w.setINT(w.getINT() + 2);
                break;
            }
            case 5: {
                w.setATK(w.getATK() + 2);
                w.setDEF(w.getDEF() + 2);
                break;
            }
            case 6: {
                w.setATK(w.getATK() + 4);
                break;
            }
            case 7: {
                w.setATK(w.getATK() + 3);
                w.setINT(w.getINT() + 3);
                break;
            }
            case 8: {
                w.setATK(w.getATK() + 1);
                w.setDEF(w.getDEF() + 1);
                break;
            }
            case 9: {
                w.setATK(w.getATK() + 1);
                w.setDEF(w.getDEF() + 2);
                break;
            }
            case 10: {
                w.setATK(w.getATK() + 2);
                break;
            }
            case 11: {
                w.setATK(w.getATK() + 2);
                break;
            }
            case 12: {
                w.setATK(w.getATK() + 3);
                break;
            }
            case 13: {
                w.setATK(w.getATK() + 3);
                break;
            }
            case 14: {
                w.setATK(w.getATK() + 3);
                break;
            }
            case 15: {
                w.setATK(w.getATK() + 4);
                break;
            }
            case 16: {
                w.setATK(w.getATK() + 4);
                break;
            }
            case 17: {
                w.setATK(w.getATK() + 5);
                break;
            }
            case 18: {
                w.setATK(w.getATK() + 4);
                break;
            }
            // From 19 to 31 the growth is INT, except 27, which grows ATK.
            case 19: {
                w.setINT(w.getINT() + 1);
                break;
            }
            case 20: {
                w.setINT(w.getINT() + 1);
                break;
            }
            case 21: {
                w.setINT(w.getINT() + 1);
                break;
            }
            case 22: {
                w.setINT(w.getINT() + 2);
                break;
            }
            case 23: {
                w.setINT(w.getINT() + 2);
                break;
            }
            case 24: {
                w.setINT(w.getINT() + 2);
                break;
            }
            case 25: {
                w.setINT(w.getINT() + 2);
                break;
            }
            case 26: {
                w.setINT(w.getINT() + 3);
                break;
            }
            case 27: {
                w.setATK(w.getATK() + 5);
                break;
            }
            case 28: {
                w.setINT(w.getINT() + 3);
                break;
            }
            case 29: {
                w.setINT(w.getINT() + 3);
                break;
            }
            case 30: {
                w.setINT(w.getINT() + 3);
                break;
            }
            case 31: {
                w.setINT(w.getINT() + 4);
                break;
            }
            // Every identification from 32 to 69 grows DEX, by 1 to 5 per level.
            case 32: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 33: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 34: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 35: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 36: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 37: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 38: {
                w.setDEX(w.getDEX() + 2);
                // The check reads the level after levelUp has incremented it, so the INSTANT bonus
                // first applies on the step from 26 to 27. With the default max_level of 30 it is
                // gained on the steps to 27, 28, 29 and 30, four points in all.
                if (w.getLevel() >= 27) {
                    w.setINSTANT(w.getINSTANT() + 1);
                }
                break;
            }
            case 39: {
                w.setDEX(w.getDEX() + 4);
                break;
            }
            case 40: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 41: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 42: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 43: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 44: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 45: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 46: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 47: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 48: {
                w.setDEX(w.getDEX() + 4);
                break;
            }
            case 49: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 50: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 51: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 52: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 53: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 54: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 55: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 56: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 57: {
                w.setDEX(w.getDEX() + 5);
                break;
            }
            case 58: {
                w.setDEX(w.getDEX() + 4);
                break;
            }
            case 59: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 60: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 61: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 62: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 63: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 64: {
                w.setDEX(w.getDEX() + 1);
                break;
            }
            case 65: {
                w.setDEX(w.getDEX() + 2);
                break;
            }
            case 66: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 67: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 68: {
                w.setDEX(w.getDEX() + 3);
                break;
            }
            case 69: {
                w.setDEX(w.getDEX() + 4);
                break;
            }
        }
    }

    /**
     * Applies a ring's effect to a live PlayerInf. HIT, CRITICAL, SPD and ACT get fixed amounts.
     * Other stats get a truncated (int)(value * factor) percentage, and HP or MP boosts also set
     * the current value to the new maximum. Example: ATK 37 with identification 76 gains (int)3.7
     * = 3 and becomes 40.
     */
    public static void attachRing(Ring e, PlayerInf p) {
        switch (e.getIdentification()) {
            case 70: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.1f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 71: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 72: {
                // HIT and CRITICAL get a flat 10 and SPD a flat 50, whatever their current values.
                p.setHIT(p.getHIT() + 10);
                break;
            }
            case 73: {
                p.setCRITICAL(p.getCRITICAL() + 10);
                break;
            }
            case 74: {
                p.setSPD(p.getSPD() + 50);
                break;
            }
            // Both maxima are raised before either current value is copied, and each percentage
            // comes from its own stat, so HP 90 and MP 45 become 99 and 49.
            case 75: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.1f));
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                p.setCurrentHP(p.getHP());
                p.setCurrentMP(p.getMP());
                break;
            }
            case 76: {
                p.setATK(p.getATK() + (int) (p.getATK() * 0.1f));
                break;
            }
            case 77: {
                p.setDEF(p.getDEF() + (int) (p.getDEF() * 0.1f));
                break;
            }
            case 78: {
                p.setINT(p.getINT() + (int) (p.getINT() * 0.1f));
                break;
            }
            case 79: {
                p.setDEX(p.getDEX() + (int) (p.getDEX() * 0.1f));
                break;
            }
            case 80: {
                p.setLUCK(p.getLUCK() + (int) (p.getLUCK() * 0.1f));
                break;
            }
            case 81: {
                // Only ACT changes here. Weapon.start copies ACT into SurplusACT, so whether this
                // extra point also shows in SurplusACT depends on whether the ring is attached
                // before or after the weapon.
                p.setACT(p.getACT() + 1);
                break;
            }
            case 82: {
                // A 5% step truncates to zero for any value below 20: MP 19 gives (int)0.95 = 0.
                p.setMP(p.getMP() + (int) (p.getMP() * 0.05f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 83: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.05f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 84: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.05f));
                p.setMP(p.getMP() + (int) (p.getMP() * 0.05f));
                p.setCurrentHP(p.getHP());
                p.setCurrentMP(p.getMP());
                break;
            }
            case 85: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.2f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 86: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.2f));
                p.setCurrentMP(p.getMP());
                break;
            }
            // Identifications 87 to 89 only set the noPOISON, noPARALYSIS and noFORGETFULNESS
            // flags and change no number. postRing has no case for them.
            case 87: {
                p.setNoPOISON(true);
                break;
            }

            case 88: {
                p.setNoPARALYSIS(true);
                break;
            }

            case 89: {
                p.setNoFORGETFULNESS(true);
                break;
            }
        }
    }

    /**
     * Applies the numeric ring effects to a PostStatus with the same amounts as attachRing, but
     * without setting current HP or MP. Identifications 72, 73 and 87 to 89 have no case here, so
     * HIT, CRITICAL and the three flags stay out of the PostStatus result.
     */
    public static void postRing(Ring e, PostStatus p) {
        switch (e.getIdentification()) {
            case 70: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.1f));
                break;
            }
            case 71: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                break;
            }
            case 74: {
                p.setSPD(p.getSPD() + 50);
                break;
            }
            case 75: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.1f));
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                break;
            }
            case 76: {
                p.setATK(p.getATK() + (int) (p.getATK() * 0.1f));
                break;
            }
            case 77: {
                p.setDEF(p.getDEF() + (int) (p.getDEF() * 0.1f));
                break;
            }
            case 78: {
                p.setINT(p.getINT() + (int) (p.getINT() * 0.1f));
                break;
            }
            case 79: {
                p.setDEX(p.getDEX() + (int) (p.getDEX() * 0.1f));
                break;
            }
            case 80: {
                p.setLUCK(p.getLUCK() + (int) (p.getLUCK() * 0.1f));
                break;
            }
            case 81: {
                p.setACT(p.getACT() + 1);
                break;
            }
            case 82: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.05f));
                break;
            }
            case 83: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.05f));
                break;
            }
            case 84: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.05f));
                p.setMP(p.getMP() + (int) (p.getMP() * 0.05f));
                break;
            }
            case 85: {
                p.setHP(p.getHP() + (int) (p.getHP() * 0.2f));
                break;
            }
            case 86: {
                p.setMP(p.getMP() + (int) (p.getMP() * 0.2f));
                break;
            }
        }
    }

    /**
     * Adds a bracelet's flat DEF bonus to a PostStatus. For some identifications it also adds
     * either a truncated percentage of MP, HP, ATK, INT or DEX, or a flat SPD gain. It changes no
     * EVADE, and identification 96 has no case here. Example: identification 99 on DEF 20 and HP
     * 83 gives DEF 72 and HP 83 + 8 = 91.
     */
    public static void postBracelet(Bracelet e, PostStatus p) {
        switch (e.getIdentification()) {
            case 90: {
                p.setDEF(p.getDEF() + 8);
                break;
            }
            case 91: {
                p.setDEF(p.getDEF() + 5);
                break;
            }
            case 92: {
                p.setDEF(p.getDEF() + 21);
                break;
            }
            case 93: {
                p.setDEF(p.getDEF() + 14);
                break;
            }
            case 94: {
                p.setDEF(p.getDEF() + 14);
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                break;
            }
            case 95: {
                p.setDEF(p.getDEF() + 40);
                break;
            }
            case 97: {
                p.setDEF(p.getDEF() + 62);
                break;
            }
            case 98: {
                p.setDEF(p.getDEF() + 60);
                break;
            }
            case 99: {
                p.setDEF(p.getDEF() + 52);
                p.setHP(p.getHP() + (int) (p.getHP() * 0.1f));
                break;
            }
            case 100: {
                p.setDEF(p.getDEF() + 49);
                p.setSPD(p.getSPD() + 5);
                break;
            }
            case 101: {
                p.setDEF(p.getDEF() + 84);
                break;
            }
            case 102: {
                p.setDEF(p.getDEF() + 39);
                p.setATK(p.getATK() + (int) (p.getATK() * 0.1f));
                break;
            }
            case 103: {
                p.setDEF(p.getDEF() + 39);
                p.setINT(p.getINT() + (int) (p.getINT() * 0.1f));
                break;
            }
            case 104: {
                p.setDEF(p.getDEF() + 39);
                p.setDEX(p.getDEX() + (int) (p.getDEX() * 0.1f));
                break;
            }
            case 105: {
                p.setDEF(p.getDEF() + 112);
                break;
            }
            case 106: {
                p.setDEF(p.getDEF() + 65);
                break;
            }
            case 107: {
                p.setDEF(p.getDEF() + 71);
                p.setHP(p.getHP() + (int) (p.getHP() * 0.15f));
                break;
            }
            case 108: {
                p.setDEF(p.getDEF() + 71);
                p.setMP(p.getMP() + (int) (p.getMP() * 0.15f));
                break;
            }
            case 109: {
                p.setDEF(p.getDEF() + 71);
                p.setSPD(p.getSPD() + 10);
                break;
            }
        }
    }

    /**
     * Live-player version of postBracelet. It makes the same DEF, percentage and SPD changes, sets
     * current HP or MP to any raised maximum, and adds the EVADE changes that the post variant
     * lacks. Nothing here bounds EVADE.
     */
    public static void attachBracelet(Bracelet e, PlayerInf p) {
        switch (e.getIdentification()) {
            case 90: {
                p.setDEF(p.getDEF() + 8);
                break;
            }
            case 91: {
                p.setDEF(p.getDEF() + 5);
                p.setEVADE(p.getEVADE() + 5);
                break;
            }
            case 92: {
                p.setDEF(p.getDEF() + 21);
                break;
            }
            case 93: {
                p.setDEF(p.getDEF() + 14);
                p.setEVADE(p.getEVADE() + 5);
                break;
            }
            case 94: {
                p.setDEF(p.getDEF() + 14);
                p.setMP(p.getMP() + (int) (p.getMP() * 0.1f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 95: {
                p.setDEF(p.getDEF() + 40);
                break;
            }
            // Identification 96 only adds EVADE, which is why postBracelet has no case for it.
            case 96: {
                p.setEVADE(p.getEVADE() + 15);
                break;
            }
            // Identification 97 trades 15 EVADE for a large DEF gain. A player with EVADE 10 ends
            // at -5.
            case 97: {
                p.setDEF(p.getDEF() + 62);
                p.setEVADE(p.getEVADE() - 15);
                break;
            }
            case 98: {
                p.setDEF(p.getDEF() + 60);
                break;
            }
            case 99: {
                p.setDEF(p.getDEF() + 52);
                p.setHP(p.getHP() + (int) (p.getHP() * 0.1f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 100: {
                p.setDEF(p.getDEF() + 49);
                p.setSPD(p.getSPD() + 5);
                break;
            }
            case 101: {
                p.setDEF(p.getDEF() + 84);
                break;
            }
            case 102: {
                p.setDEF(p.getDEF() + 39);
                p.setATK(p.getATK() + (int) (p.getATK() * 0.1f));
                break;
            }
            case 103: {
                p.setDEF(p.getDEF() + 39);
                p.setINT(p.getINT() + (int) (p.getINT() * 0.1f));
                break;
            }
            case 104: {
                p.setDEF(p.getDEF() + 39);
                p.setDEX(p.getDEX() + (int) (p.getDEX() * 0.1f));
                break;
            }
            case 105: {
                p.setDEF(p.getDEF() + 112);
                break;
            }
            case 106: {
                p.setDEF(p.getDEF() + 65);
                p.setEVADE(p.getEVADE() + 10);
                break;
            }
            case 107: {
                p.setDEF(p.getDEF() + 71);
                // HP 60 gains (int)9.0 = 9 and current HP is set to the new 69.
                p.setHP(p.getHP() + (int) (p.getHP() * 0.15f));
                p.setCurrentHP(p.getHP());
                break;
            }
            case 108: {
                p.setDEF(p.getDEF() + 71);
                p.setMP(p.getMP() + (int) (p.getMP() * 0.15f));
                p.setCurrentMP(p.getMP());
                break;
            }
            case 109: {
                p.setDEF(p.getDEF() + 71);
                p.setSPD(p.getSPD() + 10);
                break;
            }
        }
    }
}
