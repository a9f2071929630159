/*
 * Sets up special stage 05 with the shared special-stage images and track. The party is placed
 * first, then five enemies, sample718 to sample722. It pays the same 50000 gold and 148 exp as
 * SpecialLevel04 while fielding two more enemies.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel05 extends ParentScene {

    public SpecialLevel05(ControlScene controlScene, Party party) {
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
        // Each generated PlayerInf is placed as a player unit, so an empty party puts no players
        // on the field.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample718());
        making.makeEnemy(ed.sample719());
        making.makeEnemy(ed.sample720());
        making.makeEnemy(ed.sample721());
        making.makeEnemy(ed.sample722());
    }

    @Override
    void setReward() {
        // The reward tier is shared with stage 04, and stageNum is 99 + 5 = 104.
        rewardGold = 50000;
        rewardExp = 148;
        stageNum = 104;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
