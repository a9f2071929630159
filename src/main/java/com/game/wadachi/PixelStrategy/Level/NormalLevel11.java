/*
 * Builds stage 11, the first on background3 and field3: the party's player units, five enemies
 * sample44 to sample48, a clear reward of 80000 gold and 196 experience, and loadMusic_06.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel11 extends ParentScene {

    public NormalLevel11(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel11.this, getBaseActivity(), "background3.png","field3.png");
    }

    /**
     * The roster drops back to five enemies after stage 10's six.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample44());
        making.makeEnemy(enemy.sample45());
        making.makeEnemy(enemy.sample46());
        making.makeEnemy(enemy.sample47());
        making.makeEnemy(enemy.sample48());
    }


    @Override
    void setReward() {
        // Gold jumps 30000 over stage 10's 50000; experience rises by 48, from 148 to 196.
        rewardGold = 80000;
        rewardExp = 196;
        stageNum = 11;
    }

    /**
     * loadMusic_06 plays in stages 11 to 14.
     */
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_06();
    }
}
