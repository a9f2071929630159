/*
 * Builds stage 14 on the stage 11 images and music: the party's player units, six enemies sample60
 * to sample65, and a clear reward of 150000 gold and 400 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel14 extends ParentScene {

    public NormalLevel14(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel14.this, getBaseActivity(), "background3.png","field3.png");
    }

    /**
     * Enemy numbering ends at sample65 after starting at sample01 in stage 1, and no sample is
     * used twice.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample60());
        making.makeEnemy(enemy.sample61());
        making.makeEnemy(enemy.sample62());
        making.makeEnemy(enemy.sample63());
        making.makeEnemy(enemy.sample64());
        making.makeEnemy(enemy.sample65());
    }


    @Override
    void setReward() {
        // Gold rises 30000 from 120000; experience rises by 76, from 324 to 400.
        rewardGold = 150000;
        rewardExp = 400;
        stageNum = 14;
    }

    /**
     * Fourth stage on loadMusic_06.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_06();
    }
}
