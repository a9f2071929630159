/*
 * Drives a healer-type enemy. start searches for a wounded or afflicted ally and plans a path
 * toward the one with the least HP. checkAttack then picks multi-heal, cure, heal or a plain
 * attack, in that order of priority. getTarget, searchToGetTarget and preShortestPath form the
 * movement stage. The shared healList, cureList, targetCost and directionList carry results
 * between these calls, and each chosen action is scheduled half a second later on the scene.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class AI_PRIEST extends AI_Parent {

	public AI_PRIEST(MyInstance myInstance) {
		super(myInstance);
	}

	public void start() {
		preSearchToGetTarget();
	}

	protected void checkAttack() {
		// These inherited lists persist between turns, so they are emptied before being refilled.
		healList.clear();
		cureList.clear();

		Integer[] index = S.getEnemyInf(sp).getPosition();
		int i = index[0];
		int j = index[1];

		// Allies are gathered from cells within 3 whose distance is non-negative. One ally can
		// land in both lists.
		preGetDistance(i, j, 3);

		for (Rectangle[] arr : map)
			for (Rectangle rec : arr) {
				BlockInf blockInf = S.getBlockInf(rec);
				if (blockInf.getOnEnemy() && blockInf.getDistance() >= 0) {
					if (S.getEnemyInf((blockInf.getOnObjects())).getNeedHealOrNot())
						healList.add(blockInf.getOnObjects());

					if (S.getEnemyInf((blockInf.getOnObjects())).getNeedCureOrNot())
						cureList.add(blockInf.getOnObjects());
				}
			}

		// CHECK WHETHER IT IS TIME TO MULTI-HEAL
		if (healList.size() >= 3 && S.getEnemyInf(sp).getCurrentMP() >= 100) {
			// Multi-heal needs three allies wanting healing and 100 MP. It is centred on this
			// unit's own cell, map[i][j].
			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.multiHeal(map[i][j], healList);
				}
			}));
		} else // CHECK WHETHER IT IS TIME TO CURE
		if (cureList.size() != 0 && S.getEnemyInf(sp).getCurrentMP() >= 50) {
			// Only the first ally in scan order is cured. Cure is checked before single heal, so
			// with 50 MP it wins even when a heal is also possible.
			Integer[] target = S.getEnemyInf((cureList.get(0))).getPosition();
			final Rectangle rec = map[target[0]][target[1]];

			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.cure(rec);
				}
			}));
		} else // CHECK WHETHER IT IS TIME TO HEAL
		if (healList.size() != 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
			// Sorting by HP, lowest first, puts the most hurt ally first. With allies at 12 and 30
			// HP, the 12 one is healed.
			Collections.sort(healList, new Comparator<AnimatedSprite>() {
				public int compare(AnimatedSprite sp1, AnimatedSprite sp2) {
					int hp1 = S.getEnemyInf(sp1).getCurrentHP();
					int hp2 = S.getEnemyInf(sp2).getCurrentHP();

					return hp1 > hp2 ? 1 : hp1 == hp2 ? 0 : -1;
				}
			});

			Integer[] target = S.getEnemyInf((healList.get(0))).getPosition();
			final Rectangle rec = map[target[0]][target[1]];

			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.heal(rec);
				}
			}));
		} else {
			final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
			// With no support action chosen, only players at protected distance 0 or 1 are attack
			// candidates, and the one with the lowest HP is hit.
			preGetProtectedDistance(i, j, 1);

			for (Rectangle[] arr : map)
				for (Rectangle rec : arr) {
					BlockInf blockInf = S.getBlockInf(rec);
					if (blockInf.getProtectedDistance() >= 0 && blockInf.getOnPlayer()) {
						targetList.add(blockInf.getOnObjects());
					}
				}

			if (targetList.size() == 0) {
				delay();
			} else {
				Collections.sort(targetList, new Comparator<AnimatedSprite>() {
					public int compare(AnimatedSprite sp1, AnimatedSprite sp2) {
						int playerHP1 = S.getPlayerInf(sp1).getCurrentHP();
						int playerHP2 = S.getPlayerInf(sp2).getCurrentHP();

						return playerHP1 > playerHP2 ? 1 : playerHP1 == playerHP2 ? 0 : -1;
					}
				});

				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						normalAttack(targetList.get(0));
					}
				}));
			}
		}
	}

	/**
	 * Collects cells holding an ally that needs healing or curing. With none, it sets afterSearch
	 * and goes straight to checkAttack without moving. Otherwise it heads for the ally with the
	 * lowest HP.
	 */
	protected void getTarget() {
		ArrayList<Rectangle> healTargetList = new ArrayList<Rectangle>();
		for (Rectangle[] arr : map)
			for (Rectangle rec : arr) {
				BlockInf blockInf = S.getBlockInf(rec);
				if (blockInf.getOnEnemy()) {
					if (S.getEnemyInf(blockInf.getOnObjects()).getNeedHealOrNot()
							|| S.getEnemyInf(blockInf.getOnObjects()).getNeedCureOrNot()) {
						healTargetList.add(rec);
					}
				}
			}

		if (healTargetList.size() == 0) {
			afterSearch = true;
			checkAttack();
		} else {
			// Move to the position who has least HP

			Collections.sort(healTargetList, new Comparator<Rectangle>() {
				public int compare(Rectangle rec1, Rectangle rec2) {
					AnimatedSprite sp1 = S.getBlockInf(rec1).getOnObjects();
					AnimatedSprite sp2 = S.getBlockInf(rec2).getOnObjects();

					int hp1 = S.getEnemyInf(sp1).getCurrentHP();
					int hp2 = S.getEnemyInf(sp2).getCurrentHP();

					return hp1 > hp2 ? 1 : hp1 == hp2 ? 0 : -1;
				}
			});

			// This must be read before preShortestPath runs, because that method overwrites the
			// move cost of ally cells, including the target's, with -1.
			targetCost = S.getBlockInf(healTargetList.get(0)).getMoveCost();

			preShortestPath(healTargetList.get(0));
		}
	}

	/**
	 * Spreads a move budget from (i, j) over the 9 by 16 grid. A neighbour is visited only when
	 * act - 1 beats its stored cost: act 4 enters a cell holding 2 but not one holding 3, which
	 * also stops revisits. Player cells block the spread. Ally cells take the new cost but the
	 * spread stops there, and empty cells go on to searchToGetTargetMark.
	 */
	protected void searchToGetTarget(int i, int j, int act) {
		if (i - 1 > -1 && act - 1 > S.getBlockInf(map[i - 1][j]).getMoveCost()) {
			if (!S.getBlockInf(map[i - 1][j]).getOnPlayer()) {
				if (S.getBlockInf(map[i - 1][j]).getOnEnemy()) {
					S.getBlockInf(map[i - 1][j]).setMoveCost(act - 1);
				} else
					searchToGetTargetMark(i - 1, j, act);
			}
		}

		if (j - 1 > -1 && act - 1 > S.getBlockInf(map[i][j - 1]).getMoveCost()) {
			if (!S.getBlockInf(map[i][j - 1]).getOnPlayer()) {
				if (S.getBlockInf(map[i][j - 1]).getOnEnemy()) {
					S.getBlockInf(map[i][j - 1]).setMoveCost(act - 1);
				} else
					searchToGetTargetMark(i, j - 1, act);
			}
		}

		if (i + 1 < 9 && act - 1 > S.getBlockInf(map[i + 1][j]).getMoveCost()) {
			if (!S.getBlockInf(map[i + 1][j]).getOnPlayer()) {
				if (S.getBlockInf(map[i + 1][j]).getOnEnemy()) {
					S.getBlockInf(map[i + 1][j]).setMoveCost(act - 1);
				} else
					searchToGetTargetMark(i + 1, j, act);
			}
		}

		if (j + 1 < 16 && act - 1 > S.getBlockInf(map[i][j + 1]).getMoveCost()) {
			if (!S.getBlockInf(map[i][j + 1]).getOnPlayer()) {
				if (S.getBlockInf(map[i][j + 1]).getOnEnemy()) {
					S.getBlockInf(map[i][j + 1]).setMoveCost(act - 1);
				} else
					searchToGetTargetMark(i, j + 1, act);
			}
		}
	}

	protected void preShortestPath(Rectangle rec) {
		for (Rectangle[] arr : map)
			for (Rectangle rectangle : arr) {
				BlockInf blockInf = S.getBlockInf(rectangle);
				// Every ally except this unit gets move cost -1 before shortestPath runs from the
				// target cell with targetCost.
				if (blockInf.getOnEnemy() && blockInf.getOnObjects() != sp) {
					blockInf.setMoveCost(-1);
				}
			}

		BlockInf blockInf2 = S.getBlockInf(rec);
		Integer[] index = blockInf2.getIndex();
		// Cleared so the new path does not add to the previous turn's directions.
		directionList.clear();
		shortestPath(index[0], index[1], targetCost);

		// refrain runs half a second after the path is built.
		mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				refrain();
			}
		}));
	}
}
