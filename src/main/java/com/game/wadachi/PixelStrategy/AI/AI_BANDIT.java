/*
 * Picks the bandit's action for one turn. It marks blocks within protected distance 1 of its own
 * position and gathers every player standing on a marked block. If none are found, it either
 * searches toward a target once or ends the turn with a delay. With targets, it queues on the
 * scene, after 0.5 s, either a skill on the whole target list, one of two single-target skills on
 * the lowest-HP player, or a plain attack, and each skill branch sets its MP cost on the shared
 * flag just before calling the skill.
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
 * AI
 * 盗贼
 * */
public class AI_BANDIT extends AI_Parent{


    public AI_BANDIT(MyInstance myInstance) {
        super(myInstance);
    }

    /**
     * 攻击盗贼会随机使用四个普攻技能。
     * 只要玩家在范围内，他就不会移动。否则则按照原型函数来移动。
     * */
    @Override
    protected void checkAttack() {
        final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();

        // The position is read as [row, col], the same order used to index map[row][col].
        Integer[] position = S.getEnemyInf(this.sp).getPosition();
        int row = position[0];
        int col = position[1];
        // Uses a reach of 1; after this call, the scan below treats a block with a non-negative
        // protected distance as in reach.
        preGetProtectedDistance(row, col, 1);

        //收集攻击范围内的玩家
        for (Rectangle[] aMap : map) {
            for (Rectangle rectangle : aMap) {
                BlockInf inf = S.getBlockInf(rectangle);
                if (inf.getProtectedDistance() >= 0 && inf.getOnPlayer()) {
                    targetList.add(inf.getOnObjects());
                }
            }
        }

        // afterSearch limits the search to one attempt: the first empty check searches, and any
        // later empty check just delays.
        if (targetList.size() == 0) {//敌人不在范围内，或被挡住
            if (!afterSearch)
                preSearchToGetTarget();//(只执行一次)没有搜索到就可以去搜索目标等待一个回合才能进行攻击，试图去移动
            else delay();//已经执行一次了，然后就延迟结束吧
        } else {
            // It needs strictly more than 50 MP although 50 is charged, so with exactly 50 MP the
            // turn falls through to the single-target branches.
            if (targetList.size() >= 2 && S.getEnemyInf(this.sp).getCurrentMP()>50){
                mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        myInstance.getFlag().setNeedsMP(50);
                        multiSkillAttack(targetList,dependence,2,1.2f);
                    }
                }));
            } else {
                // Sorts by ascending current HP: for players with 40 and 70 HP, compare returns
                // -1, so index 0 is the weakest, and every single-target branch hits it.
                Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                    @Override
                    public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                        int l = S.getPlayerInf(lhs).getCurrentHP(),
                                r = S.getPlayerInf(rhs).getCurrentHP();
                        return l>r ? 1 : (l==r ? 0 : -1);
                    }
                });
                // There are two separate draws. With 120 MP, skill 14 has a 1/3 chance, skill 0
                // gets half of the rest (1/3), and the plain attack gets the last 1/3. With 30 to
                // 99 MP, the first branch is skipped and skill 0 and the plain attack split
                // evenly.
                SecureRandom random = new SecureRandom();
                if (random.nextInt(3) == 0 && S.getEnemyInf(this.sp).getCurrentMP() >= 100) {
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            myInstance.getFlag().setNeedsMP(100);
                            simpleSkillAttack(targetList.get(0),dependence,14,3.0f);
                        }
                    }));
                } else if (random.nextInt(2) == 0 && S.getEnemyInf(this.sp).getCurrentMP() >= 30) {
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            myInstance.getFlag().setNeedsMP(30);
                            simpleSkillAttack(targetList.get(0),dependence,0,1.5f);
                        }
                    }));
                } else {
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            normalAttack(targetList.get(0));
                        }
                    }));
                }
            }
        }
    }
}
