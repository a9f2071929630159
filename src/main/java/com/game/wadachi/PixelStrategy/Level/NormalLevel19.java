/*
 * Defines normal stage 19: seven enemies on the background4 and field4 images, with track 08 and
 * rewards one step above stage 18.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel19 extends ParentScene {

    public NormalLevel19(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // The same image pair as stages 16 to 18, so only the units, rewards and stage number set
        // this level apart.
        new LevelDesign(this, getBaseActivity(), "background4.png", "field4.png");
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
        // Seven enemies, samples 90 through 96, continuing from stage 18's last sample, 89.
        making.makeEnemy(sampleEnemy.sample90());
        making.makeEnemy(sampleEnemy.sample91());

        making.makeEnemy(sampleEnemy.sample92());
        making.makeEnemy(sampleEnemy.sample93());

        making.makeEnemy(sampleEnemy.sample94());
        making.makeEnemy(sampleEnemy.sample95());
        making.makeEnemy(sampleEnemy.sample96());
    }

    @Override
    void setReward() {
        // 250000 gold (+20000) and 1332 experience, 252 more than the 1080 of stage 18.
        rewardGold = 250000;
        rewardExp = 1332;
        stageNum = 19;
    }

    @Override
    protected void changeMusic() {
        // This is the last stage on track 08; stage 20 moves to track 09.
        mMusic.loadMusic_08();
    }
}
