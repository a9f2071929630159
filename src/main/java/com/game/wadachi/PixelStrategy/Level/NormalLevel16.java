/*
 * Defines normal stage 16 by overriding the ParentScene hooks for backdrop, units, rewards and
 * music; players are built from the party the same way as in stage 15.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel16 extends ParentScene {

    /**
     * The party goes straight to ParentScene; makeObjects reads an inherited party field, not this
     * parameter.
     */
    public NormalLevel16(ControlScene scene, Party party) {
        super(scene, party);
    }

    @Override
    void setLevelDesign() {
        // Switches to the background4 and field4 pair, which stages 16 through 20 all use.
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
        // Six enemies, samples 73 through 78, numbered on directly from stage 15's last sample,
        // 72.
        making.makeEnemy(sampleEnemy.sample73());
        making.makeEnemy(sampleEnemy.sample74());

        making.makeEnemy(sampleEnemy.sample75());
        making.makeEnemy(sampleEnemy.sample76());

        making.makeEnemy(sampleEnemy.sample77());
        making.makeEnemy(sampleEnemy.sample78());
    }

    @Override
    void setReward() {
        // Gold rises by 20000 over stage 15 (170000 to 190000), and experience rises from 528 to
        // 666.
        rewardGold = 190000;
        rewardExp = 666;
        stageNum = 16;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_08();
    }
}
