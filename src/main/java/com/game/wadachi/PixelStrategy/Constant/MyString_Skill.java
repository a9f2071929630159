/*
 * Holds the display text for every battle skill in English and Japanese and hands it out by
 * integer key. Each skill owns a block of four consecutive keys that starts at a multiple of four:
 * offset 0 is the name, 1 the range label, 2 the description and 3 the icon file name, so the 29
 * skills fill keys 0 to 115. A static initializer fills one English and one Japanese map with the
 * same keys and then wraps both read-only. getString reads from whichever map S.isJpn() selects at
 * the moment of the call. The key constants are private, so callers first fetch a key through a
 * getter and then pass it to getString.
 */
package com.game.wadachi.PixelStrategy.Constant;

import com.game.wadachi.PixelStrategy.S;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static-only holder with no instance state; both tables are assigned once during class
 * initialization and never replaced afterwards.
 */
public class MyString_Skill {

    /**
     * Name keys sit at offset 0 of each skill's block, so every value in this group is a multiple
     * of four; for example NAME_THUNDER is 20, so Thunder uses keys 20 to 23. Declaration order
     * does not follow the values (NAME_GUARD 28 is listed before NAME_CYCLONE 24), so check the
     * numbers, not the position, before choosing keys for another skill.
     */
    private static final int NAME_POWER_SLASH = 0;
    private static final int NAME_THROW_SLASH = 4;
    private static final int NAME_CRASH = 8;
    private static final int NAME_ARROW_I = 12;
    private static final int NAME_FIRR = 16;
    private static final int NAME_THUNDER = 20;
    private static final int NAME_GUARD = 28;
    private static final int NAME_CYCLONE = 24;
    private static final int NAME_POWER_SHOT = 32;
    private static final int NAME_STEP = 36;
    private static final int NAME_HEAVY = 40;
    private static final int NAME_MAGICAL = 44;
    private static final int NAME_HEAL = 48;
    private static final int NAME_CURE = 52;
    private static final int NAME_MULTI_HEAL = 56;
    private static final int NAME_PARALYSIS = 60;
    private static final int NAME_INS = 64;
    private static final int NAME_CURSE = 68;
    private static final int NAME_FORGET = 72;
    private static final int NAME_AWAY = 80;
    private static final int NAME_POISON = 84;
    private static final int NAME_DEAD = 88;
    private static final int NAME_PASS = 92;
    /**
     * NAME_BREAK is declared after NAME_PASS, but its value 76 fills the block between FORGET at
     * 72 and AWAY at 80.
     */
    private static final int NAME_BREAK = 76;
    private static final int NAME_SOIL = 96;
    private static final int NAME_PLASMA = 100;
    private static final int NAME_PA_FOG = 104;
    private static final int NAME_F_FOG = 108;
    private static final int NAME_PO_FOG = 112;
    /**
     * Range keys are the name key plus one, for example RANGE_POWER_SHOT 33 = NAME_POWER_SHOT 32 +
     * 1. The stored text gives the reach and whether the skill hits one target or several.
     */
    private static final int RANGE_POWER_SLASH = 1;
    private static final int RANGE_THROW_SLASH = 5;
    private static final int RANGE_CRASH = 9;
    private static final int RANGE_ARROW_I = 13;
    private static final int RANGE_FIRE = 17;
    private static final int RANGE_THUNDER = 21;
    private static final int RANGE_CYCLONE = 25;
    private static final int RANGE_GUARD = 29;
    private static final int RANGE_POWER_SHOT = 33;
    private static final int RANGE_STEP = 37;
    private static final int RANGE_HEAVY = 41;
    private static final int RANGE_MAGICAL = 45;
    private static final int RANGE_HEAL = 49;
    private static final int RANGE_CURE = 53;
    private static final int RANGE_MULTI_HEAL = 57;
    private static final int RANGE_PARALYSIS = 61;
    private static final int RANGE_INS = 65;
    private static final int RANGE_CURSE = 69;
    private static final int RANGE_FORGET = 73;
    private static final int RANGE_AWAY = 81;
    private static final int RANGE_POISON = 85;
    private static final int RANGE_PASS = 93;
    private static final int RANGE_BREAK = 77;
    private static final int RANGE_SOIL = 97;
    private static final int RANGE_DEAD = 89;
    private static final int RANGE_PLASMA = 101;
    private static final int RANGE_PA_FOG = 105;
    private static final int RANGE_F_FOG = 109;
    private static final int RANGE_PO_FOG = 113;
    /**
     * Description keys are the name key plus two. The first two use the long DESCRIPTION_ prefix
     * and the rest use DES_, but all follow the same offset, e.g. DES_CURE 54 = NAME_CURE 52 + 2.
     */
    private static final int DESCRIPTION_POWER_SLASH = 2;
    private static final int DESCRIPTION_THROW_SLASH = 6;
    private static final int DES_CRASH = 10;
    private static final int DES_ARROW_I = 14;
    private static final int DES_FIRE = 18;
    private static final int DES_THUNDER = 22;
    private static final int DES_CYCLONE = 26;
    private static final int DES_GUARD = 30;
    private static final int DES_POWER_SHOT = 34;
    private static final int DES_STEP = 38;
    private static final int DES_HEAVY = 42;
    private static final int DES_MAGICAL = 46;
    private static final int DES_HEAL = 50;
    private static final int DES_CURE = 54;
    private static final int DES_MULTI_HEAL = 58;
    private static final int DES_PARALYSIS = 62;
    private static final int DES_INS = 66;
    private static final int DES_CURSE = 70;
    private static final int DES_FORGET = 74;
    private static final int DES_AWAY = 82;
    private static final int DES_POISON = 86;
    private static final int DES_PASS = 94;
    private static final int DES_BREAK = 78;
    private static final int DES_SOIL = 98;
    private static final int DES_DEAD = 90;
    private static final int DES_PLASMA = 102;
    private static final int DES_PA_FOG = 106;
    private static final int DES_F_FOG = 110;
    private static final int DES_PO_FOG = 114;
    /**
     * Icon keys are the name key plus three and map to image file names rather than visible text.
     * They are listed out of numeric order: ICON_POWER_SLASH 3 appears after ICON_HEAL 51.
     */
    private static final int ICON_FIRE = 19;
    private static final int ICON_THUNDER = 23;
    private static final int ICON_CYCLONE = 27;
    private static final int ICON_GUARD = 31;
    private static final int ICON_POWER_SHOT = 35;
    private static final int ICON_STEP = 39;
    private static final int ICON_HEAVY = 43;
    private static final int ICON_MAGICAL = 47;
    private static final int ICON_HEAL = 51;
    private static final int ICON_POWER_SLASH = 3;
    private static final int ICON_CRASH = 11;
    private static final int ICON_ARROW_I = 15;
    private static final int ICON_THROW_SLASH = 7;
    private static final int ICON_CURE = 55;
    private static final int ICON_MULTI_HEAL = 59;
    private static final int ICON_PARALYSIS = 63;
    private static final int ICON_INS = 67;
    private static final int ICON_CURSE = 71;
    private static final int ICON_FORGET = 75;
    private static final int ICON_BREAK = 79;
    private static final int ICON_AWAY = 83;
    private static final int ICON_POISON = 87;
    private static final int ICON_DEAD = 91;
    private static final int ICON_PASS = 95;
    private static final int ICON_SOIL = 99;
    private static final int ICON_PLASMA = 103;
    private static final int ICON_PA_FOG = 107;
    private static final int ICON_F_FOG = 111;
    private static final int ICON_PO_FOG = 115;
    /**
     * English table keyed by the constants above; assigned only at the end of the first half of
     * the static block, after the full map has been built and wrapped.
     */
    private static final Map<Integer,String> SKILL_ENG;
    /**
     * Japanese table meant to hold the same key set as SKILL_ENG; a key present in only one of
     * them makes getString return null in just that language.
     */
    private static final Map<Integer, String> SKILL_JPN;

