package com.game.wadachi.PixelStrategy;

import java.util.ArrayList;
import java.util.Collections;

public class Lot {
	private ArrayList<Integer> lot;

	/**
	 * Holds the values 0 to 98, which is 99 entries.
	 */
	public Lot() {
		this.lot = new ArrayList<Integer>();
		for (int i = 0; i < 99; i++) {
			this.lot.add(i);
		}
	}

	/**
	 * Draws a lot and checks whether it hits.
	 * 
	 * @param percentage
	 *            chance of a hit; 0 or less never hits, 100 or more always hits
	 * @return whether the lot hit
	 */
	public boolean drawLots(int percentage) {
		if (percentage <= 0) {
			return false;
		} else if (percentage >= 100) {
			return true;
		}
		Collections.shuffle(lot);
		// A hit means 0 appears among the first percentage shuffled entries. For example, with 50
		// the chance is 50 in 99.
		for (int i = 0; i < percentage; i++) {
			if (lot.get(i) == 0) {
				return true;
			}
		}
		return false;
	}
}
