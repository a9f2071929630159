/*
 * Defines normal stage 17 with the same field art and music as stage 16, a new set of enemies and
 * larger rewards.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel17 extends ParentScene {

    public NormalLevel17(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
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
        // Six enemies, samples 79 through 84; the numbering picks up after stage 16's last sample,
        // 78.
        making.makeEnemy(sampleEnemy.sample79());
        making.makeEnemy(sampleEnemy.sample80());

        making.makeEnemy(sampleEnemy.sample81());
        making.makeEnemy(sampleEnemy.sample82());

        making.makeEnemy(sampleEnemy.sample83());
        making.makeEnemy(sampleEnemy.sample84());
    }

    @Override
    void setReward() {
        // Gold is 210000, again 20000 above the stage before, and experience climbs from 666 to
        // 852.
        rewardGold = 210000;
        rewardExp = 852;
        // stageNum 17 matches the number in the class name, and each level in this set keeps the
        // two equal.
        stageNum = 17;
    }

    @Override
    protected void changeMusic() {
        // Track 08 is shared by stages 16 through 19.
        mMusic.loadMusic_08();
    }
}
