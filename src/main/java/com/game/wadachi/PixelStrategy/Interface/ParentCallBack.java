/*
 * A callback for returning to a control scene and reading the stage number plus the gold and exp
 * reward values.
 */
package com.game.wadachi.PixelStrategy.Interface;

public interface ParentCallBack {

    void backToControlScene();
    int getStageNum();
    int getRewardGold();
    int getRewardExp();
}
