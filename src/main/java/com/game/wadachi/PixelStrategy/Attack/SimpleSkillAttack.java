/*
 * Single-target skill attack. If the chosen tile has no enemy, it shows a message and releases the
 * mode with true, without dealing damage or ending the turn. Otherwise it follows the same path as
 * Attack.attack(): it finds the player and faces the target by column first, then by row. It
 * differs in that the mode is released before damage, and damage uses skillDependent and the given
 * magnification instead of the player's own value and 1.0.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.primitive.Rectangle;

public class SimpleSkillAttack extends Attack {
    public SimpleSkillAttack(MyInstance myInstance){
        super(myInstance);
    }
    @Override
    public void attack(Rectangle rec,int effectNum,float magnification){
        // Rejects empty tiles here, so later steps can read the enemy object from rec.
        if(!S.getBlockInf(rec).getOnEnemy()){
            iTable.runMsg(myInstance.gain(R.string.no_enemies_square), MyColor.ORANGE);
            mode.releaseMode(true);
        }else{
            this.effectNum = effectNum;
            Integer[] playerIndex = null;
            Integer[] enemyIndex = S.getBlockInf(rec).getIndex();
            for(Rectangle[] aMap : map){
                for(Rectangle anAMap : aMap){
                    if(S.getBlockInf(anAMap).getOnMainPlayer()){
                        this.sp = S.getBlockInf(anAMap).getOnObjects();
                        playerIndex = S.getBlockInf(anAMap).getIndex();
                    }
                }
            }
            // A missing main player fails only when assertions are on; otherwise the next line
            // throws NullPointerException.
            assert playerIndex != null;
            this.playerIndexI = playerIndex[0];
            this.playerIndexJ = playerIndex[1];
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
            mode.releaseMode(false);
            // skillDependent is whatever setSkillDependent stored before this call, or 0 after the
            // last attack's delay().
            myInstance.getEnemySimpleDamage().done(S.getBlockInf(rec).getOnObjects(), sp, skillDependent,magnification);
            attackMotion(rec);
        }
    }

}
