/*
 * Builds stage 3 with the stage 1 images: the party's player units from SampleData, three enemies
 * sample07 to sample09, and a clear reward of 1000 gold and 24 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel03 extends ParentScene {

    public NormalLevel03(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel03.this, getBaseActivity(), "background1.png","field1.png");
    }

    /**
     * Same order as earlier stages: one makePlayer call per generated PlayerInf, then one
     * makeEnemy call per enemy.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }

        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample07());
        making.makeEnemy(enemy.sample08());
        making.makeEnemy(enemy.sample09());
    }


    @Override
    void setReward() {
        // Twice stage 2's gold and experience: 500 becomes 1000 and 12 becomes 24.
        rewardGold = 1000;
        rewardExp = 24;
        stageNum = 3;
    }
}
