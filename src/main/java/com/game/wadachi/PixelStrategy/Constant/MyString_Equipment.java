/*
 * Maps integer equipment ids to display data for a game: a file name for each weapon, a display
 * name in English or Japanese for every item and for ten new-character entries, and an effect text
 * for rings and bracelets. The ids are private int constants reached through static getters, so a
 * caller first fetches an id with a getter and then passes it to getFileName, getName or
 * getEffect. Five unmodifiable maps hold the data and are filled once in the static initializer
 * when the class loads. getName and getEffect pick the Japanese or English map from S.isJpn() on
 * every call, so no language choice is cached here.
 */
package com.game.wadachi.PixelStrategy.Constant;

import com.game.wadachi.PixelStrategy.S;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so lookups need no instance, and all callers read the same five maps,
 * which exist from class initialization onward.
 */
public class MyString_Equipment {

    /**
     * Returns the file name stored for a weapon id; for example getFileName(3) looks up key
     * BRAVER_SWORD and yields "BraveSword". Only ids 0 through 69 have entries, so a ring,
     * bracelet, 1000-range or unknown id gets null from HashMap.get rather than an exception, and
     * a caller building a path from the result must handle null. The stored names contain no dot
     * or slash.
     */
    public static String getFileName(int id){
        return WEAPONS_FILE_NAME.get(id);
    }
    /**
     * Chooses the table on each call: when S.isJpn() returns true it reads NAME_JPN, otherwise
     * NAME_ENG. Both tables hold ids 0 to 109 and 1000 to 1009. With S.isJpn() false, getName(70)
     * returns "Amber Ring" and getName(1000) returns a two-line string whose first line is "New
     * Character"; any other id yields null. Because the flag is read per call, a change in its
     * result takes effect on the next lookup with no reload.
     */
    public static String getName(int id){
        return S.isJpn()?NAME_JPN.get(id):NAME_ENG.get(id);
    }
    /**
     * Uses the same language switch as getName, but the effect tables hold only the twenty ring
     * ids 70 to 89 and the twenty bracelet ids 90 to 109, so every weapon id and every 1000-range
     * id returns null. Each text is one or more lines joined by \n. With S.isJpn() false,
     * getEffect(71) returns "MP:+10%", and getEffect(84) returns "HP:+10%" with "MP+10%" on a
     * second line.
     */
    public static String getEffect(int id){
            return S.isJpn()?EFFECT_JPN.get(id):EFFECT_ENG.get(id);
    }

    /**
     * Sword ids occupy 0 to 9. This getter and the ones below only return private constants, so
     * outside code can obtain an id only through them. Renumbering a constant changes the id that
     * callers pass in, while the map entries follow automatically because every put is keyed by
     * the same constant.
     */
    public static int getBeginnerSword() {
        return BEGINNER_SWORD;
    }

    public static int getDoubleEdged() {
        return DOUBLE_EDGED;
    }

    public static int getBrokenSword() {
        return BROKEN_SWORD;
    }

    public static int getBraverSword() {
        return BRAVER_SWORD;
    }

    public static int getFLAMBERGE() {
        return FLAMBERGE;
    }

    public static int getThickerSword() {
        return THICKER_SWORD;
    }

    public static int getLegendSword() {
        return LEGEND_SWORD;
    }

    public static int getDemonBlade() {
        return DEMON_BLADE;
    }

    public static int getLightningSword() {
        return LIGHTNING_SWORD;
    }

    public static int getColorfulSword() {
        return COLORFUL_SWORD;
    }

    /**
     * Axe ids run from 10 to 18, directly after the swords. getSICKLE, getTEQUILA and getSCYTHE
     * keep the constant's upper-case spelling in the method name.
     */
    public static int getBeginnerAxe() {
        return BEGINNER_AXE;
    }

    public static int getSICKLE() {
        return SICKLE;
    }

    public static int getRobotHammer() {
        return ROBOT_HAMMER;
    }

    public static int getCrimsonAxe() {
        return CRIMSON_AXE;
    }

    public static int getTEQUILA() {
        return TEQUILA;
    }

    public static int getCursedAxe() {
        return CURSED_AXE;
    }

    public static int getIceAxe() {
        return ICE_AXE;
    }

    public static int getFutureAxe() {
        return FUTURE_AXE;
    }

    public static int getSCYTHE() {
        return SCYTHE;
    }

    /**
     * Wand ids run from 19 to 31, thirteen entries. BONE at 27 sits inside this range and is
     * placed with the wand entries in every map built below.
     */
    public static int getBeginnerWand() {
        return BEGINNER_WAND;
    }

    public static int getMalWand() {
        return MAL_WAND;
    }

    public static int getGarnetWand() {
        return GARNET_WAND;
    }

    public static int getRedMoonWand() {
        return RED_MOON_WAND;
    }

    public static int getWoodenBlockWand() {
        return WOODEN_BLOCK_WAND;
    }

    public static int getHeartWand() {
        return HEART_WAND;
    }

    public static int getCoralWand() {
        return CORAL_WAND;
    }

    public static int getScullWand() {
        return SCULL_WAND;
    }

    public static int getBONE() {
        return BONE;
    }

    public static int getSacredWand() {
        return SACRED_WAND;
    }

    public static int getEvilWand() {
        return EVIL_WAND;
    }

    public static int getDragonWand() {
        return DRAGON_WAND;
    }

    public static int getCursedWand() {
        return CURSED_WAND;
    }

    /**
     * Knife ids run from 32 to 41, and RAIDEN closes the range at 41.
     */
    public static int getBeginnerKnife() {
        return BEGINNER_KNIFE;
    }

    public static int getYellowSurvivalKnife() {
        return YELLOW_SURVIVAL_KNIFE;
    }

    public static int getPurpleKnife() {
        return PURPLE_KNIFE;
    }

    public static int getNightKnife() {
        return NIGHT_KNIFE;
    }

    public static int getDistortedKnife() {
        return DISTORTED_KNIFE;
    }

    public static int getBloodKnife() {
        return BLOOD_KNIFE;
    }

    public static int getHellKnife() {
        return HELL_KNIFE;
    }

    public static int getColdKnife() {
        return COLD_KNIFE;
    }

    public static int getTrigeminalKnife() {
        return TRIGEMINAL_KNIFE;
    }

    public static int getRAIDEN() {
        return RAIDEN;
    }

    /**
     * Spear ids run from 42 to 50; RAPIER, ESTOC and HALBERD are counted in this block.
     */
    public static int getBeginnerSpear() {
        return BEGINNER_SPEAR;
    }

    public static int getRAPIER() {
        return RAPIER;
    }

    public static int getESTOC() {
        return ESTOC;
    }

    public static int getRedSpear() {
        return RED_SPEAR;
    }

    public static int getPitchFork() {
        return PITCH_FORK;
    }

