/*
 * Builds stage 5: the stage 1 images, the party's player units, four enemies sample14 to sample17,
 * a clear reward of 5000 gold and 56 experience, and its own music choice.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel05 extends ParentScene {

    public NormalLevel05(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel05.this, getBaseActivity(), "background1.png","field1.png");
    }

    /**
     * Only the enemy list differs from stage 4; the player setup is the same in every stage.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample14());
        making.makeEnemy(enemy.sample15());
        making.makeEnemy(enemy.sample16());
        making.makeEnemy(enemy.sample17());
    }


    @Override
    void setReward() {
        // Experience rises by 20 here, from 36 to 56.
        rewardGold = 5000;
        rewardExp = 56;
        stageNum = 5;
    }

    /**
     * Swaps in loadMusic_03 on mMusic; stages 1 to 4 do not override this method.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_03();
    }
}
