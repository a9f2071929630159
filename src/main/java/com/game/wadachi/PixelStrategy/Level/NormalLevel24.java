/*
 * Defines normal stage 24, the last level on track 10, with seven enemies on the background5 and
 * field5 images.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel24 extends ParentScene {

    public NormalLevel24(ControlScene scene, Party party) {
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
        // Seven enemies, samples 127 through 133.
        making.makeEnemy(sampleEnemy.sample127());
        making.makeEnemy(sampleEnemy.sample128());

        making.makeEnemy(sampleEnemy.sample129());
        making.makeEnemy(sampleEnemy.sample130());

        making.makeEnemy(sampleEnemy.sample131());
        making.makeEnemy(sampleEnemy.sample132());
        making.makeEnemy(sampleEnemy.sample133());
    }

    @Override
    void setReward() {
        // 380000 gold, the third 30000 step in a row, and 5300 experience, 1620 above stage 23.
        rewardGold = 380000;
        rewardExp = 5300;
        stageNum = 24;
    }

    @Override
    protected void changeMusic() {
        // Stage 25 moves on to track 11 after this.
        mMusic.loadMusic_10();
    }
}
