/*
 * Minstrel enemy AI built on AI_Bully. It first looks for allied enemies within distance 3 that
 * report needing healing. On a one-in-three roll with 30 MP, it heals the one with the lowest HP.
 * Otherwise it looks for players within protected distance 1. With none, it raises inspiration or
 * delays. With players, it may paralyse the weakest, or else makes a normal attack. Every action
 * runs through a 0.5 s timer.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class AI_MINSTREL extends AI_Bully {
	public AI_MINSTREL(MyInstance pInstance) {
		super(pInstance);
	}

	@Override
	protected void checkAttack() {
		// healList is inherited state kept across turns, so it is emptied before this turn's scan
		// refills it.
		healList.clear();
		Integer[] position = S.getEnemyInf(sp).getPosition();
		int x = position[0], y = position[1];
		// Plain distance with reach 3 limits healing to allies within that range of the minstrel's
		// block.
		preGetDistance(x, y, 3);
		for (Rectangle[] aMap : map)
			for (Rectangle aMap1 : aMap) {
				BlockInf b = S.getBlockInf(aMap1);
				if (b.getOnEnemy() && b.getDistance() >= 0)
					if (S.getEnemyInf(b.getOnObjects()).getNeedHealOrNot())
						healList.add(b.getOnObjects());
			}
		// The roll is made once. A heal happens only when ra == 0, so even with hurt allies and 30
		// MP, two thirds of turns go to the other branch.
		int ra = new SecureRandom().nextInt(3);
		// 治療
		if (healList.size() != 0 && S.getEnemyInf(sp).getCurrentMP() >= 30 && ra == 0) {
			// Sorts allies by current HP, ascending, so the most wounded one is healed.
			Collections.sort(healList, new Comparator<AnimatedSprite>() {
				@Override
				public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
					int health1 = S.getEnemyInf(lhs).getCurrentHP();
					int health2 = S.getEnemyInf(rhs).getCurrentHP();
					return health1 > health2 ? 1 : (health1 == health2 ? 0 : -1);
				}
			});
			Integer[] p = S.getEnemyInf(healList.get(0)).getPosition();
			// The block is fixed now and captured as final, so the heal uses the ally's position
			// at decision time.
			final Rectangle rec = map[p[0]][p[1]];
			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.heal(rec);
				}
			}));
		} else {
			final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
			// Reach 1 means only players very close by count as targets for paralysis or a normal
			// attack.
			preGetProtectedDistance(x, y, 1);
			for (Rectangle[] aMap : map)
				for (Rectangle aMap1 : aMap) {
					BlockInf b = S.getBlockInf(aMap1);
					if (b.getProtectedDistance() >= 0 && b.getOnPlayer())
						targetList.add(b.getOnObjects());
				}
			// No player in reach: inspiration is cast when it is not already active and MP is at
			// least 50, otherwise delay().
			if (targetList.size() == 0) {
				// 士気高揚
				if (!S.getEnemyInf(sp).getAbnormalState().isInspiration() && S.getEnemyInf(sp).getCurrentMP() >= 50) {
					mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							// x and y are captured by the anonymous callback, so they must stay
							// unassigned after their declaration to remain effectively final.
							enemySpecialSkill.inspiration(map[x][y]);
						}
					}));
				} else
					delay();
			} else {
				// Ascending HP sort, so index 0 is the weakest player in reach.
				Collections.sort(targetList, new Comparator<AnimatedSprite>() {
					@Override
					public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
						int health1 = S.getPlayerInf(lhs).getCurrentHP();
						int health2 = S.getPlayerInf(rhs).getCurrentHP();
						return health1 > health2 ? 1 : (health1 == health2 ? 0 : -1);
					}
				});
				// 麻痺
				if (new SecureRandom().nextInt(2) == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30 && !S.getPlayerInf(targetList.get(0)).getAbnormalState().isParalysis()) {
					// Reached after a coin flip with 30 MP, and only if the weakest player is not
					// already paralysed. That player's block is captured for the timed call.
					Integer[] p = S.getPlayerInf(targetList.get(0)).getPosition();
					final Rectangle rec = map[p[0]][p[1]];
					mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							enemySpecialSkill.paralysis(rec);
						}
					}));
				}
				// 通常攻撃
				else {
					// The fallback normal attack has no MP check, so it runs whenever paralysis is
					// not chosen.
					mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							normalAttack(targetList.get(0));
						}
					}));
				}
			}
		}
	}
}
