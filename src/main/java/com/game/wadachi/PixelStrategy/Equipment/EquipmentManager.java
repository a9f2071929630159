/*
 * Builds equipment objects from integer ids and collects them into three lists that callers read
 * back. Weapon ids 0 to 69, ring ids 70 to 89 and bracelet ids 90 to 109 each go through a switch
 * in the matching generate method. That switch copies one MyString_Equipment value into the name
 * and related fields and, for weapons, sets numeric stats. drop(stage) and generateAll are the two
 * paths that fill the lists. drop picks a fixed set of ids for the stage and, in most stages, adds
 * each one only when its own lot.drawLots(25) call returns true, while generateAll adds every id
 * once. Both only append, so the lists grow across calls, and the getters hand out the lists
 * themselves rather than copies.
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Equipment;
import com.game.wadachi.PixelStrategy.Lot;

import java.util.ArrayList;

/**
 * 装備品の生成と、ステージごとのドロップ抽選
 */

public class EquipmentManager {
    /**
     * Source of the yes/no results that gate most drops. The same instance serves every draw in
     * every stage and every call, so any state Lot keeps carries over from one drop to the next.
     */
    private Lot lot = new Lot();
    /**
     * Bracelets collected so far. drop and generateAll only append here and no method in this
     * class removes or resets entries, so the list keeps growing for the life of the manager
     * unless a caller changes it through getBracelets.
     */
    private ArrayList<Bracelet> bracelets = new ArrayList<>();
    /**
     * Rings collected so far. Besides generateRing output, this list also receives the name-only
     * Ring objects that characterMake adds for most of stages 100 to 113, so not every element
     * went through generateRing or has an identification set.
     */
    private ArrayList<Ring> rings = new ArrayList<>();
    /**
     * Weapons collected so far. Every entry is generateWeapon output, whether it was added by
     * drop, by generateAll or by the addWeapons helper.
     */
    private ArrayList<Weapon> weapons = new ArrayList<>();

    /**
     * Turns a bracelet id into a new Bracelet. Ids 90 to 109 each match one case. The switch has
     * no default and nothing throws, so any other id still returns a Bracelet, with only its
     * identification set and its name and effect never touched here. A wrong id therefore shows up
     * later as an incomplete bracelet, not as an error at this point.
     */
    private Bracelet generateBracelet(int equipment) {
        Bracelet e = new Bracelet();
        // Set before the switch so the id is recorded even when no case matches.
        e.setIdentification(equipment);
        switch (equipment) {
            case 90:
                // Name and effect both receive the same MyString_Equipment value; for example, id
                // 93 sets both from getIronBracelet(). To give an id a different effect, only the
                // second call of its case needs to change.
                e.setName(MyString_Equipment.getWoodenBracelet());
                e.setEffect(MyString_Equipment.getWoodenBracelet());
                break;
            case 91:
                e.setName(MyString_Equipment.getBronzeBracelet());
                e.setEffect(MyString_Equipment.getBronzeBracelet());
                break;
            case 92:
                e.setName(MyString_Equipment.getCopperBracelet());
                e.setEffect(MyString_Equipment.getCopperBracelet());
                break;
            case 93:
                e.setName(MyString_Equipment.getIronBracelet());
                e.setEffect(MyString_Equipment.getIronBracelet());
                break;
            case 94:
                e.setName(MyString_Equipment.getSilverBracelet());
                e.setEffect(MyString_Equipment.getSilverBracelet());
                break;
            case 95:
                e.setName(MyString_Equipment.getGoldBracelet());
                e.setEffect(MyString_Equipment.getGoldBracelet());
                break;
            case 96:
                e.setName(MyString_Equipment.getGemBracelet());
                e.setEffect(MyString_Equipment.getGemBracelet());
                break;
            case 97:
                e.setName(MyString_Equipment.getMoonBracelet());
                e.setEffect(MyString_Equipment.getMoonBracelet());
                break;
            case 98:
                e.setName(MyString_Equipment.getSunlightBracelet());
                e.setEffect(MyString_Equipment.getSunlightBracelet());
                break;
            case 99:
                e.setName(MyString_Equipment.getGuardianBracelet());
                e.setEffect(MyString_Equipment.getGuardianBracelet());
                break;
            case 100:
                e.setName(MyString_Equipment.getShiningBracelet());
                e.setEffect(MyString_Equipment.getShiningBracelet());
                break;
            case 101:
                e.setName(MyString_Equipment.getHolyBracelet());
                e.setEffect(MyString_Equipment.getHolyBracelet());
                break;
            case 102:
                e.setName(MyString_Equipment.getFlameBracelet());
                e.setEffect(MyString_Equipment.getFlameBracelet());
                break;
            case 103:
                e.setName(MyString_Equipment.getMoonlightBracelet());
                e.setEffect(MyString_Equipment.getMoonlightBracelet());
                break;
            case 104:
                e.setName(MyString_Equipment.getAncientBracelet());
                e.setEffect(MyString_Equipment.getAncientBracelet());
                break;
            case 105:
                e.setName(MyString_Equipment.getHeroBracelet());
                e.setEffect(MyString_Equipment.getHeroBracelet());
                break;
            case 106:
                e.setName(MyString_Equipment.getIncarnationBracelet());
                e.setEffect(MyString_Equipment.getIncarnationBracelet());
                break;
            case 107:
                e.setName(MyString_Equipment.getRoyalBracelet());
                e.setEffect(MyString_Equipment.getRoyalBracelet());
                break;
            case 108:
                e.setName(MyString_Equipment.getSageBracelet());
                e.setEffect(MyString_Equipment.getSageBracelet());
                break;
            case 109:
                e.setName(MyString_Equipment.getHeavenBracelet());
                e.setEffect(MyString_Equipment.getHeavenBracelet());
                break;
        }
        // Only builds the object. Callers decide which list gets it, so calling this method alone
        // never changes the collected lists.
        return e;
    }

