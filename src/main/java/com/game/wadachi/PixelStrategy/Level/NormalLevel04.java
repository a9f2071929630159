/*
 * Builds stage 4 with the stage 1 images: the party's player units from SampleData, then four
 * enemies sample10 to sample13, one more than each earlier stage, and a clear reward of 3000 gold
 * and 36 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel04 extends ParentScene {

    public NormalLevel04(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel04.this, getBaseActivity(), "background1.png","field1.png");
    }

    /**
     * An empty list from generate places no player units, but the enemies are still made.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample10());
        making.makeEnemy(enemy.sample11());
        making.makeEnemy(enemy.sample12());
        making.makeEnemy(enemy.sample13());
    }


    @Override
    void setReward() {
        // Gold triples from stage 3's 1000; experience rises by 12, from 24 to 36.
        rewardGold = 3000;
        rewardExp = 36;
        stageNum = 4;
    }
}
