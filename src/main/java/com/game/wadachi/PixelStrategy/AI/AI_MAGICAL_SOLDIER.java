/*
 * Magical soldier enemy AI built on AI_Bully. It scans for players within protected distance 2.
 * With none, it may start its magical sword state, or else it delays. With targets, it picks the
 * lowest-HP player. It then casts a 20-MP skill when that player is at distance 0, or a 30-MP
 * skill on a coin flip. Otherwise it uses AI_Bully's attack. Both targeted skills are skipped
 * while the sword state is already active.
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

public class AI_MAGICAL_SOLDIER extends AI_Bully {
	public AI_MAGICAL_SOLDIER(MyInstance pInstance) {
		super(pInstance);
	}

	@Override
	protected void checkAttack() {

		final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();

		Integer[] position = S.getEnemyInf(sp).getPosition();
		int x = position[0], y = position[1];

		// Fills protected distances from the soldier's block, limit 2. The loop below keeps only
		// blocks with a non-negative value that hold a player.
		preGetProtectedDistance(x, y, 2);
		for (Rectangle[] aMap : map)
			for (Rectangle aMap1 : aMap) {
				BlockInf b = S.getBlockInf(aMap1);
				if (b.getProtectedDistance() >= 0 && b.getOnPlayer())
					targetList.add(b.getOnObjects());
			}
		if (targetList.size() == 0) {
			int r = new SecureRandom().nextInt(2);
			// The sword is started only on a roll of 0 (about half the time), with at least 80 MP
			// and the state not already set. Otherwise the turn is spent in delay().
			if (r == 0 && !S.getEnemyInf(sp).getAbnormalState().isMagicSword() && S.getEnemyInf(sp).getCurrentMP() >= 80)
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						enemySpecialSkill.magicalSword(sp);
					}
				}));
			else
				delay();
		} else {
			// Sorts by current HP, ascending, so targetList.get(0) is the weakest player in reach.
			Collections.sort(targetList, new Comparator<AnimatedSprite>() {
				@Override
				public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
					int health1 = S.getPlayerInf(lhs).getCurrentHP();
					int health2 = S.getPlayerInf(rhs).getCurrentHP();
					return health1 > health2 ? 1 : (health1 == health2 ? 0 : -1);
				}
			});
			Integer[] pp = S.getPlayerInf(targetList.get(0)).getPosition();
			// When the magic sword is active, this check and the next one both fail, so the turn
			// always goes to super.checkAttack. The next one is a coin flip for the 30-MP skill.
			if (S.getBlockInf(map[pp[0]][pp[1]]).getProtectedDistance() == 0 && !S.getEnemyInf(sp).getAbnormalState().isMagicSword() && S.getEnemyInf(sp).getCurrentMP() >= 20) {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// The MP cost is flagged inside the callback, so it takes effect when the
						// 0.5 s timer fires.
						myInstance.getFlag().setNeedsMP(20);
						simpleSkillAttack(targetList.get(0), 2, 4, 1.2f);
					}
				}));
			} else if (new SecureRandom().nextInt(2) == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30 && !S.getEnemyInf(sp).getAbnormalState().isMagicSword()) {
				mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						myInstance.getFlag().setNeedsMP(30);
						simpleSkillAttack(targetList.get(0), 0, 0, 1.5f);
					}
				}));
			} else
				super.checkAttack();
		}
	}

}
