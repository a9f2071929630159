/*
 * Magician enemy AI. start targets players at range 2. checkAttack first uses plain distance with
 * reach 3. With three or more players in reach, 80 MP and a coin flip, it hits the whole list at
 * once. Otherwise a one-in-three roll with 50 MP casts a single-target spell on the weakest.
 * Failing both, it rescans by protected distance 2 and casts a 20-MP spell on the weakest, or
 * delays when MP or targets are lacking.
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

public class AI_MAGICIAN extends AI_WideRange {

	public AI_MAGICIAN(MyInstance pInstance) {
		super(pInstance);
	}

	@Override
	public void start() {
		// These fields must be set before preSearchToGetTarget, which is called next.
		targetIsEnemy = false;
		range = 2;
		preSearchToGetTarget();
	}

	@Override
	protected void checkAttack() {

		Integer[] position = S.getEnemyInf(sp).getPosition();
		int x = position[0], y = position[1];
		// Uses preGetDistance rather than the protected variant, so the first two branches read
		// getDistance() values.
		preGetDistance(x, y, 3);
		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
		for (Rectangle[] aMap : map)
			for (Rectangle aMap1 : aMap) {
				BlockInf b = S.getBlockInf(aMap1);
				if (b.getDistance() >= 0 && b.getOnPlayer())
					targetList.add(b.getOnObjects());
			}
		// Needs at least 3 targets, 80 MP and a roll of 0. The whole unsorted list goes to
		// multiSkillAttack, so order does not matter here.
		if (targetList.size() >= 3 && S.getEnemyInf(sp).getCurrentMP() >= 80 && new SecureRandom().nextInt(2) == 0) {
			mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					myInstance.getFlag().setNeedsMP(80);
					multiSkillAttack(targetList, 2, 6, 1.5f);
				}
			}));
		} else if (new SecureRandom().nextInt(3) == 1 && S.getEnemyInf(sp).getCurrentMP() >= 50) {
			// The list is rebuilt from the distance values filled at preGetDistance above. With no
			// player found, delay() runs even though the 50 MP check passed.
			targetList.clear();
			for (Rectangle[] aMap : map)
				for (Rectangle aMap1 : aMap) {
					BlockInf b = S.getBlockInf(aMap1);
					if (b.getDistance() >= 0 && b.getOnPlayer())
						targetList.add(b.getOnObjects());
				}
			if (targetList.size() == 0)
				delay();
			else {
				// Ascending HP sort, so the spell hits the weakest player. For example, HPs 30 and
				// 18 give 18 first.
				Collections.sort(targetList, new Comparator<AnimatedSprite>() {
					@Override
					public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
						int health1 = S.getPlayerInf(lhs).getCurrentHP();
						int health2 = S.getPlayerInf(rhs).getCurrentHP();
						return health1 > health2 ? 1 : (health1 == health2 ? 0 : -1);
					}
				});
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						myInstance.getFlag().setNeedsMP(50);
						simpleSkillAttack(targetList.get(0), 2, 5, 1.5f);
					}
				}));
			}
		}
		/* 平凡な攻撃魔法 */
		else if (S.getEnemyInf(sp).getCurrentMP() >= 20) {
			// Switches to protected distance with reach 2. The list is cleared first because it
			// may still hold targets from the plain-distance scan.
			preGetProtectedDistance(x, y, 2);
			targetList.clear();
			for (Rectangle[] aMap : map)
				for (Rectangle aMap1 : aMap) {
					BlockInf b = S.getBlockInf(aMap1);
					if (b.getProtectedDistance() >= 0 && b.getOnPlayer())
						targetList.add(b.getOnObjects());
				}
			if (targetList.size() == 0) {
				delay();
			} else {
				Collections.sort(targetList, new Comparator<AnimatedSprite>() {
					@Override
					public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
						int health1 = S.getPlayerInf(lhs).getCurrentHP();
						int health2 = S.getPlayerInf(rhs).getCurrentHP();
						return health1 > health2 ? 1 : (health1 == health2 ? 0 : -1);
					}
				});
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						myInstance.getFlag().setNeedsMP(20);
						simpleSkillAttack(targetList.get(0), 2, 4, 1.2f);
					}
				}));
			}
		} else {
			// Below 20 MP, no spell branch is open, so the magician only delays.
			delay();
		}
	}
}
