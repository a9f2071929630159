/*
 * Holds the trophy list from TrophyMaker; getTrophies returns that same list, not a copy.
 */
package com.game.wadachi.PixelStrategy.Save;

import java.util.ArrayList;

public class TrophyData {
	private ArrayList<Trophy> trophies;

	public TrophyData() {
		trophies = new TrophyMaker().makeTrophy();
	}

	public ArrayList<Trophy> getTrophies() {
		return trophies;
	}
}
