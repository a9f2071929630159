/*
 * A numbered trophy that starts ungained and can be gained only once.
 */
package com.game.wadachi.PixelStrategy.Save;

public class Trophy {
	private int id;
	private boolean isGained;

	public Trophy(int id) {
		this.id = id;
		isGained = false;
	}

	public boolean isGained() {
		return isGained;
	}

	/**
	 * Returns true only on the first call; later calls change nothing and return false.
	 */
	public boolean gain() {
		if (isGained) {
			// すでにゲットしててゲットできなかったとき
			return false;
		}
		isGained = true;
		// 初めてゲットできたとき
		return true;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
