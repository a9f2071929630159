/*
 * Maps trophy IDs 0 through 99 to display labels, with one table of English labels and one of
 * Japanese-text labels. Each ID sits in a private constant and is exposed through a public static
 * getter. Two static initializer blocks call those getters to fill a HashMap per language, then
 * publish each map as an unmodifiable view. Callers pass an ID, usually taken from one of the
 * getters, to getString, which calls S.isJpn() each time and reads from the matching map. Calling
 * getString first runs class initialization, so both maps are complete before any lookup.
 */
package com.game.wadachi.PixelStrategy.Constant;

import com.game.wadachi.PixelStrategy.S;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static. Once the static initializers finish, the class holds no changeable
 * state, because both maps are published read-only and every ID constant is final.
 */
public class MyString_Trophy {

    /**
     * Holds the English labels keyed by trophy ID. It is assigned exactly once, at the end of the
     * static block that follows, and is read only through getString. Because of the unmodifiable
     * wrapper, any put or remove on it throws UnsupportedOperationException.
     */
    private static final Map<Integer, String> TROPHY_MAP_ENG;
    static {
        // The map is filled locally and stored in the field only after the last put, so the field
        // never holds a partly built map. HashMap.put replaces an existing entry without warning.
        // If two getters ever returned the same ID, the later label here would win, and one trophy
        // would silently show another's name.
        Map<Integer, String> aMap = new HashMap<>();
        // Capture ranks take IDs 0 to 29, and each label number is the ID plus one. For example,
        // getCaptureRank10() returns 9, and getString(9) gives "CaptureRank:10" in English.
        aMap.put(getCaptureRank1(), "CaptureRank:1");
        aMap.put(getCaptureRank2(), "CaptureRank:2");
        aMap.put(getCaptureRank3(), "CaptureRank:3");
        aMap.put(getCaptureRank4(), "CaptureRank:4");
        aMap.put(getCaptureRank5(), "CaptureRank:5");
        aMap.put(getCaptureRank6(), "CaptureRank:6");
        aMap.put(getCaptureRank7(), "CaptureRank:7");
        aMap.put(getCaptureRank8(), "CaptureRank:8");
        aMap.put(getCaptureRank9(), "CaptureRank:9");
        aMap.put(getCaptureRank10(), "CaptureRank:10");
        aMap.put(getCaptureRank11(), "CaptureRank:11");
        aMap.put(getCaptureRank12(), "CaptureRank:12");
        aMap.put(getCaptureRank13(), "CaptureRank:13");
        aMap.put(getCaptureRank14(), "CaptureRank:14");
        aMap.put(getCaptureRank15(), "CaptureRank:15");
        aMap.put(getCaptureRank16(), "CaptureRank:16");
        aMap.put(getCaptureRank17(), "CaptureRank:17");
        aMap.put(getCaptureRank18(), "CaptureRank:18");
        aMap.put(getCaptureRank19(), "CaptureRank:19");
        aMap.put(getCaptureRank20(), "CaptureRank:20");
        aMap.put(getCaptureRank21(), "CaptureRank:21");
        aMap.put(getCaptureRank22(), "CaptureRank:22");
        aMap.put(getCaptureRank23(), "CaptureRank:23");
        aMap.put(getCaptureRank24(), "CaptureRank:24");
        aMap.put(getCaptureRank25(), "CaptureRank:25");
        aMap.put(getCaptureRank26(), "CaptureRank:26");
        aMap.put(getCaptureRank27(), "CaptureRank:27");
        aMap.put(getCaptureRank28(), "CaptureRank:28");
        aMap.put(getCaptureRank29(), "CaptureRank:29");
        aMap.put(getCaptureRank30(), "CaptureRank:30");

        // Alone soldier ranks follow directly at IDs 30 to 35, so each label number is the ID
        // minus 29. ID 32 becomes "AloneSoldier:3".
        aMap.put(getAloneSoldierRank1(), "AloneSoldier:1");
        aMap.put(getAloneSoldierRank2(), "AloneSoldier:2");
        aMap.put(getAloneSoldierRank3(), "AloneSoldier:3");
        aMap.put(getAloneSoldierRank4(), "AloneSoldier:4");
        aMap.put(getAloneSoldierRank5(), "AloneSoldier:5");
        aMap.put(getAloneSoldierRank6(), "AloneSoldier:6");

        // Quick mission ranks occupy IDs 36 to 41, so the label number is the ID minus 35. ID 41
        // maps to "QuickMission:6".
        aMap.put(getQuickMissionRank1(), "QuickMission:1");
        aMap.put(getQuickMissionRank2(), "QuickMission:2");
        aMap.put(getQuickMissionRank3(), "QuickMission:3");
        aMap.put(getQuickMissionRank4(), "QuickMission:4");
        aMap.put(getQuickMissionRank5(), "QuickMission:5");
        aMap.put(getQuickMissionRank6(), "QuickMission:6");

        // Seven titles with no rank suffix use IDs 42 to 48, between the numbered series above and
        // below.
        aMap.put(getPOWERFUL(), "Powerful");
        aMap.put(getBREAKER(), "Breaker");
        aMap.put(getDESTROYER(), "Destroyer");
        aMap.put(getTheStrongest(), "The Strongest");
        aMap.put(getSkillExpert(), "Skill Expert");
        aMap.put(getWeaponsExpert(), "Weapon Expert");
        aMap.put(getLivingLegend(), "Living Legend");

        // Weapons collector ranks use IDs 49 to 53, so ID 49 is rank 1 and ID 53 is rank 5.
        aMap.put(getWeaponsCollectorRank1(), "WeaponsCollectorRank:1");
        aMap.put(getWeaponsCollectorRank2(), "WeaponsCollectorRank:2");
        aMap.put(getWeaponsCollectorRank3(), "WeaponsCollectorRank:3");
        aMap.put(getWeaponsCollectorRank4(), "WeaponsCollectorRank:4");
        aMap.put(getWeaponsCollectorRank5(), "WeaponsCollectorRank:5");

        // Accessories collector ranks use IDs 54 to 58. ID 56 yields "AccessoriesCollectorRank:3".
        aMap.put(getAccessoriesCollectorRank1(), "AccessoriesCollectorRank:1");
        aMap.put(getAccessoriesCollectorRank2(), "AccessoriesCollectorRank:2");
        aMap.put(getAccessoriesCollectorRank3(), "AccessoriesCollectorRank:3");
        aMap.put(getAccessoriesCollectorRank4(), "AccessoriesCollectorRank:4");
        aMap.put(getAccessoriesCollectorRank5(), "AccessoriesCollectorRank:5");

        // The five titles from getECONOMIZER() to getBANK() cover IDs 59 to 63 in the order
        // listed.
        aMap.put(getECONOMIZER(), "Economizer");
        aMap.put(getRICH(), "Rich");
        aMap.put(getWEALTHY(), "Wealthy");
        aMap.put(getMILLIONAIRE(), "Millionaire");
        aMap.put(getBANK(), "Bank");

        // This is the longest run of single titles: 28 entries covering IDs 64 to 91 in put order.
        // Keeping the order matched to the ID order makes a skipped or repeated getter easy to
        // spot.
        aMap.put(getOneTurnKiller(), "One Turn Killer");
        aMap.put(getHeroGuild(), "Heroes Guild");
        aMap.put(getEMPTY(), "Empty");
        aMap.put(getOneManArmy(), "One Man Army");
        aMap.put(getSKILLFULNESS(), "Skillfulness");
        aMap.put(getSAGE(), "Great Sage");
        aMap.put(getMovingWall(), "Moving Wall");
        aMap.put(getLuckyStar(), "Lucky Star");
        aMap.put(getGreatSwordMan(), "Great SwordMan");
        aMap.put(getGreatArcher(), "Great Archer");
        aMap.put(getHonoraryKnight(), "Honorary Knight");
        aMap.put(getBrilliantBunches(), "Brilliant Bunches");
        aMap.put(getCoolSniper(), "Cool Sniper");
        aMap.put(getAuthorityInSorcerer(), "Authority in Sorcerer");
        aMap.put(getShowyAssassin(), "Showy Assassin");
        aMap.put(getRedCloakScientist(), "Red Cloak Scientist");
        aMap.put(getUnsungHero(), "Unsung Hero");
        aMap.put(getChaosLancer(), "Chaos Lancer");
        aMap.put(getNINJA(), "Ninja");
        aMap.put(getMagicianKing(), "Magician King");
        aMap.put(getUltimateHealer(), "Ultimate Healer");
        aMap.put(getThreeTurnLegend(), "Three Turn Legend");
        aMap.put(getAnotherLife(), "Another Life");
        aMap.put(getPOISONER(), "Poisoner");
        aMap.put(getToughMind(), "Tough Mind");
        aMap.put(getNoDamageReturn(), "No Damage Return");
        aMap.put(getSPY(), "Spy");
        aMap.put(getShadowKiller(), "Shadow Killer");

        // Seven weapon-type titles take IDs 92 to 98.
        aMap.put(getSwordMaster(), "Sword Master");
        aMap.put(getHeavyWeaponMaster(), "HeavyWeapons Master");
        aMap.put(getShortBowMaster(), "ShortBow Master");
        aMap.put(getLongBowMaster(), "LongBow Master");
        aMap.put(getKnifeMaster(), "Knife Master");
        aMap.put(getSpearMaster(), "Spear Master");
        aMap.put(getWandMaster(), "Wand Master");

        // ID 99 is the highest key. getString returns null for 100 and above, and for any negative
        // ID, because no entry exists for them.
        aMap.put(getTrueFinalBoss(), "True Final Boss");
        // The wrapper makes the published map read-only. The local aMap goes out of scope when
        // this block ends, so no code can change the entries behind the view afterwards.
        TROPHY_MAP_ENG = Collections.unmodifiableMap(aMap);
    }


