/*
 * A single-method callback that is run when a turn has finished.
 */
package com.game.wadachi.PixelStrategy.Interface;

public interface TurnFinishCallBack {
    void onTurnFinished();
}
