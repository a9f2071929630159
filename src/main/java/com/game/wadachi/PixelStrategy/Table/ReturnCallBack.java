/*
 * Declares two no-argument callbacks, enable and disable.
 */
package com.game.wadachi.PixelStrategy.Table;

public interface ReturnCallBack {

	public void enable();
	public void disable();
}
