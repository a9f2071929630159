/*
 * Builds stage 9, the last on background5, field2 and loadMusic_04: the party's player units, five
 * enemies sample33 to sample37, and a clear reward of 40000 gold and 125 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel09 extends ParentScene {

    public NormalLevel09(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel09.this, getBaseActivity(), "background5.png","field2.png");
    }

    /**
     * A stage's enemy roster is fixed by which sample methods it calls, not by the party.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample33());
        making.makeEnemy(enemy.sample34());
        making.makeEnemy(enemy.sample35());
        making.makeEnemy(enemy.sample36());
        making.makeEnemy(enemy.sample37());
    }


    @Override
    void setReward() {
        // Experience gains only 11 here, from 114 to 125, while gold rises by 10000.
        rewardGold = 40000;
        rewardExp = 125;
        stageNum = 9;
    }

    /**
     * Last use of loadMusic_04; stage 10 switches to loadMusic_05.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_04();
    }
}
