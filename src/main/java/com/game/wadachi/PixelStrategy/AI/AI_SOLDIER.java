/*
 * Picks a soldier enemy's attack. It marks protected distances up to 2 around its own position,
 * gathers the players standing on marked blocks, and chooses between a multi-target skill, a
 * single-target skill, a coin-flip skill or the inherited AI_Bully attack. Each chosen skill runs
 * through a 0.5-second TimerHandler registered on the scene, after the MP requirement is set on
 * the instance's flag.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class AI_SOLDIER extends AI_Bully {
    public AI_SOLDIER(MyInstance instance) {
        super(instance);
    }

    @Override
    protected void checkAttack() {
        final ArrayList<AnimatedSprite> targetList = new ArrayList<>();
        Integer[] position = S.getEnemyInf(sp).getPosition();
        int x = position[0];
        int y = position[1];
        // Fills protected distances outward from the soldier up to 2. The scan below takes any
        // non-negative distance as a candidate target.
        preGetProtectedDistance(x, y, 2);

        for (Rectangle[] i : map) {
            for (Rectangle rec : i) {
                BlockInf blockInf = S.getBlockInf(rec);
                if (blockInf.getProtectedDistance() >= 0 && blockInf.getOnPlayer()) {
                    targetList.add(blockInf.getOnObjects());
                }
            }
        }

        // With no player on a marked block, the turn goes to delay() instead of attacking.
        if (targetList.size() == 0) {
            delay();
        }else {
            // Counts targets exactly at distance 1. For example, players at distances 1, 1 and 2
            // give 2, which is enough for the multi-target branch if MP is at least 50.
            int counter = 0;

            for (AnimatedSprite as : targetList) {
                Integer[] point = S.getPlayerInf(as).getPosition();
                int i = point[0];
                int j = point[1];

                if (S.getBlockInf(map[i][j]).getProtectedDistance() == 1) {
                    counter++;
                }
            }

            if (counter >= 2 && S.getEnemyInf(sp).getCurrentMP() >= 50) {

                // Strips every target not at distance 1 from the list the timer callback captures,
                // so the multi-skill hits only those. Removal goes through the iterator, which
                // avoids ConcurrentModificationException.
                Iterator<AnimatedSprite> itr = targetList.iterator();
                while (itr.hasNext()) {
                    AnimatedSprite i = itr.next();

                    Integer[] point = S.getPlayerInf(i).getPosition();
                    int x1 = point[0];
                    int y1 = point[1];
                    if (S.getBlockInf(map[x1][y1]).getProtectedDistance() != 1) {
                        itr.remove();
                    }
                }

                mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        // The MP requirement set here matches the 50 MP check that chose this
                        // branch.
                        myInstance.getFlag().setNeedsMP(50);
                        multiSkillAttack(targetList, dependence, 2, 1.0f);
                    }
                }));
            } else {

                // Sorts by ascending current HP, so get(0) is the weakest player. Ties keep scan
                // order because Collections.sort is stable.
                Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                    @Override
                    public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                        int lhs_hp = S.getPlayerInf(lhs).getCurrentHP();
                        int rhs_hp = S.getPlayerInf(rhs).getCurrentHP();

                        return lhs_hp > rhs_hp ? 1 : (lhs_hp == rhs_hp ? 0 : -1);
                    }
                });

                Integer[] position2 = S.getPlayerInf(targetList.get(0)).getPosition();
                // The weakest target gets the 1.2f skill only when it sits at distance 0 and at
                // least 30 MP remain.
                if (S.getBlockInf(map[position2[0]][position2[1]]).getProtectedDistance() == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            myInstance.getFlag().setNeedsMP(30);
                            simpleSkillAttack(targetList.get(0), dependence, 1, 1.2f);
                        }
                    }));
                } else {

                    // A fair coin: nextInt(2) yields 0 or 1. Heads with at least 30 MP uses the
                    // 1.5f skill on the weakest player; tails or low MP falls back to AI_Bully's
                    // attack choice.
                    SecureRandom sr = new SecureRandom();
                    if (sr.nextInt(2) == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
                        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                            @Override
                            public void onTimePassed(TimerHandler pTimerHandler) {
                                myInstance.getFlag().setNeedsMP(30);
                                simpleSkillAttack(targetList.get(0), dependence, 0, 1.5f);
                            }
                        }));
                    } else {

                        super.checkAttack();
                    }
                }
            }
        }
    }
}
