/*
 * A callback that receives a sprite and an int turn value when a turn starts.
 */
package com.game.wadachi.PixelStrategy.Interface;

import org.andengine.entity.sprite.AnimatedSprite;

public interface TurnStartCallBack {
    void onTurnStarted(AnimatedSprite start,int turn);
}
