/*
 * Carries out the main player's basic attack on a chosen tile. attack() finds the player's sprite
 * on the map and turns it and its factor and post sprites toward the target. It then applies
 * damage and hands off to attackMotion(), which plays the skill effect and the three attack
 * animations. When the post sprite's animation ends, the player goes back to idle and the turn
 * callback fires half a second later. attack() must run first, because sp, effectNum and
 * playerIndexI/J are set there and read by the later steps.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Design.Effect;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.Interface.TurnFinishCallBack;
import com.game.wadachi.PixelStrategy.Mode;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

public class Attack {

    /**
     * Grid of map tiles. Each tile's BlockInf is read through S.getBlockInf to find the player,
     * enemies and grid indices.
     */
    protected Rectangle[][] map;
    protected Scene mScene;
    protected TurnFinishCallBack callBack;
    protected Effect mEffect;
    protected MySound mSound;
    protected Mode mode;
    protected InformationTable iTable;
    protected Flag flag;
    protected MyInstance myInstance;
    protected int effectNum;
    /**
     * Main player's sprite, found on each attack() call; the factor and post sprites are reached
     * through its PlayerInf.
     */
    protected AnimatedSprite sp ;
    /**
     * Damage parameter that skill subclasses pass to the damage calculators. It is set through
     * setSkillDependent and cleared back to 0 in delay().
     */
    protected int skillDependent =0;
    /**
     * Player's row and column, cached for mEffect.doSkill in animation().
     */
    protected int playerIndexI;
    protected int playerIndexJ;
    /**
     * Every collaborator, including the turn callback, is fetched from MyInstance once here, so
     * later replacements in MyInstance are not seen.
     */
    public Attack(MyInstance myInstance){
        this.map = myInstance.getMap();
        this.mScene = myInstance.getScene();
        this.callBack = myInstance.getTurn().getCallBack();
        this.mEffect = myInstance.getEffect();
        this.mSound = myInstance.getMySound();
        this.mode = myInstance.getMode();
        this.iTable = myInstance.getInformationTable();
        this.flag = myInstance.getFlag();
        this.myInstance = myInstance;
    }
    public void attack(Rectangle rec,int effectNum,float magnification){

        this.effectNum = effectNum;
        Integer[] playerIndex = null;
        Integer[] enemyIndex = S.getBlockInf(rec).getIndex();
        // Scans every tile; if more than one tile reported the main player, the last one in
        // row-major order would win.
        for(Rectangle[] aMap : map){
            for(Rectangle anAMap : aMap){
                if(S.getBlockInf(anAMap).getOnMainPlayer()){
                    this.sp = S.getBlockInf(anAMap).getOnObjects();
                    playerIndex = S.getBlockInf(anAMap).getIndex();
                }
            }
        }
        // The assert only runs with assertions enabled; otherwise a missing player makes the next
        // line throw NullPointerException when unboxing from a null array.
        assert playerIndex != null;
        this.playerIndexI = playerIndex[0];
        this.playerIndexJ = playerIndex[1];
        // face direction codes: 701 up, 702 left, 703 down, 704 right
        if(playerIndex[1] < enemyIndex[1]){
            flag.setFaceDirection(ConstantList.FACE_RIGHT);
            sp.setFlippedHorizontal(false);
            S.getPlayerInf(sp).getFactor().setFlippedHorizontal(false);
            S.getPlayerInf(sp).getPost().setFlippedHorizontal(false);

        }else if(playerIndex[1] > enemyIndex[1]){
            flag.setFaceDirection(ConstantList.FACE_LEFT);
            sp.setFlippedHorizontal(true);
            S.getPlayerInf(sp).getFactor().setFlippedHorizontal(true);
            S.getPlayerInf(sp).getPost().setFlippedHorizontal(true);

        }else if(playerIndex[0] < enemyIndex[0]){
            flag.setFaceDirection(ConstantList.FACE_DOWN);
            sp.setFlippedHorizontal(false);
            S.getPlayerInf(sp).getFactor().setFlippedHorizontal(false);
            S.getPlayerInf(sp).getPost().setFlippedHorizontal(false);
        }else{
            flag.setFaceDirection(ConstantList.FACE_UP);
            sp.setFlippedHorizontal(false);
            S.getPlayerInf(sp).getFactor().setFlippedHorizontal(false);
            S.getPlayerInf(sp).getPost().setFlippedHorizontal(false);
        }
        sp.stopAnimation();
        mode.releaseMode(false);
        // Damage uses the player's own dependent value with a fixed multiplier of 1.0; the
        // magnification argument is not read in this method.
        myInstance.getEnemySimpleDamage().done(S.getBlockInf(rec).getOnObjects(), sp, S.getPlayerInf(sp).getDependent(), 1.0f);
        attackMotion(rec);
    }

    /**
     * Stops all three sprites, starts the skill effect, then plays the matching attack frames once
     * (loop false) on each sprite at 25 ms per frame.
     */
    protected void attackMotion(Rectangle rec){
        sp.stopAnimation();
        S.getPlayerInf(sp).getFactor().stopAnimation();
        S.getPlayerInf(sp).getPost().stopAnimation();
        animation(rec);
        // Only the post sprite receives this listener, so finishedAnimation() runs once per attack
        // rather than once per sprite.
        final AnimatedSprite.IAnimationListener listener = new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(final AnimatedSprite pAnimatedSprite, final int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFrameChanged(final AnimatedSprite pAnimatedSprite, final int pOldFrameIndex, final int pNewFrameIndex) {
            }

            @Override
            public void onAnimationLoopFinished(final AnimatedSprite pAnimatedSprite, final int pRemainingLoopCount, final int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFinished(final AnimatedSprite pAnimatedSprite) {
                finishedAnimation();
            }
        };
        switch (flag.getFaceDirection()){
            case ConstantList.FACE_UP:
                sp.animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false);
                S.getPlayerInf(sp).getFactor().animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false);
                S.getPlayerInf(sp).getPost().animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false,listener);
                break;
            case ConstantList.FACE_LEFT:
                // Left and right use the same frames 9 to 11; the horizontal flip set in attack()
                // mirrors them for left.
                sp.animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false);
                S.getPlayerInf(sp).getFactor().animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false);
                S.getPlayerInf(sp).getPost().animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false, listener);
                break;
            case ConstantList.FACE_DOWN:
                sp.animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false);
                S.getPlayerInf(sp).getFactor().animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false);
                S.getPlayerInf(sp).getPost().animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false,listener);
                break;
            case ConstantList.FACE_RIGHT:
                sp.animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false);
                S.getPlayerInf(sp).getFactor().animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false);
                S.getPlayerInf(sp).getPost().animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false, listener);
                break ;
            // Any other direction starts no animation and attaches no listener, so
            // finishedAnimation() and the turn callback are not reached.
            default:
                break;

        }
    }
    protected void finishedAnimation(){
        S.animate_Idle(flag.getFaceDirection(), sp);
        delay();
    }
    protected void animation(Rectangle rec){
        mEffect.doSkill(effectNum, rec, playerIndexI, playerIndexJ);
    }
    /**
     * A TimerHandler without auto-reset fires once, ending the turn 0.5 s after the animation
     * finishes.
     */
    protected void delay(){
        // Clears the skill value so the next attack does not reuse it.
        skillDependent=0;
        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback(){
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                callBack.onTurnFinished();
            }
        }));
    }
    public void setSkillDependent(int dependent){
        skillDependent = dependent;
    }
}