    /**
     * Same scheme as generateBracelet, for rings. Ids 70 to 89 are matched, each setting name and
     * effect from one getter, and an unmatched id yields a Ring with only its identification set.
     * The weapon, ring and bracelet ranges (0 to 69, 70 to 89, 90 to 109) do not overlap, so an id
     * alone tells which generator it belongs to.
     */
    private Ring generateRing(int equipment) {
        Ring e = new Ring();
        // Recorded first, as in generateBracelet, so even an unmatched id leaves its number on the
        // ring.
        e.setIdentification(equipment);
        switch (equipment) {
            case 70:
                e.setName(MyString_Equipment.getAmberRing());
                // As with bracelets, effect takes the very value just given to name; every ring
                // case follows this pattern.
                e.setEffect(MyString_Equipment.getAmberRing());
                break;
            case 71:
                e.setName(MyString_Equipment.getMysteryRing());
                e.setEffect(MyString_Equipment.getMysteryRing());
                break;
            case 72:
                e.setName(MyString_Equipment.getHunterRing());
                e.setEffect(MyString_Equipment.getHunterRing());
                break;
            case 73:
                e.setName(MyString_Equipment.getExpertRing());
                e.setEffect(MyString_Equipment.getExpertRing());
                break;
            case 74:
                e.setName(MyString_Equipment.getSonicRing());
                e.setEffect(MyString_Equipment.getSonicRing());
                break;
            case 75:
                e.setName(MyString_Equipment.getEnvyRing());
                e.setEffect(MyString_Equipment.getEnvyRing());
                break;
            case 76:
                e.setName(MyString_Equipment.getSoldierRing());
                e.setEffect(MyString_Equipment.getSoldierRing());
                break;
            case 77:
                e.setName(MyString_Equipment.getHardRing());
                e.setEffect(MyString_Equipment.getHardRing());
                break;
            case 78:
                e.setName(MyString_Equipment.getSageRing());
                e.setEffect(MyString_Equipment.getSageRing());
                break;
            case 79:
                e.setName(MyString_Equipment.getCraftsmanRing());
                e.setEffect(MyString_Equipment.getCraftsmanRing());
                break;
            case 80:
                e.setName(MyString_Equipment.getGoodLuckRing());
                e.setEffect(MyString_Equipment.getGoodLuckRing());
                break;
            case 81:
                e.setName(MyString_Equipment.getWillRing());
                e.setEffect(MyString_Equipment.getWillRing());
                break;
            case 82:
                e.setName(MyString_Equipment.getGoblinRing());
                e.setEffect(MyString_Equipment.getGoblinRing());
                break;
            case 83:
                e.setName(MyString_Equipment.getLifeRing());
                e.setEffect(MyString_Equipment.getLifeRing());
                break;
            case 84:
                e.setName(MyString_Equipment.getMasterRing());
                e.setEffect(MyString_Equipment.getMasterRing());
                break;
            case 85:
                e.setName(MyString_Equipment.getAngelRing());
                e.setEffect(MyString_Equipment.getAngelRing());
                break;
            case 86:
                e.setName(MyString_Equipment.getChaosRing());
                e.setEffect(MyString_Equipment.getChaosRing());
                break;
            case 87:
                e.setName(MyString_Equipment.getHerbRing());
                e.setEffect(MyString_Equipment.getHerbRing());
                break;
            case 88:
                e.setName(MyString_Equipment.getBeliefRing());
                e.setEffect(MyString_Equipment.getBeliefRing());
                break;
            case 89:
                e.setName(MyString_Equipment.getMemoryRing());
                e.setEffect(MyString_Equipment.getMemoryRing());
                break;
        }
        // Returned untracked; only drop, generateAll and addRings put the result into rings.
        return e;
    }