    static {
        // Built in a local mutable HashMap first, because the wrapped map assigned to the final
        // field rejects put calls. Entries are added per skill in name, range, description, icon
        // order, but the order of puts does not affect lookups.
        Map<Integer, String> MyStringENG = new HashMap<>();
        // Key 0 is block 0, offset 0: the first skill's name. A second put with an existing key
        // silently replaces the earlier text, so every key must stay unique across all skills.
        MyStringENG.put(NAME_POWER_SLASH, "FuriousAttack");
        MyStringENG.put(RANGE_POWER_SLASH,"RANGE:Constant(Single)");
        MyStringENG.put(DESCRIPTION_POWER_SLASH,"Attack with a high power.");
        MyStringENG.put(ICON_POWER_SLASH,"icon_power_slash.png");
        // Second block, keys 4 to 7: name 4, range 5, description 6, icon 7.
        MyStringENG.put(NAME_THROW_SLASH, "ThrowAttack");
        MyStringENG.put(RANGE_THROW_SLASH,"RANGE:+1(Cross-Single)");
        MyStringENG.put(DESCRIPTION_THROW_SLASH,"Attack from a distance.");
        MyStringENG.put(ICON_THROW_SLASH,"icon_throw_slash.png");
        MyStringENG.put(NAME_CRASH, "Crush");
        MyStringENG.put(RANGE_CRASH,"RANGE:1(Multiple)");
        MyStringENG.put(DES_CRASH,"Damages to enemies all around you.");
        MyStringENG.put(ICON_CRASH,"icon_crash_slash.png");
        MyStringENG.put(NAME_ARROW_I,"ImpactArrow");
        MyStringENG.put(RANGE_ARROW_I,"RANGE:3(Multiple)");
        MyStringENG.put(DES_ARROW_I,"Shoots a huge bow.");
        MyStringENG.put(ICON_ARROW_I,"icon_arrow_impact.png");
        MyStringENG.put(NAME_FIRR, "FireBall");
        MyStringENG.put(RANGE_FIRE,"RANGE:2(Cross-Single)");
        MyStringENG.put(DES_FIRE,"Cast a fire ball that attacks an enemy.");
        MyStringENG.put(ICON_FIRE, "icon_fire_ball.png");
        MyStringENG.put(NAME_THUNDER,"Thunder");
        MyStringENG.put(RANGE_THUNDER, "RANGE:4(Single)");
        // The newline is stored as part of the value, so callers receive the line break inside the
        // returned string unchanged.
        MyStringENG.put(DES_THUNDER,"Causes damage to an enemy\nwith falling a thunder.");
        MyStringENG.put(ICON_THUNDER, "icon_thunder.png");
        MyStringENG.put(NAME_CYCLONE,"Cyclone");
        MyStringENG.put(RANGE_CYCLONE, "RANGE:3(Multiple)");
        MyStringENG.put(DES_CYCLONE,"Damages to all enemies in range.");
        MyStringENG.put(ICON_CYCLONE, "icon_cyclone.png");
        // Guard's entries go in after Cyclone's even though Guard's keys (28 to 31) are higher;
        // HashMap keys carry no order, so this placement does not matter.
        MyStringENG.put(NAME_GUARD, "Guard");
        MyStringENG.put(RANGE_GUARD,"RANGE:Self");
        MyStringENG.put(DES_GUARD,"Increases DEF during the 2 turn.");
        MyStringENG.put(ICON_GUARD, "icon_guard.png");
        MyStringENG.put(NAME_POWER_SHOT,"PowerShot");
        MyStringENG.put(RANGE_POWER_SHOT, "RANGE:Constant(Cross-Single)");
        MyStringENG.put(DES_POWER_SHOT,"Shot with a high power.");
        MyStringENG.put(ICON_POWER_SHOT, "icon_power_shot.png");
        MyStringENG.put(NAME_STEP, "Step");
        MyStringENG.put(RANGE_STEP,"RANGE:Self");
        MyStringENG.put(DES_STEP,"Restores ACT perfectly.");
        MyStringENG.put(ICON_STEP,"icon_step.png");
        MyStringENG.put(NAME_HEAVY,"HeavyAttack");
        MyStringENG.put(RANGE_HEAVY,"RANGE:Constant(Single)");
        MyStringENG.put(DES_HEAVY,"Attack with the highest power.");
        MyStringENG.put(ICON_HEAVY,"icon_heavy_Slash.png");
        MyStringENG.put(NAME_MAGICAL,"MagicalSword");
        MyStringENG.put(RANGE_MAGICAL, "RANGE:Self");
        // The pieces joined with + are string literals, so Java joins them at compile time into
        // one constant. Only the explicit newline characters become line breaks in the stored
        // text; the source line splits do not.
        MyStringENG.put(DES_MAGICAL, "Offensive power increases depending on\n" +
                "ATKandINT.The effect lasts during 3 turn\n" +
                "but you can't use skills all the while.");
        MyStringENG.put(ICON_MAGICAL, "icon_magical_sword.png");
        MyStringENG.put(NAME_HEAL,"Heal");
        MyStringENG.put(RANGE_HEAL,"RANGE:3(Single)");
        MyStringENG.put(DES_HEAL,"Restores HP of a target.\n" +
                "The effect depends on INT.");
        MyStringENG.put(ICON_HEAL,"icon_heal.png");
        MyStringENG.put(NAME_CURE,"Cure");
        MyStringENG.put(RANGE_CURE,"RANGE:3(Single)");
        MyStringENG.put(DES_CURE,"Releases the abnormal state of a target.");
        MyStringENG.put(ICON_CURE,"icon_cure.png");
        MyStringENG.put(NAME_MULTI_HEAL,"MultiHeal");
        MyStringENG.put(RANGE_MULTI_HEAL,"RANGE:3(Multiple)");
        MyStringENG.put(DES_MULTI_HEAL,"Restores HPs of all targets in range.");
        MyStringENG.put(ICON_MULTI_HEAL,"icon_multi_heal.png");
        MyStringENG.put(NAME_PARALYSIS,"ParalysisAttack");
        MyStringENG.put(RANGE_PARALYSIS,"RANGE:1(Single)");
        MyStringENG.put(DES_PARALYSIS,"Makes an enemy paralyzed\n" +
                "with high probability.");
        MyStringENG.put(ICON_PARALYSIS,"icon_paralysis_attack.png");
        MyStringENG.put(NAME_INS,"Inspiration");
        MyStringENG.put(RANGE_INS,"RANGE:2(Single)");
        MyStringENG.put(DES_INS,"Increases ATK of a target during 3 turn.");
        MyStringENG.put(ICON_INS,"icon_inspiration_atk.png");
        MyStringENG.put(NAME_CURSE,"Curse");
        MyStringENG.put(RANGE_CURSE,"RANGE:3(Single)");
        MyStringENG.put(DES_CURSE,"Decreases DEF of an enemy\n" +
                "during 3 turn.");
        MyStringENG.put(ICON_CURSE,"icon_panic_dance.png");
        MyStringENG.put(NAME_FORGET,"Forget");
        MyStringENG.put(RANGE_FORGET,"RANGE:1(Single)");
        MyStringENG.put(DES_FORGET,"Makes an enemy forgot\n" +
                "with high probability.");
        MyStringENG.put(ICON_FORGET,"icon_break_out.png");
        MyStringENG.put(NAME_BREAK,"BreakOut");
        MyStringENG.put(RANGE_BREAK,"RANGE:Constant(Single)");
        MyStringENG.put(DES_BREAK,"Attack that ignores DEF of the enemy.");
        MyStringENG.put(ICON_BREAK,"icon_break_out.png");
        MyStringENG.put(NAME_AWAY,"HitAndAway");
        MyStringENG.put(RANGE_AWAY,"RANGE:Constant(Single)");
        MyStringENG.put(DES_AWAY,"You can move after an attack.");
        MyStringENG.put(ICON_AWAY,"icon_hit_away.png");
        MyStringENG.put(NAME_POISON,"PoisonAttack");
        MyStringENG.put(RANGE_POISON,"RANGE:1(Single)");
        MyStringENG.put(DES_POISON,"Makes an enemy poisoned\n" +
                "with high probability.");
        MyStringENG.put(ICON_POISON,"icon_poison_attack.png");
        MyStringENG.put(NAME_DEAD,"Requiem");
        MyStringENG.put(RANGE_DEAD,"RANGE:1(Single)");
        MyStringENG.put(DES_DEAD,"Makes an enemy instadeath\n" +
                "with badly low probability.");
        MyStringENG.put(ICON_DEAD,"icon_dead_impact.png");
        MyStringENG.put(NAME_PASS,"PassAttack");
        MyStringENG.put(RANGE_PASS,"RANGE:+2(Cross-Single)");
        MyStringENG.put(DES_PASS,"Far-reaching attack.");
        MyStringENG.put(ICON_PASS,"icon_pass_slash.png");
        MyStringENG.put(NAME_SOIL,"Explosion");
        MyStringENG.put(RANGE_SOIL,"RANGE:3(Multiple)");
        MyStringENG.put(DES_SOIL,"Causes an explosion,\n" +
                "and damages high power.");
        MyStringENG.put(ICON_SOIL,"icon_soil.png");
        MyStringENG.put(NAME_PLASMA,"PlasmaShot");
        MyStringENG.put(RANGE_PLASMA,"RANGE:Constant(Cross-Single)");
        MyStringENG.put(DES_PLASMA,"Causes damage to an enemy\n" +
                "with a quite high power.");
        MyStringENG.put(ICON_PLASMA,"icon_speech.png");
        MyStringENG.put(NAME_PA_FOG,"InducingParalysis");
        MyStringENG.put(RANGE_PA_FOG,"RANGE:3(Multiple)");
        MyStringENG.put(DES_PA_FOG,"Makes all enemies in range paralyzed\n" +
                "with low probability.");
        MyStringENG.put(ICON_PA_FOG,"icon_paralysis_fog.png");
        MyStringENG.put(NAME_F_FOG,"InducingForgetfulness");
        MyStringENG.put(RANGE_F_FOG,"RANGE:3(Multiple)");
        MyStringENG.put(DES_F_FOG,"Makes all enemies in range forgot\n" +
                "with low probability.");
        MyStringENG.put(ICON_F_FOG,"icon_panic_fog.png");
        MyStringENG.put(NAME_PO_FOG,"InducingPoison");
        MyStringENG.put(RANGE_PO_FOG,"RANGE:3(Multiple)");
        MyStringENG.put(DES_PO_FOG,"Makes all enemies in range poisoned\n" +
                "with low probability.");
        MyStringENG.put(ICON_PO_FOG,"icon_poison_fog.png");
        // Collections.unmodifiableMap makes any later put or remove through SKILL_ENG throw
        // UnsupportedOperationException. The local variable goes out of scope at the end of the
        // static block, so no writable reference to the backing map stays reachable.
        SKILL_ENG = Collections.unmodifiableMap(MyStringENG);

        // Repeats the English key sequence so that both tables hold the same keys. When adding a
        // skill, add its four entries here as well, or Japanese lookups for it return null.
        Map<Integer, String> MyStringJPN = new HashMap<>();
        MyStringJPN.put(NAME_POWER_SLASH, "パワー・アタック");
        MyStringJPN.put(RANGE_POWER_SLASH,"範囲:通常(単体)");
        MyStringJPN.put(DESCRIPTION_POWER_SLASH,"敵一体に大きなダメージを与える。");
        // Icon values are the same file names in both tables, so the image chosen does not change
        // with the language; only the name, range and description entries differ.
        MyStringJPN.put(ICON_POWER_SLASH,"icon_power_slash.png");
        MyStringJPN.put(NAME_THROW_SLASH, "斬撃飛ばし");
        MyStringJPN.put(RANGE_THROW_SLASH,"範囲:+1(単体十字)");
        MyStringJPN.put(DESCRIPTION_THROW_SLASH,"通常攻撃より1マス遠くから攻撃する。");
        MyStringJPN.put(ICON_THROW_SLASH,"icon_throw_slash.png");
        MyStringJPN.put(NAME_CRASH, "クラッシュ");
        MyStringJPN.put(RANGE_CRASH,"範囲:1(複数)");
        MyStringJPN.put(DES_CRASH,"自分周辺の敵全員に攻撃する。");
        MyStringJPN.put(ICON_CRASH,"icon_crash_slash.png");
        MyStringJPN.put(NAME_ARROW_I,"アロー・インパクト");
        MyStringJPN.put(RANGE_ARROW_I,"範囲:3(複数)");
        MyStringJPN.put(DES_ARROW_I,"巨大な矢を放ち、範囲内の敵全員に攻撃する。");
        MyStringJPN.put(ICON_ARROW_I,"icon_arrow_impact.png");
        MyStringJPN.put(NAME_FIRR, "ファイア・ボール");
        MyStringJPN.put(RANGE_FIRE,"範囲:2(単体十字)");
        MyStringJPN.put(DES_FIRE,"火の玉を発生させて、敵一体を攻撃する。");
        MyStringJPN.put(ICON_FIRE, "icon_fire_ball.png");
        MyStringJPN.put(NAME_THUNDER,"サンダー");
        MyStringJPN.put(RANGE_THUNDER, "範囲:4(単体)");
        MyStringJPN.put(DES_THUNDER,"雷を落として敵一体を攻撃する。");
        MyStringJPN.put(ICON_THUNDER, "icon_thunder.png");
        MyStringJPN.put(NAME_CYCLONE,"サイクロン");
        MyStringJPN.put(RANGE_CYCLONE, "範囲:3(複数)");
        MyStringJPN.put(DES_CYCLONE,"範囲内の敵全員を竜巻で攻撃する。");
        MyStringJPN.put(ICON_CYCLONE, "icon_cyclone.png");
        MyStringJPN.put(NAME_GUARD, "ガード");
        MyStringJPN.put(RANGE_GUARD,"範囲:自分自身");
        MyStringJPN.put(DES_GUARD,"2ターンの間DEFが上昇する。");
        MyStringJPN.put(ICON_GUARD, "icon_guard.png");
        MyStringJPN.put(NAME_POWER_SHOT,"パワー・ショット");
        MyStringJPN.put(RANGE_POWER_SHOT, "範囲:通常(単体十字)");
        MyStringJPN.put(DES_POWER_SHOT,"敵一体に大きなダメージを与える。");
        MyStringJPN.put(ICON_POWER_SHOT, "icon_power_shot.png");
        MyStringJPN.put(NAME_STEP, "ステップ");
        MyStringJPN.put(RANGE_STEP,"範囲:自分自身");
        MyStringJPN.put(DES_STEP,"ACTを完全に回復する。");
        MyStringJPN.put(ICON_STEP,"icon_step.png");
        MyStringJPN.put(NAME_HEAVY,"ヘビー・アタック");
        MyStringJPN.put(RANGE_HEAVY,"範囲:通常(単体)");
        MyStringJPN.put(DES_HEAVY,"敵一体に対してかなり大きなダメージを与える。");
        MyStringJPN.put(ICON_HEAVY,"icon_heavy_Slash.png");
        MyStringJPN.put(NAME_MAGICAL,"魔剣");
        MyStringJPN.put(RANGE_MAGICAL, "範囲:自分自身");
        // Same compile-time concatenation as the English description. The number of lines can
        // differ between languages because each text carries its own newline characters.
        MyStringJPN.put(DES_MAGICAL, "攻撃力にINTとATKが加算される。\n" +
                "効果は3ターン続くが、\n" +
                "その間スキルが使えなくなる。");
        MyStringJPN.put(ICON_MAGICAL, "icon_magical_sword.png");
        MyStringJPN.put(NAME_HEAL,"ヒール");
        MyStringJPN.put(RANGE_HEAL,"範囲:3(単体)");
        MyStringJPN.put(DES_HEAL,"味方一体のHPを回復する。\n" +
                "回復量はINTに依存する。");
        MyStringJPN.put(ICON_HEAL,"icon_heal.png");
        MyStringJPN.put(NAME_CURE,"キュア");
        MyStringJPN.put(RANGE_CURE,"範囲:3(単体)");
        MyStringJPN.put(DES_CURE,"味方一体の状態異常をすべて解除する。");
        MyStringJPN.put(ICON_CURE,"icon_cure.png");
        MyStringJPN.put(NAME_MULTI_HEAL,"マルチ・ヒール");
        MyStringJPN.put(RANGE_MULTI_HEAL,"範囲:3(複数)");
        MyStringJPN.put(DES_MULTI_HEAL,"範囲内にいる味方全員のHPを回復する。");
        MyStringJPN.put(ICON_MULTI_HEAL,"icon_multi_heal.png");
        MyStringJPN.put(NAME_PARALYSIS,"麻痺攻撃");
        MyStringJPN.put(RANGE_PARALYSIS,"範囲:1(単体)");
        MyStringJPN.put(DES_PARALYSIS,"比較的高い確率で敵を麻痺にする。");
        MyStringJPN.put(ICON_PARALYSIS,"icon_paralysis_attack.png");
        MyStringJPN.put(NAME_INS,"インスピレーション");
        MyStringJPN.put(RANGE_INS,"範囲:2(単体)");
        MyStringJPN.put(DES_INS,"3ターンの間、対象の攻撃力が上昇する。");
        MyStringJPN.put(ICON_INS,"icon_inspiration_atk.png");
        MyStringJPN.put(NAME_CURSE,"カース");
        MyStringJPN.put(RANGE_CURSE,"範囲:3(単体)");
        MyStringJPN.put(DES_CURSE,"3ターンの間、対象の敵のDEFが下がる。");
        MyStringJPN.put(ICON_CURSE,"icon_panic_dance.png");
        MyStringJPN.put(NAME_FORGET,"忘失攻撃");
        MyStringJPN.put(RANGE_FORGET,"範囲:1(単体)");
        MyStringJPN.put(DES_FORGET,"比較的高い確率で敵を忘失状態にする。");
        MyStringJPN.put(ICON_FORGET,"icon_break_out.png");
        MyStringJPN.put(NAME_BREAK,"ブレイク・アウト");
        MyStringJPN.put(RANGE_BREAK,"範囲:通常(単体)");
        MyStringJPN.put(DES_BREAK,"敵一体に対して、貫通攻撃を放つ。");
        MyStringJPN.put(ICON_BREAK,"icon_break_out.png");
        MyStringJPN.put(NAME_AWAY,"ヒット・アンド・アウェイ");
        MyStringJPN.put(RANGE_AWAY,"範囲:通常(単体)");
        MyStringJPN.put(DES_AWAY,"攻撃した後に移動することができる。");
        MyStringJPN.put(ICON_AWAY,"icon_hit_away.png");
        MyStringJPN.put(NAME_POISON,"毒攻撃");
        MyStringJPN.put(RANGE_POISON,"範囲:1(単体)");
        MyStringJPN.put(DES_POISON,"かなり高い確率で敵を毒にかける。");
        MyStringJPN.put(ICON_POISON,"icon_poison_attack.png");
        MyStringJPN.put(NAME_DEAD,"レクイエム");
        MyStringJPN.put(RANGE_DEAD,"範囲:1(単体)");
        MyStringJPN.put(DES_DEAD,"ごく稀に対象の敵が即死する。");
        MyStringJPN.put(ICON_DEAD,"icon_dead_impact.png");
        MyStringJPN.put(NAME_PASS,"パス・アタック");
        MyStringJPN.put(RANGE_PASS,"範囲:+2(単体十字)");
        MyStringJPN.put(DES_PASS,"通常攻撃より2マス遠くから攻撃する。");
        MyStringJPN.put(ICON_PASS,"icon_pass_slash.png");
        MyStringJPN.put(NAME_SOIL,"大爆発");
        MyStringJPN.put(RANGE_SOIL,"範囲:3(複数)");
        MyStringJPN.put(DES_SOIL,"爆発を起こして、\n" +
                "範囲内にいる敵に大きなダメージを与える。");
        MyStringJPN.put(ICON_SOIL,"icon_soil.png");
        MyStringJPN.put(NAME_PLASMA,"プラズマ・ショット");
        MyStringJPN.put(RANGE_PLASMA,"範囲:通常(単体十字)");
        MyStringJPN.put(DES_PLASMA,"敵一体に対して、かなり高いダメージを与える。");
        MyStringJPN.put(ICON_PLASMA,"icon_speech.png");
        MyStringJPN.put(NAME_PA_FOG,"麻痺の霧");
        MyStringJPN.put(RANGE_PA_FOG,"範囲:3(複数)");
        MyStringJPN.put(DES_PA_FOG,"範囲内にいる敵全員を、\n" +
                "低確率で麻痺にする。");
        MyStringJPN.put(ICON_PA_FOG,"icon_paralysis_fog.png");
        MyStringJPN.put(NAME_F_FOG,"忘失の霧");
        MyStringJPN.put(RANGE_F_FOG,"範囲:3(複数)");
        MyStringJPN.put(DES_F_FOG,"範囲内にいる敵全員を、\n" +
                "低確率で忘失状態にする。");
        MyStringJPN.put(ICON_F_FOG,"icon_panic_fog.png");
        MyStringJPN.put(NAME_PO_FOG,"毒の霧");
        MyStringJPN.put(RANGE_PO_FOG,"範囲:3(複数)");
        MyStringJPN.put(DES_PO_FOG,"範囲内にいる敵全員を、\n" +
                "比較的高い確率で毒にかける。");
        MyStringJPN.put(ICON_PO_FOG,"icon_poison_fog.png");
        // Wrapped the same way as SKILL_ENG. Both static final fields are assigned exactly once
        // here, during class initialization, before any getString call can run.
        SKILL_JPN = Collections.unmodifiableMap(MyStringJPN);
    }

