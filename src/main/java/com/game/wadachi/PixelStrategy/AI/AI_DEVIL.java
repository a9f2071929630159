/*
 * Drives the devil enemy, which searches and picks targets by its own rules and chooses its turn
 * action through a chain of random rolls and MP checks. The charge field links two turns: a dark
 * charge sets it, and a later turn with 100 MP and a player within distance 4 spends it on a skill
 * against every player in that range. Between those turns it may heal itself, paralyse and strike
 * a player, or fall back to melee-reach skills and plain attacks on the lowest-HP player. Each
 * action runs from a 0.5 s scene timer, so charge changes only when that timer fires.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.RunStream;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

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
 * 邪神
 * */
public class AI_DEVIL extends AI_Bully{

    /**
     * True from a fired dark charge until the charged multi-target skill fires; while it is true,
     * no new charge can start.
     */
    private boolean charge;

    public AI_DEVIL(MyInstance myInstance) {
        super(myInstance);
        // Loads the devil-specific effect and sound assets when this AI is constructed.
        mEffect.devilLoad();
        mSound.devilLoad();
    }

    @Override
    protected void preSearchToGetTarget() {
        // Costs are reset first; then the devil's own block is given cost 3 and a range-3 search
        // runs from it, before getTarget chooses the destination.
        costRefresh();

        Integer[] position = S.getEnemyInf(this.sp).getPosition();
        int row = position[0];
        int col = position[1];
        S.getBlockInf(map[row][col]).setMoveCost(3);

        searchToGetTarget(row,col,3);
        getTarget();
    }

