/*
 * Defines normal stage 28, the last level here, on background5 and field6 with track 12, eight
 * enemies and the highest rewards in this set.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel28 extends ParentScene {

    public NormalLevel28(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // Same images as stages 26 and 27.
        new LevelDesign(this, getBaseActivity(), "background5.png", "field6.png");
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
        // Samples 154 through 161 are the highest sample numbers used by these levels.
        making.makeEnemy(sampleEnemy.sample154());
        making.makeEnemy(sampleEnemy.sample155());

        making.makeEnemy(sampleEnemy.sample156());
        making.makeEnemy(sampleEnemy.sample157());

        making.makeEnemy(sampleEnemy.sample158());
        making.makeEnemy(sampleEnemy.sample159());
        making.makeEnemy(sampleEnemy.sample160());
        making.makeEnemy(sampleEnemy.sample161());
    }

    @Override
    void setReward() {
        // 700000 gold (+100000) and 40000 experience, 15000 above stage 27's 25000.
        rewardGold = 700000;
        rewardExp = 40000;
        // stageNum 28 matches the class name, as in every level here.
        stageNum = 28;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_12();
    }
}
