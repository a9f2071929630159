/*
 * Enemy AI that attacks the lowest-HP player within reach, choosing between poison, deadImpact, a
 * hit-and-away strike or a normal attack by MP and random rolls. The hit-and-away runs as a
 * callback chain: away1 faces the target and deals damage, and away2 plays a one-shot animation
 * whose end calls away3. away4 then waits half a second, away5 rebuilds move costs from the
 * enemy's block, and away6 picks a free block and starts the superclass path move. The
 * targetIsEnemy field links the two phases and is read by checkAttack and refrain.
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

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;

public class AI_ASSASSIN extends AI_Bully {
    /**
     * True while the path leads to a player to attack; away6 sets it false, so the arrival
     * checkAttack only calls delay and refrain keeps every path entry.
     */
    private boolean targetIsEnemy;

    public AI_ASSASSIN(MyInstance myInstance) {
        super(myInstance);
    }

    @Override
    public void start() {
        // Reset each turn, so a turn after a hit-and-away starts out hunting again.
        targetIsEnemy = true;
        preSearchToGetTarget();
    }

    @Override
    protected void checkAttack() {
        if (!targetIsEnemy) {
            // Arrived at the block away6 chose, so no second attack is tried this turn.
            delay();
        } else {
            final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
            Integer[] position = S.getEnemyInf(sp).getPosition();
            int i = position[0];
            int j = position[1];
            // Marks the blocks around the enemy's cell at range 1; the scan keeps players standing
            // on blocks whose protected distance is not negative.
            preGetProtectedDistance(i, j, 1);
            for (Rectangle[] row : map) {
                for (Rectangle rec : row) {
                    BlockInf blockInf = S.getBlockInf(rec);
                    if (blockInf.getProtectedDistance() >= 0 && blockInf.getOnPlayer()) {
                        targetList.add(blockInf.getOnObjects());
                    }
                }
            }
            if (targetList.size() == 0) {
                delay();
            } else {
                // Sorts by ascending current HP, so index 0 is the weakest player in reach;
                // Collections.sort is stable, so ties keep scan order.
                Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                    @Override
                    public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                        int i1 = S.getPlayerInf(lhs).getCurrentHP();
                        int i2 = S.getPlayerInf(rhs).getCurrentHP();
                        return i1 > i2 ? 1 : (i1 == i2 ? 0 : -1);
                    }
                });
                // Tried in order, each scheduled 0.5 s later: poison (1 in 3, MP 30+, target not
                // poisoned), deadImpact (nextInt(4) == 2, MP 80+), hit-and-away (MP 50+), else
                // normal attack. With MP 60 and both rolls failing, hit-and-away runs; with MP 20
                // only the normal attack can.
                if (new SecureRandom().nextInt(3) == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30 &&
                        !S.getPlayerInf(targetList.get(0)).getAbnormalState().isPoison()) {
                    Integer[] p = S.getPlayerInf(targetList.get(0)).getPosition();
                    final Rectangle rec = map[p[0]][p[1]];
                    mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            enemySpecialSkill.poisonAttack(rec);
                        }
                    }));
                } else if (new SecureRandom().nextInt(4) == 2 && S.getEnemyInf(sp).getCurrentMP() >= 80) {
                    Integer[] p = S.getPlayerInf(targetList.get(0)).getPosition();
                    final Rectangle rec = map[p[0]][p[1]];
                    mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            enemySpecialSkill.deadImpact(rec);
                        }
                    }));
                } else if (S.getEnemyInf(sp).getCurrentMP() >= 50) {
                    mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            // Passes 50, the same amount as the MP check above, before the chain
                            // starts.
                            myInstance.getFlag().setNeedsMP(50);
                            away1(targetList.get(0));
                        }
                    }));
                } else {
                    mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            normalAttack(targetList.get(0));
                        }
                    }));
                }
            }
        }
    }

    /**
     * The column (index 1) decides left or right first; only in the same column does the row
     * (index 0) pick down, and same row and column falls to up. Damage at factor 1.0 lands before
     * any animation.
     */
    protected void away1(AnimatedSprite target) {
        Integer[] enemyPosition = S.getEnemyInf(sp).getPosition();
        Integer[] targetPosition = S.getPlayerInf(target).getPosition();
        if (enemyPosition[1] < targetPosition[1]) {
            flag.setFaceDirection(ConstantList.FACE_RIGHT);
            sp.setFlippedHorizontal(false);
        } else if (enemyPosition[1] > targetPosition[1]) {
            flag.setFaceDirection(ConstantList.FACE_LEFT);
            sp.setFlippedHorizontal(true);
        } else if (enemyPosition[0] < targetPosition[0]) {
            flag.setFaceDirection(ConstantList.FACE_DOWN);
            sp.setFlippedHorizontal(false);
        } else {
            flag.setFaceDirection(ConstantList.FACE_UP);
            sp.setFlippedHorizontal(false);
        }
        myInstance.getPlayerSimpleDamage().done(sp, target, dependence, 1.0F);
        away2(map[targetPosition[0]][targetPosition[1]]);
    }

    /**
     * Loop false makes the animation run once, and its onAnimationFinished drives away3, so the
     * chain waits for the animation's end; away1 always sets one of the four directions.
     */
    protected void away2(Rectangle rec) {
        sp.stopAnimation();
        animation(rec, SkillList.NONE);
        AnimatedSprite.IAnimationListener listener = new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                away3();
            }
        };
        switch (flag.getFaceDirection()) {
            case ConstantList.FACE_UP:
                sp.animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false, listener);
                break;
            case ConstantList.FACE_LEFT:
                sp.animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false, listener);
                break;
            case ConstantList.FACE_DOWN:
                sp.animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false, listener);
                break;
            case ConstantList.FACE_RIGHT:
                sp.animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false, listener);
                break;
        }
    }

    protected void away3() {
        EnemyAnimation.idle(flag.getFaceDirection(), sp);
        away4();
    }

    protected void away4() {
        // Half-second pause; if the game ended meanwhile, callBack closes the turn and the chain
        // stops.
        mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (!myInstance.getFlag().isGameOver()) {
                    Integer[] i = S.getEnemyInf(sp).getPosition();
                    // Dims the enemy's block and drops its running modifiers, then plays the step
                    // effect and shows the hit-and-away name.
                    map[i[0]][i[1]].setColor(Color.BLACK);
                    map[i[0]][i[1]].setAlpha(0.1f);
                    map[i[0]][i[1]].clearEntityModifiers();
                    mEffect.step(i[0], i[1]);
                    iTable.runMsg(myInstance.gain(R.string.skill_name_hit_and_away), MyColor.ORANGE_RED);
                    away5();
                } else {
                    callBack.onTurnFinished();
                }
            }
        }));
    }

    protected void away5() {
        // Seeds the enemy's block with cost 10 and searches from it at range 10; checkHopePosition
        // measures cost as the drop from that seed.
        costRefresh();
        Integer[] position = S.getEnemyInf(sp).getPosition();
        int i = position[0];
        int j = position[1];
        S.getBlockInf(map[i][j]).setMoveCost(10);
        searchToGetTarget(i, j, 10);
        away6();
    }

    protected void away6() {
        ArrayList<Rectangle> list = new ArrayList<Rectangle>();
        for (Rectangle[] row : map) {
            for (Rectangle rec : row) {
                BlockInf bi = S.getBlockInf(rec);
                if (bi.getOnPlayer()) {
                    list.add(rec);
                }
            }
        }
        // Sorted ascending and then reversed, so index 0 is the player block with the highest
        // remaining cost; get(0) needs at least one player on the map.
        Collections.sort(list, new Comparator<Rectangle>() {
            @Override
            public int compare(Rectangle lhs, Rectangle rhs) {
                int i1 = S.getBlockInf(lhs).getMoveCost();
                int i2 = S.getBlockInf(rhs).getMoveCost();
                return i1 > i2 ? 1 : (i1 == i2 ? 0 : -1);
            }
        });
        Collections.reverse(list);
        Integer[] point = S.getBlockInf(list.get(0)).getIndex();
        // Pure distances from that player's block up to 5; levels are collected from 0 upward, so
        // index 0 is a nearest qualifying block.
        preGetPureDistance(point[0], point[1], 5);
        ArrayList<Rectangle> hopeRecList = new ArrayList<Rectangle>();
        for (int hope = 0; hope <= 5; hope ++) {
            checkHopePosition(hopeRecList, hope);
        }
        // An empty list means no free block lies within ACT, so the turn goes to delay.
        if (hopeRecList.size() != 0) {
            targetIsEnemy = false;
            targetCost = S.getBlockInf(hopeRecList.get(0)).getMoveCost();
            preShortestPath(hopeRecList.get(0));
        } else {
            delay();
        }
    }

    /**
     * Adds blocks exactly hope steps from the chosen player that hold no enemy or player and whose
     * cost stays within ACT. Example: enemy block 10, candidate 7, cost 3, accepted when ACT is 3
     * or more.
     */
    protected void checkHopePosition(ArrayList<Rectangle> hopeRecList, int hope) {
        for (Rectangle[] row : map) {
            for (Rectangle rec : row) {
                BlockInf bi = S.getBlockInf(rec);
                Integer[] p = S.getEnemyInf(sp).getPosition();
                int cost = S.getBlockInf(map[p[0]][p[1]]).getMoveCost() - bi.getMoveCost();
                if (hope == bi.getPureDistance() && cost <= S.getEnemyInf(sp).getACT() &&
                        !bi.getOnEnemy() && !bi.getOnPlayer()) {
                    hopeRecList.add(rec);
                }
            }
        }
    }

    @Override
    protected void refrain() {
        if (directionList.size() == 0) {
            afterSearch = true;
            checkAttack();
        } else {
            if (targetIsEnemy) {
                // Only the path to a player loses its first entry; the path to an empty block
                // keeps all of them.
                directionList.remove(0);
            }
            Collections.reverse(directionList);
            // Trims from the tail to at most ACT entries: size 7 with ACT 4 removes indices 6, 5
            // and 4.
            for (int i = directionList.size() - 1; i >= 0; i--) {
                if (directionList.size() > S.getEnemyInf(sp).getACT()) {
                    directionList.remove(i);
                }
            }
            // Trimming left no step, so the attack is tried from where the enemy stands.
            if (directionList.size() == 0) {
                afterSearch = true;
                checkAttack();
            } else {
                preMove();
            }
        }
    }
}
