/*
 * Works out which cells of a 9-row, 16-column grid a unit can reach, then traces a route back from
 * a chosen cell to the unit. preSearchMap gives the start cell the action count and floods
 * outward. It writes each reached cell's remaining count into its move cost and tints it, so costs
 * rise toward the start. preShortestPath later steps from a target cell to a neighbour whose cost
 * is exactly one higher, again and again, until it lands on the cell holding the main player. It
 * then hands the collected directions to Move.preMove. The flood must run first, because the path
 * search reads only the costs it wrote.
 */
package com.game.wadachi.PixelStrategy.Search;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.Move;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;

public class Search {
	protected Rectangle[][] map;
	protected Move move;
	/**
	 * Tint applied to every cell the search marks; setColor replaces it before a search.
	 */
	protected Color color = Color.BLACK;
	protected Flag flag;

	public Search(MyInstance mc) {
		map = mc.getMap();
		move = mc.getMove();
		flag = mc.getFlag();
	}

	// マップを探索
	public void preSearchMap(int act, int i, int j) {
		// The start cell gets the full act, one more than any neighbour can receive, so the path
		// search can climb back to it.
		BlockInf block = S.getBlockInf(map[i][j]);
		block.setMoveCost(act);
		searchMapLoop(i,j,act);
	}

	// マップを探索
	public void searchMapLoop(int i, int j,int act) {
		// A neighbour is entered when act - 1 is at least its current cost and that cost is not
		// -9. A cell already holding a higher remaining count keeps it, and cells at -9 are never
		// entered. The bounds 9 and 16 are the grid's row and column counts.
		if (i - 1 > -1) {
			if (act - 1 >= S.getBlockInf(map[i-1][j]).getMoveCost() &&
					S.getBlockInf(map[i - 1][j]).getMoveCost() != -9)
				searchMap(i - 1, j, act);
		}
		if (j - 1 > -1) {
			if (act - 1 >= S.getBlockInf(map[i][j-1]).getMoveCost() &&
					S.getBlockInf(map[i][j-1]).getMoveCost() != -9)
				searchMap(i, j - 1, act);
		}
		if (i + 1 < 9) {
			if (act - 1 >= S.getBlockInf(map[i+1][j]).getMoveCost() &&
					S.getBlockInf(map[i+1][j]).getMoveCost() != -9)
				searchMap(i + 1, j, act);
		}
		if (j + 1 < 16) {
			if (act - 1 >= S.getBlockInf(map[i][j+1]).getMoveCost() &&
					S.getBlockInf(map[i][j+1]).getMoveCost() != -9)
				searchMap(i, j + 1, act);
		}
	}

	/**
	 * Stamps the remaining count act - 1 and, if any steps remain, floods on from this cell.
	 * Example: act 3 at the start marks its neighbours 2, their neighbours 1 and the next ring 0,
	 * where the recursion stops.
	 */
	public void searchMap(int i, int j,int act) {
		S.getBlockInf(map[i][j]).setMoveCost(act - 1);
		map[i][j].setColor(color);
		map[i][j].setAlpha(0.5f);
		int acts = act -1;
		if(acts >0){
			searchMapLoop(i,j,acts);
		}
	}

	public void setColor(Color col) {
		color = col;
	}

	/**
	 * Stores the target's index on the flag, then starts the backward walk from the target's own
	 * cost with an empty direction list.
	 */
	public void preShortestPath(Rectangle rec) {
		BlockInf newblock = S.getBlockInf(rec);
		Integer[] index = newblock.getIndex();
		flag.setAfterIndex(index);
		int cost = newblock.getMoveCost();
		ArrayList<Integer> way = new ArrayList<Integer>();
		shortestPath4(index[0], index[1], cost, way);

	}

