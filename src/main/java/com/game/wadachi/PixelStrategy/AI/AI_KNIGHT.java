/*
 * Chooses a knight enemy's action for its turn. It collects player units standing on blocks with a
 * non-negative protected distance from its own block, using a limit of 2. With no targets it
 * either guards or delays. With targets it aims at the one with the lowest HP. It can use a 30-MP
 * skill, chosen by the target's distance or by a random roll, and otherwise falls back to
 * AI_Bully's checkAttack. Every action is deferred through a 0.5 s scene timer.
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

public class AI_KNIGHT extends AI_Bully {
    public AI_KNIGHT(MyInstance pInstance) {
        super(pInstance);
    }

    @Override
    protected void checkAttack() {
        final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();

        Integer[] position = S.getEnemyInf(sp).getPosition();
        int x = position[0], y = position[1];

        // Fills protected distances across the map from the knight's block with a limit of 2. The
        // scan below reads those values, so this call must come first.
        preGetProtectedDistance(x, y, 2);
        for (Rectangle[] aMap : map)
            for (Rectangle aMap1 : aMap) {
                BlockInf b = S.getBlockInf(aMap1);
                if (b.getProtectedDistance() >= 0 && b.getOnPlayer())
                    targetList.add(b.getOnObjects());
            }
        if(targetList.size()==0){
            // nextInt(2) gives 0 or 1, so guarding is tried about half the time. It also needs MP
            // of at least 50 and no guard already active; if either check fails, delay() runs
            // instead.
            int r = new SecureRandom().nextInt(2);
            if (r == 0 && !S.getEnemyInf(sp).getAbnormalState().isGuard() && S.getEnemyInf(sp).getCurrentMP() >= 50)
                mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        enemySpecialSkill.guard(sp);
                    }
                }));
            else
                delay();
        }
        else {
            // Sorts ascending by current HP, so index 0 is the weakest target. For example, HPs
            // 40, 12, 25 become 12, 25, 40.
            Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                @Override
                public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                    int health1 = S.getPlayerInf(lhs).getCurrentHP();
                    int health2 = S.getPlayerInf(rhs).getCurrentHP();
                    return health1 > health2? 1 : (health1 == health2 ? 0 : -1);
                }
            });
            Integer[] pp = S.getPlayerInf(targetList.get(0)).getPosition();
            // The first skill is used only when the chosen target's block has protected distance
            // exactly 0. A larger in-range value falls through to the random choice below.
            if (S.getBlockInf(map[pp[0]][pp[1]]).getProtectedDistance() == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
                mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        // The cost is written to the shared flag inside the callback, so it is
                        // recorded when the timer fires, just before the skill call.
                        myInstance.getFlag().setNeedsMP(30);
                        simpleSkillAttack(targetList.get(0), dependence, 1, 1.2f);
                    }
                }));
            }
            else {
                // Only r == 0 (one chance in three) with 30 MP uses the second skill. Any other
                // roll, or too little MP, hands the turn to the inherited logic.
                int r = new SecureRandom().nextInt(3);
                if (r == 0 && S.getEnemyInf(sp).getCurrentMP() >= 30) {
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(final TimerHandler pTimerHandler) {
                            myInstance.getFlag().setNeedsMP(30);
                            simpleSkillAttack(targetList.get(0), dependence, 0, 1.5f);
                        }
                    }));
                }
                else
                    super.checkAttack();
            }
        }
    }
}