    /**
     * Holds the Japanese-text labels under the same IDs as TROPHY_MAP_ENG. getString picks one map
     * per call, so every ID added to one block needs a matching put in the other. Otherwise that
     * trophy returns null in one language and a label in the other.
     */
    private static final Map<Integer, String> TROPHY_MAP_JPN;
    static {
        // Built with the same 100 getter calls in the same order as the English block, so the key
        // sets of the two maps currently match.
        Map<Integer, String> aMap = new HashMap<>();
        // The Japanese rank labels keep the same ":N" suffix as the English ones. ID 0 ends in
        // ":1" and ID 29 ends in ":30".
        aMap.put(getCaptureRank1(), "攻略ランク:1");
        aMap.put(getCaptureRank2(), "攻略ランク:2");
        aMap.put(getCaptureRank3(), "攻略ランク:3");
        aMap.put(getCaptureRank4(), "攻略ランク:4");
        aMap.put(getCaptureRank5(), "攻略ランク:5");
        aMap.put(getCaptureRank6(), "攻略ランク:6");
        aMap.put(getCaptureRank7(), "攻略ランク:7");
        aMap.put(getCaptureRank8(), "攻略ランク:8");
        aMap.put(getCaptureRank9(), "攻略ランク:9");
        aMap.put(getCaptureRank10(), "攻略ランク:10");
        aMap.put(getCaptureRank11(), "攻略ランク:11");
        aMap.put(getCaptureRank12(), "攻略ランク:12");
        aMap.put(getCaptureRank13(), "攻略ランク:13");
        aMap.put(getCaptureRank14(), "攻略ランク:14");
        aMap.put(getCaptureRank15(), "攻略ランク:15");
        aMap.put(getCaptureRank16(), "攻略ランク:16");
        aMap.put(getCaptureRank17(), "攻略ランク:17");
        aMap.put(getCaptureRank18(), "攻略ランク:18");
        aMap.put(getCaptureRank19(), "攻略ランク:19");
        aMap.put(getCaptureRank20(), "攻略ランク:20");
        aMap.put(getCaptureRank21(), "攻略ランク:21");
        aMap.put(getCaptureRank22(), "攻略ランク:22");
        aMap.put(getCaptureRank23(), "攻略ランク:23");
        aMap.put(getCaptureRank24(), "攻略ランク:24");
        aMap.put(getCaptureRank25(), "攻略ランク:25");
        aMap.put(getCaptureRank26(), "攻略ランク:26");
        aMap.put(getCaptureRank27(), "攻略ランク:27");
        aMap.put(getCaptureRank28(), "攻略ランク:28");
        aMap.put(getCaptureRank29(), "攻略ランク:29");
        aMap.put(getCaptureRank30(), "攻略ランク:30");

        // Same ID span, 30 to 35, and the same suffix offset of minus 29 as the English alone
        // soldier ranks.
        aMap.put(getAloneSoldierRank1(), "孤高の戦士:1");
        aMap.put(getAloneSoldierRank2(), "孤高の戦士:2");
        aMap.put(getAloneSoldierRank3(), "孤高の戦士:3");
        aMap.put(getAloneSoldierRank4(), "孤高の戦士:4");
        aMap.put(getAloneSoldierRank5(), "孤高の戦士:5");
        aMap.put(getAloneSoldierRank6(), "孤高の戦士:6");

        // IDs 36 to 41, each with the same ":N" numbering as the English block.
        aMap.put(getQuickMissionRank1(), "クイックミッション:1");
        aMap.put(getQuickMissionRank2(), "クイックミッション:2");
        aMap.put(getQuickMissionRank3(), "クイックミッション:3");
        aMap.put(getQuickMissionRank4(), "クイックミッション:4");
        aMap.put(getQuickMissionRank5(), "クイックミッション:5");
        aMap.put(getQuickMissionRank6(), "クイックミッション:6");

        // IDs 42 to 48, in the same order as their English counterparts.
        aMap.put(getPOWERFUL(), "強者");
        aMap.put(getBREAKER(), "破壊者");
        aMap.put(getDESTROYER(), "破壊神");
        aMap.put(getTheStrongest(), "鬼神");
        aMap.put(getSkillExpert(), "スキルの達人");
        aMap.put(getWeaponsExpert(), "武器の達人");
        aMap.put(getLivingLegend(), "生きる伝説");

        // IDs 49 to 58 again form two five-rank series, weapons first and accessories second,
        // matching the English block.
        aMap.put(getWeaponsCollectorRank1(), "武器収集家:1");
        aMap.put(getWeaponsCollectorRank2(), "武器収集家:2");
        aMap.put(getWeaponsCollectorRank3(), "武器収集家:3");
        aMap.put(getWeaponsCollectorRank4(), "武器収集家:4");
        aMap.put(getWeaponsCollectorRank5(), "武器収集家:5");

        aMap.put(getAccessoriesCollectorRank1(), "アクセサリー収集家:1");
        aMap.put(getAccessoriesCollectorRank2(), "アクセサリー収集家:2");
        aMap.put(getAccessoriesCollectorRank3(), "アクセサリー収集家:3");
        aMap.put(getAccessoriesCollectorRank4(), "アクセサリー収集家:4");
        aMap.put(getAccessoriesCollectorRank5(), "アクセサリー収集家:5");

        // IDs 59 to 63, paired line for line with the English entries.
        aMap.put(getECONOMIZER(), "倹約家");
        aMap.put(getRICH(), "金持ち");
        aMap.put(getWEALTHY(), "富豪");
        aMap.put(getMILLIONAIRE(), "ミリオネア");
        aMap.put(getBANK(), "歩く銀行");

        // IDs 64 to 91. The put order matches the English block line for line, so comparing the
        // two blocks side by side shows any missing or swapped key.
        aMap.put(getOneTurnKiller(), "ワンターン・キラー");
        aMap.put(getHeroGuild(), "英雄達のギルド");
        aMap.put(getEMPTY(), "空っぽの宝箱");
        aMap.put(getOneManArmy(), "脳筋");
        aMap.put(getSKILLFULNESS(), "匠");
        aMap.put(getSAGE(), "頭脳派");
        aMap.put(getMovingWall(), "動く壁");
        aMap.put(getLuckyStar(), "ラッキー・スター");
        aMap.put(getGreatSwordMan(), "勇者");
        aMap.put(getGreatArcher(), "伝説の弓使い");
        aMap.put(getHonoraryKnight(), "終身名誉騎士");
        aMap.put(getBrilliantBunches(), "栄光のツインテール");
        aMap.put(getCoolSniper(), "クール・スナイパー");
        aMap.put(getAuthorityInSorcerer(), "呪術の権威");
        aMap.put(getShowyAssassin(), "目立ちすぎるアサシン");
        aMap.put(getRedCloakScientist(), "赤マントの科学者");
        aMap.put(getUnsungHero(), "縁の下の力持ち");
        aMap.put(getChaosLancer(), "カオス・ランサー");
        aMap.put(getNINJA(), "忍者");
        aMap.put(getMagicianKing(), "魔法王");
        aMap.put(getUltimateHealer(), "アルティメット・ヒーラー");
        aMap.put(getThreeTurnLegend(), "スリーターン・レジェンド");
        aMap.put(getAnotherLife(), "第二の人生");
        aMap.put(getPOISONER(), "毒使い");
        aMap.put(getToughMind(), "折れない心");
        aMap.put(getNoDamageReturn(), "無傷の帰還");
        aMap.put(getSPY(), "スパイ");
        aMap.put(getShadowKiller(), "地獄の使者");

        // IDs 92 to 98, the same seven getters as the English block.
        aMap.put(getSwordMaster(), "ソード・マスター");
        aMap.put(getHeavyWeaponMaster(), "ヘビーウェポン・マスター");
        aMap.put(getShortBowMaster(), "ショートボウ・マスター");
        aMap.put(getLongBowMaster(), "ロングボウ・マスター");
        aMap.put(getKnifeMaster(), "ナイフ・マスター");
        aMap.put(getSpearMaster(), "スピア・マスター");
        aMap.put(getWandMaster(), "ワンド・マスター");

        aMap.put(getTrueFinalBoss(), "本当のラスボス");
        // As in the English block, the local map is wrapped before it is assigned. The field
        // therefore only ever refers to the complete read-only view.
        TROPHY_MAP_JPN = Collections.unmodifiableMap(aMap);
    }

