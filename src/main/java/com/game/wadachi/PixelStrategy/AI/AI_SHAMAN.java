/*
 * Picks a status-effect enemy's action. It moves with targetIsEnemy false and range 2, then finds
 * players within 3. It casts a group forget, paralysis or poison when two or more of those players
 * lack that state. Otherwise it makes a normal attack on the weakest player within protected
 * distance 1. The three candidate lists are fields that are refilled on every call.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class AI_SHAMAN extends AI_WideRange {
	/**
	 * Holds players in range who are not yet poisoned. forgetList and paralysisList below are kept
	 * the same way for their states.
	 */
	private ArrayList<AnimatedSprite> poisonList = new ArrayList<AnimatedSprite>();
	private ArrayList<AnimatedSprite> forgetList = new ArrayList<AnimatedSprite>();
	private ArrayList<AnimatedSprite> paralysisList = new ArrayList<AnimatedSprite>();

	public AI_SHAMAN(MyInstance myInstance) {
		super(myInstance);
	}

	public void start() {
		// Both inherited settings are set before preSearchToGetTarget so that the search uses
		// them.
		targetIsEnemy = false;
		range = 2;
		preSearchToGetTarget();
	}

	protected void checkAttack() {
		poisonList.clear();
		forgetList.clear();
		paralysisList.clear();
		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();

		Integer[] index = S.getEnemyInf(sp).getPosition();
		int i = index[0];
		int j = index[1];

		preGetDistance(i, j, 3);

		for (Rectangle[] arr : map)
			for (Rectangle rec : arr) {
				BlockInf blockInf = S.getBlockInf(rec);
				if (blockInf.getDistance() >= 0 && blockInf.getOnPlayer()) {
					targetList.add(blockInf.getOnObjects());
					AbnormalState abnormalState = S.getPlayerInf(blockInf.getOnObjects()).getAbnormalState();

					if (!abnormalState.isPoison())
						poisonList.add(blockInf.getOnObjects());

					// Paralysed players are left out of forgetList as well. For example, with A
					// forgotten, B paralysed and C clear, forgetList holds only C and
					// paralysisList holds A and C, so multi-paralysis is chosen.
					if (!abnormalState.isForgetfulness() && !abnormalState.isParalysis())
						forgetList.add(blockInf.getOnObjects());

					if (!abnormalState.isParalysis())
						paralysisList.add(blockInf.getOnObjects());

				}
			}

		// Each group spell is passed the whole targetList, not the filtered list. The filtered
		// lists only decide which spell fires, checked in the order forget, paralysis, poison, and
		// each needs 30 MP.
		if (forgetList.size() >= 2 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.multiForget(targetList);
				}
			}));

		} else if (paralysisList.size() >= 2 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.multiParalysis(targetList);
				}
			}));

		} else if (poisonList.size() >= 2 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					enemySpecialSkill.multiPoison(targetList);
				}
			}));
		} else {
			// The list is emptied here because no group spell was scheduled, so no callback holds
			// it.
			targetList.clear();

			preGetProtectedDistance(i, j, 1);

			for (Rectangle[] arr3 : map)
				for (Rectangle rectangle : arr3) {
					BlockInf blockInf = S.getBlockInf(rectangle);
					if (blockInf.getProtectedDistance() >= 0 && blockInf.getOnPlayer()) {
						targetList.add(blockInf.getOnObjects());
					}
				}

			if (targetList.size() == 0) {
				delay();
			} else {
				// Sorts by current HP, lowest first, so get(0) is the weakest player found.
				Collections.sort(targetList, new Comparator<AnimatedSprite>() {
					public int compare(AnimatedSprite sp1, AnimatedSprite sp2) {
						int playerHP1 = S.getPlayerInf(sp1).getCurrentHP();
						int playerHP2 = S.getPlayerInf(sp2).getCurrentHP();

						return playerHP1 > playerHP2 ? 1 : playerHP1 == playerHP2 ? 0 : -1;
					}
				});

				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						normalAttack(targetList.get(0));
					}
				}));
			}
		}

	}

}