    public static int getHALBERD() {
        return HALBERD;
    }

    public static int getBlueSpear() {
        return BLUE_SPEAR;
    }

    public static int getDarkSpear() {
        return DARK_SPEAR;
    }

    public static int getGoldenHalberd() {
        return GOLDEN_HALBERD;
    }

    /**
     * Short bow ids run from 51 to 60. getHeavenShorBow returns HEAVEN_SHOR_BOW, 56, and callers
     * must use that exact spelling.
     */
    public static int getBeginnerShortBow() {
        return BEGINNER_SHORT_BOW;
    }

    public static int getGreenShortBow() {
        return GREEN_SHORT_BOW;
    }

    public static int getRedShortBow() {
        return RED_SHORT_BOW;
    }

    public static int getKingShortBow() {
        return KING_SHORT_BOW;
    }

    public static int getWhiteWingShortBow() {
        return WHITE_WING_SHORT_BOW;
    }

    public static int getHeavenShorBow() {
        return HEAVEN_SHOR_BOW;
    }

    public static int getBladeShortBow() {
        return BLADE_SHORT_BOW;
    }

    public static int getGoldenShortBow() {
        return GOLDEN_SHORT_BOW;
    }

    public static int getBlackWingShortBow() {
        return BLACK_WING_SHORT_BOW;
    }

    public static int getHellShortBow() {
        return HELL_SHORT_BOW;
    }

    /**
     * Long bow ids run from 61 to 69, with WYBURN at 66 included. 69 is the highest id that
     * getFileName can resolve.
     */
    public static int getBeginnerLongBow() {
        return BEGINNER_LONG_BOW;
    }

    public static int getIronLongBow() {
        return IRON_LONG_BOW;
    }

    public static int getHeartLongBow() {
        return HEART_LONG_BOW;
    }

    public static int getYellowLongBow() {
        return YELLOW_LONG_BOW;
    }

    public static int getDarkLongBow() {
        return DARK_LONG_BOW;
    }

    public static int getWYBURN() {
        return WYBURN;
    }

    public static int getFateLongBow() {
        return FATE_LONG_BOW;
    }

    public static int getAlienLongBow() {
        return ALIEN_LONG_BOW;
    }

    public static int getGenieLongBow() {
        return GENIE_LONG_BOW;
    }

    /**
     * Ring ids run from 70 to 89. From here on, ids have names and effect texts but no file name,
     * so getFileName returns null for all of them.
     */
    public static int getAmberRing() {
        return AMBER_RING;
    }

    public static int getMysteryRing() {
        return MYSTERY_RING;
    }

    public static int getHunterRing() {
        return HUNTER_RING;
    }

    public static int getExpertRing() {
        return EXPERT_RING;
    }

    public static int getSonicRing() {
        return SONIC_RING;
    }

    public static int getEnvyRing() {
        return ENVY_RING;
    }

    public static int getSoldierRing() {
        return SOLDIER_RING;
    }

    public static int getHardRing() {
        return HARD_RING;
    }

    public static int getSageRing() {
        return SAGE_RING;
    }

    public static int getCraftsmanRing() {
        return CRAFTSMAN_RING;
    }

    public static int getGoodLuckRing() {
        return GOOD_LUCK_RING;
    }

    public static int getWillRing() {
        return WILL_RING;
    }

    public static int getGoblinRing() {
        return GOBLIN_RING;
    }

    public static int getLifeRing() {
        return LIFE_RING;
    }

    public static int getMasterRing() {
        return MASTER_RING;
    }

    public static int getAngelRing() {
        return ANGEL_RING;
    }

    public static int getChaosRing() {
        return CHAOS_RING;
    }

    public static int getHerbRing() {
        return HERB_RING;
    }

    public static int getBeliefRing() {
        return BELIEF_RING;
    }

    public static int getMemoryRing() {
        return MEMORY_RING;
    }

    /**
     * Bracelet ids run from 90 to 109, the end of the dense block that starts at 0. Like rings,
     * they have names and effects but no file name.
     */
    public static int getWoodenBracelet() {
        return WOODEN_BRACELET;
    }

    public static int getBronzeBracelet() {
        return BRONZE_BRACELET;
    }

    public static int getCopperBracelet() {
        return COPPER_BRACELET;
    }

    public static int getIronBracelet() {
        return IRON_BRACELET;
    }

    public static int getSilverBracelet() {
        return SILVER_BRACELET;
    }

    public static int getGoldBracelet() {
        return GOLD_BRACELET;
    }

    public static int getGemBracelet() {
        return GEM_BRACELET;
    }

    public static int getMoonBracelet() {
        return MOON_BRACELET;
    }

    public static int getSunlightBracelet() {
        return SUNLIGHT_BRACELET;
    }

    public static int getGuardianBracelet() {
        return GUARDIAN_BRACELET;
    }

    public static int getShiningBracelet() {
        return SHINING_BRACELET;
    }

    public static int getHolyBracelet() {
        return HOLY_BRACELET;
    }

    public static int getFlameBracelet() {
        return FLAME_BRACELET;
    }

    public static int getMoonlightBracelet() {
        return MOONLIGHT_BRACELET;
    }

    public static int getAncientBracelet() {
        return ANCIENT_BRACELET;
    }

    public static int getHeroBracelet() {
        return HERO_BRACELET;
    }

    public static int getIncarnationBracelet() {
        return INCARNATION_BRACELET;
    }

    public static int getRoyalBracelet() {
        return ROYAL_BRACELET;
    }

    public static int getSageBracelet() {
        return SAGE_BRACELET;
    }

    public static int getHeavenBracelet() {
        return HEAVEN_BRACELET;
    }

    /**
     * These ten getters return ids 1000 to 1009, a separate range after a gap following 109, so a
     * scan of 0 to 109 does not reach them. They have names only, so getFileName and getEffect
     * return null for them.
     */
    public static int getNew_knight() {
        return new_knight;
    }

    public static int getNew_ninja() {
        return new_ninja;
    }

    public static int getNew_dancer() {
        return new_dancer;
    }

    public static int getNew_magical_soldier() {
        return new_magical_soldier;
    }

    public static int getNew_minstrel() {
        return new_minstrel;
    }

    public static int getNew_lancer() {
        return new_lancer;
    }

    public static int getNew_bandit() {
        return new_bandit;
    }

    public static int getNew_shaman() {
        return new_shaman;
    }

    public static int getNew_assassin() {
        return new_assassin;
    }

    public static int getNew_gunner() {
        return new_gunner;
    }

