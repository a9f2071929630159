/*
 * Defines normal stage 27 with the same background5 and field6 images and track 12 as stage 26,
 * eight new enemies and higher rewards.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel27 extends ParentScene {

    public NormalLevel27(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // Same image pair as stages 26 and 28.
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
        // Eight enemies, samples 146 through 153; the last four sit in one block.
        making.makeEnemy(sampleEnemy.sample146());
        making.makeEnemy(sampleEnemy.sample147());

        making.makeEnemy(sampleEnemy.sample148());
        making.makeEnemy(sampleEnemy.sample149());

        making.makeEnemy(sampleEnemy.sample150());
        making.makeEnemy(sampleEnemy.sample151());
        making.makeEnemy(sampleEnemy.sample152());
        making.makeEnemy(sampleEnemy.sample153());
    }

    @Override
    void setReward() {
        // 600000 gold (+100000) and 25000 experience, 10000 more than stage 26.
        rewardGold = 600000;
        rewardExp = 25000;
        stageNum = 27;
    }

    @Override
    protected void changeMusic() {
        // Track 12 is shared with stages 26 and 28.
        mMusic.loadMusic_12();
    }
}
