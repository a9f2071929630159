/*
 * Sets up special stage 09 with the shared special-stage images and track. The party is placed
 * first, then six enemies, sample732 to sample737, the most of any special level here. It closes
 * the 170000 gold, 528 exp reward tier that began at stage 06.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel09 extends ParentScene {

    public SpecialLevel09(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    @Override
    void setLevelDesign() {
        new LevelDesign(this, getBaseActivity(), "background1.png", "field1.png");
    }

    @Override
    void makeObjects() {
        SampleData pd = new SampleData(myInstance);
        ArrayList<PlayerInf> pl = pd.generate(party);
        // The party's units are generated and placed before EnemyData is created, so players
        // always precede enemies.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample732());
        making.makeEnemy(ed.sample733());
        making.makeEnemy(ed.sample734());
        making.makeEnemy(ed.sample735());
        making.makeEnemy(ed.sample736());
        making.makeEnemy(ed.sample737());
    }

    @Override
    void setReward() {
        // The reward matches stages 06 to 08, and stageNum is 99 + 9 = 108.
        rewardGold = 170000;
        rewardExp = 528;
        stageNum = 108;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
