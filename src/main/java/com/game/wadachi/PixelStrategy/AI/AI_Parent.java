/*
 * Runs one enemy unit's turn on a grid of Rectangle cells, 9 rows by 16 columns. If a player is on
 * a neighboring cell, the unit attacks the one with the lowest HP. Otherwise it spreads move costs
 * out toward players, walks back a shortest path, moves up to its ACT steps and checks again. The
 * per-cell numbers (move cost, distance, pure distance, protected distance, neo flag) live in each
 * cell's BlockInf, and every search resets and refills its own field. Control passes through
 * engine callbacks: half-second timers, a sequence of move modifiers and attack animation
 * listeners. These end in checkAttack or in delay, which calls onTurnFinished.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.SkillList;
import com.game.wadachi.PixelStrategy.Design.Effect;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Enemy.EnemyAnimation;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.Interface.TurnFinishCallBack;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * The state of the enemy whose turn is running is kept in fields (sp, preX, preY, afterSearch,
 * directionList), so ready must start each turn before any other method reads them, and two turns
 * must not run at once on one instance.
 */
public class AI_Parent {

    /*
    * AI親クラス　*/

    public AI_Parent(MyInstance myInstance) {
        // Shared game services are copied out of MyInstance once; the turn callback is taken at
        // construction, so delay always reports to that callback.
        mScene = myInstance.getScene();
        callBack = myInstance.getTurn().getCallBack();
        iTable = myInstance.getInformationTable();
        mSound = myInstance.getMySound();
        flag = myInstance.getFlag();
        this.myInstance = myInstance;
        map = myInstance.getMap();
        mEffect = myInstance.getEffect();
        enemySpecialSkill = new EnemySpecialSkill(myInstance);
        directionList = new ArrayList<>();
        healList = new ArrayList<>();
        cureList = new ArrayList<>();
        curseList = new ArrayList<>();
        moveCollections = new ArrayList<>();
    }


    /**
     * Planned path as ConstantList DIRECTION_* values; shortestPath fills it from the target back
     * toward the enemy, and refrain trims and reverses it into walking order.
     */
    protected ArrayList<Integer> directionList;

    protected ArrayList<AnimatedSprite> healList;
    protected ArrayList<AnimatedSprite> cureList;
    protected ArrayList<AnimatedSprite> curseList;

    protected InformationTable iTable;
    protected Scene mScene;
    protected MySound mSound;
    protected Flag flag;
    protected Effect mEffect;

    protected MyInstance myInstance;

    protected Rectangle[][] map;

    protected TurnFinishCallBack callBack;

    protected EnemySpecialSkill enemySpecialSkill;

    /**
     * Enemy sprite whose turn is running; set by ready and used by the attack, search and move
     * methods.
     */
    protected AnimatedSprite sp;
    /**
     * Read from EnemyInf in ready and passed as the dep argument to the normal attack's damage
     * call.
     */
    protected int dependence;
    /**
     * Move cost of the chosen player's cell; it is the value the backward walk in shortestPath
     * starts from.
     */
    protected int targetCost;
    /**
     * When true the search is seeded with 5 instead of 10, so only players within five steps are
     * found.
     */
    protected boolean stay;
    /**
     * False at the start of a turn and set once a search or move has happened, so a later
     * checkAttack with no adjacent player ends the turn through delay instead of searching again;
     * this keeps checkAttack and the search from calling each other without end.
     */
    protected boolean afterSearch;

    /**
     * Row (preY) and column (preX) the enemy will end on; preMove shifts them per queued step and
     * onFinishedMove stores them as the new position.
     */
    protected int preX;
    protected int preY;

    /**
     * Step modifiers built by preMove; cleared each time so steps from an earlier turn are not
     * replayed, and move appends its finishing delay to it.
     */
    protected ArrayList<IEntityModifier> moveCollections;

