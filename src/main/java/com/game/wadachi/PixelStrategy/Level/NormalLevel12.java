/*
 * Builds stage 12 on the stage 11 images and music: the party's player units, five enemies
 * sample49 to sample53, and a clear reward of 100000 gold and 256 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel12 extends ParentScene {

    public NormalLevel12(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel12.this, getBaseActivity(), "background3.png","field3.png");
    }

    /**
     * The player setup is the same as in every stage; only the five enemy calls are specific to
     * this stage.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample49());
        making.makeEnemy(enemy.sample50());
        making.makeEnemy(enemy.sample51());
        making.makeEnemy(enemy.sample52());
        making.makeEnemy(enemy.sample53());
    }


    @Override
    void setReward() {
        // Gold rises 20000 over stage 11; experience rises by 60, from 196 to 256.
        rewardGold = 100000;
        rewardExp = 256;
        stageNum = 12;
    }

    /**
     * Same track as stage 11.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_06();
    }
}