    /**
     * Returns the label for aStringId in the language chosen at the moment of the call. Nothing is
     * cached, so a change in what S.isJpn() returns takes effect on the next lookup. An ID with no
     * entry, such as -1 or 100, yields null rather than an exception, so callers that show the
     * result need to handle null. The int argument is autoboxed to Integer, which matches the
     * Integer keys stored by the static blocks.
     */
    public static String getString(int aStringId){
        // Only one map is read per call. Any result other than true from S.isJpn() selects the
        // English map, so English is what callers get by default.
        return S.isJpn() ? TROPHY_MAP_JPN.get(aStringId) : TROPHY_MAP_ENG.get(aStringId);
    }

    /**
     * Each trophy getter returns the constant ID below it. The static blocks above call these
     * getters during class initialization; the constants are compile-time constants, so the result
     * does not depend on where they sit in the file. These IDs act as the lookup keys in both maps.
     * Changing one moves a name to a different key, so any ID stored or passed elsewhere would then
     * point at a different trophy.
     */
    public static int getCaptureRank1() {
        return CAPTURE_RANK_1;
    }
    /**
     * Beyond what the getter comment covers, each of these constants must stay a literal. If one
     * were set from a method call or another non-constant expression, it would still hold the
     * default 0 while the static blocks above run. Its label would then overwrite the entry for ID
     * 0 in both maps.
     */
    private static final int CAPTURE_RANK_1 = 0;

