/*
 * Builds stage 7 on the stage 6 images and music: the party's player units, five enemies sample23
 * to sample27, and a clear reward of 20000 gold and 92 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel07 extends ParentScene {

    public NormalLevel07(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel07.this, getBaseActivity(), "background5.png","field2.png");
    }

    /**
     * Player units come first, one per PlayerInf generated from the party, and then the five
     * enemies.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample23());
        making.makeEnemy(enemy.sample24());
        making.makeEnemy(enemy.sample25());
        making.makeEnemy(enemy.sample26());
        making.makeEnemy(enemy.sample27());
    }


    @Override
    void setReward() {
        // Gold doubles again, from 10000 to 20000; experience gains 20, from 72 to 92.
        rewardGold = 20000;
        rewardExp = 92;
        stageNum = 7;
    }

    /**
     * Same track as stage 6, loadMusic_04.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_04();
    }
}
