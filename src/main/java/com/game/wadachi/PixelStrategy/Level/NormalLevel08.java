/*
 * Builds stage 8 on the stage 6 images and music: the party's player units, five enemies sample28
 * to sample32, and a clear reward of 30000 gold and 114 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel08 extends ParentScene {

    public NormalLevel08(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel08.this, getBaseActivity(), "background5.png","field2.png");
    }

    /**
     * Enemy numbering picks up from stage 7's sample27; each sample method is used by one stage
     * only.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample28());
        making.makeEnemy(enemy.sample29());
        making.makeEnemy(enemy.sample30());
        making.makeEnemy(enemy.sample31());
        making.makeEnemy(enemy.sample32());
    }


    @Override
    void setReward() {
        // From here to stage 10, gold grows by 10000 per stage: 30000, 40000, 50000.
        rewardGold = 30000;
        rewardExp = 114;
        stageNum = 8;
    }

    /**
     * Third stage in a row on loadMusic_04.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_04();
    }
}
