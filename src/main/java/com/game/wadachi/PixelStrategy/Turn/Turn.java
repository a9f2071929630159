/*
 * Runs the turn cycle for the characters on the grid. check() scans every map cell, collects each
 * player and enemy sprite, raises the enemy count and sorts the list fastest first. start()
 * advances the turn counter and hands the next sprite in that list to the turn-start callback.
 * When a turn finishes, onTurnFinished() calls end(), which either lets the main player repeat its
 * action after a hit-away or resets cell flags and player ACT and then calls start() again.
 * check() must run before the first start(), since start() reads from the list.
 */
package com.game.wadachi.PixelStrategy.Turn;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Interface.TurnFinishCallBack;
import com.game.wadachi.PixelStrategy.Interface.TurnStartCallBack;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * ターンを管理するクラス
 */
public class Turn implements TurnFinishCallBack {
    private int turnCount;
    /**
     * Starts at -1 so that the first start() raises it to 0, the fastest character.
     */
    private int order = -1;
    private Rectangle[][] map;
    private TurnStartCallBack callBack;
    private InformationTable iTable;
    private MyInstance myInstance;
    /**
     * Filled by check(), which appends without clearing, and indexed by order.
     */
    private ArrayList<AnimatedSprite> loopList;

    private TurnFinishCallBack turnFinishCallBack;


    /**
     * コンストラクタ 変数初期化
     */
    public Turn(MyInstance myInstance){
        this.map = myInstance.getMap();
        this.callBack = myInstance.getTurnStartCallBack();
        this.iTable = myInstance.getInformationTable();
        this.myInstance = myInstance;
        this.loopList = new ArrayList<AnimatedSprite>();
        // getCallBack() returns this object, so whoever finishes a turn ends up in end().
        this.turnFinishCallBack = this; // CallBackに自分を代入
    }

    /**
     * 毎turn１度だけ実行
     * マップに存在するPlayerとEnemyを登録
     * そのcharacterの素早さによって行動する順番を決定する
     */
    public void check(){
        // マップ上のキャラクターを登録
        for(Rectangle[] r: map){
            for(Rectangle rr: r){
                if(S.getBlockInf(rr).getOnPlayer() || S.getBlockInf(rr).getOnEnemy()){
                    loopList.add(S.getBlockInf(rr).getOnObjects());
                    if(S.getBlockInf(rr).getOnEnemy()){
                        // Raised once for each enemy cell found, and the under table is refreshed
                        // each time.
                        myInstance.getFlag().setEnemyCount(myInstance.getFlag().getEnemyCount() + 1);
                        myInstance.getInformationTable().getUnderTable().updateEnemyCount();
                    }
                }
            }
        }
        // 行動順をSort
        Collections.sort(loopList, new Comparator<AnimatedSprite>() {
            @Override
            public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                int SPD1 = (lhs.getTag() == ConstantList.TAG_PLAYER)?S.getPlayerInf(lhs).getSPD():S.getEnemyInf(lhs).getSPD();
                int SPD2 = (rhs.getTag() == ConstantList.TAG_PLAYER)?S.getPlayerInf(rhs).getSPD():S.getEnemyInf(rhs).getSPD();
                return (SPD1 > SPD2)? 1 : (SPD1 == SPD2)?0:-1;
            }
        });

        // The comparator sorts ascending by SPD, and reversing makes the list fastest first, e.g.
        // SPD 5, 9, 7 sorts to 5, 7, 9 and becomes 9, 7, 5.
        Collections.reverse(loopList);
    }

    /**
     * 毎ターン１度だけ実行
     */
    public void start(){
        turnCount += 1;
        myInstance.getFlag().setCurrentTurn(turnCount);
        myInstance.getInformationTable().getUnderTable().updateTurnCount();
        order += 1;
        // Wraps the index, so with three sprites order runs 0, 1, 2, 0; the list must not be empty
        // or get(0) throws.
        if(order >= loopList.size())order = 0;
        callBack.onTurnStarted(loopList.get(order), turnCount);
    }

    /**
     * 毎ターン１度だけ実行
     */
    public void end(){
        // ヒットアウェイ時の処理 ターンを飛ばさずにもう一度同じ動作を実行できる
        if((myInstance.getFlag().isHitAway()) && !myInstance.getFlag().isGameClear()){
            PlayerInf inf = S.getPlayerInf(myInstance.getFlag().getMain());
            // Refilling ACT lets the main player act again without advancing the turn.
            inf.setSurplusACT(inf.getACT());
            Integer[] p = inf.getPosition();
            myInstance.getEffect().step(p[0], p[1]);
            myInstance.getMove().save();
            myInstance.getFlag().setOnActionEnabled(true);
        }else {
            myInstance.getFlag().setStep(false);
            myInstance.getFlag().setStepMP(0);

            // 全てのマスのフラグを初期化
            for (Rectangle[] r : map) {
                for (Rectangle rr : r) {
                    if (S.getBlockInf(rr).getOnMainPlayer()) S.getBlockInf(rr).setOnMainPlayer(false);
                    // Playerの残ACTを元に戻す
                    if (S.getBlockInf(rr).getOnPlayer())
                        S.getPlayerInf(S.getBlockInf(rr).getOnObjects()).setSurplusACT(S.getPlayerInf(S.getBlockInf(rr).getOnObjects()).getACT());
                }
            }
            // Chains straight into the next character's turn.
            start();
        }
    }

    public void death(AnimatedSprite sp){
        loopList.remove(sp);
        // Removal shifts indices, so order is reset to the moving sprite's new position and the
        // next start() moves to the sprite after it; if that sprite is absent, indexOf gives -1
        // and the next start() begins at 0.
        order = loopList.indexOf(myInstance.getFlag().getMovingSprite());
    }

    @Override
    public void onTurnFinished() {
        end();
    }

    /**
     * 全キャラクターのTotalHPを返す
     */
    public Integer[] getSumHP(){
        int sumEnemy = 0;
        int sumPlayer = 0;
        for(AnimatedSprite a: loopList){
            if(a.getTag() == ConstantList.TAG_ENEMY)sumEnemy += S.getEnemyInf(a).getCurrentHP();
            else sumPlayer += S.getPlayerInf(a).getCurrentHP();
        }
        // Enemy total first, player total second; any sprite not tagged as an enemy counts toward
        // the player sum.
        return new Integer[]{sumEnemy,sumPlayer};
    }

    public ArrayList<AnimatedSprite> getLoopList(){
        return loopList;
    }

    public TurnFinishCallBack getCallBack() {
        return turnFinishCallBack;
    }
}
