/*
 * Defines normal stage 22 with seven enemies on the background5 and field5 images and track 10,
 * the same setup as stage 21 with new enemies and rewards.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel22 extends ParentScene {

    public NormalLevel22(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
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
        // Samples 112 through 118 follow straight on from stage 21's last sample, 111.
        making.makeEnemy(sampleEnemy.sample112());
        making.makeEnemy(sampleEnemy.sample113());

        making.makeEnemy(sampleEnemy.sample114());
        making.makeEnemy(sampleEnemy.sample115());

        making.makeEnemy(sampleEnemy.sample116());
        making.makeEnemy(sampleEnemy.sample117());
        making.makeEnemy(sampleEnemy.sample118());
    }

    @Override
    void setReward() {
        // 320000 gold, 290000 plus the first 30000 step, and 2800 experience, 680 above stage 21.
        rewardGold = 320000;
        rewardExp = 2800;
        stageNum = 22;
    }

    @Override
    protected void changeMusic() {
        // Track 10 is shared with stages 21, 23 and 24.
        mMusic.loadMusic_10();
    }
}