	/**
	 * Checks neighbours in the order up, left, down, right and skips any that are off the grid. It
	 * follows only the first one whose cost is cost + 1 and not -9. If none matches, the walk ends
	 * without calling preMove.
	 */
	public void shortestPath4(int i, int j, int cost, ArrayList<Integer> way) {
		if (i - 1 > -1) {
			if(S.getBlockInf(map[i - 1][j]).getMoveCost() == cost + 1&&
					S.getBlockInf(map[i - 1][j]).getMoveCost() != -9){
				// Stepping up records DIRECTION_DOWN. Each code is the direction from that neighbour
				// back toward the cell before it.
				shortestPath(i - 1, j, cost, ConstantList.DIRECTION_DOWN, way);
			}
			else if (j - 1 > -1) {
				if(S.getBlockInf(map[i][j - 1]).getMoveCost() == cost + 1&&
						S.getBlockInf(map[i][j - 1]).getMoveCost() != -9){
					shortestPath(i, j - 1, cost, ConstantList.DIRECTION_RIGHT, way);
				}
				else if (i + 1 < 9) {
					if(S.getBlockInf(map[i + 1][j]).getMoveCost() == cost + 1&&
							S.getBlockInf(map[i + 1][j]).getMoveCost() != -9){
						shortestPath(i + 1, j, cost, ConstantList.DIRECTION_UP, way);
					}
					else if (j + 1 < 16) {
						if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
								S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
							shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
						}
					}

				} else if (j + 1 < 16) {
					if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
							S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
						shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
					}
				}

			} else if (i + 1 < 9) {
				if(S.getBlockInf(map[i + 1][j]).getMoveCost() == cost + 1&&
						S.getBlockInf(map[i + 1][j]).getMoveCost() != -9){
					shortestPath(i + 1, j, cost, ConstantList.DIRECTION_UP, way);
				}
				else if (j + 1 < 16) {
					if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
							S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
						shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
					}
				}

			} else if (j + 1 < 16) {
				if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
						S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
					shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
				}
			}
		} else if (j - 1 > -1) {
			if(S.getBlockInf(map[i][j - 1]).getMoveCost() == cost + 1&&
					S.getBlockInf(map[i][j - 1]).getMoveCost() != -9){
				shortestPath(i, j - 1, cost, ConstantList.DIRECTION_RIGHT, way);
			}
			else if (i + 1 < 9) {
				if(S.getBlockInf(map[i + 1][j]).getMoveCost() == cost + 1&&
						S.getBlockInf(map[i + 1][j]).getMoveCost() != -9){
					shortestPath(i + 1, j, cost, ConstantList.DIRECTION_UP, way);
				}
				else if (j + 1 < 16) {
					if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
							S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
						shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
					}
				}

			} else if (j + 1 < 16) {
				if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
						S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
					shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
				}
			}

		} else if (i + 1 < 9) {
			if(S.getBlockInf(map[i + 1][j]).getMoveCost() == cost + 1&&
					S.getBlockInf(map[i + 1][j]).getMoveCost() != -9){
				shortestPath(i + 1, j, cost, ConstantList.DIRECTION_UP, way);
			}
			else if (j + 1 < 16) {
				if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
						S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
					shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
				}
			}

		} else if (j + 1 < 16) {
			if(S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1&&
					S.getBlockInf(map[i][j + 1]).getMoveCost() != -9){
				shortestPath(i, j + 1, cost, ConstantList.DIRECTION_LEFT, way);
			}
		}

	}

	/**
	 * Appends the direction code for the step just taken; a value matching none of the four cases
	 * adds nothing.
	 */
	public void shortestPath(int i, int j, int cost, int direction, ArrayList<Integer> way) {
		switch (direction) {
		case ConstantList.DIRECTION_UP: {
			way.add(ConstantList.DIRECTION_UP);
		}
			break;
		case ConstantList.DIRECTION_LEFT: {
			way.add(ConstantList.DIRECTION_LEFT);
		}
			break;
		case ConstantList.DIRECTION_DOWN: {
			way.add(ConstantList.DIRECTION_DOWN);
		}
			break;
		case ConstantList.DIRECTION_RIGHT: {
			way.add(ConstantList.DIRECTION_RIGHT);
		}
		}
		// Example: from a target with cost 1 the walk finds a neighbour with cost 2, then one with
		// cost 3. If that cell holds the main player, preMove gets two codes, the code nearest the
		// target listed first.
		int i1 = cost + 1;
		if (S.getBlockInf(map[i][j]).getOnMainPlayer())
			move.preMove(S.getBlockInf(map[i][j]).getOnObjects(), way);
		else
			shortestPath4(i, j, i1, way);
	}
}
