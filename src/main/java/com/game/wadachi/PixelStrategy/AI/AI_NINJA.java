/*
 * Decides a ninja-type enemy's action on its turn. It scans the map for players, then schedules a
 * multi-target skill or a single-target skill, or it falls back to the AI_Bully decision. Each
 * action runs half a second later through the scene's update handlers. Targets are found by
 * scanning every map cell after a distance pass has marked it.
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

public class AI_NINJA extends AI_Bully {

	public AI_NINJA(MyInstance myInstance) {
		super(myInstance);
	}

	protected void checkAttack() {

		Integer[] index = S.getEnemyInf(sp).getPosition();
		int i = index[0];
		int j = index[1];

		// Marks cells out to 3 from this unit. The loop below counts a cell as in range when its
		// distance is non-negative.
		preGetDistance(i, j, 3);
		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();

		for (Rectangle[] arr : map)
			for (Rectangle rec : arr) {
				BlockInf blockInf = S.getBlockInf(rec);
				if (blockInf.getDistance() >= 0 && blockInf.getOnPlayer()) {
					targetList.add(blockInf.getOnObjects());
				}
			}

		// CHECK WHETHER IT IS TIME TO USE THE MULTI-TARGET SKILL
		if (targetList.size() >= 3 && S.getEnemyInf(sp).getCurrentMP() >= 80) {
			// This runs only with at least three players in range and 80 MP. nextInt(2) returns 0
			// or 1, so the skill fires half the time.
			SecureRandom rnd = new SecureRandom();
			int randNum = rnd.nextInt(2);
			if (randNum == 0) {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						myInstance.getFlag().setNeedsMP(80);
						multiSkillAttack(targetList, 1, 29, 1.2f);
					}
				}));
				// The return is needed because the scheduled callback reads targetList later.
				// Going on would clear that list and could schedule a second action.
				return;
			}
		}

		// The list is reused for the single-target pass, since no scheduled callback holds it at
		// this point.
		targetList.clear();

		// CHECK WHETHER IT'S TIME TO USE A SINGLE-TARGET SKILL
		preGetProtectedDistance(i, j, 3);

		for (Rectangle[] arr : map)
			for (Rectangle rec : arr) {
				BlockInf blockInf = S.getBlockInf(rec);
				if (blockInf.getProtectedDistance() >= 0 && blockInf.getOnPlayer()) {
					targetList.add(blockInf.getOnObjects());
				}
			}

		// Sorts by current HP, lowest first, so index 0 is the weakest player. With HP 40 and 25,
		// the 25 player comes first.
		Collections.sort(targetList, new Comparator<AnimatedSprite>() {
			public int compare(AnimatedSprite sp1, AnimatedSprite sp2) {
				int playerHP1 = S.getPlayerInf(sp1).getCurrentHP();
				int playerHP2 = S.getPlayerInf(sp2).getCurrentHP();

				return playerHP1 > playerHP2 ? 1 : playerHP1 == playerHP2 ? 0 : -1;
			}
		});

		if (targetList.size() == 0) {
			delay();
		} else {
			index = S.getPlayerInf(targetList.get(0)).getPosition();
			// If the weakest player's cell has protected distance at most 1 and 30 MP remain,
			// skill 28 is used. Otherwise a coin flip with 30 MP picks skill 0 with the inherited
			// dependence value, and any other case goes to the AI_Bully attack.
			Rectangle rec = map[index[0]][index[1]];

			if (S.getBlockInf(rec).getProtectedDistance() <= 1
					&& S.getEnemyInf(sp).getCurrentMP() >= 30) {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						myInstance.getFlag().setNeedsMP(30);
						simpleSkillAttack(targetList.get(0), 1, 28, 1.2f);
					}
				}));
			} else {
				SecureRandom rnd = new SecureRandom();
				int randNum = rnd.nextInt(2);
				if (randNum == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
					mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						public void onTimePassed(final TimerHandler pTimerHandler) {
							myInstance.getFlag().setNeedsMP(30);
							simpleSkillAttack(targetList.get(0), dependence, 0, 1.5f);
						}
					}));
				} else
					super.checkAttack();
			}
		}
	}
}
