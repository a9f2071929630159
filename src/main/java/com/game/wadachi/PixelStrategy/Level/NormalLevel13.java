/*
 * Builds stage 13 on the stage 11 images and music: the party's player units, six enemies sample54
 * to sample59, and a clear reward of 120000 gold and 324 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel13 extends ParentScene {

    public NormalLevel13(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel13.this, getBaseActivity(), "background3.png","field3.png");
    }

    /**
     * Back to six enemies, as in stage 10; each makeEnemy call adds one, in sample order.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample54());
        making.makeEnemy(enemy.sample55());
        making.makeEnemy(enemy.sample56());
        making.makeEnemy(enemy.sample57());
        making.makeEnemy(enemy.sample58());
        making.makeEnemy(enemy.sample59());
    }


    @Override
    void setReward() {
        // Gold gains 20000 again; experience rises by 68, from 256 to 324.
        rewardGold = 120000;
        rewardExp = 324;
        stageNum = 13;
    }

    /**
     * Third stage on loadMusic_06.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_06();
    }
}
