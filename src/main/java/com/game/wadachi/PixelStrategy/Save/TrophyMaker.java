/*
 * Creates 100 ungained trophies with ids 0 through 99, in order.
 */
package com.game.wadachi.PixelStrategy.Save;

import java.util.ArrayList;

public class TrophyMaker {
	public ArrayList<Trophy> makeTrophy() {
		ArrayList<Trophy> trophies = new ArrayList<Trophy>();
		for (int i = 0; i < 100; i++) {
			trophies.add(new Trophy(i));
		}
		return trophies;
	}
}
