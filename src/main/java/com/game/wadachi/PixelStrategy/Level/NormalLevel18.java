/*
 * Defines normal stage 18 with the background4 and field4 images, track 08 and a group of five
 * enemies, the smallest group among stages 15 to 24.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel18 extends ParentScene {

    public NormalLevel18(ControlScene scene, Party party) {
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
        // Each PlayerInf returned for the party is turned into a player unit by the inherited
        // making helper.
        ArrayList<PlayerInf> infList = sampleData.generate(party);
        for (PlayerInf inf :infList) {
            making.makePlayer(inf);
        }

        //between enemy
        EnemyData sampleEnemy = new EnemyData(myInstance);
        // Samples 85 through 89 are used, with no gap in numbering across the blank line.
        making.makeEnemy(sampleEnemy.sample85());
        making.makeEnemy(sampleEnemy.sample86());

        making.makeEnemy(sampleEnemy.sample87());
        making.makeEnemy(sampleEnemy.sample88());
        making.makeEnemy(sampleEnemy.sample89());

    }

    @Override
    void setReward() {
        // 230000 gold, 20000 more than stage 17, and 1080 experience, up 228 from 852.
        rewardGold = 230000;
        rewardExp = 1080;
        stageNum = 18;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_08();
    }
}