    /**
     * Ids are dense from 0 to 109 in category blocks, and each value is unique. Every map entry is
     * keyed by these constants, so two constants sharing a value would make the later put replace
     * the earlier one in each map and silently lose one item's data.
     */
    private static final int BEGINNER_SWORD = 0;
    private static final int DOUBLE_EDGED = 1;
    private static final int BROKEN_SWORD = 2;
    private static final int BRAVER_SWORD = 3;
    private static final int FLAMBERGE = 4;
    private static final int THICKER_SWORD = 5;
    private static final int LEGEND_SWORD = 6;
    private static final int DEMON_BLADE = 7;
    private static final int LIGHTNING_SWORD = 8;
    private static final int COLORFUL_SWORD = 9;
    private static final int BEGINNER_AXE =  10;
    private static final int SICKLE =  11;
    private static final int ROBOT_HAMMER = 12;
    private static final int CRIMSON_AXE = 13;
    private static final int TEQUILA = 14;
    private static final int CURSED_AXE = 15;
    private static final int ICE_AXE = 16;
    private static final int FUTURE_AXE = 17;
    private static final int SCYTHE = 18;
    private static final int BEGINNER_WAND = 19;
    private static final int MAL_WAND = 20;
    private static final int GARNET_WAND = 21;
    private static final int RED_MOON_WAND = 22;
    private static final int WOODEN_BLOCK_WAND = 23;
    private static final int HEART_WAND = 24;
    private static final int CORAL_WAND = 25;
    private static final int SCULL_WAND = 26;
    private static final int BONE = 27;
    private static final int SACRED_WAND = 28;
    private static final int EVIL_WAND = 29;
    private static final int DRAGON_WAND = 30;
    private static final int CURSED_WAND = 31;
    private static final int BEGINNER_KNIFE = 32;
    private static final int YELLOW_SURVIVAL_KNIFE = 33;
    private static final int PURPLE_KNIFE = 34;
    private static final int NIGHT_KNIFE = 35;
    private static final int DISTORTED_KNIFE = 36;
    private static final int BLOOD_KNIFE = 37;
    private static final int HELL_KNIFE = 38;
    private static final int COLD_KNIFE = 39;
    private static final int TRIGEMINAL_KNIFE = 40;
    private static final int RAIDEN = 41;
    private static final int BEGINNER_SPEAR = 42;
    private static final int RAPIER = 43;
    private static final int ESTOC = 44;
    private static final int RED_SPEAR = 45;
    private static final int PITCH_FORK = 46;
    private static final int HALBERD = 47;
    private static final int BLUE_SPEAR = 48;
    private static final int DARK_SPEAR = 49;
    private static final int GOLDEN_HALBERD = 50;
    private static final int BEGINNER_SHORT_BOW = 51;
    private static final int GREEN_SHORT_BOW = 52;
    private static final int RED_SHORT_BOW = 53;
    private static final int KING_SHORT_BOW = 54;
    private static final int WHITE_WING_SHORT_BOW = 55;
    private static final int HEAVEN_SHOR_BOW = 56;
    private static final int BLADE_SHORT_BOW = 57;
    private static final int GOLDEN_SHORT_BOW = 58;
    private static final int BLACK_WING_SHORT_BOW = 59;
    private static final int HELL_SHORT_BOW = 60;
    private static final int BEGINNER_LONG_BOW = 61;
    private static final int IRON_LONG_BOW = 62;
    private static final int HEART_LONG_BOW = 63;
    private static final int YELLOW_LONG_BOW = 64;
    private static final int DARK_LONG_BOW = 65;
    private static final int WYBURN = 66;
    private static final int FATE_LONG_BOW = 67;
    private static final int ALIEN_LONG_BOW = 68;
    private static final int GENIE_LONG_BOW = 69;
    /**
     * AMBER_RING at 70 starts the rings. The ring puts below come in a different order from these
     * numbers, which does no harm because each put names its own key.
     */
    private static final int AMBER_RING = 70;
    private static final int MYSTERY_RING = 71;
    private static final int HUNTER_RING = 72;
    private static final int EXPERT_RING = 73;
    private static final int SONIC_RING = 74;
    private static final int ENVY_RING = 75;
    private static final int SOLDIER_RING = 76;
    private static final int HARD_RING = 77;
    private static final int SAGE_RING = 78;
    private static final int CRAFTSMAN_RING = 79;
    private static final int GOOD_LUCK_RING = 80;
    private static final int WILL_RING = 81;
    private static final int GOBLIN_RING = 82;
    private static final int LIFE_RING = 83;
    private static final int MASTER_RING = 84;
    private static final int ANGEL_RING = 85;
    private static final int CHAOS_RING = 86;
    private static final int HERB_RING = 87;
    private static final int BELIEF_RING = 88;
    private static final int MEMORY_RING = 89;
    /**
     * WOODEN_BRACELET at 90 starts the bracelets, and HEAVEN_BRACELET at 109 ends them.
     */
    private static final int WOODEN_BRACELET = 90;
    private static final int BRONZE_BRACELET = 91;
    private static final int COPPER_BRACELET = 92;
    private static final int IRON_BRACELET = 93;
    private static final int SILVER_BRACELET = 94;
    private static final int GOLD_BRACELET = 95;
    private static final int GEM_BRACELET = 96;
    private static final int MOON_BRACELET = 97;
    private static final int SUNLIGHT_BRACELET = 98;
    private static final int GUARDIAN_BRACELET = 99;
    private static final int SHINING_BRACELET = 100;
    private static final int HOLY_BRACELET = 101;
    private static final int FLAME_BRACELET = 102;
    private static final int MOONLIGHT_BRACELET = 103;
    private static final int ANCIENT_BRACELET = 104;
    private static final int HERO_BRACELET = 105;
    private static final int INCARNATION_BRACELET = 106;
    private static final int ROYAL_BRACELET = 107;
    private static final int SAGE_BRACELET = 108;
    private static final int HEAVEN_BRACELET = 109;
    /**
     * Lower-case names mark the 1000-range entries. Ids 110 to 999 are unused, so new equipment
     * can be numbered there without colliding with these.
     */
    private static final int new_knight = 1000;
    private static final int new_ninja = 1001;
    private static final int new_dancer = 1002;
    private static final int new_magical_soldier = 1003;
    private static final int new_minstrel = 1004;
    private static final int new_lancer = 1005;
    private static final int new_bandit = 1006;
    private static final int new_shaman = 1007;
    private static final int new_assassin = 1008;
    private static final int new_gunner = 1009;
    /**
     * Weapon id to file name, keys 0 to 69 only. All five map fields are final and are assigned
     * exactly once in the static block below. They hold unmodifiable views, so a put or remove
     * through them throws UnsupportedOperationException.
     */
    private static final Map<Integer, String> WEAPONS_FILE_NAME;
    /**
     * Display names keyed by every id from 0 to 109 and from 1000 to 1009, 120 keys in all;
     * NAME_JPN covers the same keys.
     */
    private static final Map<Integer, String> NAME_ENG;
    private static final Map<Integer, String> NAME_JPN;
    /**
     * Effect texts keyed only by the ring and bracelet ids 70 to 109; EFFECT_JPN covers the same
     * 40 keys.
     */
    private static final Map<Integer, String> EFFECT_ENG;
    private static final Map<Integer, String> EFFECT_JPN;

