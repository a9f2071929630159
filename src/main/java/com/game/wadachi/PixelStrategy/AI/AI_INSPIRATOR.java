/*
 * Controls a support enemy that buffs allies. start runs the inherited search, and the getTarget
 * and searchToGetTarget overrides steer movement toward the uninspired ally with the highest
 * attack. preShortestPath treats other allies as walls and calls refrain after one second.
 * checkAttack then casts inspiration on an uninspired ally within distance 3 when the unit has at
 * least 30 MP. Otherwise it normal-attacks the lowest-HP player within one step, or calls delay.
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

/**
 * 对范围内未受鼓舞的队友施放鼓舞技能
 */
public class AI_INSPIRATOR extends AI_Parent {

	public AI_INSPIRATOR(MyInstance instance) {
		super(instance);
	}
	
	/**
	 * 开始搜索目标
	 */
	@Override
	public void start() {
		this.preSearchToGetTarget();
	}
	
	/**
	 * 技能攻击
	 * -------------------------------------------
	 * 鼓舞队友，否则攻击相邻血量最少的玩家
	 */
	@Override
	protected void checkAttack() {
		// healList is an inherited field reused across turns, so it is emptied before refilling.
		this.healList.clear();
		
		Integer[] p = S.getEnemyInf(this.sp).getPosition();
		int i = p[0];
		int j = p[1];
		
		this.preGetDistance(i, j, 3);
		
		for (Rectangle[] a : this.map) {
			for (Rectangle r : a) {
				BlockInf block = S.getBlockInf(r);
				// Only enemy occupancy and distance are tested, so this unit itself can be a
				// candidate if it is not inspired; candidates are added in row-major scan order
				// and the first one is buffed.
				if (block.getOnEnemy() && block.getDistance() >= 0) {
					if (!S.getEnemyInf(block.getOnObjects()).getAbnormalState().isInspiration()) {
						healList.add(block.getOnObjects());
					}
				}
			}
		}
		
		// Low MP overrides the buff: with fewer than 30 MP the unit attacks even when allies lack
		// inspiration.
		if (healList.size() == 0 || S.getEnemyInf(this.sp).getCurrentMP() < 30) {
				
			final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
			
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
				
				// Ascending HP, so the first entry is the weakest player in reach.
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
				
				this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						
						AI_INSPIRATOR.this.normalAttack(targetList.get(0));
						
					}
				}));
			}
			
		} else {
			
			Integer[] p2 = S.getEnemyInf(this.healList.get(0)).getPosition();
			// The tile is captured now, so the timer callback casts on the ally's position as it
			// was when the decision was made.
			final Rectangle rec = this.map[p2[0]][p2[1]];
			
			this.mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					
					AI_INSPIRATOR.this.enemySpecialSkill.inspiration(rec);
					
				}
			}));
			
		}
	}
	
	/**
	 * 重写getTarget方法
	 * --------------------------------------
	 * 选择攻击力最高的敌人
	 */
	@Override
	protected void getTarget() {
		final ArrayList<Rectangle> list = new ArrayList<Rectangle>();
		
		for (Rectangle[] a : this.map) {
			for (Rectangle r : a) {
				BlockInf block = S.getBlockInf(r);
				// Every uninspired ally on the map is a candidate regardless of distance,
				// including this unit if it lacks the buff.
				if (block.getOnEnemy() && !S.getEnemyInf(block.getOnObjects()).getAbnormalState().isInspiration()) {
					list.add(r);
				}
			}
		}
		
		// With no candidate the search ends and checkAttack chooses the action from the current
		// tile.
		if (list.size() == 0) {
			this.afterSearch = true;
			this.checkAttack();
		} else {
			Collections.sort(list, new Comparator<Rectangle>() {

				@Override
				public int compare(Rectangle lhs, Rectangle rhs) {
					AnimatedSprite sp1 = S.getBlockInf(lhs).getOnObjects();
					AnimatedSprite sp2 = S.getBlockInf(rhs).getOnObjects();
					// The operands are swapped, with rhs read as before, so the order is
					// descending by ATK: an ally with ATK 12 sorts ahead of one with 9 and get(0)
					// is the strongest.
					int before = S.getEnemyInf(sp2).getATK();
					int after = S.getEnemyInf(sp1).getATK();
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
			
			// targetCost must be read here, because preShortestPath then sets every other ally's
			// tile, this one included, to -1.
			this.targetCost = S.getBlockInf(list.get(0)).getMoveCost();
			this.preShortestPath(list.get(0));
		}
	}
	
	/**
	 * 重写searchToGetTarget方法
	 * ----------------------------------------
	 * 在搜索的过程中遇到自己人则不再继续扩展
	 */
	@Override
	protected void searchToGetTarget(int i, int j, int act) {
		// Each of the four neighbours inside the 9 by 16 grid is checked, and a cell is only
		// updated when act - 1 beats its stored cost, so cells already reached more cheaply are
		// left alone.
		if (i - 1 > -1) {
			if (act - 1 > S.getBlockInf(this.map[i - 1][j]).getMoveCost()) {
				if (S.getBlockInf(this.map[i - 1][j]).getOnPlayer() == false) {
					// An ally's tile gets the cost act - 1 but is not expanded through, so allies
					// become endpoints of the search, while player tiles are skipped entirely.
					if (S.getBlockInf(this.map[i - 1][j]).getOnEnemy()) {
						S.getBlockInf(this.map[i - 1][j]).setMoveCost(act - 1);
					} else {
						this.searchToGetTargetMark(i - 1, j, act);
					}
				}
			}
		}
		if (j - 1 > -1) {
			if (act - 1 > S.getBlockInf(this.map[i][j - 1]).getMoveCost()) {
				if (S.getBlockInf(this.map[i][j - 1]).getOnPlayer() == false) {
					if (S.getBlockInf(this.map[i][j - 1]).getOnEnemy()) {
						S.getBlockInf(this.map[i][j - 1]).setMoveCost(act - 1);
					} else {
						this.searchToGetTargetMark(i, j - 1, act);
					}
				}
			}
		}
		if (i + 1 < 9) {
			if (act - 1 > S.getBlockInf(this.map[i + 1][j]).getMoveCost()) {
				if (S.getBlockInf(this.map[i + 1][j]).getOnPlayer() == false) {
					if (S.getBlockInf(this.map[i + 1][j]).getOnEnemy()) {
						S.getBlockInf(this.map[i + 1][j]).setMoveCost(act - 1);
					} else {
						this.searchToGetTargetMark(i + 1, j, act);
					}
				}
			}
		}
		if (j + 1 < 16) {
			if (act - 1 > S.getBlockInf(this.map[i][j + 1]).getMoveCost()) {
				if (S.getBlockInf(this.map[i][j + 1]).getOnPlayer() == false) {
					if (S.getBlockInf(this.map[i][j + 1]).getOnEnemy()) {
						S.getBlockInf(this.map[i][j + 1]).setMoveCost(act - 1);
					} else {
						this.searchToGetTargetMark(i, j + 1, act);
					}
				}
			}
		}
	}
	
	/**
	 * 重写preShortestPath方法
	 * ---------------------------------------------
	 * 其他队友所在的块设为不可通过
	 */
	@Override
	protected void preShortestPath(Rectangle rec) {
		for (Rectangle[] a : this.map) {
			for (Rectangle r : a) {
				BlockInf block = S.getBlockInf(r);
				// Every ally except this unit gets cost -1 before the path is traced from the
				// chosen tile.
				if (block.getOnEnemy() && block.getOnObjects() != this.sp) {
					block.setMoveCost(-1);
				}
			}
		}
		
		BlockInf newBlock = S.getBlockInf(rec);
		Integer[] p = newBlock.getIndex();
		int i = p[0];
		int j = p[1];
		// directionList is cleared so shortestPath fills it with steps for this target only.
		this.directionList.clear();
		
		this.shortestPath(i, j, this.targetCost);
		
		// refrain runs after a one second delay, once the path has been built.
		this.mScene.registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				
				AI_INSPIRATOR.this.refrain();
				
			}
		}));
	}
	
	

}
