package com.game.wadachi.PixelStrategy.AI;

//------AIまとめ------
public enum List_AI {
    /**
     * NORMAL and WIDE_RANGE are always built and are the fallbacks under forgetfulness.
     */
    NORMAL,
    WIDE_RANGE,
    BULLY,
    SOLDIER,        //兵士
    KNIGHT,         //騎士
    PRIEST,         //司祭
    BANDIT,         //盗賊
    RANGER,         //狩人
    GUNNER,         //銃士
    MAGICAL_SOLDIER,//兵士（魔法）
    NINJA,          //忍者
    MINSTREL,       //吟遊詩人
    DANCER,         //踊り子
    SHAMAN,         //シャーマン
    ASSASSIN,       //暗殺者
    MAGICIAN,       //魔法使い
    DEVIL,          //悪魔
    LANCER,         //槍兵
    HIT_AWAY,       //退き打ち
    INSPIRATOR,
    ABNORMAL
}
