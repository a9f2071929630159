/*
 * Drives a melee enemy that strikes an adjacent player and then retreats. start marks the target
 * as an enemy and begins the inherited search. checkAttack hits the lowest-HP adjacent player, and
 * with 50 MP it runs away1 to away6 in turn: face and damage the target, play the attack
 * animation, go idle, mark the tile after 0.5 seconds, recompute move costs and plan a path to an
 * empty tile near the closest player. The targetIsEnemy field, shared by start, checkAttack, away6
 * and refrain, switches the unit from chasing to retreating.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.SkillList;
import com.game.wadachi.PixelStrategy.Enemy.EnemyAnimation;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;

/**
 * 击打相邻血量最少的玩家后远离
 */
public class AI_HIT_AWAY extends AI_Bully {

	/**
	 * True while the path leads toward a player, false once away6 has chosen a retreat tile; start
	 * resets it to true every turn.
	 */
	private boolean targetIsEnemy;
	
	public AI_HIT_AWAY(MyInstance instance) {
		super(instance);	
	}
	
	@Override
	public void start() {
		
		this.targetIsEnemy = true;
		this.preSearchToGetTarget();
		
	}

	@Override
	protected void checkAttack() {
		// Once away6 has switched to retreat mode, any later call here only runs delay, so the
		// unit does not attack a second time that turn.
		if (this.targetIsEnemy == false) {
			
			this.delay();
			
		} else {
			
			final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
			
			Integer[] p = S.getEnemyInf(this.sp).getPosition();
			int i = p[0];
			int j = p[1];
			
			// With a range of 1, only players marked as within one step are collected below.
			this.preGetProtectedDistance(i, j, 1);
			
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
				this.delay();
			} else {
				// Ascending HP, so get(0) is the weakest adjacent player.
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
				
				// At 50 MP or more the hit-and-away chain runs and records its cost on the flag;
				// below that the unit makes a normal attack with no retreat.
				if (S.getEnemyInf(this.sp).getCurrentMP() >= 50) {
					this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {

							AI_HIT_AWAY.this.myInstance.getFlag().setNeedsMP(50);
							AI_HIT_AWAY.this.away1(targetList.get(0));
							
						}
					}));
				} else {
					this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							AI_HIT_AWAY.this.normalAttack(targetList.get(0));
						}
					}));
				}
			}
		}

	}
	
	/**
	 * 完成击打
	 * @param target 被击打的玩家
	 */
	protected void away1(AnimatedSprite target) {
		
		Integer[] p1 = S.getEnemyInf(this.sp).getPosition();
		Integer[] p2 = S.getPlayerInf(target).getPosition();
		// -------------- 位置朝向确定 ----------------
		// 701 上, 702 左, 703 下, 704 右
		if (p1[1] < p2[1]) {
			this.flag.setFaceDirection(ConstantList.FACE_RIGHT);
			this.sp.setFlippedHorizontal(false);
		} else if (p1[1] > p2[1]) {
			this.flag.setFaceDirection(ConstantList.FACE_LEFT);
			this.sp.setFlippedHorizontal(true);
		} else if (p1[0] < p2[0]) {
			this.flag.setFaceDirection(ConstantList.FACE_DOWN);
			this.sp.setFlippedHorizontal(false);
		} else {
			this.flag.setFaceDirection(ConstantList.FACE_UP);
			this.sp.setFlippedHorizontal(false);
		}
		
		// Damage is applied here, before the animation starts, with a multiplier of 1.0.
		this.myInstance.getPlayerSimpleDamage().done(this.sp, target, this.dependence, 1.0f);
		
		
		// The animation is aimed at the target's tile, looked up by the target's row and column.
		this.away2(this.map[p2[0]][p2[1]]);
		
	}
	
	/**
	 * 执行动画
	 */
	protected void away2(Rectangle rec) {
		this.sp.stopAnimation();
		
		this.animation(rec, SkillList.NONE);
		
		AnimatedSprite.IAnimationListener l = new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
				
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
				
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
				
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				AI_HIT_AWAY.this.away3();
			}
		};
		
		// Left and right play the same frames 9 to 11, and the horizontal flip set in away1
		// mirrors them for left; the listener calls away3 only when this non-looping animation
		// ends.
		switch (this.flag.getFaceDirection()) {
		case ConstantList.FACE_UP:
			this.sp.animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false, l);
			break;
		case ConstantList.FACE_DOWN:
			this.sp.animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false, l);
			break;
		case ConstantList.FACE_LEFT:
			this.sp.animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false, l);
			break;
		case ConstantList.FACE_RIGHT:
			this.sp.animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false, l);
			break;	
		default:
			break;
		}
	}
	
	/**
	 * 保持静止
	 */
	protected void away3() {
		// Returns the sprite to its idle pose in the same facing before the delayed tile effect.
		EnemyAnimation.idle(this.flag.getFaceDirection(), this.sp);
		this.away4();
	}
	
	/**
	 * 赋予效果
	 */
	protected void away4() {
		this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// If the game ended during the hit, the retreat is skipped and the turn callback
				// fires at once.
				if (AI_HIT_AWAY.this.myInstance.getFlag().isGameOver() == false) {
					Integer[] p = S.getEnemyInf(AI_HIT_AWAY.this.sp).getPosition();
					// The unit's current tile is dimmed to black at alpha 0.1 and its running
					// modifiers are cleared before the step effect plays.
					AI_HIT_AWAY.this.map[p[0]][p[1]].setColor(Color.BLACK);
					AI_HIT_AWAY.this.map[p[0]][p[1]].setAlpha(0.1f);
					AI_HIT_AWAY.this.map[p[0]][p[1]].clearEntityModifiers();
					AI_HIT_AWAY.this.mEffect.step(p[0], p[1]);
					AI_HIT_AWAY.this.iTable.runMsg(AI_HIT_AWAY.this.myInstance.gain(R.string.skill_name_hit_and_away), MyColor.ORANGE_RED);
					AI_HIT_AWAY.this.away5();
				} else {
					AI_HIT_AWAY.this.callBack.onTurnFinished();
				}
			}
		}));
	}
	
	/**
	 * 从当前位置重新计算移动成本
	 */
	protected void away5() {
		// Costs are reset and the unit's own cell is seeded with 10 before the search;
		// checkHopePosition then treats 10 minus a cell's cost as the steps needed to reach it.
		this.costRefresh();
		
		Integer[] p = S.getEnemyInf(this.sp).getPosition();
		int i = p[0];
		int j = p[1];
		
		S.getBlockInf(this.map[i][j]).setMoveCost(10);
		this.searchToGetTarget(i, j, 10);
		
		this.away6();
	}
	
	/**
	 * 以最近的玩家为基准寻找撤离位置
	 */
	protected void away6() {
		final ArrayList<Rectangle> list = new ArrayList<Rectangle>();
		
		for (Rectangle[] a : this.map) {
			for (Rectangle r : a) {
				if (S.getBlockInf(r).getOnPlayer()) {
					list.add(r);
				}
			}
		}
		
		// Sorted ascending by move cost and then reversed, so get(0) is the player tile with the
		// highest move cost, which this method takes as the closest player.
		Collections.sort(list, new Comparator<Rectangle>() {

			@Override
			public int compare(Rectangle lhs, Rectangle rhs) {
				int before = S.getBlockInf(lhs).getMoveCost();
				int after = S.getBlockInf(rhs).getMoveCost();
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
		
		Collections.reverse(list);
		
		Integer[] p = S.getBlockInf(list.get(0)).getIndex();
		int i = p[0];
		int j = p[1];
		
		// Pure distances up to 5 are measured from that player's tile; hope tiles are collected in
		// rising distance order, so get(0) below is a qualifying tile at the smallest distance.
		this.preGetPureDistance(i, j, 5);
		
		ArrayList<Rectangle> hopeRecList = new ArrayList<Rectangle>();
		
		for (int s = 0; s <= 5; s++) {
			this.checkHopePosition(hopeRecList, s);
		}
		
		if (hopeRecList.size() != 0) {
			// Switching to retreat mode before preShortestPath lets refrain keep the whole path,
			// since the destination is an empty tile.
			this.targetIsEnemy = false;
			this.targetCost = S.getBlockInf(hopeRecList.get(0)).getMoveCost();
			this.preShortestPath(hopeRecList.get(0));
		} else {
			this.delay();
		}
	}
	
	/**
	 * 遍历所有块，收集距离为s且可到达的空块
	 * @param hopeRecList 收集结果
	 * @param s 与玩家的距离
	 */
	protected void checkHopePosition(ArrayList<Rectangle> hopeRecList, int s) {
		for (Rectangle[] a : this.map) {
			for (Rectangle r : a) {
				
				BlockInf block = S.getBlockInf(r);
				Integer[] p1 = S.getEnemyInf(this.sp).getPosition();
				// Steps needed to reach the block are the start cell's cost minus the block's,
				// e.g. 10 - 7 = 3, which must not exceed the unit's ACT.
				int cost = S.getBlockInf(this.map[p1[0]][p1[1]]).getMoveCost() - block.getMoveCost();
				
				if (s == block.getPureDistance() && cost <= S.getEnemyInf(this.sp).getACT()) {
					// Only empty tiles qualify, so at distance 0 the player's own occupied tile is
					// never added.
					if (block.getOnEnemy() == false && block.getOnPlayer() == false ) {
						hopeRecList.add(r);
					}
				}
			}
		}
	}
	
	@Override
	protected void refrain() {
		
		if (this.directionList.size() == 0) {
			
			this.afterSearch = true;
			this.checkAttack();
			
		} else {
			
			// When chasing a player the first entry is dropped; a retreat path to an empty tile
			// keeps all its entries.
			if (this.targetIsEnemy == true) {
				this.directionList.remove(0);
			}
			
			Collections.reverse(this.directionList);
			
			// After reversing, entries are trimmed from the end until at most ACT remain, e.g. 5
			// steps with ACT 3 loses indices 4 and 3.
			for (int i = this.directionList.size() - 1; i >= 0; i--) {
				if (this.directionList.size() > S.getEnemyInf(this.sp).getACT()) {
					this.directionList.remove(i);
				} else {
					break;
				}
			}
			
			// If trimming left nothing, the unit acts from where it stands instead of moving.
			if (this.directionList.size() == 0) {
				this.afterSearch = true;
				this.checkAttack();
			} else {
				this.preMove();
			}
			
		}
		
	}

	
	
}
