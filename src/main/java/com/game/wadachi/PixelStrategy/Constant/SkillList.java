/*
 * Holds int ids for skills. The ids are not contiguous: 10 to 13, 23, 30 to 33 and 38 to 50 are
 * absent, and some lines declare larger ids before smaller ones.
 */
package com.game.wadachi.PixelStrategy.Constant;

public class SkillList {
    /**
     * NONE is 999, well above the largest skill id here (53), so it cannot collide with any of
     * them.
     */
    public static final int NONE = 999;

    public static final int POWER_SLASH = 0,THROW_SLASH = 1,CRASH_SLASH = 2,ARROW_IMPACT = 3;
    public static final int FIRE_BALL = 4,THUNDER = 5,CYCLONE = 6;
    public static final int GUARD = 7,POWER_SHOT = 8,STEP = 9;
    public static final int HEAVY_SLASH = 14;
    public static final int MAGICAL_SWORD = 15;
    public static final int HEAL = 16,CURE = 17,MULTI_HEAL = 18,PARALYSIS_ATTACK = 19,INSPIRATION = 20,CURSE = 21,FORGET = 22,BREAK_OUT = 24,HIT_AWAY = 25,POISON_ATTACK = 26;
    public static final int DEAD_IMPACT = 27,PASS_SLASH = 28,SOIL = 29;
    public static final int PARALYSIS_FOG = 36,PANIC_FOG = 37;
    public static final int PLASMA_SHOT = 34,POISON_FOG = 35;
    public static final int DARK_BALL = 52,CRIMSON_THUNDER = 53,DARK_CHARGE = 51;

}
