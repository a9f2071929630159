/*
 * Holds game-wide int codes, per-frame animation timings and nine coordinate pairs as public
 * static fields, with no behaviour of its own.
 */
package com.game.wadachi.PixelStrategy.Constant;

public class ConstantList {
    /**
     * Each of these four groups uses its own hundreds range (501 tags, 601 directions, 701 faces,
     * 901 modes), so their codes never share a value.
     */
    public static final int TAG_PLAYER = 501,TAG_ENEMY = 502;
    public static final int DIRECTION_UP = 601,DIRECTION_LEFT = 602,DIRECTION_DOWN = 603,DIRECTION_RIGHT = 604;
    public static final int FACE_UP = 701,FACE_LEFT = 702,FACE_DOWN = 703,FACE_RIGHT = 704;
    public static final int MODE_DEFAULT=901,MODE_SELECT_MAP=902,MODE_ATTACK=903,MODE_SKILL=904;

    public static final int DEPENDENT_ATK = 0,DEPENDENT_DEX = 1,DEPENDENT_INT = 2;

    public static final int WEAPON_TYPE_SWORD = 0,WEAPON_TYPE_AXE = 1,WEAPON_TYPE_WAND = 2,WEAPON_TYPE_KNIFE = 3,WEAPON_TYPE_SPEAR = 4,WEAPON_TYPE_SHORT = 5,WEAPON_TYPE_LONG = 6;

    // Frame durations in milliseconds
    public static final long[] ANIMATION_IDLE_UP = {250,250,500};
    public static final long[] ANIMATION_IDLE_DOWN = {250,250,500};
    public static final long[] ANIMATION_IDLE_LEFT = {250,250,500};
    public static final long[] ANIMATION_IDLE_RIGHT = {250,250,500};
    /**
     * The sideways dash has six 100 ms frames and the vertical dashes have four 150 ms frames, so
     * every dash lasts 600 ms.
     */
    public static final long[] ANIMATION_DASH_BESIDE = {100,100,100,100,100,100};
    public static final long[] ANIMATION_DASH_UP = {150,150,150,150};
    public static final long[] ANIMATION_DASH_DOWN = {150,150,150,150};
    /**
     * Each attack cycle lasts 100+100+150 = 350 ms.
     */
    public static final long[] ANIMATION_ATTACK_UP = {100,100,150};
    public static final long[] ANIMATION_ATTACK_LEFT = {100,100,150};
    public static final long[] ANIMATION_ATTACK_DOWN = {100,100,150};
    public static final long[] ANIMATION_ATTACK_RIGHT = {100,100,150};

    /**
     * In each pair, the first value runs 3, 4, 5 within a group of three and the second falls from
     * 3 to 1 across groups, covering a 3-by-3 block.
     */
    public static final Integer[] POSITION_1 = {3, 3},POSITION_2 = {4,3},POSITION_3 = {5,3},POSITION_4={3,2},POSITION_5={4,2},POSITION_6={5,2},POSITION_7={3,1},POSITION_8={4,1},POSITION_9={5,1};

}