    static {
        // Each table is built in a local HashMap and only then wrapped and stored. The final field
        // therefore never points at a map that is still being filled, and no reference to the
        // mutable map leaves this block.
        final Map<Integer, String> wFilename;
        wFilename = new HashMap<Integer, String>();
        // Puts are not in id order; for example BRAVER_SWORD, 3, comes before BROKEN_SWORD, 2.
        // HashMap ignores insertion order, so order would matter only if a key were repeated, in
        // which case the later put wins.
        wFilename.put(BEGINNER_SWORD, "BeginnerSword");
        wFilename.put(BRAVER_SWORD, "BraveSword");
        wFilename.put(BROKEN_SWORD, "BrokenSword");
        wFilename.put(COLORFUL_SWORD, "ColorfulSword");
        wFilename.put(DEMON_BLADE, "DemonBlade");
        wFilename.put(DOUBLE_EDGED, "DoubleEdged");
        wFilename.put(FLAMBERGE, "Flamberge");
        wFilename.put(LEGEND_SWORD, "LegendSword");
        wFilename.put(LIGHTNING_SWORD, "LightningSword");
        wFilename.put(THICKER_SWORD, "ThickerSword");

        // Wand block: thirteen entries covering 19 to 31, BONE included.
        wFilename.put(BONE,"Bone");
        wFilename.put(CORAL_WAND,"CoralWand");
        wFilename.put(CURSED_WAND,"CursedWand");
        wFilename.put(DRAGON_WAND,"DragonWand");
        wFilename.put(EVIL_WAND,"EvilWand");
        wFilename.put(GARNET_WAND,"GarnetWand");
        wFilename.put(HEART_WAND,"HeartWand");
        wFilename.put(MAL_WAND,"MalWand");
        wFilename.put(RED_MOON_WAND,"RedMoonWand");
        wFilename.put(SACRED_WAND,"SacredWand");
        wFilename.put(SCULL_WAND,"SkullWand");
        wFilename.put(WOODEN_BLOCK_WAND,"WoodenBlockWand");
        wFilename.put(BEGINNER_WAND,"BeginnerWand");

        // Spear block: nine entries for ids 42 to 50.
        wFilename.put(BEGINNER_SPEAR,"BeginnerSpear");
        wFilename.put(BLUE_SPEAR,"BlueSpear");
        wFilename.put(DARK_SPEAR,"DarkSpear");
        wFilename.put(ESTOC,"Estoc");
        wFilename.put(GOLDEN_HALBERD,"GoldenHalberd");
        wFilename.put(HALBERD,"Halberd");
        wFilename.put(PITCH_FORK,"PitchFork");
        wFilename.put(RAPIER,"Rapier");
        wFilename.put(RED_SPEAR,"RedSpear");

        // Short bow block: ten entries for ids 51 to 60, each value ending in "Shortbow".
        wFilename.put(BEGINNER_SHORT_BOW, "BeginnerShortbow");
        wFilename.put(BLACK_WING_SHORT_BOW, "BlackWingShortbow");
        wFilename.put(BLADE_SHORT_BOW, "BladeShortbow");
        wFilename.put(GOLDEN_SHORT_BOW, "GoldenShortbow");
        wFilename.put(GREEN_SHORT_BOW, "GreenShortbow");
        wFilename.put(HEAVEN_SHOR_BOW, "HeavenShortbow");
        wFilename.put(HELL_SHORT_BOW, "HellShortbow");
        wFilename.put(KING_SHORT_BOW, "KingShortbow");
        wFilename.put(RED_SHORT_BOW, "RedShortbow");
        wFilename.put(WHITE_WING_SHORT_BOW, "WhiteWingShortbow");


        // Knife block: ten entries for ids 32 to 41.
        wFilename.put(BLOOD_KNIFE,"BloodyKnife");
        wFilename.put(COLD_KNIFE,"ColdKnife");
        wFilename.put(DISTORTED_KNIFE,"DistortedKnife");
        wFilename.put(HELL_KNIFE,"HellKnife");
        wFilename.put(BEGINNER_KNIFE,"BeginnerKnife");
        wFilename.put(NIGHT_KNIFE,"NightKnife");
        wFilename.put(PURPLE_KNIFE,"PurpleKnife");
        wFilename.put(RAIDEN,"Raiden");
        wFilename.put(TRIGEMINAL_KNIFE,"TrigeminalKnife");
        wFilename.put(YELLOW_SURVIVAL_KNIFE,"YellowSurvivalKnife");

        // Long bow block: nine entries for ids 61 to 69. Together with the axe block below, this
        // completes keys 0 to 69, seventy in all.
        wFilename.put(ALIEN_LONG_BOW,"AlienLongbow");
        wFilename.put(BEGINNER_LONG_BOW,"BeginnerLongbow");
        wFilename.put(DARK_LONG_BOW,"DarkLongbow");
        wFilename.put(GENIE_LONG_BOW,"GenieLongbow");
        wFilename.put(HEART_LONG_BOW,"HeartLongbow");
        wFilename.put(IRON_LONG_BOW,"IronLongbow");
        wFilename.put(FATE_LONG_BOW,"FateLongbow");
        wFilename.put(WYBURN,"Wyburn");
        wFilename.put(YELLOW_LONG_BOW,"YellowLongBow");

        // Axe block: nine entries for ids 10 to 18. No ring, bracelet or 1000-range id is put into
        // this table.
        wFilename.put(BEGINNER_AXE,"BeginnerAxe");
        wFilename.put(CRIMSON_AXE,"CrimsonAxe");
        wFilename.put(CURSED_AXE,"CursedAxe");
        wFilename.put(FUTURE_AXE,"FutureAxe");
        wFilename.put(ICE_AXE,"IceAxe");
        wFilename.put(ROBOT_HAMMER,"RobotHammer");
        wFilename.put(SCYTHE,"Scythe");
        wFilename.put(SICKLE,"Sickle");
        wFilename.put(TEQUILA,"Tequila");

        // Collections.unmodifiableMap wraps rather than copies. Immutability holds because
        // wFilename is a local that nothing else can reach once this block ends.
        WEAPONS_FILE_NAME = Collections.unmodifiableMap(wFilename);

        // The English names follow the same block layout as the file names, then add bracelets,
        // rings and the 1000-range entries, 120 keys in all.
        final Map<Integer, String> names_eng;
        names_eng = new HashMap<Integer, String>();
        names_eng.put(BEGINNER_SWORD, "Beginner'sSword");
        names_eng.put(BRAVER_SWORD, "Braver Sword");
        names_eng.put(BROKEN_SWORD, "Broken Sword");
        names_eng.put(COLORFUL_SWORD, "Colorful Sword");
        names_eng.put(DEMON_BLADE, "Demon Blade");
        names_eng.put(DOUBLE_EDGED, "Double-Edged");
        names_eng.put(FLAMBERGE, "Flamberge");
        names_eng.put(LEGEND_SWORD, "Legend Sword");
        names_eng.put(LIGHTNING_SWORD, "Lightning Sword");
        names_eng.put(THICKER_SWORD, "Thicker Sword");

        names_eng.put(BONE,"Bone");
        names_eng.put(CORAL_WAND,"Coral Wand");
        names_eng.put(CURSED_WAND,"CursedW and");
        names_eng.put(DRAGON_WAND,"Dragon Wand");
        names_eng.put(EVIL_WAND,"Evil Wand");
        names_eng.put(GARNET_WAND,"Garnet Wand");
        names_eng.put(HEART_WAND,"Heart Wand");
        names_eng.put(MAL_WAND,"MalWand");
        names_eng.put(RED_MOON_WAND,"RedMoon Wand");
        names_eng.put(SACRED_WAND,"Sacred Wand");
        names_eng.put(SCULL_WAND,"Skull Wand");
        names_eng.put(WOODEN_BLOCK_WAND,"WoodenBlock Wand");
        names_eng.put(BEGINNER_WAND,"Beginner's Wand");

        names_eng.put(BEGINNER_SPEAR,"Beginner's Spear");
        names_eng.put(BLUE_SPEAR,"Blue Spear");
        names_eng.put(DARK_SPEAR,"Dark Spear");
        names_eng.put(ESTOC,"Estoc");
        names_eng.put(GOLDEN_HALBERD,"Golden Halberd");
        names_eng.put(HALBERD,"Halberd");
        names_eng.put(PITCH_FORK,"PitchFork");
        names_eng.put(RAPIER,"Rapier");
        names_eng.put(RED_SPEAR,"RedSpear");

        names_eng.put(BEGINNER_SHORT_BOW, "Beginner's Shortbow");
        names_eng.put(BLACK_WING_SHORT_BOW, "BlackWing");
        names_eng.put(BLADE_SHORT_BOW, "Blade Shortbow");
        names_eng.put(GOLDEN_SHORT_BOW, "Golden Shortbow");
        names_eng.put(GREEN_SHORT_BOW, "Green Shortbow");
        names_eng.put(HEAVEN_SHOR_BOW, "Heaven's Shortbow");
        names_eng.put(HELL_SHORT_BOW, "Hell's Shortbow");
        names_eng.put(KING_SHORT_BOW, "King's Shortbow");
        names_eng.put(RED_SHORT_BOW, "Red Shortbow");
        names_eng.put(WHITE_WING_SHORT_BOW, "WhiteWing");


        names_eng.put(BLOOD_KNIFE,"Bloody Knife");
        names_eng.put(COLD_KNIFE,"Cold Knife");
        names_eng.put(DISTORTED_KNIFE,"Distorted Knife");
        names_eng.put(HELL_KNIFE,"Hell's Knife");
        names_eng.put(BEGINNER_KNIFE,"Beginner's Knife");
        names_eng.put(NIGHT_KNIFE,"Night Knife");
        names_eng.put(PURPLE_KNIFE,"Purple Knife");
        names_eng.put(RAIDEN,"Raiden");
        names_eng.put(TRIGEMINAL_KNIFE,"Trigeminal Knife");
        names_eng.put(YELLOW_SURVIVAL_KNIFE,"Yellow SurvivalKnife");

        names_eng.put(ALIEN_LONG_BOW,"Alien Longbow");
        names_eng.put(BEGINNER_LONG_BOW,"Beginner's Longbow");
        names_eng.put(DARK_LONG_BOW,"Dark Longbow");
        names_eng.put(GENIE_LONG_BOW,"Genie's Longbow");
        names_eng.put(HEART_LONG_BOW,"Heart Longbow");
        names_eng.put(IRON_LONG_BOW,"Iron Longbow");
        names_eng.put(FATE_LONG_BOW,"Fate Longbow");
        names_eng.put(WYBURN,"Wyburn");
        names_eng.put(YELLOW_LONG_BOW,"Yellow LongBow");

        names_eng.put(BEGINNER_AXE,"Beginner's Axe");
        names_eng.put(CRIMSON_AXE,"Crimson Axe");
        names_eng.put(CURSED_AXE,"Cursed Axe");
        names_eng.put(FUTURE_AXE,"Future Axe");
        names_eng.put(ICE_AXE,"Ice Axe");
        names_eng.put(ROBOT_HAMMER,"Robot Hammer");
        names_eng.put(SCYTHE,"Scythe");
        names_eng.put(SICKLE,"Sickle");
        names_eng.put(TEQUILA,"Tequila");

        // Bracelet names: twenty entries for ids 90 to 109. These ids appear only in the name and
        // effect tables.
        names_eng.put(WOODEN_BRACELET,"Wooden Bracelet");
        names_eng.put(BRONZE_BRACELET,"Bronze Bracelet");
        names_eng.put(COPPER_BRACELET,"Copper Bracelet");
        names_eng.put(IRON_BRACELET,"Iron Bracelet");
        names_eng.put(SILVER_BRACELET,"Silver Bracelet");
        names_eng.put(GEM_BRACELET,"Gem Bracelet");
        names_eng.put(GOLD_BRACELET,"Golden Bracelet");
        names_eng.put(MOON_BRACELET,"Moon Bracelet");
        names_eng.put(SUNLIGHT_BRACELET,"Sunlight Bracelet");
        names_eng.put(GUARDIAN_BRACELET,"GuardianSpirit's  Bracelet");
        names_eng.put(SHINING_BRACELET,"Shining Bracelet");
        names_eng.put(HOLY_BRACELET,"Holy Bracelet");
        names_eng.put(FLAME_BRACELET,"Flame Bracelet");
        names_eng.put(MOONLIGHT_BRACELET,"Moonlight Bracelet");
        names_eng.put(ANCIENT_BRACELET,"Ancient Bracelet");
        names_eng.put(HERO_BRACELET,"Hero's Bracelet");
        names_eng.put(INCARNATION_BRACELET,"Incarnation Bracelet");
        names_eng.put(ROYAL_BRACELET,"RoyalFamily's Bracelet");
        names_eng.put(SAGE_BRACELET,"Sage's Bracelet");
        names_eng.put(HEAVEN_BRACELET,"Heaven's Bracelet");

        // Ring names: twenty entries for ids 70 to 89, put in an order unrelated to the ids.
        names_eng.put(LIFE_RING,"Ring of the Life");
        names_eng.put(GOBLIN_RING,"Goblin's Ring");
        names_eng.put(MASTER_RING,"Master's Ring");
        names_eng.put(AMBER_RING,"Amber Ring");
        names_eng.put(MYSTERY_RING,"Mystery Ring");
        names_eng.put(HUNTER_RING,"Hunter's Ring");
        names_eng.put(EXPERT_RING,"Expert's Ring");
        names_eng.put(SONIC_RING,"Sonic Ring");
        names_eng.put(ENVY_RING,"Envy Ring");
        names_eng.put(SOLDIER_RING,"Soldier's Ring");
        names_eng.put(HARD_RING,"Hard ring");
        names_eng.put(SAGE_RING,"Sage's Ring");
        names_eng.put(CRAFTSMAN_RING,"Craftsman's Ring");
        names_eng.put(GOOD_LUCK_RING,"GoodLuck Ring");
        names_eng.put(WILL_RING,"Ring of the Will");
        names_eng.put(HERB_RING,"Herb Ring");
        names_eng.put(BELIEF_RING,"Ring of the Belief");
        names_eng.put(MEMORY_RING,"Ring of the Memory");
        names_eng.put(ANGEL_RING,"Angel's Ring");
        names_eng.put(CHAOS_RING,"Chaos Ring");

        // Each 1000-range value embeds \n, so it renders as two lines: a fixed "New Character"
        // heading, then a name. A caller that shows these on one line must handle the break.
        names_eng.put(new_knight,"New Character\nLangley");
        names_eng.put(new_ninja,"New Character\nByron");
        names_eng.put(new_dancer,"New Character\nKathy");
        names_eng.put(new_magical_soldier,"New Character\nMarie");
        names_eng.put(new_minstrel,"New Character\nFrancis");
        names_eng.put(new_lancer,"New Character\nKate");
        names_eng.put(new_bandit,"New Character\nClaudia");
        names_eng.put(new_shaman,"New Character\nDaniel");
        names_eng.put(new_assassin,"New Character\nKezia");
        names_eng.put(new_gunner,"New Character\nCharles");

        // Stored only after the last put, so NAME_ENG is complete as soon as the class finishes
        // initializing.
        NAME_ENG = Collections.unmodifiableMap(names_eng);

        // The Japanese name table holds the same 120 keys as names_eng. A key present in only one
        // table would make getName return a name in one language and null in the other for the
        // same id.
        final Map<Integer, String> names_jpn;
        names_jpn = new HashMap<Integer, String>();
        names_jpn.put(BEGINNER_SWORD, "初心者の剣");
        names_jpn.put(BRAVER_SWORD, "勇者の剣");
        names_jpn.put(BROKEN_SWORD, "折れた剣");
        names_jpn.put(COLORFUL_SWORD, "カラフル・ソード");
        names_jpn.put(DEMON_BLADE, "デーモン・ブレード");
        names_jpn.put(DOUBLE_EDGED, "両刃");
        names_jpn.put(FLAMBERGE, "フランベルジュ");
        names_jpn.put(LEGEND_SWORD, "レジェンド・ソード");
        names_jpn.put(LIGHTNING_SWORD, "光の剣");
        names_jpn.put(THICKER_SWORD, "極太剣");

        names_jpn.put(BONE,"ホネ");
        names_jpn.put(CORAL_WAND,"サンゴ");
        names_jpn.put(CURSED_WAND,"呪われた杖");
        names_jpn.put(DRAGON_WAND,"ドラゴン・ワンド");
        names_jpn.put(EVIL_WAND,"邪悪な杖");
        names_jpn.put(GARNET_WAND,"ガーネット・ワンド");
        names_jpn.put(HEART_WAND,"ハートの杖");
        names_jpn.put(MAL_WAND,"歪な杖");
        names_jpn.put(RED_MOON_WAND,"赤い三日月の杖");
        names_jpn.put(SACRED_WAND,"神聖な杖");
        names_jpn.put(SCULL_WAND,"どくろの杖");
        names_jpn.put(WOODEN_BLOCK_WAND,"木塊");
        names_jpn.put(BEGINNER_WAND,"初心者の杖");

        names_jpn.put(BEGINNER_SPEAR,"初心者の槍");
        names_jpn.put(BLUE_SPEAR,"青槍");
        names_jpn.put(DARK_SPEAR,"ダーク・スピア");
        names_jpn.put(ESTOC,"エストック");
        names_jpn.put(GOLDEN_HALBERD,"黄金ハルバード");
        names_jpn.put(HALBERD,"ハルバード");
        names_jpn.put(PITCH_FORK,"ピッチ・フォーク");
        names_jpn.put(RAPIER,"レイピア");
        names_jpn.put(RED_SPEAR,"赤槍");

        names_jpn.put(BEGINNER_SHORT_BOW, "初心者の短弓");
        names_jpn.put(BLACK_WING_SHORT_BOW, "ブラック・ウィング");
        names_jpn.put(BLADE_SHORT_BOW, "刀短弓");
        names_jpn.put(GOLDEN_SHORT_BOW, "黄金短弓");
        names_jpn.put(GREEN_SHORT_BOW, "グリーン・ショートボウ");
        names_jpn.put(HEAVEN_SHOR_BOW, "天界の短弓");
        names_jpn.put(HELL_SHORT_BOW, "地獄短弓");
        names_jpn.put(KING_SHORT_BOW, "王宮の短弓");
        names_jpn.put(RED_SHORT_BOW, "レッド・ショートボウ");
        names_jpn.put(WHITE_WING_SHORT_BOW, "ホワイト・ウィング");

        names_jpn.put(BLOOD_KNIFE,"血濡れナイフ");
        names_jpn.put(COLD_KNIFE,"コールド・ナイフ");
        names_jpn.put(DISTORTED_KNIFE,"歪んだナイフ");
        names_jpn.put(HELL_KNIFE,"ヘルズ・ナイフ");
        names_jpn.put(BEGINNER_KNIFE,"初心者の短剣");
        names_jpn.put(NIGHT_KNIFE,"闇夜の短剣");
        names_jpn.put(PURPLE_KNIFE,"パープル・ナイフ");
        names_jpn.put(RAIDEN,"雷電");
        names_jpn.put(TRIGEMINAL_KNIFE,"三叉ナイフ");
        names_jpn.put(YELLOW_SURVIVAL_KNIFE,"サバイバル・ナイフ");

        names_jpn.put(ALIEN_LONG_BOW,"エイリアン・ロングボウ");
        names_jpn.put(BEGINNER_LONG_BOW,"初心者の長弓");
        names_jpn.put(DARK_LONG_BOW,"ダーク・ロングボウ");
        names_jpn.put(GENIE_LONG_BOW,"精霊の長弓");
        names_jpn.put(HEART_LONG_BOW,"ハート・ロングボウ");
        names_jpn.put(IRON_LONG_BOW,"鋼鉄の長弓");
        names_jpn.put(FATE_LONG_BOW,"運命の長弓");
        names_jpn.put(WYBURN,"ワイバーン");
        names_jpn.put(YELLOW_LONG_BOW,"イエロー・ロングボウ");

        names_jpn.put(BEGINNER_AXE,"初心者の斧");
        names_jpn.put(CRIMSON_AXE,"深紅の斧");
        names_jpn.put(CURSED_AXE,"呪われた斧");
        names_jpn.put(FUTURE_AXE,"フューチャー・アックス");
        names_jpn.put(ICE_AXE,"アイス・アックス");
        names_jpn.put(ROBOT_HAMMER,"ロボット・ハンマー");
        names_jpn.put(SCYTHE,"大鎌");
        names_jpn.put(SICKLE,"小鎌");
        names_jpn.put(TEQUILA,"テキーラ");

        names_jpn.put(WOODEN_BRACELET,"木製の腕輪");
        names_jpn.put(BRONZE_BRACELET,"青銅の腕輪");
        names_jpn.put(COPPER_BRACELET,"銅の腕輪");
        names_jpn.put(IRON_BRACELET,"鉄の腕輪");
        names_jpn.put(SILVER_BRACELET,"銀の腕輪");
        names_jpn.put(GEM_BRACELET,"宝石の腕輪");
        names_jpn.put(GOLD_BRACELET,"金の腕輪");
        names_jpn.put(MOON_BRACELET,"月を模した腕輪");
        names_jpn.put(SUNLIGHT_BRACELET,"太陽を模した腕輪");
        names_jpn.put(GUARDIAN_BRACELET,"精霊の腕輪");
        names_jpn.put(SHINING_BRACELET,"光の腕輪");
        names_jpn.put(HOLY_BRACELET,"神聖な腕輪");
        names_jpn.put(FLAME_BRACELET,"炎の腕輪");
        names_jpn.put(MOONLIGHT_BRACELET,"月光の腕輪");
        names_jpn.put(ANCIENT_BRACELET,"古代の腕輪");
        names_jpn.put(HERO_BRACELET,"英雄の腕輪");
        names_jpn.put(INCARNATION_BRACELET,"化身の腕輪");
        names_jpn.put(ROYAL_BRACELET,"王族の腕輪");
        names_jpn.put(SAGE_BRACELET,"大賢者の腕輪");
        names_jpn.put(HEAVEN_BRACELET,"天界の腕輪");

        names_jpn.put(LIFE_RING,"命の指輪");
        names_jpn.put(GOBLIN_RING,"魔物の指輪");
        names_jpn.put(MASTER_RING,"巨匠の指輪");
        names_jpn.put(AMBER_RING,"琥珀の指輪");
        names_jpn.put(MYSTERY_RING,"神秘の指輪");
        names_jpn.put(HUNTER_RING,"狩人の指輪");
        names_jpn.put(EXPERT_RING,"達人の指輪");
        names_jpn.put(SONIC_RING,"音速の指輪");
        names_jpn.put(ENVY_RING,"羨望の指輪");
        names_jpn.put(SOLDIER_RING,"戦士の指輪");
        names_jpn.put(HARD_RING,"硬質の指輪");
        names_jpn.put(SAGE_RING,"賢者の指輪");
        names_jpn.put(CRAFTSMAN_RING,"職人の指輪");
        names_jpn.put(GOOD_LUCK_RING,"幸運の指輪");
        names_jpn.put(WILL_RING,"意志の指輪");
        names_jpn.put(HERB_RING,"薬草の指輪");
        names_jpn.put(BELIEF_RING,"信念の指輪");
        names_jpn.put(MEMORY_RING,"記憶の指輪");
        names_jpn.put(ANGEL_RING,"天使の指輪");
        names_jpn.put(CHAOS_RING,"混沌の指輪");

        // Uses the same two-line layout as the English 1000-range entries, with a fixed heading
        // line before the \n.
        names_jpn.put(new_knight,"新キャラクター\nラングレー");
        names_jpn.put(new_ninja,"新キャラクター\nバイロン");
        names_jpn.put(new_dancer,"新キャラクター\nキャシー");
        names_jpn.put(new_magical_soldier,"新キャラクター\nマリー");
        names_jpn.put(new_minstrel,"新キャラクター\nフランシス");
        names_jpn.put(new_lancer,"新キャラクター\nケイト");
        names_jpn.put(new_bandit,"新キャラクター\nクラウディア");
        names_jpn.put(new_shaman,"新キャラクター\nダニエル");
        names_jpn.put(new_assassin,"新キャラクター\nキザイア");
        names_jpn.put(new_gunner,"新キャラクター\nチャールズ");

        // Both name tables are now set, so getName resolves every id in 0 to 109 and 1000 to 1009
        // whichever table S.isJpn() selects.
        NAME_JPN = Collections.unmodifiableMap(names_jpn);

        // Effect text exists only for bracelets and rings. Most lines take the form label, colon,
        // value, and multiple lines are joined by \n.
        final Map<Integer, String> effecsts_eng;
        effecsts_eng = new HashMap<Integer, String>();

        // Nineteen of the twenty bracelets give a DEF value, several with a second line. For
        // example, BRONZE_BRACELET, 91, reads "DEF:+5" then "EVADE:+5%". A negative value, as for
        // MOON_BRACELET at 97, is written with a minus sign.
        effecsts_eng.put(WOODEN_BRACELET,"DEF:+8");
        effecsts_eng.put(BRONZE_BRACELET,"DEF:+5\nEVADE:+5%");
        effecsts_eng.put(COPPER_BRACELET,"DEF:+21");
        effecsts_eng.put(IRON_BRACELET,"DEF:+14\nEVADE:+5%");
        effecsts_eng.put(SILVER_BRACELET,"DEF:+14\nMP:+10%");
        effecsts_eng.put(GEM_BRACELET,"EVADE:+15%");
        effecsts_eng.put(GOLD_BRACELET,"DEF:+40");
        effecsts_eng.put(MOON_BRACELET,"DEF:+62\nEVADE:-15%");
        effecsts_eng.put(SUNLIGHT_BRACELET,"DEF:+60");
        effecsts_eng.put(GUARDIAN_BRACELET,"DEF:+52\nHP:10%");
        effecsts_eng.put(SHINING_BRACELET,"DEF:+49\nSPD:+5");
        effecsts_eng.put(HOLY_BRACELET,"DEF:+84");
        effecsts_eng.put(FLAME_BRACELET,"DEF:+39\nATK:+10%");
        effecsts_eng.put(MOONLIGHT_BRACELET,"DEF:+39\nINT:+10%");
        effecsts_eng.put(ANCIENT_BRACELET,"DEF:+39\nDEX:+10%");
        effecsts_eng.put(HERO_BRACELET,"DEF:+112");
        effecsts_eng.put(INCARNATION_BRACELET,"DEF:65\nEVADE:+10");
        effecsts_eng.put(ROYAL_BRACELET,"DEF:+71\nHP:+15%");
        effecsts_eng.put(SAGE_BRACELET,"DEF:+71\nMP:+15%");
        effecsts_eng.put(HEAVEN_BRACELET,"DEF:+71\nSPD:+10");

        // Ring effects are one line except for MASTER_RING and ENVY_RING, which have two. Values
        // are either percentages such as "HP:+5%" or flat amounts such as "SPD:+50" for
        // SONIC_RING, 74.
        effecsts_eng.put(LIFE_RING,"HP:+5%");
        effecsts_eng.put(GOBLIN_RING,"MP:+5%");
        effecsts_eng.put(MASTER_RING,"HP:+10%\nMP+10%");
        effecsts_eng.put(AMBER_RING,"HP:+10%");
        effecsts_eng.put(MYSTERY_RING,"MP:+10%");
        effecsts_eng.put(HUNTER_RING,"HIT:10%");
        effecsts_eng.put(EXPERT_RING,"CRITICAL:+10%");
        effecsts_eng.put(SONIC_RING,"SPD:+50");
        effecsts_eng.put(ENVY_RING,"HP:+15%\nMP+15%");
        effecsts_eng.put(SOLDIER_RING,"ATK:10%");
        effecsts_eng.put(HARD_RING,"DEF:10%");
        effecsts_eng.put(SAGE_RING,"INT:10%");
        effecsts_eng.put(CRAFTSMAN_RING,"DEX:10%");
        effecsts_eng.put(GOOD_LUCK_RING,"LUCK:10%");
        effecsts_eng.put(WILL_RING,"ACT:+1");
        // These three rings use a different form: "Disable:" followed by an upper-case status
        // name, rather than a stat and a number.
        effecsts_eng.put(HERB_RING,"Disable:POISON");
        effecsts_eng.put(BELIEF_RING,"Disable:PARALYSIS");
        effecsts_eng.put(MEMORY_RING,"Disable:FORGETFULNESS");
        effecsts_eng.put(ANGEL_RING,"HP:+20%");
        effecsts_eng.put(CHAOS_RING,"MP:+20%");

        // EFFECT_ENG now holds its 40 keys, 70 to 109.
        EFFECT_ENG = Collections.unmodifiableMap(effecsts_eng);

        // Mirrors effecsts_eng key for key with identical numbers; only some labels are in
        // Japanese. A change to an item's values must therefore be made in both tables, or the two
        // languages will show different stats.
        final Map<Integer, String> effecsts_jpn;
        effecsts_jpn = new HashMap<Integer, String>();

        effecsts_jpn.put(WOODEN_BRACELET,"DEF:+8");
        // Where the English table says EVADE, this table uses a Japanese label. DEF, HP, MP, ATK,
        // INT, DEX, SPD, LUCK and ACT stay in Latin letters.
        effecsts_jpn.put(BRONZE_BRACELET,"DEF:+5\n回避率:+5%");
        effecsts_jpn.put(COPPER_BRACELET,"DEF:+21");
        effecsts_jpn.put(IRON_BRACELET,"DEF:+14\n回避率:+5%");
        effecsts_jpn.put(SILVER_BRACELET,"DEF:+14\nMP:+10%");
        effecsts_jpn.put(GEM_BRACELET,"回避率:+15%");
        effecsts_jpn.put(GOLD_BRACELET,"DEF:+40");
        effecsts_jpn.put(MOON_BRACELET,"DEF:+62\n回避率:-15%");
        effecsts_jpn.put(SUNLIGHT_BRACELET,"DEF:+60");
        effecsts_jpn.put(GUARDIAN_BRACELET,"DEF:+52\nHP:10%");
        effecsts_jpn.put(SHINING_BRACELET,"DEF:+49\nSPD:+5");
        effecsts_jpn.put(HOLY_BRACELET,"DEF:+84");
        effecsts_jpn.put(FLAME_BRACELET,"DEF:+39\nATK:+10%");
        effecsts_jpn.put(MOONLIGHT_BRACELET,"DEF:+39\nINT:+10%");
        effecsts_jpn.put(ANCIENT_BRACELET,"DEF:+39\nDEX:+10%");
        effecsts_jpn.put(HERO_BRACELET,"DEF:+112");
        effecsts_jpn.put(INCARNATION_BRACELET,"DEF:65\n回避率:+10");
        effecsts_jpn.put(ROYAL_BRACELET,"DEF:+71\nHP:+15%");
        effecsts_jpn.put(SAGE_BRACELET,"DEF:+71\nMP:+15%");
        effecsts_jpn.put(HEAVEN_BRACELET,"DEF:+71\nSPD:+10");

        effecsts_jpn.put(LIFE_RING,"HP:+5%");
        effecsts_jpn.put(GOBLIN_RING,"MP:+5%");
        effecsts_jpn.put(MASTER_RING,"HP:+10%\nMP+10%");
        effecsts_jpn.put(AMBER_RING,"HP:+10%");
        effecsts_jpn.put(MYSTERY_RING,"MP:+10%");
        // HIT and CRITICAL also switch to Japanese labels here, while the values stay the same as
        // in the English table.
        effecsts_jpn.put(HUNTER_RING,"命中率:10%");
        effecsts_jpn.put(EXPERT_RING,"クリティカル率:+10%");
        effecsts_jpn.put(SONIC_RING,"SPD:+50");
        effecsts_jpn.put(ENVY_RING,"HP:+15%\nMP+15%");
        effecsts_jpn.put(SOLDIER_RING,"ATK:10%");
        effecsts_jpn.put(HARD_RING,"DEF:10%");
        effecsts_jpn.put(SAGE_RING,"INT:10%");
        effecsts_jpn.put(CRAFTSMAN_RING,"DEX:10%");
        effecsts_jpn.put(GOOD_LUCK_RING,"LUCK:10%");
        effecsts_jpn.put(WILL_RING,"ACT:+1");
        // The three rings that read "Disable:" in English get a single Japanese phrase with no
        // colon here. Code that splits effect texts on a colon must not assume one is present.
        effecsts_jpn.put(HERB_RING,"毒無効化");
        effecsts_jpn.put(BELIEF_RING,"麻痺無効化");
        effecsts_jpn.put(MEMORY_RING,"忘失無効化");
        effecsts_jpn.put(ANGEL_RING,"HP:+20%");
        effecsts_jpn.put(CHAOS_RING,"MP:+20%");

        // Last table assigned. From here every final map field is set, and no further writes
        // through them are possible.
        EFFECT_JPN = Collections.unmodifiableMap(effecsts_jpn);
    }
}
