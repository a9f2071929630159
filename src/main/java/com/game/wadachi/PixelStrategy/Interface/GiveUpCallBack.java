/*
 * A single-method callback that an implementer runs when giveUp is invoked.
 */
package com.game.wadachi.PixelStrategy.Interface;

public interface GiveUpCallBack {
    void giveUp();
}
