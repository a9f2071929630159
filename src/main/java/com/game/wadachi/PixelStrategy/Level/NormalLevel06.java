/*
 * Builds stage 6, the first on background5 and field2: the party's player units, five enemies
 * sample18 to sample22, a clear reward of 10000 gold and 72 experience, and loadMusic_04 as its
 * music.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel06 extends ParentScene {

    public NormalLevel06(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel06.this, getBaseActivity(), "background5.png","field2.png");
    }

    /**
     * The enemy count grows to five here; makeEnemy is called once for each, in sample order.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample18());
        making.makeEnemy(enemy.sample19());
        making.makeEnemy(enemy.sample20());
        making.makeEnemy(enemy.sample21());
        making.makeEnemy(enemy.sample22());
    }


    @Override
    void setReward() {
        // Gold doubles from stage 5's 5000; experience goes from 56 to 72.
        rewardGold = 10000;
        rewardExp = 72;
        stageNum = 6;
    }

    /**
     * Shares loadMusic_04 with stages 7 to 9.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_04();
    }
}
