/*
 * Hands out a battle's reward experience to the party one member at a time on the result screen,
 * raising levels while experience covers the table's need. setExp handles the member at order,
 * then registers a 0.5 second TimerHandler on the scene whose callback resets first and calls
 * setExp again, so members are handled on timer ticks rather than in one loop. Once order reaches
 * the party size, the result box is shown. levelUp recurses to cover several levels in one award,
 * and first limits the level-up animation and sound to one per member.
 */
package com.game.wadachi.PixelStrategy.Result;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.ExpTable;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Save.Status;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class ExpCalculation {
    private MyInstance myInstance;
    private int exp;
    private ArrayList<Status> party;
    private int size;
    private ResultDesign resultDesign;
    /**
     * Each member's share, rounded down by integer division: a reward of 100 over 3 members gives
     * 33 each, and the remaining 1 goes to nobody.
     */
    private int dividedExp;
    //現在見るキャラの位置
    private int order;
    //レベルアップアニメーションをするか否か
    private boolean first = true;

    public ExpCalculation(MyInstance myInstance, ResultDesign resultDesign) {
        this.myInstance = myInstance;
        // The reward and party size are read once here. The party must hold at least one member
        // because size is the divisor below.
        exp = myInstance.getParentCallBack().getRewardExp();
        party = myInstance.getParty();
        size = party.size();
        this.resultDesign = resultDesign;
        dividedExp = exp / size;
    }

    /**
     * 経験値を分けてセットする
     */
    public void setExp() {
        //全てのキャラの経験値を設定し終わったら
        if (order >= size) {
            // Reached only after every member has had a turn, which ends the timer chain.
            resultDesign.appearBox();
        } else {
            //キャラクターシーンにいるアニメーションを登場させる
            AnimatedSprite sp = resultDesign.getResultCharacters().get(order);
            sp.registerEntityModifier(new FadeInModifier(0.5f));
            // Loops frames 0 through 2 with the idle-right frame durations.
            sp.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
            //キャラクターに経験値を設定
            Status status = party.get(order);
            status.setEXP(status.getEXP() + dividedExp);
            //レベルアップチェック
            levelUp(status);
            //次のキャラクターに
            order++;
            // order has already been advanced, so the callback works on the next member. Resetting
            // first there lets that member show its own level-up animation.
            myInstance.getScene().registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    first = true;
                    setExp();
                }
            }));

        }
    }

    private void levelUp(Status status) {
        int neededExp = ExpTable.getNeededExp(status.getLEVEL());
        // Example with an assumed table needing 100 at level 1 and 120 at level 2: EXP 250 becomes
        // 150 at level 2, then 30 at level 3, and the recursion stops if level 3 needs more than
        // 30.
        if (status.getEXP() >= neededExp) {
            status.setEXP(status.getEXP() - neededExp);
            status.incrementLevel();
            checkTrophy(status);
            // True only for the first level gained by the current member, so a jump of three
            // levels plays one animation and one sound.
            if (first) {
                //レベルアップアニメーション
                resultDesign.levelUpAnimation(order);
                myInstance.getMySound().LEVEL_UP.play();
            }

            //レベルの変動を反映
            resultDesign.setLevelText(order);
            first = false;
            levelUp(status);
        }
    }

    private void checkTrophy(Status status) {
        // Checked after each single level gained, so a member at 50 or above calls gain again on
        // every further level. A kind with no branch here, such as 14, gets only the shared
        // trophy.
        if (status.getLEVEL() >= 50) {
            myInstance.getTrophyManager().gain(MyString_Trophy.getLivingLegend());
            if (status.getPlayerKind() == 0) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getGreatSwordMan());
            }
            if (status.getPlayerKind() == 1) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getMagicianKing());
            }
            if (status.getPlayerKind() == 6) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getUltimateHealer());
            }
            if (status.getPlayerKind() == 3) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getGreatArcher());
            }
            if (status.getPlayerKind() == 2) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getHonoraryKnight());
            }
            if (status.getPlayerKind() == 12) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getNINJA());
            }
            if (status.getPlayerKind() == 8) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getUnsungHero());
            }
            if (status.getPlayerKind() == 5) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getThreeTurnLegend());
            }
            if (status.getPlayerKind() == 7) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getRedCloakScientist());
            }
            if (status.getPlayerKind() == 10) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getChaosLancer());
            }
            if (status.getPlayerKind() == 4) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getBrilliantBunches());
            }
            if (status.getPlayerKind() == 9) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getAuthorityInSorcerer());
            }
            if (status.getPlayerKind() == 11) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getShowyAssassin());
            }
            if (status.getPlayerKind() == 13) {
                myInstance.getTrophyManager().gain(MyString_Trophy.getCoolSniper());
            }
        }
    }

    /**
     * Tells whether the current member has shown no level-up yet; it is true again between members
     * because of the timer callback.
     */
    public boolean isFirst() {
        return first;
    }
}
