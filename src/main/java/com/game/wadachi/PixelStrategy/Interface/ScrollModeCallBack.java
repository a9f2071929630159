/*
 * A pair of callbacks that turn scroll mode on and off.
 */
package com.game.wadachi.PixelStrategy.Interface;

public interface ScrollModeCallBack {
    void onScrollMode();
    void offScrollMode();
}
