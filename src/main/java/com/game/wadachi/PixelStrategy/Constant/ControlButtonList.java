/*
 * Gives control buttons consecutive int ids 0 to 19, with four BACK entries at 8, 11, 15 and 18.
 */
package com.game.wadachi.PixelStrategy.Constant;

public class ControlButtonList {
    public static final int MISSION = 0,STATUS = 1,STRENGTHEN = 2,SETTING = 3,PARTY = 4,OTHERS = 5,NORMAL = 6,SPECIAL = 7,BACK_1 = 8,WEAPON = 9,SKILL = 10,BACK_2 = 11,TITLE = 12,RANKING = 13,CREDITS = 14,BACK_3 = 15,VOLUME = 16,DESIGN = 17,BACK_4 = 18,FORUM = 19;
}