    /**
     * Starts a turn for sp: clears afterSearch, reads dependence and stay from the enemy's info,
     * and seeds preY/preX from its position so preMove can offset them step by step.
     */
    public void ready(final AnimatedSprite sp){
        afterSearch = false;
        this.sp = sp;
        dependence = S.getEnemyInf(sp).getDependence();
        stay = S.getEnemyInf(sp).isStay();
        //移動軌跡を残すカラ
        preY = S.getEnemyInf(this.sp).getPosition()[0];
        preX = S.getEnemyInf(this.sp).getPosition()[1];
        start();
    }
    public void start(){
        //攻撃可能としてすでにプレイヤーがいるかチェック
        checkAttack();
    }
    /**
     * Looks for players on the cells orthogonally next to the enemy. With none it searches the
     * first time in a turn and ends the turn otherwise; with some it attacks the one with the
     * lowest current HP after half a second.
     */
    protected void checkAttack(){
        //敵の攻撃可能範囲のマスにプレイヤーがいるのかを調べる
        ArrayList<AnimatedSprite> targetList = new ArrayList<>();
        Integer[] index = S.getEnemyInf(sp).getPosition();
        int i = index[0];
        int j = index[1];
        // With act 1 the enemy's cell gets protectedDistance 1, its in-bounds neighbors get 0 and
        // all other cells stay -1, so the >= 0 test below only matches those cells; the enemy's
        // own cell holds no player, so only adjacent players are collected.
        preGetProtectedDistance(i, j,1);
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                BlockInf b = S.getBlockInf(rec);
                if(b.getProtectedDistance() >= 0){
                    if(b.getOnPlayer()){
                        targetList.add(b.getOnObjects());
                    }
                }
            }
        }
        //攻撃可能ターゲットがいなかったら移動
        if(targetList.size() == 0){
            // A second checkAttack after a search or move lands in the else branch and ends the
            // turn.
            if(!afterSearch){
                preSearchToGetTarget();
            }else {
                delay();
            }
        }
        //攻撃可能ターゲットがいたなら、まずHPの低い順でソート
        else{
            // Ascending current HP, so index 0 is the weakest target; equal HP keeps map scan
            // order because Collections.sort is stable.
            Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                @Override
                public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                    int lhsHP = S.getPlayerInf(lhs).getCurrentHP();
                    int rhsHP = S.getPlayerInf(rhs).getCurrentHP();
                    return lhsHP > rhsHP ? 1 : (lhsHP == rhsHP) ? 0 : -1;
                }
            });
            //0.5秒遅らせて攻撃
            mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    //敵が向きを変えて通常攻撃
                    normalAttack(targetList.get(0));
                }
            }));
        }
    }
    /**
     * Turns the enemy toward target, applies damage with magnification 1, then plays the attack
     * motion on the target's cell; the end of that motion finishes the turn.
     */
    protected void normalAttack(AnimatedSprite target){
        Integer[] enemyIndex = S.getEnemyInf(sp).getPosition();
        // Column difference is checked before row difference, so a target diagonal from the enemy,
        // e.g. enemy at (4,4) and target at (5,6), makes it face right; only a target in the same
        // column gives down or up.
        Integer[] playerIndex = S.getPlayerInf(target).getPosition();
        //攻撃するアニメーションの向きを決定する
        if(enemyIndex[1] < playerIndex[1]){
            flag.setFaceDirection(ConstantList.FACE_RIGHT);
            sp.setFlippedHorizontal(false);
        }else if(enemyIndex[1] > playerIndex[1]){
            flag.setFaceDirection(ConstantList.FACE_LEFT);
            // Left facing reuses the right-facing frames mirrored, which is why this is the one
            // case that flips the sprite.
            sp.setFlippedHorizontal(true);
        }else if(enemyIndex[0] < playerIndex[0]){
            flag.setFaceDirection(ConstantList.FACE_DOWN);
            sp.setFlippedHorizontal(false);
        }else{
            flag.setFaceDirection(ConstantList.FACE_UP);
            sp.setFlippedHorizontal(false);
        }
        //攻撃する
        myInstance.getPlayerSimpleDamage().done(sp, target, dependence, 1f);
        normalAttackMotion(map[playerIndex[0]][playerIndex[1]]);
    }
    /**
     * Draws the plain effect on rec, then runs the attack frames once for the current facing; the
     * listener's onAnimationFinished ends the turn through finishedAnimation.
     */
    protected void normalAttackMotion(Rectangle rec){
        // Stops the idle or dash loop so the non-looping attack range can take over.
        sp.stopAnimation();
        animation(rec, SkillList.NONE);
        AnimatedSprite.IAnimationListener listener = new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                finishedAnimation();
            }
        };
        // Frame ranges per facing: up 23 to 25, down 29 to 31, left and right both 9 to 11, with
        // left relying on the flip set in normalAttack; loop is false, so onAnimationFinished
        // fires once.
        switch(flag.getFaceDirection()){
            case ConstantList.FACE_UP:
                sp.animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false, listener); break;
            case ConstantList.FACE_LEFT:
                sp.animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false, listener); break;
            case ConstantList.FACE_DOWN:
                sp.animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false, listener); break;
            case ConstantList.FACE_RIGHT:
                sp.animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false, listener); break;
        }
    }
    /**
     * Same facing and motion steps as normalAttack, but the caller chooses the dep value, the
     * effect id drawn on the target's cell and the damage magnification.
     */
    protected void simpleSkillAttack(AnimatedSprite target, int dep, int effect, float magnification){
        Integer[] enemyIndex = S.getEnemyInf(sp).getPosition();
        Integer[] playerIndex = S.getPlayerInf(target).getPosition();
        //攻撃するアニメーションの向きを決定する
        if(enemyIndex[1] < playerIndex[1]){
            flag.setFaceDirection(ConstantList.FACE_RIGHT);
            sp.setFlippedHorizontal(false);
        }else if(enemyIndex[1] > playerIndex[1]){
            flag.setFaceDirection(ConstantList.FACE_LEFT);
            sp.setFlippedHorizontal(true);
        }else if(enemyIndex[0] < playerIndex[0]){
            flag.setFaceDirection(ConstantList.FACE_DOWN);
            sp.setFlippedHorizontal(false);
        }else{
            flag.setFaceDirection(ConstantList.FACE_UP);
            sp.setFlippedHorizontal(false);
        }
        //攻撃する
        myInstance.getPlayerSimpleDamage().done(sp, target, dep, magnification);
        simpleSkillAttackMotion(map[playerIndex[0]][playerIndex[1]], effect);
    }
    /**
     * Matches normalAttackMotion except that the given effect id is drawn instead of
     * SkillList.NONE.
     */
    protected void simpleSkillAttackMotion(Rectangle rec, int effect){
        sp.stopAnimation();
        animation(rec, effect);
        AnimatedSprite.IAnimationListener listener = new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                finishedAnimation();
            }
        };
        switch(flag.getFaceDirection()){
            case ConstantList.FACE_UP:
                sp.animate(ConstantList.ANIMATION_ATTACK_UP, 23, 25, false, listener); break;
            case ConstantList.FACE_LEFT:
                sp.animate(ConstantList.ANIMATION_ATTACK_LEFT, 9, 11, false, listener); break;
            case ConstantList.FACE_DOWN:
                sp.animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false, listener); break;
            case ConstantList.FACE_RIGHT:
                sp.animate(ConstantList.ANIMATION_ATTACK_RIGHT, 9, 11, false, listener); break;
        }
    }
    /**
     * Damages every sprite in target in one call and always faces down; target must be non-empty
     * because the effect is drawn on the cell of target.get(0).
     */
    protected void multiSkillAttack(ArrayList<AnimatedSprite> target, int dep, int effect, float magnification){
        Integer[] playerIndex = S.getPlayerInf(target.get(0)).getPosition();
        //攻撃するアニメーションの向きを決定する
        flag.setFaceDirection(ConstantList.FACE_DOWN);
        sp.setFlippedHorizontal(false);
        //攻撃する
        myInstance.getPlayerMultiDamage().done(target, sp, dep, magnification);
        multiSkillAttackMotion(map[playerIndex[0]][playerIndex[1]], effect);
    }
    /**
     * Always plays the downward attack frames 29 to 31, matching the fixed FACE_DOWN set by
     * multiSkillAttack.
     */
    protected void multiSkillAttackMotion(Rectangle rec, int effect){
        sp.stopAnimation();
        animation(rec, effect);
        AnimatedSprite.IAnimationListener listener = new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                finishedAnimation();
            }
        };
        sp.animate(ConstantList.ANIMATION_ATTACK_DOWN, 29, 31, false, listener);
    }



    //↓移動、攻撃対象探索メソッド↓



    protected void preSearchToGetTarget(){
        //移動、攻撃対象の探索を開始する
        while(true){
            //移動コスト更新
            costRefresh();
            //探索開始地点
            Integer[] search = S.getEnemyInf(sp).getPosition();
            // The search starts from the enemy's current cell, row i and column j.
            int i = search[0];
            int j = search[1];
            // The seed bounds the reach: costs drop by one per step, so from 10 a cell ten steps
            // away gets 0 and nothing further is marked, while a staying enemy seeded with 5 only
            // reaches five steps.
            if(!stay){
                S.getBlockInf(map[i][j]).setMoveCost(10); //最初は必ずこう
                searchToGetTarget(i, j, 10);
            }else{ //動かないなら
                S.getBlockInf(map[i][j]).setMoveCost(5); //最初は必ずこう
                searchToGetTarget(i, j, 5);
            }
            // The loop body runs once; this break leaves right after the single search.
            break;
        }
        // getTarget reads the costs just written, so it must run after the search.
        getTarget();
    }
    /**
     * Depth-first fill of moveCost, trying up, left, down, right. A neighbor is entered only if it
     * is inside the 9 by 16 grid, holds no enemy and would get a higher cost (act-1) than it
     * already has; that test stops revisits and lets a cell first reached by a longer path be
     * overwritten when a shorter one arrives. Player cells get a cost but are not expanded, so
     * paths never pass through a player.
     */
    protected void searchToGetTarget(int i, int j, int act){
        //マップにコスト表記し、終了点を見つけるメソッド
        if(i - 1 > -1 && act - 1 > S.getBlockInf(map[i - 1][j]).getMoveCost() && !S.getBlockInf(map[i - 1][j]).getOnEnemy()){ //画面上から数えて上にマスがあるか、今までよりコストが大きいかどうか、上のマスに敵がいるかいないか
            if(S.getBlockInf(map[i - 1][j]).getOnPlayer()){ //終了点
                S.getBlockInf(map[i - 1][j]).setMoveCost(act - 1);
            }else{
                searchToGetTargetMark(i - 1, j, act);
            }
        }
        if(j - 1 > -1 && act - 1 > S.getBlockInf(map[i][j - 1]).getMoveCost() && !S.getBlockInf(map[i][j - 1]).getOnEnemy()){ //左
            if(S.getBlockInf(map[i][j - 1]).getOnPlayer()){
                S.getBlockInf(map[i][j - 1]).setMoveCost(act - 1);
            }else{
                searchToGetTargetMark(i, j - 1, act);
            }
        }
        if(i + 1 < 9 && act - 1 > S.getBlockInf(map[i + 1][j]).getMoveCost() && !S.getBlockInf(map[i + 1][j]).getOnEnemy()){ //下
            if(S.getBlockInf(map[i + 1][j]).getOnPlayer()){
                S.getBlockInf(map[i + 1][j]).setMoveCost(act - 1);
            }else{
                searchToGetTargetMark(i + 1, j, act);
            }
        }
        if(j + 1 < 16 && act - 1 > S.getBlockInf(map[i][j + 1]).getMoveCost() && !S.getBlockInf(map[i][j + 1]).getOnEnemy()){ //右
            if(S.getBlockInf(map[i][j + 1]).getOnPlayer()){
                S.getBlockInf(map[i][j + 1]).setMoveCost(act - 1);
            }else{
                searchToGetTargetMark(i, j + 1, act);
            }
        }
    }
    /**
     * Records act-1 and keeps spreading while that value is above 0; e.g. from seed 10 at (4,4),
     * (4,5) gets 9, (4,6) gets 8, and a player on (4,7) then gets 7.
     */
    protected void searchToGetTargetMark(int i, int j, int act){
        S.getBlockInf(map[i][j]).setMoveCost(act - 1);
        act--;
        if(act > 0){
            searchToGetTarget(i, j, act);
        }
    }
    /**
     * Picks the player cell with the highest moveCost, the one fewest steps from the enemy, and
     * plans the path to it. Players the search did not reach keep -1 and sort last; with no player
     * on the map playerCells is empty and get(0) throws IndexOutOfBoundsException.
     */
    protected void getTarget(){
        //マップからプレイヤーを検出する
        ArrayList<Rectangle> playerCells = new ArrayList<>();
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                BlockInf b = S.getBlockInf(rec);
                if(b.getOnPlayer()){
                    playerCells.add(rec);
                }
            }
        }
        //プレイヤーを距離でソートして
        Collections.sort(playerCells, new Comparator<Rectangle>() {
            @Override
            public int compare(Rectangle lhs, Rectangle rhs) {
                // Sorted ascending by moveCost; the reverse that follows puts the largest cost
                // first, and among equal costs it puts the player later in map order first.
                int lhsParam = S.getBlockInf(lhs).getMoveCost();
                int rhsParam = S.getBlockInf(rhs).getMoveCost();
                return lhsParam > rhsParam ? 1 : (lhsParam == rhsParam) ? 0 : -1;
            }
        });
        //反転させる
        Collections.reverse(playerCells);
        //targetCostの距離のマス目が最短距離となる。
        targetCost = S.getBlockInf(playerCells.get(0)).getMoveCost();

        // Path planning starts from the chosen cell; its cost is already saved in targetCost.
        preShortestPath(playerCells.get(0));
    }
    /**
     * Walks back from the chosen player cell to the enemy, then after half a second hands the
     * resulting path to refrain.
     */
    protected void preShortestPath(Rectangle rec){
        // Every player cell, the target included, is set to -1 so the backward walk can only step
        // onto cells the search actually crossed.
        for(Rectangle[] rectangles : map){
            for(Rectangle rec2 : rectangles){
                BlockInf b = S.getBlockInf(rec2);
                if(b.getOnPlayer()){
                    b.setMoveCost(-1);
                }
            }
        }
        BlockInf b = S.getBlockInf(rec);
        Integer[] index = b.getIndex();
        directionList.clear();
        shortestPath(index[0], index[1], targetCost);
        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                refrain();
            }
        }));
    }
    /**
     * Moves to the first neighbor, checked up, left, down, right, whose moveCost is exactly one
     * higher, and records the direction the enemy would take from that neighbor into this cell (a
     * neighbor above gives DIRECTION_DOWN). It stops at the enemy's cell, since no neighbor there
     * is above the seed. In the running example, from (4,7) at 7 it finds (4,6)=8, (4,5)=9,
     * (4,4)=10 and records RIGHT three times.
     */
    protected void shortestPath(int i, int j, int cost){
        //移動可能範囲内で一番ターゲットまで近い方向を調べる
        if(i - 1 > -1 && S.getBlockInf(map[i - 1][j]).getMoveCost() == cost + 1){ //上
            shortestPathMark(i - 1, j, cost, ConstantList.DIRECTION_DOWN);
        }else if(j - 1 > -1 && S.getBlockInf(map[i][j - 1]).getMoveCost() == cost + 1){ //左
            shortestPathMark(i, j - 1, cost, ConstantList.DIRECTION_RIGHT);
        }else if(i + 1 < 9 && S.getBlockInf(map[i + 1][j]).getMoveCost() == cost + 1){ //下
            shortestPathMark(i + 1, j, cost, ConstantList.DIRECTION_UP);
        }else if(j + 1 < 16 && S.getBlockInf(map[i][j + 1]).getMoveCost() == cost + 1){ //右
            shortestPathMark(i, j + 1, cost, ConstantList.DIRECTION_LEFT);
        }
    }
    /**
     * Directions are appended target-first, so the list ends with the enemy's first step.
     */
    protected void shortestPathMark(int i, int j, int cost, int direction){
        directionList.add(direction);
        cost++;
        shortestPath(i, j, cost);
    }
    /**
     * Turns the backward path into moves: drops the step onto the player's cell, reverses into
     * walking order and cuts the tail down to ACT. E.g. [R,R,R] becomes [R,R] after removing index
     * 0, stays [R,R] when reversed, and with ACT 1 becomes [R], so the enemy moves one cell.
     */
    protected void refrain(){
        // Empty when the target cell had no neighbor one cost higher, so no path was traced; the
        // enemy only rechecks for an attack, which ends the turn if nothing is adjacent.
        if(directionList.size() == 0){ //移動する必要なし
            afterSearch = true;
            checkAttack();
        }else{ //移動経路がある
            // Index 0 is the step onto the player's cell; dropping it leaves the enemy standing
            // next to the player.
            directionList.remove(0);
            Collections.reverse(directionList);
            int i = directionList.size() - 1;
            while(true){
                // Removes the last step while the path is longer than ACT, keeping the steps
                // nearest the enemy.
                if(i >= 0 && directionList.size() > S.getEnemyInf(sp).getACT()){ //行動制限に引っかかったら脱出
                    directionList.remove(i);
                    i--;
                }else{
                    break;
                }
            }
            // With ACT 0 every step is removed, so the enemy checks for an attack from where it
            // stands.
            if(directionList.size() == 0){ //移動経路がなくなったら攻撃
                afterSearch = true;
                checkAttack();
            }else{ //移動
                preMove();
            }
        }
    }
    /**
     * Builds one 0.2 s, 58.5-pixel MoveByModifier per step and moves preX/preY to the destination
     * at build time, while the sprite itself moves later when move runs the sequence. Each step's
     * start listener plays the dash animation and records the facing, so the last step's facing is
     * the one onFinishedMove uses for the idle pose.
     */
    protected void preMove(){
        moveCollections.clear();
        for(int i = 0; i < directionList.size(); i++){
            switch(directionList.get(i)){
                case ConstantList.DIRECTION_UP:
                    // Up lowers the row index and moves the sprite by negative y, so row 0 is the
                    // top of the screen.
                    preY--;
                    moveCollections.add(new MoveByModifier(0.2f, 0, -58.5f,
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                    EnemyAnimation.dash(2,sp);
                                    flag.setFaceDirection(ConstantList.FACE_UP);
                                }
                                @Override
                                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                }
                            })); break;
                case ConstantList.DIRECTION_LEFT:
                    preX--;
                    moveCollections.add(new MoveByModifier(0.2f, -58.5f, 0,
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                    EnemyAnimation.dash(0,sp);
                                    flag.setFaceDirection(ConstantList.FACE_LEFT);
                                }
                                @Override
                                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                }
                            })); break;
                case ConstantList.DIRECTION_DOWN:
                    preY++;
                    moveCollections.add(new MoveByModifier(0.2f, 0, 58.5f,
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                    EnemyAnimation.dash(1,sp);
                                    flag.setFaceDirection(ConstantList.FACE_DOWN);
                                }

                                @Override
                                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                }
                            })); break;
                case ConstantList.DIRECTION_RIGHT:
                    preX++;
                    moveCollections.add(new MoveByModifier(0.2f, 58.5f, 0,
                            new IEntityModifier.IEntityModifierListener() {
                                @Override
                                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                    EnemyAnimation.dash(3,sp);
                                    flag.setFaceDirection(ConstantList.FACE_RIGHT);
                                }
                                @Override
                                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                }
                            })); break;
            }
        }
        move(moveCollections);
    }
    /**
     * Plays the run sound, resets the start cell's color, alpha and modifiers, then runs all steps
     * one after another on the sprite.
     */
    protected void move(ArrayList<IEntityModifier> list){
        mSound.RUN.play();
        Integer[] ie = S.getEnemyInf(sp).getPosition();
        map[ie[0]][ie[1]].setColor(Color.BLACK);
        map[ie[0]][ie[1]].setAlpha(0.1f);
        map[ie[0]][ie[1]].clearEntityModifiers();
        // An empty list still reaches onFinishedMove so the turn continues.
        if(list.size() == 0){
            onFinishedMove();
        }else{
            // A zero-length DelayModifier is appended last, so its finish callback fires only
            // after every step in the sequence has finished.
            list.add(new DelayModifier(0f, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    onFinishedMove();
                }
            }));
            IEntityModifier[] iEM = list.toArray(new IEntityModifier[list.size()]);
            SequenceEntityModifier sEM = new SequenceEntityModifier(iEM);
            // The finished sequence unregisters itself from the sprite.
            sEM.setAutoUnregisterWhenFinished(true);
            sp.registerEntityModifier(sEM);
        }
    }
    /**
     * Commits the move: stops the run sound and dash, stores {preY, preX} as the enemy's position,
     * moves the occupancy marks from the old cell to the new one, reorders sprites by depth and
     * checks for an attack from the new cell.
     */
    protected void onFinishedMove(){
        mSound.RUN.pause();
        sp.stopAnimation();
        EnemyAnimation.idle(flag.getFaceDirection(), sp);
        //敵の位置情報を書き換え
        EnemyInf enemyInf = S.getEnemyInf(sp);
        // Read before setPosition so the previous cell is known when its marks are cleared.
        Integer[] old = enemyInf.getPosition();
        Integer[] newPosition = {preY, preX};
        enemyInf.setPosition(newPosition);
        //敵がいるindexを設定
        BlockInf oldBlock = S.getBlockInf(map[old[0]][old[1]]);
        oldBlock.setOnEnemy(false);
        oldBlock.setOnObjects(null);
        BlockInf block = S.getBlockInf(map[newPosition[0]][newPosition[1]]);
        //自分の座標を保存しておく
        flag.setPreCameraX(sp.getX());
        block.setOnEnemy(true);
        block.setOnObjects(sp);
        // Makes the coming checkAttack end the turn if no player is next to the new cell.
        afterSearch = true;

        // j goes down from 0, so each occupied cell in getMapList order gets a z-index one above
        // the one before (childCount, childCount+1, ...); after sortChildren, sprites on later
        // cells draw over those on earlier ones.
        int j = 0;
        for(Rectangle rec : myInstance.getMapList()){
            if(S.getBlockInf(rec).getOnPlayer() || S.getBlockInf(rec).getOnEnemy()){
                S.getBlockInf(rec).getOnObjects().setZIndex(mScene.getChildCount() - j); j--;
            }
        }
        mScene.sortChildren(true);
        checkAttack();
    }


    //純粋至近距離探索
    protected void prePureSearch(){
        // Like preSearchToGetTarget but always seeded with 10 and filled by pureSearch, which
        // treats player cells as blocked too, so only empty cells get a moveCost.
        costRefresh();
        //探索開始地点
        Integer[] search = S.getEnemyInf(sp).getPosition();
        int i = search[0];
        int j = search[1];
        S.getBlockInf(map[i][j]).setMoveCost(10); //最初は必ずこう
        pureSearch(i, j, 10);
    }
    /**
     * Same depth-first fill as searchToGetTarget, except that a neighbor holding a player is
     * neither marked nor expanded.
     */
    protected void pureSearch(int i, int j, int act){
        //マップにコスト表記し、終了点を見つけるメソッド
        if(i - 1 > -1 && act - 1 > S.getBlockInf(map[i - 1][j]).getMoveCost() && !S.getBlockInf(map[i - 1][j]).getOnEnemy() && !S.getBlockInf(map[i - 1][j]).getOnPlayer()){ //画面上から数えて上にマスがあるか、今までよりコストが大きいかどうか、上のマスに敵がいるかいないか
            pureSearchMark(i-1, j,  act);
        }
        if(j - 1 > -1 && act - 1 > S.getBlockInf(map[i][j - 1]).getMoveCost() && !S.getBlockInf(map[i][j - 1]).getOnEnemy() && !S.getBlockInf(map[i][j - 1]).getOnPlayer()){ //左
            pureSearchMark(i, j - 1, act);
        }
        if(i + 1 < 9 && act - 1 > S.getBlockInf(map[i + 1][j]).getMoveCost() && !S.getBlockInf(map[i + 1][j]).getOnEnemy() && !S.getBlockInf(map[i + 1][j]).getOnPlayer()){ //下
            pureSearchMark(i + 1, j,  act);
        }
        if(j + 1 < 16 && act - 1 > S.getBlockInf(map[i][j + 1]).getMoveCost() && !S.getBlockInf(map[i][j + 1]).getOnEnemy() && !S.getBlockInf(map[i][j + 1]).getOnPlayer()){ //右
            pureSearchMark(i, j + 1, act);
        }
    }

    protected void pureSearchMark(int i, int j, int act){
        S.getBlockInf(map[i][j]).setMoveCost(act - 1);
        act--;
        if(act > 0){
            pureSearch(i, j, act);
        }
    }

    /**
     * Fills pureDistance from (i,j): the start gets act, each empty cell reachable around enemies
     * and players gets act minus its step count down to 0, and the rest stay -1. It writes its own
     * field, so moveCost from a search is left as it was.
     */
    protected void preGetPureDistance(int i, int j, int act){
        //全てのdistanceを-1へ
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                S.getBlockInf(rec).setPureDistance(-1);
            }
        }
        //設定
        S.getBlockInf(map[i][j]).setPureDistance(act);
        getPureDistance(i,j,act);
    }

    /**
     * Neighbor order and the higher-value test match searchToGetTarget; only the field written
     * differs.
     */
    protected void getPureDistance(int i, int j, int act){
        if(i - 1 > -1 && act - 1 > S.getBlockInf(map[i - 1][j]).getPureDistance() && !S.getBlockInf(map[i - 1][j]).getOnEnemy() && !S.getBlockInf(map[i-1][j]).getOnPlayer()){
            getPureDistanceMark(i - 1, j, act);
        }
        if(j - 1 > -1 && act - 1 > S.getBlockInf(map[i][j - 1]).getPureDistance() && !S.getBlockInf(map[i][j-1]).getOnEnemy() && !S.getBlockInf(map[i][j-1]).getOnPlayer()){
            getPureDistanceMark(i, j - 1, act);
        }
        if(i + 1 < 9 && act - 1 > S.getBlockInf(map[i + 1][j]).getPureDistance() && !S.getBlockInf(map[i+1][j]).getOnEnemy() && !S.getBlockInf(map[i+1][j]).getOnPlayer()){
            getPureDistanceMark(i + 1, j, act);
        }
        if(j + 1 < 16 && act - 1 > S.getBlockInf(map[i][j + 1]).getPureDistance() && !S.getBlockInf(map[i][j + 1]).getOnEnemy() && !S.getBlockInf(map[i][j + 1]).getOnPlayer()){
            getPureDistanceMark(i, j + 1, act);
        }
    }

    protected void getPureDistanceMark(int i, int j, int act){
        S.getBlockInf(map[i][j]).setPureDistance(act - 1);
        act--;
        if(act > 0){
            getPureDistance(i, j, act);
        }
    }

    //実際の距離を出す
    protected void preGetDistance(int i, int j, int act){
        //全てのdistanceを-1へ
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                S.getBlockInf(rec).setDistance(-1);
            }
        }
        //設定
        S.getBlockInf(map[i][j]).setDistance(act);
        getDistance(i,j,act);
    }
    /**
     * Even with no blockers the higher-value test matters: a cell first reached by a longer detour
     * is overwritten when a shorter route reaches it with a larger value.
     */
    protected void getDistance(int i, int j, int act){
        if(i - 1 > -1 && act - 1 > S.getBlockInf(map[i - 1][j]).getDistance()){
            getDistanceMark(i - 1, j, act);
        }
        if(j - 1 > -1 && act - 1 > S.getBlockInf(map[i][j - 1]).getDistance()){
            getDistanceMark(i, j - 1, act);
        }
        if(i + 1 < 9 && act - 1 > S.getBlockInf(map[i + 1][j]).getDistance()){
            getDistanceMark(i + 1, j, act);
        }
        if(j + 1 < 16 && act - 1 > S.getBlockInf(map[i][j + 1]).getDistance()){
            getDistanceMark(i, j + 1, act);
        }
    }
    protected void getDistanceMark(int i, int j, int act){
        S.getBlockInf(map[i][j]).setDistance(act - 1);
        act--;
        if(act > 0){
            getDistance(i, j, act);
        }
    }



    //上下左右に直線でneoを立てる
    protected void protectedSearchMapNeo(final int i, final int j, int act){
        // Clears every neo flag, then sets it on up to act cells along each of the four straight
        // lines from (i,j), not on (i,j) itself; e.g. act 2 at (0,4) marks (1,4), (2,4), (0,3),
        // (0,2), (0,5), (0,6) and nothing above, because row 0 is the top edge.
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                S.getBlockInf(rec).setNeo(false);
            }
        }
        protectedSearchMapLoopNeo(i, j, act);
    }
    protected void protectedSearchMapLoopNeo(final int i,final int j, int act){
        sNeoUP(i, j, act);
        sNeoLEFT(i, j, act);
        sNeoDOWN(i, j, act);
        sNeoRIGHT(i, j, act);
    }
    /**
     * Each s* method checks the grid edge one cell further in its direction, and the matching *Neo
     * method marks that cell and continues the same way while act stays above 0, so the lines
     * never turn.
     */
    protected void sNeoUP(int i, int j, int act){
        if(i - 1 > -1){
            upNeo(i - 1, j, act);
        }
    }
    protected void sNeoLEFT(int i, int j, int act){
        if(j - 1 > -1){
            leftNeo(i, j - 1, act);
        }
    }
    protected void sNeoDOWN(int i, int j, int act){
        if(i + 1 < 9){
            downNeo(i + 1, j, act);
        }
    }
    protected void sNeoRIGHT(int i, int j, int act){
        if(j + 1 < 16){
            rightNeo(i, j + 1, act);
        }
    }
    protected void upNeo(int i, int j, int act){
        S.getBlockInf(map[i][j]).setNeo(true);
        int nextAct = act - 1;
        if(nextAct > 0){
            sNeoUP(i, j, nextAct);
        }
    }
    protected void leftNeo(int i, int j, int act){
        S.getBlockInf(map[i][j]).setNeo(true);
        int nextAct = act - 1;
        if(nextAct > 0){
            sNeoLEFT(i, j, nextAct);
        }
    }
    protected void downNeo(int i, int j, int act){
        S.getBlockInf(map[i][j]).setNeo(true);
        int nextAct = act - 1;
        if(nextAct > 0){
            sNeoDOWN(i, j, nextAct);
        }
    }
    protected void rightNeo(int i, int j, int act){
        S.getBlockInf(map[i][j]).setNeo(true);
        int nextAct = act - 1;
        if(nextAct > 0){
            sNeoRIGHT(i, j, nextAct);
        }
    }



    //敵が攻撃可能なマスを検索すようなメソッド
    public void preGetProtectedDistance(int i, int j, int act){
        // Straight-line fill with values: (i,j) gets act and the k-th cell in each direction gets
        // act-k until 0 or the grid edge, the rest -1; checkAttack relies on this with act 1.
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                S.getBlockInf(rec).setProtectedDistance(-1);
            }
        }
        //設定
        S.getBlockInf(map[i][j]).setProtectedDistance(act);
        sUP(i, j, act);
        sLEFT(i, j, act);
        sDOWN(i, j, act);
        sRIGHT(i, j, act);
    }
    /**
     * The four lines from one start never cross, so against the reset -1 the higher-value test
     * passes for every in-bounds cell, and the edge checks alone end each line.
     */
    void sUP(int i, int j, int act){
        if(i - 1 > -1 && act - 1 > S.getBlockInf(map[i - 1][j]).getProtectedDistance()){
            up(i - 1, j, act);
        }
    }
    void sLEFT(int i, int j, int act){
        if(j - 1 > -1 && act - 1 > S.getBlockInf(map[i][j - 1]).getProtectedDistance()){
            left(i, j-1, act);
        }
    }
    void sDOWN(int i, int j, int act){
        if(i + 1 < 9 && act - 1 > S.getBlockInf(map[i + 1][j]).getProtectedDistance()){
            down(i + 1, j, act);
        }
    }
    void sRIGHT(int i, int j, int act){
        if(j + 1 < 16 && act - 1 > S.getBlockInf(map[i][j + 1]).getProtectedDistance()){
            right(i, j + 1, act);
        }
    }
    void up(int i, int j, int act){
        S.getBlockInf(map[i][j]).setProtectedDistance(act - 1);
        int nextAct = act - 1;
        if(nextAct > 0){
            sUP(i, j, nextAct);
        }
    }
    void left(int i, int j, int act){
        S.getBlockInf(map[i][j]).setProtectedDistance(act - 1);
        int nextAct = act - 1;
        if(nextAct > 0){
            sLEFT(i, j, nextAct);
        }
    }
    void down(int i, int j, int act){
        S.getBlockInf(map[i][j]).setProtectedDistance(act - 1);
        int nextAct = act - 1;
        if(nextAct > 0){
            sDOWN(i, j, nextAct);
        }
    }
    void right(int i, int j, int act){
        S.getBlockInf(map[i][j]).setProtectedDistance(act - 1);
        int nextAct = act - 1;
        if(nextAct > 0){
            sRIGHT(i, j, nextAct);
        }
    }

    /*
    * 行動終了、次のターンへ
    * */
    protected void delay(){
        // Waits half a second, resets the enemy cell's color, alpha and modifiers, then reports
        // the end of the turn; in this class the turn ends here after an attack animation or when
        // no target remains after a search.
        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                Integer[] i = S.getEnemyInf(sp).getPosition();
                map[i[0]][i[1]].setColor(Color.BLACK);
                map[i[0]][i[1]].setAlpha(0.1f);
                map[i[0]][i[1]].clearEntityModifiers();
                callBack.onTurnFinished();
            }
        }));
    }


    /**
     * Sets every cell's moveCost to -1 before a search; a cost left from an earlier search would
     * make the higher-value test skip cells.
     */
    protected void costRefresh(){
        for(Rectangle[] rectangles : map){
            for(Rectangle rec : rectangles){
                S.getBlockInf(rec).setMoveCost(-1);
            }
        }
    }
    /**
     * Returns the sprite to its idle pose for the current facing and then ends the turn.
     */
    protected void finishedAnimation(){
        EnemyAnimation.idle(flag.getFaceDirection(), sp);
        delay();
    }
    /**
     * Asks Effect to draw the effect id on rec, passing the enemy's row and column as the origin.
     */
    protected void animation(Rectangle rec, int effect){
        mEffect.doSkill(effect, rec, S.getEnemyInf(sp).getPosition()[0], S.getEnemyInf(sp).getPosition()[1]);
    }
}
