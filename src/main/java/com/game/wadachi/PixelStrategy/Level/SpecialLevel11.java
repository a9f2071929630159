/*
 * Sets up special stage 11 with the shared special-stage images and track. The party is placed
 * first, then five enemies, sample743 to sample747. It pays the same 230000 gold and 1080 exp as
 * stages 10 and 12, and only its presets and stageNum differ.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel11 extends ParentScene {

    public SpecialLevel11(ControlScene controlScene, Party party) {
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
        // Player units are built from the party and placed before any enemy.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample743());
        making.makeEnemy(ed.sample744());
        making.makeEnemy(ed.sample745());
        making.makeEnemy(ed.sample746());
        making.makeEnemy(ed.sample747());
    }

    @Override
    void setReward() {
        // The reward is shared with stages 10 and 12, and stageNum is 99 + 11 = 110.
        rewardGold = 230000;
        rewardExp = 1080;
        stageNum = 110;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
