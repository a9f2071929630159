/*
 * Defines normal stage 26, the first to pair background5 with field6 and to play track 12, with
 * eight enemies and a large jump in rewards.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel26 extends ParentScene {

    public NormalLevel26(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // Background and field names are passed separately, so the field can change to field6
        // while background5 stays.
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
        // Eight enemies, samples 138 through 145, continuing from stage 25's last sample, 137.
        making.makeEnemy(sampleEnemy.sample138());
        making.makeEnemy(sampleEnemy.sample139());

        making.makeEnemy(sampleEnemy.sample140());
        making.makeEnemy(sampleEnemy.sample141());

        making.makeEnemy(sampleEnemy.sample142());
        making.makeEnemy(sampleEnemy.sample143());
        making.makeEnemy(sampleEnemy.sample144());
        making.makeEnemy(sampleEnemy.sample145());
    }

    @Override
    void setReward() {
        // 500000 gold, 100000 over stage 25, and 15000 experience, more than 2.5 times the 5800 of
        // stage 25.
        rewardGold = 500000;
        rewardExp = 15000;
        stageNum = 26;
    }

    @Override
    protected void changeMusic() {
        // Track 12 plays for stages 26 through 28.
        mMusic.loadMusic_12();
    }
}
