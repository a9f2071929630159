/*
 * Enemy AI whose turn begins with the guard skill when it is not already guarding and has at least
 * 50 MP; otherwise it searches, and its checkAttack targets the lowest-HP player in reach. The
 * skill choice has no randomness: poison, then paralysis, each costing a 30 MP check, then a
 * normal attack.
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

public class AI_Abnormal extends AI_Bully {

    public AI_Abnormal(MyInstance myInstance) {
        super(myInstance);
    }

    @Override
    public void start() {
        // The guard branch starts no search, so guarding replaces moving and attacking for this
        // call.
        if (!S.getEnemyInf(sp).getAbnormalState().isGuard() && S.getEnemyInf(sp).getCurrentMP() >= 50) {
            mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    enemySpecialSkill.guard(sp);
                }
            }));
        } else {
            preSearchToGetTarget();
        }
    }

    @Override
    protected void checkAttack() {
        Integer[] position = S.getEnemyInf(sp).getPosition();
        int i = position[0];
        int j = position[1];
        preGetDistance(i, j, 1);
        final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
        preGetProtectedDistance(i, j, 1);
        for (Rectangle[] row : map) {
            for (Rectangle rec : row) {
                BlockInf blockInf = S.getBlockInf(rec);
                if (blockInf.getProtectedDistance() >= 0 && blockInf.getOnPlayer()) {
                    targetList.add(blockInf.getOnObjects());
                }
            }
        }
        // No player is in reach, so the turn goes to delay.
        if (targetList.size() == 0) {
            delay();
        } else {
            // Ascending current HP puts the weakest reachable player at index 0.
            Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                @Override
                public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                    int i1 = S.getPlayerInf(lhs).getCurrentHP();
                    int i2 = S.getPlayerInf(rhs).getCurrentHP();
                    return i1 > i2 ? 1 : (i1 == i2 ? 0 : -1);
                }
            });
            // A status skill is skipped for a target that already has it. With MP 40 against a
            // poisoned but not paralysed target, paralysis runs; with both states or MP under 30,
            // the normal attack runs. Each fires 0.5 s later.
            if (S.getEnemyInf(sp).getCurrentMP() >= 30 &&
                    !S.getPlayerInf(targetList.get(0)).getAbnormalState().isPoison()) {
                Integer[] p = S.getPlayerInf(targetList.get(0)).getPosition();
                final Rectangle rec = map[p[0]][p[1]];
                mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        enemySpecialSkill.poisonAttack(rec);
                    }
                }));
            } else if (S.getEnemyInf(sp).getCurrentMP() >= 30 &&
                    !S.getPlayerInf(targetList.get(0)).getAbnormalState().isParalysis()) {
                Integer[] p = S.getPlayerInf(targetList.get(0)).getPosition();
                final Rectangle rec = map[p[0]][p[1]];
                mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        enemySpecialSkill.paralysis(rec);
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