    public static int getCaptureRank2() {
        return CAPTURE_RANK_2;
    }
    /**
     * Capture rank IDs rise by one per rank, from 0 for rank 1 up to 29 for rank 30.
     */
    private static final int CAPTURE_RANK_2 = 1;

    public static int getCaptureRank3() {
        return CAPTURE_RANK_3;
    }
    private static final int CAPTURE_RANK_3 = 2;

    public static int getCaptureRank4() {
        return CAPTURE_RANK_4;
    }
    private static final int CAPTURE_RANK_4 = 3;

    public static int getCaptureRank5() {
        return CAPTURE_RANK_5;
    }
    private static final int CAPTURE_RANK_5 = 4;

    public static int getCaptureRank6() {
        return CAPTURE_RANK_6;
    }
    private static final int CAPTURE_RANK_6 = 5;

    public static int getCaptureRank7() {
        return CAPTURE_RANK_7;
    }
    private static final int CAPTURE_RANK_7 = 6;

    public static int getCaptureRank8() {
        return CAPTURE_RANK_8;
    }
    private static final int CAPTURE_RANK_8 = 7;

    public static int getCaptureRank9() {
        return CAPTURE_RANK_9;
    }
    private static final int CAPTURE_RANK_9 = 8;

    public static int getCaptureRank10() {
        return CAPTURE_RANK_10;
    }
    private static final int CAPTURE_RANK_10 = 9;

