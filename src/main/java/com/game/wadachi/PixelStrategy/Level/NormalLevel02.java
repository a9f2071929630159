/*
 * Builds stage 2 on the same background and field images as stage 1: every player unit SampleData
 * derives from the party, then the three enemies sample04 to sample06, with a clear reward of 500
 * gold and 12 experience.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel02 extends ParentScene {

    public NormalLevel02(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel02.this, getBaseActivity(), "background1.png","field1.png");
    }

    /**
     * Players are made before enemies; enemy numbering continues from stage 1's sample03.
     */
    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }
        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample04());
        making.makeEnemy(enemy.sample05());
        making.makeEnemy(enemy.sample06());
    }


    @Override
    void setReward() {
        rewardGold = 500;
        rewardExp = 12;
        stageNum = 2;
    }
}
