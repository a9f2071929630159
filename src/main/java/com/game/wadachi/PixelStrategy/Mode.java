/*
 * Clears map highlighting by resetting every cell to black at 0.1 alpha and restoring the default
 * mode; actions are re-enabled only when asked, and a false argument leaves that flag as it was.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.My.MyInstance;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;

public class Mode {

	private Rectangle[][] map;
	private Flag flag;

	public Mode(MyInstance myInstance) {
		this.map = myInstance.getMap();
		this.flag = myInstance.getFlag();
	}

	/**
	 * 塗りつぶしたmapを黒に戻し、モードを901にする。
	 */
	public void releaseMode(boolean actionEnable) {
		for (Rectangle[] e : map) {
			for (Rectangle r : e) {
				r.setColor(Color.BLACK);
				r.setAlpha(0.1f);
			}
		}
		flag.setMode(ConstantList.MODE_DEFAULT);
		if (actionEnable) {
			flag.setOnActionEnabled(true);
		}
	}

}