    public static int getCaptureRank11() {
        return CAPTURE_RANK_11;
    }
    private static final int CAPTURE_RANK_11 = 10;

    public static int getCaptureRank12() {
        return CAPTURE_RANK_12;
    }
    private static final int CAPTURE_RANK_12 = 11;

    public static int getCaptureRank13() {
        return CAPTURE_RANK_13;
    }
    private static final int CAPTURE_RANK_13 = 12;

    public static int getCaptureRank14() {
        return CAPTURE_RANK_14;
    }
    private static final int CAPTURE_RANK_14 = 13;

    public static int getCaptureRank15() {
        return CAPTURE_RANK_15;
    }
    private static final int CAPTURE_RANK_15 = 14;

    public static int getCaptureRank16() {
        return CAPTURE_RANK_16;
    }
    private static final int CAPTURE_RANK_16 = 15;

    public static int getCaptureRank17() {
        return CAPTURE_RANK_17;
    }
    private static final int CAPTURE_RANK_17 = 16;

    public static int getCaptureRank18() {
        return CAPTURE_RANK_18;
    }
    private static final int CAPTURE_RANK_18 = 17;

    public static int getCaptureRank19() {
        return CAPTURE_RANK_19;
    }
    private static final int CAPTURE_RANK_19 = 18;

