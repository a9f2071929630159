/*
 * Plays a unit's path as a chain of one-tile slide animations, then updates the board bookkeeping
 * for where it ended. save must run first: it records the main unit's current block as oldBlock,
 * the block each later move clears and bePrePosition restores. preMove charges surplus ACT for the
 * path, builds one MoveByModifier per step and hands the list to move. move appends a zero-length
 * delay whose finish triggers onFinishedMove. onFinishedMove shifts the occupancy marks to the
 * destination block, restacks drawn units and enables the return callback; bePrePosition undoes
 * this in default mode.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.modifier.IModifier;

public class Move {
    private AnimatedSprite sp;
    private Flag flag;
    private Rectangle[][] map;
    private MyInstance myInstance;
    private MySound mSound;
    /**
     * Reused across calls: cleared at the start of each preMove, after which move appends the
     * closing delay to it, so it holds only the current path's modifiers.
     */
    private ArrayList<IEntityModifier> moveCollections;
    private Scene mScene;
    /**
     * Number of finished moves since the last save; zero tells onFinishedMove that newBlock holds
     * no destination from this session to clear.
     */
    private int moveCount;
    /**
     * oldBlock is the block occupied at save time; newBlock is the destination of the latest
     * finished move and stays null until the first one.
     */
    private BlockInf oldBlock, newBlock;

    /**
     * Caches the map, scene, sound and flag from the shared instance; the instance itself is kept
     * for the map list and the return callback used later.
     */
    public Move(MyInstance myInstance){
        map = myInstance.getMap();
        mScene = myInstance.getScene();
        mSound = myInstance.getMySound();
        flag = myInstance.getFlag();
        this.myInstance = myInstance;
        moveCollections = new ArrayList<IEntityModifier>();
    }


    /**
     * The flag's after-index must name the destination by the time the animation ends, because
     * onFinishedMove reads it rather than adding up the steps.
     */
    public void preMove(AnimatedSprite sp, ArrayList<Integer> way){
        this.sp = sp;
        // Actions are switched off here and switched back on only in onFinishedMove, bracketing
        // the whole animation.
        flag.setOnActionEnabled(false);
        // Reverses the caller's list in place, and steps then play from its new first entry, so
        // the path must arrive with the last step first.
        Collections.reverse(way);

        // Charges one point per entry before any animation runs; a 3-step path lowers the surplus
        // ACT by 3.
        S.getPlayerInf(sp).setSurplusACT(S.getPlayerInf(sp).getSurplusACT()-way.size());
        //移動開始
        moveCollections.clear();//リセット
        // Each step slides the sprite one tile, 58.5 px, in 0.2 s, so 3 steps cover 175.5 px in
        // 0.6 s; entries matching none of the four directions add no step.
        for (int i = 0; i < way.size(); i++) {
            switch (way.get(i)) {
                //上
                case ConstantList.DIRECTION_UP:
                    moveCollections.add(new MoveByModifier(0.2F, 0, -58.5F,
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                    // Each step plays its direction's dash animation when it
                                    // starts and stores the facing, so the idle pose chosen at the
                                    // end uses the last step's direction.
                                    S.animate_Dash(S.DASH_UP, sp);
                                    flag.setFaceDirection(ConstantList.FACE_UP);
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                                }
                            }));
                    break;
                //左
                case ConstantList.DIRECTION_LEFT:
                    moveCollections.add(new MoveByModifier(0.2F, -58.5F, 0,
                            new IEntityModifier.IEntityModifierListener() {

                                @Override
                                public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                    S.animate_Dash(S.DASH_LEFT, sp);
                                    flag.setFaceDirection(ConstantList.FACE_LEFT);
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                                }
                            }));
                    break;
                //下
                case ConstantList.DIRECTION_DOWN:
                    moveCollections.add(new MoveByModifier(0.2F, 0, 58.5F,
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                    S.animate_Dash(S.DASH_DOWN, sp);
                                    flag.setFaceDirection(ConstantList.FACE_DOWN);
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                                }
                            }));
                    break;
                //右
                case ConstantList.DIRECTION_RIGHT:
                    moveCollections.add(new MoveByModifier(0.2F, 58.5F,0,
                            new IEntityModifier.IEntityModifierListener() {

                                @Override
                                public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                    S.animate_Dash(S.DASH_RIGHT, sp);
                                    flag.setFaceDirection(ConstantList.FACE_RIGHT);
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                                }
                            }));
                    break;

            }
        }
        move(moveCollections);
    }


    //MOVE
    private void move(ArrayList<IEntityModifier> collections){

        // Raises the moving sprite's Z index to the current child count and re-sorts, so it draws
        // over children with lower indices while sliding.
        sp.setZIndex(mScene.getChildCount());
        mScene.sortChildren();

        // RUN starts even for an empty path; onFinishedMove pauses it in both cases.
        mSound.RUN.play();
        // An empty path skips animation and finishes at once, still doing all the bookkeeping in
        // onFinishedMove.
        if(collections.size()==0){
            //行動終了
            onFinishedMove();
        }else{
            //移動完了したら発動
            collections.add(new DelayModifier(0, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                    //行動終了
                    onFinishedMove();
                }
            }));
            IEntityModifier[] moves = new IEntityModifier[collections.size()];
            collections.toArray(moves);
            SequenceEntityModifier move_r = new SequenceEntityModifier(moves);
            // Auto-unregistering removes the finished sequence from the sprite, so modifiers from
            // earlier moves don't pile up on it.
            move_r.setAutoUnregisterWhenFinished(true);
            sp.registerEntityModifier(move_r);
        }
    }

    //移動完了後のメソッド
    private void onFinishedMove(){
        mSound.RUN.pause();

        flag.setOnActionEnabled(true);
        S.animate_Idle(flag.getFaceDirection(),sp);
        //PlayerInfの更新
        S.getPlayerInf(sp).setPosition(flag.getAfterIndex());

        //移動回数が一度でもあれば
        if(moveCount > 0){
            // Clears the previous destination's marks; skipped when moveCount is 0, when newBlock
            // is either unset or left over from before the last save.
            newBlock.setOnPlayer(false);
            newBlock.setOnMainPlayer(false);
            newBlock.setOnObjects(null);
        }
        // The save-time block is cleared after every finished move, so repeated moves never leave
        // the unit marked there.
        oldBlock.setOnPlayer(false);
        oldBlock.setOnMainPlayer(false);
        oldBlock.setOnObjects(null);
        // The destination comes from the flag's after-index, not from the steps played; this must
        // follow the clears above, which act on the previous newBlock.
        newBlock = S.getBlockInf(map[flag.getAfterIndex()[0]][flag.getAfterIndex()[1]]);
        flag.setPreCameraX(sp.getX());
        newBlock.setOnPlayer(true);
        newBlock.setOnMainPlayer(true);
        newBlock.setOnObjects(sp);

        flag.setOnMOVE(false);

        //移動回数++
        moveCount++;

        // Restacks the unit on each occupied block: minusIndex goes 0, -1, -2, so with 20 children
        // and three occupied blocks the Z indices become 20, 21, 22, later blocks in the map list
        // drawing on top.
        int minusIndex = 0;
        for(Rectangle r : myInstance.getMapList()){
            if(S.getBlockInf(r).getOnPlayer() || S.getBlockInf(r).getOnEnemy()){
                S.getBlockInf(r).getOnObjects().setZIndex(mScene.getChildCount()-minusIndex);
                minusIndex--;
            }
        }
        mScene.sortChildren(true);

        // The return callback is enabled once a move finishes and disabled again in bePrePosition.
        myInstance.getReturnCallBack().enable();

    }

    //移動前の位置に移るメソッド
    public void bePrePosition(){
        // Acts only in default mode; in any other mode the call does nothing.
        if(flag.getMode() == ConstantList.MODE_DEFAULT){
            // Puts the sprite back on the save-time block and rewrites its position, the occupancy
            // marks of both blocks and the camera x to match.
            S.putMap(sp, map[oldBlock.getIndex()[0]][oldBlock.getIndex()[1]]);

            Integer[] premoveposition = {oldBlock.getIndex()[0], oldBlock.getIndex()[1]};
            S.getPlayerInf(sp).setPosition(premoveposition);

            //移動したブロック
            newBlock.setOnPlayer(false);
            newBlock.setOnMainPlayer(false);
            newBlock.setOnObjects(null);
            //移動しなかったブロック
            oldBlock.setOnPlayer(true);
            oldBlock.setOnMainPlayer(true);
            oldBlock.setOnObjects(sp);
            flag.setPreCameraX(sp.getX());
            // Surplus ACT is reset to the full ACT, not to its value at save time, so every move
            // made since is refunded.
            S.getPlayerInf(sp).setSurplusACT(S.getPlayerInf(sp).getACT());

            myInstance.getReturnCallBack().disable();

            // If a step spent MP, it is given back to the main unit and its status table
            // refreshed; clearing the step state afterwards keeps the same MP from being refunded
            // twice.
            if(flag.isStep()){
                PlayerInf mainInf = S.getPlayerInf(flag.getMain());
                mainInf.setCurrentMP(mainInf.getCurrentMP() + flag.getStepMP());
                mainInf.getPlayerStatusTable().reflectMP();
                flag.setStep(false);
                flag.setStepMP(0);
            }
        }
    }

    //セーブするメソッド
    public void save() {
        // Starts a new move session: moveCount 0 makes the next onFinishedMove skip clearing
        // newBlock.
        moveCount = 0;

        //Indexを取得
        AnimatedSprite sp = myInstance.getFlag().getMain();
        Integer[] mainPosition = S.getPlayerInf(sp).getPosition();
        // The main unit's current block becomes oldBlock, the block each finished move clears and
        // bePrePosition returns to.
        oldBlock = S.getBlockInf(map[mainPosition[0]][mainPosition[1]]);
    }

}
