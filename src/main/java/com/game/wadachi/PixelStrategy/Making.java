/*
 * Creates the on-map sprites for players and enemies from their images, places each unit at its
 * first position, and marks that map cell as occupied so Death's map scans can find it. A player
 * is built from three stacked animated layers, pre holding factor holding post, and pre is the
 * root that carries the tag and user data; an enemy is a single sprite. Each unit also gets a bar
 * inside a frame, plus a second, unattached sprite from the same image. That sprite is kept in
 * spList and in hash, keyed by the unit's on-scene root sprite. Both collections are handed out
 * live through the getters.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class Making {

    private Rectangle[][] map;
    private Scene scene;
    private ArrayList<AnimatedSprite> spList;
    private HashMap<AnimatedSprite, AnimatedSprite> hash;
    private MultiSceneActivity context;

    /**
     * Playerの生成、Enemyの生成を行う。
     *
     * @param myInstance ゲームの共有インスタンス
     */
    public Making(MyInstance myInstance) {
        this.scene = myInstance.getScene();
        this.context = myInstance.getContext();
        this.map = myInstance.getMap();
        spList = new ArrayList<AnimatedSprite>();
        hash = new HashMap<AnimatedSprite, AnimatedSprite>();
    }

    /**
     * Playerを生成する。mapの初期位置(firstPosition)に配置する。
     *
     * @param p Playerの情報。
     */
    public void makePlayer(PlayerInf p) {
        //Sprite実体をテクスチャーから生成
        AnimatedSprite factor = context
                .getResourceUtil()
                .getAnimatedSprite(p.getFactorImg(), 16,
                        2);
        // Uses the same image as factor, but it is never attached to the scene. It is only kept in
        // hash and spList.
        AnimatedSprite copy = context.getResourceUtil().getAnimatedSprite(
                p.getFactorImg(), 16,
                2);
        AnimatedSprite pre = context.getResourceUtil().getAnimatedSprite(
                p.getPreImg(), 16,
                2);
        AnimatedSprite post = context.getResourceUtil().getAnimatedSprite(
                p.getPostImg(), 16,
                2);

        //HPBar
        Sprite frame = context.getResourceUtil().getSprite("bar_frame.png");
        Sprite bar = context.getResourceUtil().getSprite("bar_blue.png");
        // The frame is offset from its parent layer and the bar sits at a fixed offset inside the
        // frame, so the bar follows the unit as it moves.
        frame.setPosition(-26.5f, -10.0f);
        frame.setAlpha(0.8f);
        bar.setPosition(13, 13);
        frame.attachChild(bar);

        copy.setTag(ConstantList.TAG_PLAYER);
        p.setPre(pre);
        p.setFactor(factor);
        p.setPost(post);
        p.setBar(bar);
        p.setFrame(frame);
        // Keyed by pre, the same sprite Death passes to Turn.death for this player.
        hash.put(pre, copy);
        spList.add(copy);
        S.putMap(pre, map[p.getFirstPosition()[0]][p
                .getFirstPosition()[1]]);
        pre.setTag(ConstantList.TAG_PLAYER);
        // Lets code holding only the sprite reach its PlayerInf through getUserData.
        pre.setUserData(p);

        // Only pre joins the scene; factor, post and frame hang under it, so moving pre moves the
        // whole stack.
        scene.attachChild(pre);
        pre.attachChild(factor);
        factor.attachChild(post);
        post.attachChild(frame);

        // All three layers loop tiles 0 to 2 with the same timing, so they stay in step.
        pre.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);
        factor.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);
        post.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);

        BlockInf block = S.getBlockInf(map[p.getFirstPosition()[0]][p
                .getFirstPosition()[1]]);
        block.setOnPlayer(true);
        block.setOnObjects(pre);
    }

    /*
     * 画像をテクスチャーから生成し、その後マップに配置する。
     */
    public void makeEnemy(EnemyInf e) {
        //ステータス画面を用意
        e.getEnemyStatusTable().ready();
        //Sprite実体をテクスチャーから生成
        AnimatedSprite es = context.getResourceUtil().getAnimatedSprite(
                e.getImg(), 16,
                2);
        AnimatedSprite copy = context.getResourceUtil().getAnimatedSprite(
                e.getImg(), 16,
                2);
        e.setSp(es);
        hash.put(es, copy);
        spList.add(copy);

        //HPBar
        Sprite frame = context.getResourceUtil().getSprite("bar_frame.png");
        Sprite bar = context.getResourceUtil().getSprite("bar_red.png");
        frame.setPosition(-26.5f, -10.0f);
        frame.setAlpha(0.8f);
        bar.setPosition(13, 13);
        frame.attachChild(bar);
        e.setBar(bar);
        e.setFrame(frame);

        //マップ上、Sprite配置
        S.putMap(es, map[e.getFirstPosition()[0]][e
                .getFirstPosition()[1]]);
        es.setTag(ConstantList.TAG_ENEMY);
        es.setUserData(e);
        scene.attachChild(es);
        es.attachChild(frame);
        es.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);

        //イニシャル、左向き
        es.setFlippedHorizontal(true);
        BlockInf block = S.getBlockInf(map[e.getFirstPosition()[0]][e
                .getFirstPosition()[1]]);
        block.setOnEnemy(true);
        block.setOnObjects(es);
    }

    public ArrayList<AnimatedSprite> getSpList() {
        return spList;
    }

    public HashMap<AnimatedSprite, AnimatedSprite> getHash() {
        return hash;
    }
}