    public static int getCaptureRank20() {
        return CAPTURE_RANK_20;
    }
    private static final int CAPTURE_RANK_20 = 19;

    public static int getCaptureRank21() {
        return CAPTURE_RANK_21;
    }
    private static final int CAPTURE_RANK_21 = 20;

    public static int getCaptureRank22() {
        return CAPTURE_RANK_22;
    }
    private static final int CAPTURE_RANK_22 = 21;

    public static int getCaptureRank23() {
        return CAPTURE_RANK_23;
    }
    private static final int CAPTURE_RANK_23 = 22;

    public static int getCaptureRank24() {
        return CAPTURE_RANK_24;
    }
    private static final int CAPTURE_RANK_24 = 23;

    public static int getCaptureRank25() {
        return CAPTURE_RANK_25;
    }
    private static final int CAPTURE_RANK_25 = 24;

    public static int getCaptureRank26() {
        return CAPTURE_RANK_26;
    }
    private static final int CAPTURE_RANK_26 = 25;

    public static int getCaptureRank27() {
        return CAPTURE_RANK_27;
    }
    private static final int CAPTURE_RANK_27 = 26;

    public static int getCaptureRank28() {
        return CAPTURE_RANK_28;
    }
    private static final int CAPTURE_RANK_28 = 27;

    public static int getCaptureRank29() {
        return CAPTURE_RANK_29;
    }
    private static final int CAPTURE_RANK_29 = 28;

    public static int getCaptureRank30() {
        return CAPTURE_RANK_30;
    }
    /**
     * This is the last capture rank. The next series starts at 30 with no gap, and the pattern
     * continues, so every ID from 0 to 99 is used exactly once.
     */
    private static final int CAPTURE_RANK_30 = 29;

    public static int getAloneSoldierRank1() {
        return ALONE_SOLDIER_RANK_1;
    }
    /**
     * First of six alone soldier IDs, 30 through 35.
     */
    private static final int ALONE_SOLDIER_RANK_1 = 30;

    public static int getAloneSoldierRank2() {
        return ALONE_SOLDIER_RANK_2;
    }
    private static final int ALONE_SOLDIER_RANK_2 = 31;

    public static int getAloneSoldierRank3() {
        return ALONE_SOLDIER_RANK_3;
    }
    private static final int ALONE_SOLDIER_RANK_3 = 32;

    public static int getAloneSoldierRank4() {
        return ALONE_SOLDIER_RANK_4;
    }
    private static final int ALONE_SOLDIER_RANK_4 = 33;

    public static int getAloneSoldierRank5() {
        return ALONE_SOLDIER_RANK_5;
    }
    private static final int ALONE_SOLDIER_RANK_5 = 34;

    public static int getAloneSoldierRank6() {
        return ALONE_SOLDIER_RANK_6;
    }
    /**
     * Last alone soldier ID. Quick mission ranks begin at the next value, 36.
     */
    private static final int ALONE_SOLDIER_RANK_6 = 35;

    public static int getQuickMissionRank1() {
        return QUICK_MISSION_RANK_1;
    }
    /**
     * First of six quick mission IDs, 36 through 41.
     */
    private static final int QUICK_MISSION_RANK_1 = 36;

    public static int getQuickMissionRank2() {
        return QUICK_MISSION_RANK_2;
    }
    private static final int QUICK_MISSION_RANK_2 = 37;

    public static int getQuickMissionRank3() {
        return QUICK_MISSION_RANK_3;
    }
    private static final int QUICK_MISSION_RANK_3 = 38;

    public static int getQuickMissionRank4() {
        return QUICK_MISSION_RANK_4;
    }
    private static final int QUICK_MISSION_RANK_4 = 39;

    public static int getQuickMissionRank5() {
        return QUICK_MISSION_RANK_5;
    }
    private static final int QUICK_MISSION_RANK_5 = 40;

    public static int getQuickMissionRank6() {
        return QUICK_MISSION_RANK_6;
    }
    private static final int QUICK_MISSION_RANK_6 = 41;

    public static int getPOWERFUL() {
        return POWERFUL;
    }
    /**
     * Unnumbered titles begin at 42. POWERFUL, BREAKER and DESTROYER take 42, 43 and 44.
     */
    private static final int POWERFUL = 42;

