/*
 * Defines normal stage 21, the first of these levels on background5 and field5 and on music track
 * 10, with seven enemies.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel21 extends ParentScene {

    public NormalLevel21(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // background5 and field5 stay in use through stage 25; from stage 26 the field becomes
        // field6 while background5 stays.
        new LevelDesign(this, getBaseActivity(), "background5.png", "field5.png");
    }

    @Override
    void makeObjects() {

        //between player
        SampleData sampleData = new SampleData(myInstance);
        ArrayList<PlayerInf> infList = sampleData.generate(party);
        for (PlayerInf inf :infList) {
            making.makePlayer(inf);
        }

        //between enemy
        EnemyData sampleEnemy = new EnemyData(myInstance);
        // Seven enemies, samples 105 through 111.
        making.makeEnemy(sampleEnemy.sample105());
        making.makeEnemy(sampleEnemy.sample106());

        making.makeEnemy(sampleEnemy.sample107());
        making.makeEnemy(sampleEnemy.sample108());

        making.makeEnemy(sampleEnemy.sample109());
        making.makeEnemy(sampleEnemy.sample110());
        making.makeEnemy(sampleEnemy.sample111());
    }

    @Override
    void setReward() {
        // 290000 gold is the last 20000 step; stage 22 jumps by 30000, and experience here rises
        // from 1660 to 2120.
        rewardGold = 290000;
        rewardExp = 2120;
        stageNum = 21;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_10();
    }
}