    /**
     * Uses the Japanese table when S.isJpn() returns true and the English one otherwise. The
     * choice is made on every call, so a language switch affects the next lookup without
     * rebuilding anything, while strings fetched earlier keep the old language. A key with no
     * entry, such as anything outside 0 to 115, gives null from HashMap.get rather than an
     * exception. Example: getString(getRangeThunder()) passes 21 and returns "RANGE:4(Single)" in
     * English or "範囲:4(単体)" in Japanese.
     */
    public static String getString(int key){
        //Stringの選択(true = JPN | false = ENG)
        return S.isJpn() ? SKILL_JPN.get(key) : SKILL_ENG.get(key);
    }

    /**
     * Getters expose the private keys so callers never hard-code the numbers. Each returns a
     * constant and does no lookup, so its result must still go through getString to become text.
     * They come in groups of four per skill, in name, range, description, icon order, matching
     * offsets 0 to 3.
     */
    public static int getNamePowerSlash(){return NAME_POWER_SLASH;}
    public static int getRangePowerSlash(){return RANGE_POWER_SLASH;}
    public static int getDescriptionPowerSlash(){return DESCRIPTION_POWER_SLASH;}
    public static int getIconPowerSlash(){return ICON_POWER_SLASH;}
    /**
     * Second group returns 4, 5, 6 and 7, the same block the ThrowAttack entries use in both
     * tables.
     */
    public static int getNameThrowSlash(){return NAME_THROW_SLASH;}
    public static int getRangeThrowSlash(){return RANGE_THROW_SLASH;}
    public static int getDescriptionThrowSlash(){return DESCRIPTION_THROW_SLASH;}
    public static int getIconThrowSlash(){return ICON_THROW_SLASH;}
    public static int getNameCrash(){return NAME_CRASH;}
    public static int getRangeCrash(){return RANGE_CRASH;}
    /**
     * From this skill on, the description getters use the getDes prefix instead of getDescription.
     * The value returned, 10 here, is still offset two of the block that starts at 8.
     */
    public static int getDesCrash(){return DES_CRASH;}
    public static int getIconCrash(){return  ICON_CRASH;}
    public static int getNameArrowI(){return NAME_ARROW_I;}
    public static int getRangeArrowI(){return RANGE_ARROW_I;}
    public static int getDesArrowI(){return DES_ARROW_I;}
    public static int getIconArrowI(){return ICON_ARROW_I;}
    /**
     * getNameFirr returns 16 and getRangeFire 17. Despite the different spelling in their names,
     * both belong to the same block, 16 to 19, whose entries are the FireBall texts.
     */
    public static int getNameFirr(){return NAME_FIRR;}
    public static int getRangeFire(){return RANGE_FIRE;}
    public static int getDesFire(){return DES_FIRE;}
    public static int getIconFire(){return ICON_FIRE;}
    public static int getNameThunder(){return NAME_THUNDER;}
    public static int getRangeThunder(){return RANGE_THUNDER;}
    public static int getDesThunder(){return DES_THUNDER;};
    public static int getIconThunder(){return ICON_THUNDER;}
    public static int getNameCyclone(){return NAME_CYCLONE;}
    public static int getRangeCyclone(){return RANGE_CYCLONE;}
    public static int getDesCyclone(){return DES_CYCLONE;}
    public static int getIconCyclone(){return ICON_CYCLONE;}
    /**
     * These return 28 to 31, yet they are listed before the Cyclone getters, which return 24 to
     * 27. Getter order follows the listing, not the key values.
     */
    public static int getNameGuard(){return NAME_GUARD;}
    public static int getRangeGuard(){return RANGE_GUARD;}
    public static int getDesGuard(){return DES_GUARD;}
    public static int getIconGuard(){return ICON_GUARD;}
    public static int getNamePowerShot(){return NAME_POWER_SHOT;}
    public static int getRangePowerShot(){return RANGE_POWER_SHOT;}
    public static int getDesPowerShot(){return DES_POWER_SHOT;}
    public static int getIconPowerShot(){return ICON_POWER_SHOT;}
    public static int getNameStep(){return NAME_STEP;}
    public static int getRangeStep(){return RANGE_STEP;}
    public static int getDesStep(){return DES_STEP;}
    public static int getIconStep(){return ICON_STEP;}
    public static int getNameHeavy(){return NAME_HEAVY;}
    public static int getRangeHeavy(){return RANGE_HEAVY;}
    public static int getDesHeavy(){return DES_HEAVY;}
    public static int getIconHeavy(){return ICON_HEAVY;}
    public static int getNameMagical(){return NAME_MAGICAL;}
    public static int getRangeMagical(){return RANGE_MAGICAL;}
    public static int getDesMagical(){return DES_MAGICAL;}
    public static int getIconMagical(){return ICON_MAGICAL;}
    public static int getNameHeal(){return NAME_HEAL;}
    public static int getRangeHeal(){return RANGE_HEAL;}
    public static int getDesHeal(){return DES_HEAL;}
    public static int getIconHeal(){return ICON_HEAL;}
    public static int getNameCure(){return NAME_CURE;}
    public static int getRangeCure(){return RANGE_CURE;}
    public static int getDesCure(){return DES_CURE;}
    public static int getIconCure(){return ICON_CURE;}
    public static int getNameMultiHeal(){return NAME_MULTI_HEAL;}
    public static int getRangeMultiHeal(){return RANGE_MULTI_HEAL;}
    public static int getDesMultiHeal(){return DES_MULTI_HEAL;}
    public static int getIconMultiHeal(){return ICON_MULTI_HEAL;}
    public static int getNameParalysis(){return NAME_PARALYSIS;}
    public static int getRangeParalysis(){return RANGE_PARALYSIS;}
    public static int getDesParalysis(){return DES_PARALYSIS;}
    public static int getIconParalysis(){return ICON_PARALYSIS;}
    public static int getNameIns(){return NAME_INS;}
    public static int getRangeIns(){return RANGE_INS;}
    public static int getDesIns(){return DES_INS;}
    public static int getIconIns(){return ICON_INS;}
    public static int getNameCurse(){return NAME_CURSE;}
    public static int getRangeCurse(){return RANGE_CURSE;}
    public static int getDesCurse(){return DES_CURSE;}
    public static int getIconCurse(){return ICON_CURSE;}
    public static int getNameForget(){return NAME_FORGET;}
    public static int getRangeForget(){return RANGE_FORGET;}
    public static int getDesForget(){return DES_FORGET;}
    public static int getIconForget(){return ICON_FORGET;}
    /**
     * Here, unlike in the field declarations, the Break getters sit in numeric order between
     * Forget (72 to 75) and Away (80 to 83).
     */
    public static int getNameBreak(){return NAME_BREAK;}
    public static int getRangeBreak(){return RANGE_BREAK;}
    public static int getDesBreak(){return DES_BREAK;}
    public static int getIconBreak(){return ICON_BREAK;}
    public static int getNameAway(){return NAME_AWAY;}
    public static int getRangeAway(){return RANGE_AWAY;}
    public static int getDesAway(){return DES_AWAY;}
    public static int getIconAway(){return ICON_AWAY;}
    public static int getNamePoison(){return  NAME_POISON;}
    public static int getRangePoison(){return RANGE_POISON;}
    public static int getDesPoison(){return DES_POISON;}
    public static int getIconPoison(){return ICON_POISON;}
    /**
     * Requiem block: 88 name, 89 range, 90 description, 91 icon file.
     */
    public static int getNameDead(){return NAME_DEAD;}
    public static int getRangeDead(){return RANGE_DEAD;}
    public static int getDesDead(){return DES_DEAD;}
    public static int getIconDead(){return ICON_DEAD;}
    public static int getNamePass(){return NAME_PASS;}
    public static int getRangePass(){return RANGE_PASS;}
    public static int getDesPass(){return DES_PASS;}
    public static int getIconPass(){return ICON_PASS;}
    public static int getNameSoil(){return NAME_SOIL;}
    public static int getRangeSoil(){return RANGE_SOIL;}
    public static int getDesSoil(){return DES_SOIL;}
    public static int getIconSoil(){return ICON_SOIL;}
    public static int getNamePlasma(){return NAME_PLASMA;}
    public static int getRangePlasma(){return RANGE_PLASMA;}
    public static int getDesPlasma(){return DES_PLASMA;}
    public static int getIconPlasma(){return ICON_PLASMA;}
    public static int getNamePaFog(){return NAME_PA_FOG;}
    public static int getRangePaFog(){return RANGE_PA_FOG;}
    public static int getDesPaFog(){return DES_PA_FOG;}
    public static int getIconPaFog(){return ICON_PA_FOG;}
    public static int getNameFFog(){return NAME_F_FOG;}
    public static int getRangeFFog(){return RANGE_F_FOG;}
    public static int getDesFFog(){return DES_F_FOG;}
    public static int getIconFFog(){return ICON_F_FOG;}
    /**
     * Last block, 112 to 115. ICON_PO_FOG at 115 is the highest key in use, so a new skill's block
     * would start at 116, with its name at 116 and its icon at 119.
     */
    public static int getNamePoFog(){return NAME_PO_FOG;}
    public static int getRangePoFog(){return RANGE_PO_FOG;}
    public static int getDesPoFog(){return DES_PO_FOG;}
    public static int getIconPoFog(){return ICON_PO_FOG;}
}