    /**
     * Public, unlike the ring and bracelet generators, so other code can build one weapon by id
     * without adding it to any list here. Ids 0 to 69 are matched. Each case sets file name and
     * name from one getter, plus a few stats. Any stat a case does not mention keeps whatever
     * value a new Weapon starts with, and an id outside 0 to 69 gets only its identification.
     */
    public Weapon generateWeapon(int equipment) {
        Weapon w = new Weapon();
        w.setIdentification(equipment);
        // Cases are grouped by type in unbroken blocks: 0 to 9 call no setType, 10 to 18 axe, 19
        // to 31 wand, 32 to 41 knife, 42 to 50 spear, 51 to 60 short, 61 to 69 long. When a case
        // sets a cost it is always 150, 180 or 250. The only four cases with cost 150 are 2, 27,
        // 38 and 57.
        switch (equipment) {
            // Cases 0 to 9 make no setType call, so these weapons keep Weapon's initial type.
            // Every later case sets one of the ConstantList weapon types before anything else.
            case 0:
                w.setFileName(MyString_Equipment.getBeginnerSword());
                w.setName(MyString_Equipment.getBeginnerSword());
                // Example: generateWeapon(0) gives a weapon with identification 0, file name and
                // name from getBeginnerSword(), ATK 5, and every other stat, cost included, at
                // Weapon's starting value.
                w.setATK(5);
                break;
            case 1:
                w.setFileName(MyString_Equipment.getDoubleEdged());
                w.setName(MyString_Equipment.getDoubleEdged());
                w.setATK(3);
                // Ids 1, 4 and 7 are the cases in this block that set both ATK and INT, at no
                // cost, cost 180 and cost 250 respectively.
                w.setINT(3);
                break;
            case 2:
                w.setFileName(MyString_Equipment.getBrokenSword());
                w.setName(MyString_Equipment.getBrokenSword());
                // Case 2 sets LUCK and cost but no ATK. drop hands this weapon out only through
                // the fixed stage 105, never through the random stages.
                w.setLUCK(50);
                w.setCost(150);
                break;
            case 3:
                w.setFileName(MyString_Equipment.getBraverSword());
                w.setName(MyString_Equipment.getBraverSword());
                w.setATK(35);
                w.setCost(180);
                break;
            case 4:
                w.setFileName(MyString_Equipment.getFLAMBERGE());
                w.setName(MyString_Equipment.getFLAMBERGE());
                w.setATK(20);
                w.setINT(20);
                w.setCost(180);
                break;
            case 5:
                w.setFileName(MyString_Equipment.getThickerSword());
                w.setName(MyString_Equipment.getThickerSword());
                w.setATK(54);
                // Cases 5, 8 and 9 are the only three in the whole switch that call setDEF, with
                // 25, 2 and 10.
                w.setDEF(25);
                w.setCost(250);
                break;
            case 6:
                w.setFileName(MyString_Equipment.getLegendSword());
                w.setName(MyString_Equipment.getLegendSword());
                w.setATK(80);
                w.setCost(250);
                break;
            case 7:
                w.setFileName(MyString_Equipment.getDemonBlade());
                w.setName(MyString_Equipment.getDemonBlade());
                w.setATK(50);
                w.setINT(30);
                w.setCost(250);
                break;
            case 8:
                w.setFileName(MyString_Equipment.getLightningSword());
                w.setName(MyString_Equipment.getLightningSword());
                w.setATK(4);
                w.setDEF(2);
                break;
            case 9:
                w.setFileName(MyString_Equipment.getColorfulSword());
                w.setName(MyString_Equipment.getColorfulSword());
                w.setATK(25);
                w.setDEF(10);
                w.setCost(180);
                break;
            case 10:
                // Every axe case, 10 to 18, pairs ATK with a negative HIT, ranging from -15 for id
                // 11 to -50 for id 17. Ids 11, 14 and 18 also add CRITICAL, at 20, 30 and 40.
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getBeginnerAxe());
                w.setName(MyString_Equipment.getBeginnerAxe());
                w.setATK(9);
                w.setHIT(-20);
                break;
            case 11:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getSICKLE());
                w.setName(MyString_Equipment.getSICKLE());
                w.setATK(7);
                w.setCRITICAL(20);
                w.setHIT(-15);
                break;
            case 12:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getRobotHammer());
                w.setName(MyString_Equipment.getRobotHammer());
                w.setATK(12);
                w.setHIT(-30);
                break;
            case 13:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getCrimsonAxe());
                w.setName(MyString_Equipment.getCrimsonAxe());
                w.setATK(66);
                w.setHIT(-25);
                w.setCost(180);
                break;
            case 14:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getTEQUILA());
                w.setName(MyString_Equipment.getTEQUILA());
                w.setATK(54);
                w.setCRITICAL(30);
                w.setHIT(-20);
                w.setCost(180);
                break;
            case 15:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getCursedAxe());
                w.setName(MyString_Equipment.getCursedAxe());
                w.setATK(88);
                w.setHIT(-40);
                w.setCost(180);
                break;
            case 16:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getIceAxe());
                w.setName(MyString_Equipment.getIceAxe());
                w.setATK(150);
                w.setHIT(-35);
                w.setCost(250);
                break;
            case 17:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getFutureAxe());
                w.setName(MyString_Equipment.getFutureAxe());
                w.setATK(200);
                w.setHIT(-50);
                w.setCost(250);
                break;
            case 18:
                w.setType(ConstantList.WEAPON_TYPE_AXE);
                w.setFileName(MyString_Equipment.getSCYTHE());
                w.setName(MyString_Equipment.getSCYTHE());
                w.setATK(125);
                w.setCRITICAL(40);
                w.setHIT(-30);
                w.setCost(250);
                break;
            case 19:
                // Wand cases 19 to 31 mostly set INT alone. Ids 21, 25 and 30 also set EVADE, at
                // 10, 15 and 20.
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getBeginnerWand());
                w.setName(MyString_Equipment.getBeginnerWand());
                w.setINT(8);
                break;
            case 20:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getMalWand());
                w.setName(MyString_Equipment.getMalWand());
                w.setINT(6);
                break;
            case 21:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getGarnetWand());
                w.setName(MyString_Equipment.getGarnetWand());
                w.setINT(6);
                w.setEVADE(10);
                break;
            case 22:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getRedMoonWand());
                w.setName(MyString_Equipment.getRedMoonWand());
                w.setINT(12);
                break;
            case 23:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getWoodenBlockWand());
                w.setName(MyString_Equipment.getWoodenBlockWand());
                w.setINT(54);
                w.setCost(180);
                break;
            case 24:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getHeartWand());
                w.setName(MyString_Equipment.getHeartWand());
                w.setINT(40);
                w.setCost(180);
                break;
            case 25:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getCoralWand());
                w.setName(MyString_Equipment.getCoralWand());
                w.setINT(46);
                w.setEVADE(15);
                w.setCost(180);
                break;
            case 26:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getScullWand());
                w.setName(MyString_Equipment.getScullWand());
                w.setINT(81);
                w.setCost(180);
                break;
            case 27:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getBONE());
                w.setName(MyString_Equipment.getBONE());
                // Id 27 is the one wand case that sets ATK and no INT. drop gives it only through
                // the fixed stage 107.
                w.setATK(66);
                w.setCost(150);
                break;
            case 28:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getSacredWand());
                w.setName(MyString_Equipment.getSacredWand());
                w.setINT(122);
                w.setCost(250);
                break;
            case 29:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getEvilWand());
                w.setName(MyString_Equipment.getEvilWand());
                w.setINT(96);
                w.setCost(250);
                break;
            case 30:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getDragonWand());
                w.setName(MyString_Equipment.getDragonWand());
                w.setINT(108);
                w.setEVADE(20);
                w.setCost(250);
                break;
            case 31:
                w.setType(ConstantList.WEAPON_TYPE_WAND);
                w.setFileName(MyString_Equipment.getCursedWand());
                w.setName(MyString_Equipment.getCursedWand());
                w.setINT(183);
                w.setCost(250);
                break;
            case 32:
                // Each knife case, 32 to 41, sets ACT to 1 alongside DEX. No case outside this
                // block calls setACT, so ACT is set only on knife-type weapons.
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getBeginnerKnife());
                w.setName(MyString_Equipment.getBeginnerKnife());
                w.setDEX(3);
                w.setACT(1);
                break;
            case 33:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getYellowSurvivalKnife());
                w.setName(MyString_Equipment.getYellowSurvivalKnife());
                w.setDEX(2);
                w.setEVADE(10);
                w.setACT(1);
                break;
            case 34:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getPurpleKnife());
                w.setName(MyString_Equipment.getPurpleKnife());
                w.setDEX(2);
                w.setHIT(10);
                // PIERCE is set only on knife ids 34, 35 and 41 (5, 10, 15) and spear ids 44, 47
                // and 50 (10, 15, 20), rising by 5 within each set.
                w.setPIERCE(5);
                w.setACT(1);
                break;
            case 35:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getNightKnife());
                w.setName(MyString_Equipment.getNightKnife());
                w.setDEX(19);
                w.setHIT(20);
                w.setACT(1);
                w.setPIERCE(10);
                w.setCost(180);
                break;
            case 36:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getDistortedKnife());
                w.setName(MyString_Equipment.getDistortedKnife());
                w.setDEX(24);
                w.setACT(1);
                w.setCost(180);
                break;
            case 37:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getBloodKnife());
                w.setName(MyString_Equipment.getBloodKnife());
                w.setDEX(19);
                w.setEVADE(15);
                w.setACT(1);
                w.setCost(180);
                break;
            case 38:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getHellKnife());
                w.setName(MyString_Equipment.getHellKnife());
                w.setDEX(5);
                w.setACT(1);
                // Id 38 is the only case in the switch that calls setINSTANT. drop gives it only
                // through the fixed stage 108.
                w.setINSTANT(1);
                w.setCost(150);
                break;
            case 39:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getColdKnife());
                w.setName(MyString_Equipment.getColdKnife());
                w.setDEX(54);
                w.setACT(1);
                w.setCost(250);
                break;
            case 40:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getTrigeminalKnife());
                w.setName(MyString_Equipment.getTrigeminalKnife());
                w.setDEX(44);
                w.setEVADE(20);
                w.setACT(1);
                w.setCost(250);
                break;
            case 41:
                w.setType(ConstantList.WEAPON_TYPE_KNIFE);
                w.setFileName(MyString_Equipment.getRAIDEN());
                w.setName(MyString_Equipment.getRAIDEN());
                w.setDEX(44);
                w.setHIT(30);
                w.setACT(1);
                w.setPIERCE(15);
                w.setCost(250);
                break;
            case 42:
                // Every spear case, 42 to 50, sets RANGE to 1. Ids 43, 46 and 49 add CRITICAL at
                // 10, 20 and 30.
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getBeginnerSpear());
                w.setName(MyString_Equipment.getBeginnerSpear());
                w.setDEX(3);
                w.setRANGE(1);
                break;
            case 43:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getRAPIER());
                w.setName(MyString_Equipment.getRAPIER());
                w.setDEX(2);
                w.setCRITICAL(10);
                w.setRANGE(1);
                break;
            case 44:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getESTOC());
                w.setName(MyString_Equipment.getESTOC());
                w.setDEX(1);
                w.setRANGE(1);
                w.setPIERCE(10);
                break;
            case 45:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getRedSpear());
                w.setName(MyString_Equipment.getRedSpear());
                w.setDEX(24);
                w.setRANGE(1);
                w.setCost(180);
                break;
            case 46:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getPitchFork());
                w.setName(MyString_Equipment.getPitchFork());
                w.setDEX(19);
                w.setCRITICAL(20);
                w.setRANGE(1);
                w.setCost(180);
                break;
            case 47:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getHALBERD());
                w.setName(MyString_Equipment.getHALBERD());
                w.setDEX(10);
                w.setRANGE(1);
                w.setPIERCE(15);
                w.setCost(180);
                break;
            case 48:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getBlueSpear());
                w.setName(MyString_Equipment.getBlueSpear());
                w.setDEX(54);
                w.setRANGE(1);
                w.setCost(250);
                break;
            case 49:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getDarkSpear());
                w.setName(MyString_Equipment.getDarkSpear());
                w.setDEX(44);
                w.setCRITICAL(30);
                w.setRANGE(1);
                w.setCost(250);
                break;
            case 50:
                w.setType(ConstantList.WEAPON_TYPE_SPEAR);
                w.setFileName(MyString_Equipment.getGoldenHalberd());
                w.setName(MyString_Equipment.getGoldenHalberd());
                w.setDEX(23);
                w.setRANGE(1);
                w.setPIERCE(20);
                w.setCost(250);
                break;
            case 51:
                // Short bow cases 51 to 60 set RANGE to 1, except id 57, which sets no range and
                // so keeps Weapon's initial range.
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getBeginnerShortBow());
                w.setName(MyString_Equipment.getBeginnerShortBow());
                w.setDEX(7);
                w.setRANGE(1);
                break;
            case 52:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getGreenShortBow());
                w.setName(MyString_Equipment.getGreenShortBow());
                w.setDEX(5);
                w.setHIT(10);
                w.setRANGE(1);
                break;
            case 53:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getRedShortBow());
                w.setName(MyString_Equipment.getRedShortBow());
                w.setDEX(5);
                w.setRANGE(1);
                break;
            case 54:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getKingShortBow());
                w.setName(MyString_Equipment.getKingShortBow());
                w.setDEX(40);
                w.setRANGE(1);
                w.setCost(180);
                break;
            case 55:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getWhiteWingShortBow());
                w.setName(MyString_Equipment.getWhiteWingShortBow());
                w.setDEX(25);
                w.setHIT(20);
                w.setRANGE(1);
                w.setCost(180);
                break;
            case 56:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getHeavenShorBow());
                w.setName(MyString_Equipment.getHeavenShorBow());
                w.setDEX(30);
                w.setRANGE(1);
                w.setCost(180);
                break;
            case 57:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getBladeShortBow());
                w.setName(MyString_Equipment.getBladeShortBow());
                // No setRANGE call here, unlike the other short bows. Id 57 is also one of the
                // four cost-150 weapons that drop gives only for a fixed stage, here 106.
                w.setDEX(90);
                w.setCost(150);
                break;
            case 58:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getGoldenShortBow());
                w.setName(MyString_Equipment.getGoldenShortBow());
                w.setDEX(92);
                w.setRANGE(1);
                w.setCost(250);
                break;
            case 59:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getBlackWingShortBow());
                w.setName(MyString_Equipment.getBlackWingShortBow());
                w.setDEX(70);
                w.setHIT(30);
                w.setRANGE(1);
                w.setCost(250);
                break;
            case 60:
                w.setType(ConstantList.WEAPON_TYPE_SHORT);
                w.setFileName(MyString_Equipment.getHellShortBow());
                w.setName(MyString_Equipment.getHellShortBow());
                w.setDEX(70);
                w.setRANGE(1);
                w.setCost(250);
                break;
            case 61:
                // Long bow cases 61 to 69 are the only ones that set RANGE to 2. Each pairs it
                // with a negative HIT between -10 (id 64) and -35 (id 69).
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getBeginnerLongBow());
                w.setName(MyString_Equipment.getBeginnerLongBow());
                w.setDEX(11);
                w.setHIT(-15);
                w.setRANGE(2);
                break;
            case 62:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getIronLongBow());
                w.setName(MyString_Equipment.getIronLongBow());
                w.setDEX(60);
                w.setHIT(-22);
                w.setRANGE(2);
                w.setCost(180);
                break;
            case 63:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getHeartLongBow());
                w.setName(MyString_Equipment.getHeartLongBow());
                w.setDEX(14);
                w.setHIT(-20);
                w.setRANGE(2);
                break;
            case 64:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getYellowLongBow());
                w.setName(MyString_Equipment.getYellowLongBow());
                w.setDEX(8);
                w.setHIT(-10);
                w.setCRITICAL(10);
                w.setRANGE(2);
                break;
            case 65:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getDarkLongBow());
                w.setName(MyString_Equipment.getDarkLongBow());
                w.setDEX(50);
                w.setHIT(-17);
                w.setCRITICAL(20);
                w.setRANGE(2);
                w.setCost(180);
                break;
            case 66:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getWYBURN());
                w.setName(MyString_Equipment.getWYBURN());
                w.setDEX(88);
                w.setHIT(-28);
                w.setRANGE(2);
                w.setCost(180);
                break;
            case 67:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getFateLongBow());
                w.setName(MyString_Equipment.getFateLongBow());
                w.setDEX(140);
                w.setHIT(-30);
                w.setRANGE(2);
                w.setCost(250);
                break;
            case 68:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getAlienLongBow());
                w.setName(MyString_Equipment.getAlienLongBow());
                w.setDEX(118);
                w.setHIT(-25);
                w.setCRITICAL(30);
                w.setRANGE(2);
                w.setCost(250);
                break;
            case 69:
                w.setType(ConstantList.WEAPON_TYPE_LONG);
                w.setFileName(MyString_Equipment.getGenieLongBow());
                w.setName(MyString_Equipment.getGenieLongBow());
                w.setDEX(191);
                w.setHIT(-35);
                w.setRANGE(2);
                w.setCost(250);
                break;
        }
        // Returned without being stored. A direct public caller gets an object this manager does
        // not track.
        return w;
    }

    /**
     * Adds one stage's rewards to the lists and returns nothing, so results are read through the
     * getters. Because drop only appends, the items added by one call are the ones past each
     * list's size before the call. Every id placed in a case appears in only one case, so the
     * stage number alone fixes which pieces a call can produce.
     */
    public void drop(int stage) {
        // Stages 1 to 30 are equipment drops and 100 to 113 are fixed rewards. Any other value,
        // including 0, negatives and 31 to 99, matches no case and changes nothing.
        switch (stage) {
            // Stage 1 is the only numbered stage whose items need no draw. Bracelet 90, ring 83
            // and weapon 20 are added on every call, so replaying stage 1 adds another copy of
            // each.
            case 1:
                bracelets.add(generateBracelet(90));
                rings.add(generateRing(83));
                weapons.add(generateWeapon(20));
                break;
            case 2:
                // From stage 2 on, each item has its own lot.drawLots(25) call. The ifs do not
                // depend on one another, so every draw in a stage runs and any combination of its
                // items may be added. In stage 2, for example, a true then a false result adds
                // ring 82 and no bracelet. Every draw passes the same argument, 25.
                if (lot.drawLots(25))
                    rings.add(generateRing(82));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(91));
                break;
            // Stage 3 draws three weapons from three blocks: 52 (short), 1 (ids 0 to 9) and 33
            // (knife). The order of the ifs is also the order in which the items land in weapons.
            case 3:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(52));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(1));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(33));
                break;
            case 4:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(64));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(11));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(43));
                break;
            // Bracelet ids climb one stage at a time, from 90 at stage 1 to 109 at stage 29, with
            // at most one per stage. Ring ids follow a less regular order, starting with 83 and 82
            // and ending with 85 and 86 at stage 30.
            case 5:
                if (lot.drawLots(25))
                    rings.add(generateRing(84));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(92));
                break;
            case 6:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(53));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(8));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(34));
                break;
            case 7:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(93));
                if (lot.drawLots(25))
                    rings.add(generateRing(70));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(21));
                break;
            case 8:
                // Stages 8, 12, 16 and 21 have a single draw each, so one false result leaves
                // those calls with nothing added.
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(22));
                break;
            case 9:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(94));
                if (lot.drawLots(25))
                    rings.add(generateRing(71));
                break;
            // Stage 10 is the first with five draws: three weapons, ring 72 and bracelet 95.
            // Stages 13, 15, 17, 19, 25, 26, 28 and 29 also have five, and stage 20 has six, the
            // most of any case.
            case 10:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(44));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(63));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(12));
                if (lot.drawLots(25))
                    rings.add(generateRing(72));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(95));
                break;
            case 11:
                if (lot.drawLots(25))
                    rings.add(generateRing(73));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(96));
                break;
            case 12:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(23));
                break;
            // Weapon tiers follow the stage. Every weapon drawn in stages up to 10 is an id whose
            // case sets no cost. Stages 12 to 20 draw only cost-180 weapons, and stages 22 to 29
            // only cost-250 ones.
            case 13:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(54));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(3));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(36));
                if (lot.drawLots(25))
                    rings.add(generateRing(74));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(97));
                break;
            case 14:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(13));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(45));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(62));
                break;
            case 15:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(55));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(4));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(37));
                if (lot.drawLots(25))
                    rings.add(generateRing(75));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(98));
                break;
            case 16:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(24));
                break;
            case 17:
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(14));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(46));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(65));
                if (lot.drawLots(25))
                    rings.add(generateRing(76));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(99));
                break;
            case 18:
                if (lot.drawLots(25))
                    rings.add(generateRing(77));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(25));
                break;
            case 19:
                if (lot.drawLots(25))
                    rings.add(generateRing(78));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(100));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(9));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(35));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(56));
                break;
            // Stage 20 holds the six draws: ring 79, bracelet 101 and one weapon each from the
            // axe, spear, wand and long blocks.
            case 20:
                if (lot.drawLots(25))
                    rings.add(generateRing(79));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(101));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(15));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(47));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(26));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(66));
                break;
            case 21:
                if (lot.drawLots(25))
                    rings.add(generateRing(80));
                break;
            case 22:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(102));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(28));
                break;
            case 23:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(103));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(39));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(58));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(6));
                break;
            case 24:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(104));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(48));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(67));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(16));
                break;
            case 25:
                if (lot.drawLots(25))
                    rings.add(generateRing(81));
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(105));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(7));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(40));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(59));
                break;
            // Stage 26 is the only case that draws three rings, 87, 88 and 89, in addition to
            // bracelet 106 and weapon 29.
            case 26:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(106));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(29));
                if (lot.drawLots(25))
                    rings.add(generateRing(87));
                if (lot.drawLots(25))
                    rings.add(generateRing(88));
                if (lot.drawLots(25))
                    rings.add(generateRing(89));
                break;
            case 27:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(107));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(49));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(68));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(18));
                break;
            case 28:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(108));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(5));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(60));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(30));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(41));
                break;
            case 29:
                if (lot.drawLots(25))
                    bracelets.add(generateBracelet(109));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(17));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(31));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(50));
                if (lot.drawLots(25))
                    weapons.add(generateWeapon(69));
                break;
            // Stage 30 draws only rings 85 and 86, with no weapon or bracelet.
            case 30:
                if (lot.drawLots(25))
                    rings.add(generateRing(85));
                if (lot.drawLots(25))
                    rings.add(generateRing(86));
                break;

            // Stages 100 to 113 involve no draw, so each call always adds exactly one item. Most
            // of them go through characterMake, which adds to rings; stages 105 to 108 add a
            // weapon instead.
            case 100:
                // The MyString_Equipment value is the int that characterMake stores as the new
                // ring's name. It is the same kind of value the generate methods pass to setName.
                characterMake(MyString_Equipment.getNew_knight());
                break;
            case 101:
                //忍者
                characterMake(MyString_Equipment.getNew_ninja());
                break;
            case 102:
                //舞姫
                characterMake(MyString_Equipment.getNew_dancer());
                break;
            case 103:
                characterMake(MyString_Equipment.getNew_magical_soldier());
                break;
            case 104:
                characterMake(MyString_Equipment.getNew_minstrel());
                break;
            // Stages 105 to 108 add weapons 2, 57, 27 and 38, the four ids whose cases set cost
            // 150. None of them appears in stages 1 to 30, so these cases are drop's only way to
            // produce them.
            case 105:
                //ブロークンソード
                weapons.add(generateWeapon(2));
                break;
            case 106:
                //ブレイドショートボウ
                weapons.add(generateWeapon(57));
                break;
            case 107:
                //ボーン
                weapons.add(generateWeapon(27));
                break;
            case 108:
                //地獄のナイフ
                weapons.add(generateWeapon(38));
                break;
            case 109:
                characterMake(MyString_Equipment.getNew_lancer());
                break;
            case 110:
                characterMake(MyString_Equipment.getNew_bandit());
                break;
            case 111:
                characterMake(MyString_Equipment.getNew_shaman());
                break;
            case 112:
                characterMake(MyString_Equipment.getNew_assassin());
                break;
            case 113:
                characterMake(MyString_Equipment.getNew_gunner());
                break;
        }
    }

    // 名前だけを持つリングを手持ちに加える
    private void characterMake(int id) {
        // Built directly rather than through generateRing, so this method sets no identification
        // and no effect, only the name. Stage numbers 100 to 104 and 109 to 113 are the only
        // callers here.
        Ring r = new Ring();
        r.setName(id);
        // Appended like any other ring. getRings callers see these entries mixed with rings 70 to
        // 89 in insertion order.
        rings.add(r);
    }

    /**
     * Appends one generated ring per id, in argument order. An empty call adds nothing, and a
     * repeated id adds a separate object each time, so duplicates are kept.
     */
    private void addRings(int... ids) {
        for (int e : ids) {
            rings.add(generateRing(e));
        }
    }

    /**
     * Same pattern as addRings, into bracelets.
     */
    private void addBracelets(int... ids) {
        for (int e : ids) {
            bracelets.add(generateBracelet(e));
        }
    }

    /**
     * Same pattern as addRings, into weapons.
     */
    private void addWeapons(int... ids) {
        for (int e : ids) {
            weapons.add(generateWeapon(e));
        }
    }

    /**
     * Adds the full catalogue in one call: 20 rings (70 to 89), 20 bracelets (90 to 109) and 70
     * weapons (0 to 69), 110 objects in all, and no characterMake entries. It appends to what the
     * lists hold and never clears them. Calling it twice gives two of every id, and calling it
     * after drop duplicates whatever drop added.
     */
    public void generateAll() {
        addRings(70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89);
        addBracelets(90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109);
        // Listed in id order, so on an empty list weapons ends up holding ids 0 to 69 in sequence.
        // Ids 0, 10, 19, 32, 42, 51 and 61, the first id of each type block, appear in no case of
        // drop. This method and direct generateWeapon calls are the only ways to get them.
        addWeapons(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28,
                29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54,
                55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69);
    }

    /**
     * Returns the live list, not a copy. Adding, removing or clearing through it changes the very
     * list that drop and generateAll append to. The other two getters behave the same way.
     */
    public ArrayList<Bracelet> getBracelets() {
        return this.bracelets;
    }

    /**
     * Holds both generated rings and the name-only entries from characterMake, so callers cannot
     * assume every element has an identification set.
     */
    public ArrayList<Ring> getRings() {
        return this.rings;
    }

    /**
     * Every entry here came from generateWeapon, so each has an identification in 0 to 69 when
     * added through this class.
     */
    public ArrayList<Weapon> getWeapons() {
        return this.weapons;
    }

}
