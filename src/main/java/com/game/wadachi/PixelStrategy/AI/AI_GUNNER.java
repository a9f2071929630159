/*
 * Picks a turn action for a ranged enemy unit: checkAttack gathers every player inside this.range
 * of the unit, orders them by current HP and, after a 0.5 second scene timer, hits the weakest
 * one. A coin flip from SecureRandom chooses between two skill attacks with MP costs. The unit
 * falls back to a normal attack when the chosen skill costs more MP than it has, and calls delay
 * when no player is in range.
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

/**
 * 对射程内血量最少的玩家随机使用技能攻击，MP不足时普通攻击
 */
public class AI_GUNNER extends AI_WideRange {

	public AI_GUNNER(MyInstance instance) {
		super(instance);
	}

	@Override
	protected void checkAttack() {
		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
		
		Integer[] p = S.getEnemyInf(this.sp).getPosition();
		int i = p[0];
		int j = p[1];
		
		// Marks cells within this.range of the unit; the scan below treats a protected distance of
		// 0 or more as in reach.
		this.preGetProtectedDistance(i, j, this.range);
		
		for (Rectangle[] a : this.map) {
			for (Rectangle r : a) {
				BlockInf block = S.getBlockInf(r);
				if (block.getProtectedDistance() >= 0) {
					if (block.getOnPlayer()) {
						targetList.add(block.getOnObjects());
					}
				}
			}
		}
		
		if (targetList.size() == 0) {
			delay();
		} else {
			// Ascending by current HP, so index 0 is the player with the least HP; ties keep scan
			// order because Collections.sort is stable.
			Collections.sort(targetList, new Comparator<AnimatedSprite>() {

				@Override
				public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
					int before = S.getPlayerInf(lhs).getCurrentHP();
					int after = S.getPlayerInf(rhs).getCurrentHP();
					int flag = 0;
					if (before > after) {
						flag = 1;
					} else if (before == after) {
						flag = 0;
					} else {
						flag = -1;
					}
					return flag;
				}
			});
			
			SecureRandom rd = new SecureRandom();
			// A failed roll does not fall back to the cheaper skill: with 50 MP a roll of 1 fails
			// the 80 check and goes to the normal attack, not the 30 MP skill.
			int randomResult = rd.nextInt(2);
			if (randomResult == 0 && S.getEnemyInf(this.sp).getCurrentMP() >= 30) {
				this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						
						// The MP cost is recorded on the shared flag just before the skill call,
						// so it matches the branch taken.
						AI_GUNNER.this.myInstance.getFlag().setNeedsMP(30);
						AI_GUNNER.this.simpleSkillAttack(targetList.get(0), 1, 8, 1.5f);
						
					}
				}));
			} else if (randomResult == 1 && S.getEnemyInf(this.sp).getCurrentMP() >= 80) {
				this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						
						AI_GUNNER.this.myInstance.getFlag().setNeedsMP(80);
						AI_GUNNER.this.simpleSkillAttack(targetList.get(0), 1, 34, 2.0f);
						
					}
				}));
			} else {
				this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						
						AI_GUNNER.this.normalAttack(targetList.get(0));
						
					}
				}));
			}
		}
	}

}
