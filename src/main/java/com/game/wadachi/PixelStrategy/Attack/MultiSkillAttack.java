/*
 * Area version of the skill attack. It damages every enemy standing on a tile whose move cost is 0
 * or more after the preceding search; the target tile only decides which way the player faces. If
 * no such enemy exists, it shows a message and releases the mode with true, and nothing is
 * damaged, animated or finished. Otherwise it faces the target, passes the whole list to the
 * multi-target damage calculator with skillDependent and the given magnification, and plays the
 * shared attack motion.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class MultiSkillAttack extends SimpleSkillAttack{

    public MultiSkillAttack(MyInstance myInstance){
        super(myInstance);
    }
    @Override
    public void attack(Rectangle rec,int effectNum,float magnification){
        this.effectNum = effectNum;
        ArrayList<AnimatedSprite> spList = new ArrayList<AnimatedSprite>();
        Integer[] playerIndex = null;
        Integer[] enemyIndex = S.getBlockInf(rec).getIndex();
        for(Rectangle[] aMap : map){
            for(Rectangle anAMap : aMap){
                if(S.getBlockInf(anAMap).getOnMainPlayer()){
                    this.sp = S.getBlockInf(anAMap).getOnObjects();
                    playerIndex = S.getBlockInf(anAMap).getIndex();
                }
                // SimpleSkill.preSkill sets every tile's cost to -1 before searching, so tiles
                // left at -1 are outside the skill's area and their enemies are skipped.
                if(S.getBlockInf(anAMap).getMoveCost() >= 0){
                    if(S.getBlockInf(anAMap).getOnEnemy()){
                        spList.add(S.getBlockInf(anAMap).getOnObjects());
                    }
                }

            }
        }
        // An empty list ends here without calling attackMotion, so no turn-finished callback is
        // scheduled on this path.
        if(spList.size() == 0){
            iTable.runMsg(myInstance.gain(R.string.no_enemies_square), MyColor.ORANGE);
            mode.releaseMode(true);
        }else{
            assert playerIndex != null;
            this.playerIndexI = playerIndex[0];
            this.playerIndexJ = playerIndex[1];
            // Facing is worked out against rec, which need not hold an enemy itself.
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
            // Unlike SimpleSkillAttack, damage is applied before the mode is released.
            myInstance.getEnemyMultiDamage().done(spList,sp,skillDependent,magnification);
            mode.releaseMode(false);
            attackMotion(rec);
        }
    }
}
