/*
 * Defines normal stage 20, the last level here on background4 and field4, with eight enemies and
 * music track 09, which no other stage in this set loads.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel20 extends ParentScene {

    public NormalLevel20(ControlScene scene, Party party) {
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
        // Eight enemies in four pairs, samples 97 through 104.
        making.makeEnemy(sampleEnemy.sample97());
        making.makeEnemy(sampleEnemy.sample98());

        making.makeEnemy(sampleEnemy.sample99());
        making.makeEnemy(sampleEnemy.sample100());

        making.makeEnemy(sampleEnemy.sample101());
        making.makeEnemy(sampleEnemy.sample102());

        making.makeEnemy(sampleEnemy.sample103());
        making.makeEnemy(sampleEnemy.sample104());
    }

    @Override
    void setReward() {
        // 270000 gold and 1660 experience; experience grows by 328 over stage 19's 1332.
        rewardGold = 270000;
        rewardExp = 1660;
        stageNum = 20;
    }

    @Override
    protected void changeMusic() {
        // Track 09 is used only by this stage among levels 15 to 28.
        mMusic.loadMusic_09();
    }
}
