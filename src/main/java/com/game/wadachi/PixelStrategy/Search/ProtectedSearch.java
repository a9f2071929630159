/*
 * Marks the cells a unit can reach by moving in a straight line up, left, down or right with no
 * turns, where the parent class floods in every direction. searchMapLoop sends one probe each way.
 * Each probe steps one cell, stamps the remaining action count as that cell's move cost, tints it,
 * and keeps going the same way until the count reaches zero. It writes into the same shared grid
 * costs as the parent, so it starts from the same preSearchMap call.
 */
package com.game.wadachi.PixelStrategy.Search;

import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

public class ProtectedSearch extends Search {

	public ProtectedSearch(MyInstance mc) {
		super(mc);
	}

	@Override
	public void searchMapLoop(int i, int j,int act) {
		sUP(i, j, act);
		sLEFT(i, j, act);
		sDOWN(i, j, act);
		sRIGHT(i, j, act);
	}

	void sUP(int i, int j,int act) {
		if (i - 1 > -1) {
			// A neighbour is entered only when act - 1 is strictly greater than its current cost,
			// unlike the parent's >=. No cost value is excluded here.
			if (act - 1 > S.getBlockInf(map[i - 1][j]).getMoveCost()) up(i - 1, j, act);
		}
	}

	void sLEFT(int i, int j,int act) {
		if (j - 1 > -1) {
			if (act - 1 > S.getBlockInf(map[i][j - 1]).getMoveCost()) left(i, j - 1, act);
		}
	}

	void sDOWN(int i, int j,int act) {
		if (i + 1 < 9) {
			if (act - 1 > S.getBlockInf(map[i + 1][j]).getMoveCost()) down(i + 1, j, act);
		}
	}

	void sRIGHT(int i, int j,int act) {
		if (j + 1 < 16) {
			if (act - 1 > S.getBlockInf(map[i][j + 1]).getMoveCost()) right(i, j + 1, act);
		}
	}

	void up(int i, int j,int act) {
		S.getBlockInf(map[i][j]).setMoveCost(act - 1);
		map[i][j].setColor(color);
		map[i][j].setAlpha(0.5f);
		int acts = act -1;
		if(acts >0){
			sUP(i,j,acts);
		}
	}

	void left(int i, int j,int act) {
		S.getBlockInf(map[i][j]).setMoveCost(act - 1);
		map[i][j].setColor(color);
		map[i][j].setAlpha(0.5f);
		int acts = act -1;
		if(acts >0){
			sLEFT(i,j,acts);
		}
	}

	void down(int i, int j,int act) {
		S.getBlockInf(map[i][j]).setMoveCost(act - 1);
		map[i][j].setColor(color);
		map[i][j].setAlpha(0.5f);
		int acts = act -1;
		if(acts >0){
			sDOWN(i,j,acts);
		}
	}

	void right(int i, int j,int act) {
		S.getBlockInf(map[i][j]).setMoveCost(act - 1);
		map[i][j].setColor(color);
		map[i][j].setAlpha(0.5f);
		int acts = act -1;
		if(acts >0){
			sRIGHT(i,j,acts);
		}
	}
}