    public static int getBREAKER() {
        return BREAKER;
    }
    private static final int BREAKER = 43;

    public static int getDESTROYER() {
        return DESTROYER;
    }
    private static final int DESTROYER = 44;

    public static int getTheStrongest() {
        return THE_STRONGEST;
    }
    private static final int THE_STRONGEST = 45;

    public static int getSkillExpert() {
        return SKILL_EXPERT;
    }
    private static final int SKILL_EXPERT = 46;

    public static int getWeaponsExpert() {
        return WEAPONS_EXPERT;
    }
    private static final int WEAPONS_EXPERT = 47;

    public static int getLivingLegend() {
        return LIVING_LEGEND;
    }
    /**
     * LIVING_LEGEND at 48 ends the seven unnumbered titles that started at 42.
     */
    private static final int LIVING_LEGEND = 48;

    public static int getWeaponsCollectorRank1() {
        return WEAPONS_COLLECTOR_RANK_1;
    }
    /**
     * First of five weapons collector IDs, 49 through 53.
     */
    private static final int WEAPONS_COLLECTOR_RANK_1 = 49;

    public static int getWeaponsCollectorRank2() {
        return WEAPONS_COLLECTOR_RANK_2;
    }
    private static final int WEAPONS_COLLECTOR_RANK_2 = 50;

    public static int getWeaponsCollectorRank3() {
        return WEAPONS_COLLECTOR_RANK_3;
    }
    private static final int WEAPONS_COLLECTOR_RANK_3 = 51;

    public static int getWeaponsCollectorRank4() {
        return WEAPONS_COLLECTOR_RANK_4;
    }
    private static final int WEAPONS_COLLECTOR_RANK_4 = 52;

    public static int getWeaponsCollectorRank5() {
        return WEAPONS_COLLECTOR_RANK_5;
    }
    private static final int WEAPONS_COLLECTOR_RANK_5 = 53;

    public static int getAccessoriesCollectorRank1() {
        return ACCESSORIES_COLLECTOR_RANK_1;
    }
    /**
     * First of five accessories collector IDs, 54 through 58.
     */
    private static final int ACCESSORIES_COLLECTOR_RANK_1 = 54;

    public static int getAccessoriesCollectorRank2() {
        return ACCESSORIES_COLLECTOR_RANK_2;
    }
    private static final int ACCESSORIES_COLLECTOR_RANK_2 = 55;

    public static int getAccessoriesCollectorRank3() {
        return ACCESSORIES_COLLECTOR_RANK_3;
    }
    private static final int ACCESSORIES_COLLECTOR_RANK_3 = 56;

    public static int getAccessoriesCollectorRank4() {
        return ACCESSORIES_COLLECTOR_RANK_4;
    }
    private static final int ACCESSORIES_COLLECTOR_RANK_4 = 57;

    public static int getAccessoriesCollectorRank5() {
        return ACCESSORIES_COLLECTOR_RANK_5;
    }
    private static final int ACCESSORIES_COLLECTOR_RANK_5 = 58;

    public static int getECONOMIZER() {
        return ECONOMIZER;
    }
    /**
     * ECONOMIZER through BANK take 59 through 63, one step apart.
     */
    private static final int ECONOMIZER = 59;

    public static int getRICH() {
        return RICH;
    }
    private static final int RICH = 60;

    public static int getWEALTHY() {
        return WEALTHY;
    }
    private static final int WEALTHY = 61;

    public static int getMILLIONAIRE() {
        return MILLIONAIRE;
    }
    private static final int MILLIONAIRE = 62;

    public static int getBANK() {
        return BANK;
    }
    private static final int BANK = 63;

    public static int getOneTurnKiller() {
        return ONE_TURN_KILLER;
    }
    /**
     * Starts the run of 28 single titles that ends with SHADOW_KILLER at 91.
     */
    private static final int ONE_TURN_KILLER = 64;

    public static int getHeroGuild() {
        return HERO_GUILD;
    }
    private static final int HERO_GUILD = 65;

    public static int getEMPTY() {
        return EMPTY;
    }
    private static final int EMPTY = 66;

    public static int getOneManArmy() {
        return ONE_MAN_ARMY;
    }
    private static final int ONE_MAN_ARMY = 67;

    public static int getSKILLFULNESS() {
        return SKILLFULNESS;
    }
    private static final int SKILLFULNESS = 68;

    public static int getSAGE() {
        return SAGE;
    }
    private static final int SAGE = 69;

