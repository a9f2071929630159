/*
 * Sets up normal stage 15 as a ParentScene subclass that fills in four overrides: the backdrop
 * images, the units placed on the field, the reward values and the music track.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel15 extends ParentScene {

    public NormalLevel15(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // The new LevelDesign is not stored, so its whole effect comes from what its constructor
        // does with this scene, the activity and the two image names.
        new LevelDesign(this, getBaseActivity(), "background3.png", "field3.png");
    }

    @Override
    void makeObjects() {

        //between player
        SampleData sampleData = new SampleData(myInstance);
        // Each PlayerInf in the returned list becomes one player unit, in list order; an empty
        // list places no players.
        ArrayList<PlayerInf> infList = sampleData.generate(party);
        for (PlayerInf inf :infList) {
            making.makePlayer(inf);
        }

        //between enemy
        EnemyData sampleEnemy = new EnemyData(myInstance);
        // Seven enemies come from EnemyData samples 66 through 72.
        making.makeEnemy(sampleEnemy.sample66());
        making.makeEnemy(sampleEnemy.sample67());

        making.makeEnemy(sampleEnemy.sample68());
        making.makeEnemy(sampleEnemy.sample69());
        making.makeEnemy(sampleEnemy.sample70());

        making.makeEnemy(sampleEnemy.sample71());
        making.makeEnemy(sampleEnemy.sample72());
    }

    @Override
    void setReward() {
        rewardGold = 170000;
        rewardExp = 528;
        stageNum = 15;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_07();
    }
}
