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
        AnimatedSprite s = context
                .getResourceUtil()
                .getAnimatedSprite(p.getFactorImg(), 16,
                        2);
        // Uses the same image as s, but it is never attached to the scene. It is only kept in hash
        // and spList.
        AnimatedSprite s2 = context.getResourceUtil().getAnimatedSprite(
                p.getFactorImg(), 16,
                2);
        AnimatedSprite s3 = context.getResourceUtil().getAnimatedSprite(
                p.getPreImg(), 16,
                2);
        AnimatedSprite s4 = context.getResourceUtil().getAnimatedSprite(
                p.getPostImg(), 16,
                2);

        //HPBar
        Sprite r = context.getResourceUtil().getSprite("bar_frame.png");
        Sprite r2 = context.getResourceUtil().getSprite("bar_blue.png");
        r.setPosition(-26.5f, -10.0f);
        r.setAlpha(0.8f);
        r2.setPosition(13, 13);
        r.attachChild(r2);

        // Tag 501 marks player sprites and 502 marks enemy sprites.
        s2.setTag(501);
        p.setPre(s3);
        p.setFactor(s);
        p.setPost(s4);
        p.setBar(r2);
        p.setFrame(r);
        // hash maps each scene sprite, pre for players or es for enemies, to its unattached copy.
        hash.put(s3, s2);
        spList.add(s2);
        // Ties the sprite to its starting block before any sprite is attached to the scene.
        S.putMap(s3, map[p.getFirstPosition()[0]][p
                .getFirstPosition()[1]]);
        s3.setTag(501);
        s3.setUserData(p);

        // The chain is pre, then factor, then post, then the bar frame. Child positions are
        // relative to the parent, so moving pre moves the whole stack and its HP bar.
        scene.attachChild(s3);
        s3.attachChild(s);
        s.attachChild(s4);
        s4.attachChild(r);

        // All three layers start on the same frames, so they stay in step.
        s3.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);
        s.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);
        s4.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);

        BlockInf b2 = S.getBlockInf(map[p.getFirstPosition()[0]][p
                .getFirstPosition()[1]]);
        // The block state must match what Death clears: the player flag plus the object. The main
        // player flag is left false here.
        b2.setOnPlayer(true);
        b2.setOnObjects(s3);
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
        AnimatedSprite es2 = context.getResourceUtil().getAnimatedSprite(
                e.getImg(), 16,
                2);
        e.setSp(es);
        hash.put(es, es2);
        spList.add(es2);

        //HPBar
        Sprite r = context.getResourceUtil().getSprite("bar_frame.png");
        Sprite r2 = context.getResourceUtil().getSprite("bar_red.png");
        // The same offsets as the player bar, so both bars sit in the same place above their
        // sprites.
        r.setPosition(-26.5f, -10.0f);
        r.setAlpha(0.8f);
        r2.setPosition(13, 13);
        r.attachChild(r2);
        e.setBar(r2);
        e.setFrame(r);

        //マップ上、Sprite配置
        S.putMap(es, map[e.getFirstPosition()[0]][e
                .getFirstPosition()[1]]);
        es.setTag(502);
        es.setUserData(e);
        scene.attachChild(es);
        es.attachChild(r);
        es.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0,
                2, true);

        //イニシャル、左向き
        es.setFlippedHorizontal(true);
        BlockInf b2 = S.getBlockInf(map[e.getFirstPosition()[0]][e
                .getFirstPosition()[1]]);
        b2.setOnEnemy(true);
        b2.setOnObjects(es);
    }

    public ArrayList<AnimatedSprite> getSpList() {
        return spList;
    }

    public HashMap<AnimatedSprite, AnimatedSprite> getHash() {
        return hash;
    }
}
