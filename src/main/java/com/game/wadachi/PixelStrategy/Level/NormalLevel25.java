/*
 * Defines normal stage 25 with only four enemies, the fewest of these levels, on background5 and
 * field5, and with track 11, which no other stage here uses.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel25 extends ParentScene {

    public NormalLevel25(ControlScene scene, Party party) {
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
        // Four enemies in two pairs, samples 134 through 137.
        making.makeEnemy(sampleEnemy.sample134());
        making.makeEnemy(sampleEnemy.sample135());

        making.makeEnemy(sampleEnemy.sample136());
        making.makeEnemy(sampleEnemy.sample137());
    }

    @Override
    void setReward() {
        // 400000 gold goes back to a 20000 step after stages 22 to 24, and experience rises only
        // 500 to 5800.
        rewardGold = 400000;
        rewardExp = 5800;
        stageNum = 25;
    }

    @Override
    protected void changeMusic() {
        // Track 11 is loaded by this stage alone in this set.
        mMusic.loadMusic_11();
    }
}
