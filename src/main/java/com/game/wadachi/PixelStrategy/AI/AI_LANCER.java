/*
 * Lancer enemy AI. start aims the search at players with range 2. checkAttack gathers players
 * within protected distance 4 and sorts them by HP. It then uses a 30-MP skill if the weakest is
 * at distance 1 or less. Otherwise a three-way roll picks a 30-MP skill, an 80-MP skill or
 * AI_WideRange's checkAttack. Chosen skills fire after a 0.5 s timer.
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

public class AI_LANCER extends AI_WideRange {

	public AI_LANCER(MyInstance pInstance) {
		super(pInstance);
	}

	@Override
	public void start() {
		// Target side and range are set before preSearchToGetTarget, which runs right after and
		// works with these fields.
		targetIsEnemy = false;
		range = 2;
		preSearchToGetTarget();
	}

	@Override
	protected void checkAttack() {
		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
		Integer[] position = S.getEnemyInf(sp).getPosition();
		int x = position[0], y = position[1];
		// Reach 4 here is wider than the range of 2 set in start, so this attack scan covers more
		// blocks than the search.
		preGetProtectedDistance(x, y, 4);
		for (Rectangle[] aMap : map)
			for (Rectangle aMap1 : aMap) {
				BlockInf b = S.getBlockInf(aMap1);
				if (b.getProtectedDistance() >= 0 && b.getOnPlayer())
					targetList.add(b.getOnObjects());
			}
		// Ascending HP order puts the weakest player at index 0. Sorting an empty list does
		// nothing, so the empty check can follow it.
		Collections.sort(targetList, new Comparator<AnimatedSprite>() {
			@Override
			public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
				int health1 = S.getPlayerInf(lhs).getCurrentHP();
				int health2 = S.getPlayerInf(rhs).getCurrentHP();
				return health1 > health2 ? 1 : (health1 == health2 ? 0 : -1);
			}
		});
		if (targetList.size() == 0)
			delay();
		else {
			Integer[] pp = S.getPlayerInf(targetList.get(0)).getPosition();

			// Protected distance 0 or 1 on the weakest target's block, with 30 MP available,
			// selects the first skill.
			if (S.getBlockInf(map[pp[0]][pp[1]]).getProtectedDistance() <= 1 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						myInstance.getFlag().setNeedsMP(30);
						simpleSkillAttack(targetList.get(0), 1, 28, 1.2f);
					}
				}));
			} else {
				// A roll of 0 tries the 30-MP skill and a roll of 1 tries the 80-MP skill. A roll
				// of 2, or too little MP for the rolled skill, goes to super.checkAttack. For
				// example, r = 1 with 60 MP falls through to super.
				int r = new SecureRandom().nextInt(3);
				if (r == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
					mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							myInstance.getFlag().setNeedsMP(30);
							simpleSkillAttack(targetList.get(0), 1, 0, 1.5f);
						}
					}));
				} else if (r == 1 && S.getEnemyInf(sp).getCurrentMP() >= 80) {
					mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							myInstance.getFlag().setNeedsMP(80);
							simpleSkillAttack(targetList.get(0), 1, 24, 100f);
						}
					}));
				} else
					super.checkAttack();
			}
		}
	}
}