    public static int getMovingWall() {
        return MOVING_WALL;
    }
    private static final int MOVING_WALL = 70;

    public static int getLuckyStar() {
        return LUCKY_STAR;
    }
    private static final int LUCKY_STAR = 71;

    public static int getGreatSwordMan() {
        return GREAT_SWORD_MAN;
    }
    private static final int GREAT_SWORD_MAN = 72;

    public static int getGreatArcher() {
        return GREAT_ARCHER;
    }
    private static final int GREAT_ARCHER = 73;

    public static int getHonoraryKnight() {
        return HONORARY_KNIGHT;
    }
    private static final int HONORARY_KNIGHT = 74;

    public static int getBrilliantBunches() {
        return BRILLIANT_BUNCHES;
    }
    private static final int BRILLIANT_BUNCHES = 75;

    public static int getCoolSniper() {
        return COOL_SNIPER;
    }
    private static final int COOL_SNIPER = 76;

    public static int getAuthorityInSorcerer() {
        return AUTHORITY_IN_SORCERER;
    }
    private static final int AUTHORITY_IN_SORCERER = 77;

    public static int getShowyAssassin() {
        return SHOWY_ASSASSIN;
    }
    private static final int SHOWY_ASSASSIN = 78;

    public static int getRedCloakScientist() {
        return RED_CLOAK_SCIENTIST;
    }
    private static final int RED_CLOAK_SCIENTIST = 79;

    public static int getUnsungHero() {
        return UNSUNG_HERO;
    }
    private static final int UNSUNG_HERO = 80;

    public static int getChaosLancer() {
        return CHAOS_LANCER;
    }
    private static final int CHAOS_LANCER = 81;

    public static int getNINJA() {
        return NINJA;
    }
    private static final int NINJA = 82;

    public static int getMagicianKing() {
        return MAGICIAN_KING;
    }
    private static final int MAGICIAN_KING = 83;

    public static int getUltimateHealer() {
        return ULTIMATE_HEALER;
    }
    private static final int ULTIMATE_HEALER = 84;

    public static int getThreeTurnLegend() {
        return THREE_TURN_LEGEND;
    }
    private static final int THREE_TURN_LEGEND = 85;

    public static int getAnotherLife() {
        return ANOTHER_LIFE;
    }
    private static final int ANOTHER_LIFE = 86;

    public static int getPOISONER() {
        return POISONER;
    }
    private static final int POISONER = 87;

    public static int getToughMind() {
        return TOUGH_MIND;
    }
    private static final int TOUGH_MIND = 88;

    public static int getNoDamageReturn() {
        return NO_DAMAGE_RETURN;
    }
    private static final int NO_DAMAGE_RETURN = 89;

    public static int getSPY() {
        return SPY;
    }
    private static final int SPY = 90;

    public static int getShadowKiller() {
        return SHADOW_KILLER;
    }
    /**
     * Ends the 28-title run begun by ONE_TURN_KILLER at 64, since 64 plus 27 is 91.
     */
    private static final int SHADOW_KILLER = 91;

    public static int getSwordMaster() {
        return SWORD_MASTER;
    }
    /**
     * Weapon master titles take 92 through 98, from SWORD_MASTER to WAND_MASTER.
     */
    private static final int SWORD_MASTER = 92;

    public static int getHeavyWeaponMaster() {
        return HEAVY_WEAPON_MASTER;
    }
    private static final int HEAVY_WEAPON_MASTER = 93;

    public static int getShortBowMaster() {
        return SHORT_BOW_MASTER;
    }
    private static final int SHORT_BOW_MASTER = 94;

    public static int getLongBowMaster() {
        return LONG_BOW_MASTER;
    }
    private static final int LONG_BOW_MASTER = 95;

    public static int getKnifeMaster() {
        return KNIFE_MASTER;
    }
    private static final int KNIFE_MASTER = 96;

    public static int getSpearMaster() {
        return SPEAR_MASTER;
    }
    private static final int SPEAR_MASTER = 97;

    public static int getWandMaster() {
        return WAND_MASTER;
    }
    private static final int WAND_MASTER = 98;

    public static int getTrueFinalBoss() {
        return TRUE_FINAL_BOSS;
    }
    /**
     * This is the highest trophy ID. A new trophy would take 100, and it needs a getter and
     * constant here plus one put in each static block, or getString returns null for it in the
     * language that lacks it.
     */
    private static final int TRUE_FINAL_BOSS = 99;

}
