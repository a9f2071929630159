/*
 * Builds stage 10: the party's player units, six enemies sample38 to sample43 (the first six-enemy
 * roster), a clear reward of 50000 gold and 148 experience, and loadMusic_05, which no other stage
 * uses.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel10 extends ParentScene {

    public NormalLevel10(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    /**
     * Last stage on background5 and field2; stage 11 moves to background3 and field3.
     */
    void setLevelDesign() {
        new LevelDesign(NormalLevel10.this, getBaseActivity(), "background5.png","field2.png");
    }

    /**
     * Six makeEnemy calls, one more than stages 6 to 9.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample38());
        making.makeEnemy(enemy.sample39());
        making.makeEnemy(enemy.sample40());
        making.makeEnemy(enemy.sample41());
        making.makeEnemy(enemy.sample42());
        making.makeEnemy(enemy.sample43());
    }


    @Override
    void setReward() {
        // Experience rises by 23, from 125 to 148, and gold by 10000.
        rewardGold = 50000;
        rewardExp = 148;
        stageNum = 10;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_05();
    }
}
