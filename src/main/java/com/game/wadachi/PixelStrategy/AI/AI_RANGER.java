/*
 * Chooses a ranged enemy's attack. Players within the inherited range by protected distance are
 * gathered, and the one with the lowest HP is targeted. A coin flip with at least 30 MP picks
 * skill 8; otherwise a normal attack is used. Either runs half a second later.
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

public class AI_RANGER extends AI_WideRange {

	public AI_RANGER(MyInstance pInstance) {
		super(pInstance);
	}

	protected void checkAttack() {
		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();

		Integer[] index = S.getEnemyInf(sp).getPosition();
		int i = index[0];
		int j = index[1];

		// range is an inherited field. A cell with a non-negative protected distance counts as
		// reachable.
		preGetProtectedDistance(i, j, range);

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
			// Sorts by HP, lowest first, so targetList.get(0) is the weakest player. With 18 and
			// 50 HP, the 18 one is hit.
			Collections.sort(targetList, new Comparator<AnimatedSprite>() {
				public int compare(AnimatedSprite sp1, AnimatedSprite sp2) {
					int playerHP1 = S.getPlayerInf(sp1).getCurrentHP();
					int playerHP2 = S.getPlayerInf(sp2).getCurrentHP();

					return playerHP1 > playerHP2 ? 1 : playerHP1 == playerHP2 ? 0 : -1;
				}
			});

			SecureRandom rnd = new SecureRandom();
			int randNum = rnd.nextInt(2);
			if (randNum == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// The 30 MP cost is set in the flag inside the callback, just before the
						// skill call.
						myInstance.getFlag().setNeedsMP(30);
						simpleSkillAttack(targetList.get(0), 1, 8, 1.5f);
					}
				}));
			} else {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						normalAttack(targetList.get(0));
					}
				}));
			}
		}
	}

}
