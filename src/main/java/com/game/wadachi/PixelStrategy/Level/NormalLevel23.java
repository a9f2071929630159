/*
 * Defines normal stage 23: eight enemies, the background5 and field5 images and track 10, with
 * gold and experience raised over stage 22.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel23 extends ParentScene {

    public NormalLevel23(ControlScene scene, Party party) {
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
        // Eight enemies, samples 119 through 126; the last four form one block with no blank line
        // between them.
        making.makeEnemy(sampleEnemy.sample119());
        making.makeEnemy(sampleEnemy.sample120());

        making.makeEnemy(sampleEnemy.sample121());
        making.makeEnemy(sampleEnemy.sample122());

        making.makeEnemy(sampleEnemy.sample123());
        making.makeEnemy(sampleEnemy.sample124());
        making.makeEnemy(sampleEnemy.sample125());
        making.makeEnemy(sampleEnemy.sample126());
    }

    @Override
    void setReward() {
        // 350000 gold (+30000) and 3680 experience (+880 over 2800).
        rewardGold = 350000;
        rewardExp = 3680;
        stageNum = 23;
    }

    @Override
    protected void changeMusic() {
        // Same track 10 as stages 21, 22 and 24.
        mMusic.loadMusic_10();
    }
}
