/*
 * Gives fifteen named player entries distinct int ids 0 to 14, with no gaps.
 */
package com.game.wadachi.PixelStrategy.Constant;

public class PlayerList {
    public static final int SOLDIER = 0,MAGICIAN = 1,KNIGHT = 2,RANGER = 3,BANDIT = 4,MAGICAL_SOLDIER = 5,PRIEST = 6,MINSTREL = 7,DANCER = 8,SHAMAN = 9;
    public static final int LANCER = 10,ASSASSIN = 11,NINJA = 12,GUNNER = 13,ANGEL = 14;
}