    @Override
    protected void checkAttack() {
        Integer[] position = S.getEnemyInf(this.sp).getPosition();
        int row = position[0];
        int col = position[1];
        final Rectangle rec = map[position[0]][position[1]];
        SecureRandom random = new SecureRandom();
        // First roll of the turn: a 1/4 chance to self-heal when the devil needs healing and has
        // 30 MP. Because this draw comes first in the condition, it is made every turn.
        if (random.nextInt(4)==0 && S.getEnemyInf(this.sp).getNeedHealOrNot() && S.getEnemyInf(this.sp).getCurrentMP()>=30) {
            mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    enemySpecialSkill.heal(rec);
                }
            }));
        } else {
            // The range-4 marks decide who counts as in range for the charge, dark-charge and
            // paralysis branches.
            preGetDistance(row,col,4);
            final ArrayList<AnimatedSprite> targetList = new ArrayList<AnimatedSprite>();
            //收集范围内的玩家
            for (Rectangle[] aMap : map) {
                for (Rectangle rectangle : aMap) {
                    BlockInf inf = S.getBlockInf(rectangle);
                    if (inf.getDistance() >= 0 && inf.getOnPlayer()) {
                        targetList.add(inf.getOnObjects());
                    }
                }
            }

            if (targetList.size() == 0) {
                // With no player within distance 4, it heals itself whenever current HP is below
                // maximum and MP is at least 30, with no roll; otherwise it delays.
                if (S.getEnemyInf(this.sp).getHP() != S.getEnemyInf(this.sp).getCurrentHP()
                        && S.getEnemyInf(this.sp).getCurrentMP() >= 30) {
                    mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            enemySpecialSkill.heal(rec);
                        }
                    }));
                } else delay();
            } else if (charge && S.getEnemyInf(this.sp).getCurrentMP()>=100) {
                mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        myInstance.getFlag().setNeedsMP(100);
                        // Hits every player in the range-4 list, and charge is cleared only after
                        // this call, inside the callback.
                        multiSkillAttack(targetList,0,52,4.0f);
                        charge = false;
                    }
                }));
            } else if (targetList.size() >= 2 && S.getEnemyInf(this.sp).getCurrentMP()>=30 && !charge
                    && random.nextInt(5)==0){
                mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        enemySpecialSkill.darkCharge(rec);
                        charge = true;
                    }
                }));
            } else {
                // Paralysis strike on a 1/4 roll with 50 MP; for example, with 60 MP and no charge
                // pending, it runs on about a quarter of the turns that reach here.
                if (random.nextInt(4)==0 && S.getEnemyInf(this.sp).getCurrentMP()>=50) {

                    // Rebuilds the list from the range-4 marks, then sorts it by ascending HP.
                    targetList.clear();
                    //收集范围内的玩家
                    for (Rectangle[] aMap : map) {
                        for (Rectangle rectangle : aMap) {
                            BlockInf inf = S.getBlockInf(rectangle);
                            if (inf.getDistance() >= 0 && inf.getOnPlayer()) {
                                targetList.add(inf.getOnObjects());
                            }
                        }
                    }

                    Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                        @Override
                        public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                            int l = S.getPlayerInf(lhs).getCurrentHP(),
                                    r = S.getPlayerInf(rhs).getCurrentHP();
                            return l>r ? 1 : (l==r ? 0 : -1);
                        }
                    });

                    // paraT becomes the lowest-HP player who is not yet paralysed, or stays null
                    // if every player in range is paralysed.
                    AnimatedSprite paraT = null;
                    for (AnimatedSprite as : targetList) {
                        if (!S.getPlayerInf(as).getAbnormalState().isParalysis()) {
                            paraT = as;
                            break;
                        }
                    }

                    if (paraT != null) {
                        final AnimatedSprite finalParaT = paraT;
                        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                            @Override
                            public void onTimePassed(TimerHandler pTimerHandler) {
                                PlayerInf inf = S.getPlayerInf(finalParaT);
                                AbnormalState state = inf.getAbnormalState();
                                // The paralysis state is checked again inside the callback because
                                // it can change during the 0.5 s wait. A player flagged
                                // isNoPARALYSIS is never paralysed, but the MP cost is still set
                                // and the skill still fires.
                                if (!state.isParalysis() && !inf.isNoPARALYSIS()) {
                                    state.setParalysis(true);
                                    myInstance.getRunStream().
                                            throwStream(finalParaT, myInstance.getRunStream().generateStream(RunStream.Special.paralyzed));
                                }
                                myInstance.getFlag().setNeedsMP(50);
                                // The skill goes to the lowest-HP player, which differs from the
                                // paralysed one when the weakest player was already paralysed.
                                simpleSkillAttack(targetList.get(0),0,53,1.5f);
                            }
                        }));
                    } else {
                        // Every player in range is already paralysed, so the same steps are queued
                        // on the weakest one, and the paralysis step normally does nothing for it.
                        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                            @Override
                            public void onTimePassed(TimerHandler pTimerHandler) {
                                PlayerInf inf = S.getPlayerInf(targetList.get(0));
                                AbnormalState state = inf.getAbnormalState();
                                if (!state.isParalysis() && !inf.isNoPARALYSIS()) {
                                    state.setParalysis(true);
                                    myInstance.getRunStream().
                                            throwStream(targetList.get(0), myInstance.getRunStream().generateStream(RunStream.Special.paralyzed));
                                }
                                myInstance.getFlag().setNeedsMP(50);
                                simpleSkillAttack(targetList.get(0),0,53,1.5f);
                            }
                        }));
                    }
                } else {
                    targetList.clear();
                    // Falls back to melee reach: protected distance 1 replaces the range-4 marks
                    // for this scan.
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
                    if (targetList.size() == 0) {//敌人不在范围内,或被挡住
                        delay();//不然就延迟结束
                    } else {
                        Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                            @Override
                            public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                                int l = S.getPlayerInf(lhs).getCurrentHP(),
                                        r = S.getPlayerInf(rhs).getCurrentHP();
                                return l>r ? 1 : (l==r ? 0 : -1);
                            }
                        });

                        // Unlike the bandit, there is no roll for skill 0. With 30 to 99 MP, or
                        // with 100+ MP after the 1/3 roll fails, skill 0 is used every time, and
                        // the plain attack runs only below 30 MP.
                        if (random.nextInt(3) == 0 && S.getEnemyInf(this.sp).getCurrentMP() >= 100) {
                            mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                                @Override
                                public void onTimePassed(TimerHandler pTimerHandler) {
                                    myInstance.getFlag().setNeedsMP(100);
                                    simpleSkillAttack(targetList.get(0),0,14,2.5f);
                                }
                            }));
                        } else if (S.getEnemyInf(this.sp).getCurrentMP() >= 30){
                            mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                                @Override
                                public void onTimePassed(TimerHandler pTimerHandler) {
                                    myInstance.getFlag().setNeedsMP(30);
                                    simpleSkillAttack(targetList.get(0),0,0,1.5f);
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

    }

    /**
     * 魔神会攻击最脆弱的人。
     * */
    @Override
    protected void getTarget() {
        // Every player block on the map is a candidate, not only those reached by the search.
        ArrayList<Rectangle> list = new ArrayList<Rectangle>();
        for (Rectangle[] aMap : map) {
            for (Rectangle rectangle : aMap) {
                BlockInf inf = S.getBlockInf(rectangle);
                if (inf.getOnPlayer()) {
                    list.add(rectangle);
                }
            }
        }
        Collections.sort(list, new Comparator<Rectangle>() {
            @Override
            public int compare(Rectangle lhs, Rectangle rhs) {
                AnimatedSprite sp1 = S.getBlockInf(lhs).getOnObjects();
                AnimatedSprite sp2 = S.getBlockInf(rhs).getOnObjects();
                int l = S.getPlayerInf(sp1).getCurrentHP(),
                        r = S.getPlayerInf(sp2).getCurrentHP();
                return l>r ? 1 : (l==r ? 0 : -1);
            }
        });
        // Any non-negative cost is accepted here. A negative cost calls super.getTarget, which is
        // AI_Bully's, so the bully's stay-based check and then its own fallback run next.
        if (S.getBlockInf(list.get(0)).getMoveCost() < 0) {
            super.getTarget();
            return;
        }

        targetCost = S.getBlockInf(list.get(0)).getMoveCost();
        preShortestPath(list.get(0));
    }


}
