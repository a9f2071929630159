/*
 * Chooses the dancer's action for a turn; its movement is the bully's weakest-player targeting,
 * inherited unchanged. It marks blocks within distance 3 and fills the inherited healList with
 * enemies there that need healing and curseList with players not yet cursed. One roll then gives a
 * 1/3 chance to heal the lowest-HP ally. Otherwise it looks for players within protected distance
 * 1 and either curses a player within 3, delays, or uses forgetfulness or a plain attack on the
 * weakest player in reach. Every action is queued on the scene with a 0.5 s timer.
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
 * 舞娘
 * */
public class AI_DANCER extends AI_Bully{

    public AI_DANCER(MyInstance myInstance) {
        super(myInstance);
    }

    @Override
    protected void checkAttack() {
        // Both lists are shared fields reused across turns, so they are emptied before being
        // refilled.
        healList.clear();
        curseList.clear();
        Integer[] position = S.getEnemyInf(this.sp).getPosition();
        int row = position[0];
        int col = position[1];
        // These range-3 marks feed both lists; the protected-distance call later on comes after
        // the lists are already filled.
        preGetDistance(row, col, 3);
        //收集范围内需要治疗的敌人和可诅咒的玩家
        for (Rectangle[] aMap : map) {
            for (Rectangle rectangle : aMap) {
                BlockInf inf = S.getBlockInf(rectangle);
                if (inf.getOnEnemy() && inf.getDistance() >= 0) {
                    if (S.getEnemyInf(inf.getOnObjects()).getNeedHealOrNot()) {
                        healList.add(inf.getOnObjects());
                    }
                }
                if (inf.getOnPlayer() && inf.getDistance() >= 0) {
                    if (!S.getPlayerInf(inf.getOnObjects()).getAbnormalState().isCurse()) {
                        curseList.add(inf.getOnObjects());
                    }
                }
            }
        }
        SecureRandom random = new SecureRandom();
        // p is drawn once up front and the heal branch needs p == 0; the same random object is
        // reused for the forget roll below.
        int p = random.nextInt(3);
        if (healList.size() != 0 && S.getEnemyInf(this.sp).getCurrentMP() >= 30 && p == 0) {
            // Sorts by enemy HP rather than player HP, so the ally closest to death is healed.
            Collections.sort(healList, new Comparator<AnimatedSprite>() {
                @Override
                public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                    int l = S.getEnemyInf(lhs).getCurrentHP(),
                            r = S.getEnemyInf(rhs).getCurrentHP();
                    return l>r ? 1 : (l==r ? 0 : -1);
                }
            });

            // Turns the ally's [row, col] position into its map block, which is what heal takes.
            Integer[] pos = S.getEnemyInf(healList.get(0)).getPosition();
            final Rectangle rec = map[pos[0]][pos[1]];
            mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    enemySpecialSkill.heal(rec);
                }
            }));
        } else {
            final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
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
            // With no player in melee reach, the curse fires only on a 1/2 roll, with 30 MP, and
            // with at least one uncursed player within distance 3.
            if (targetList.size() == 0) {//敌人不在范围内,或被挡住
                int r = (new SecureRandom()).nextInt(2);
                if (curseList.size() != 0 && r == 0 && S.getEnemyInf(this.sp).getCurrentMP() >= 30) {//给予随机障碍
                    // curseList is never sorted, so the curse lands on the first uncursed player
                    // found in map scan order.
                    Integer[] pos = S.getPlayerInf(curseList.get(0)).getPosition();
                    final Rectangle rec = map[pos[0]][pos[1]];
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            enemySpecialSkill.curse(rec);
                        }
                    }));
                } else delay();//不然就延迟结束

            } else {
                Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                    @Override
                    public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                        int l = S.getPlayerInf(lhs).getCurrentHP(),
                                r = S.getPlayerInf(rhs).getCurrentHP();
                        return l>r ? 1 : (l==r ? 0 : -1);
                    }
                });


                // This draw is separate from p, so the forget chance is 1/2 of the turns that
                // reach this point.
                int r = random.nextInt(2);

                // Forgetfulness needs r == 0, 50 MP, and a weakest target that is not already
                // forgetful. If any of these fails, for example because that target is already
                // forgetful, the plain attack is queued instead.
                if (r==0 && (S.getEnemyInf(this.sp).getCurrentMP()>=50)
                        && !(S.getPlayerInf(targetList.get(0)).getAbnormalState().isForgetfulness())) {
                    Integer[] pos = S.getPlayerInf(targetList.get(0)).getPosition();
                    final Rectangle rec = map[pos[0]][pos[1]];
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            enemySpecialSkill.forget(rec);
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
