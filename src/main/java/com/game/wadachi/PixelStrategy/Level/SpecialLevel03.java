/*
 * Sets up special stage 03 with the shared special-stage images and track, placing the party first
 * and then five enemies, sample710 to sample714. It pays the same 10000 gold and 72 exp as
 * SpecialLevel02, and only its enemy presets and stageNum differ.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel03 extends ParentScene {

    public SpecialLevel03(ControlScene controlScene, Party party) {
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
        // Players are built from the party before EnemyData is created, so all of them exist
        // before the first enemy.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample710());
        making.makeEnemy(ed.sample711());
        making.makeEnemy(ed.sample712());
        making.makeEnemy(ed.sample713());
        making.makeEnemy(ed.sample714());
    }

    @Override
    void setReward() {
        // stageNum is 99 + 3 = 102, following the special-stage numbering; gold and exp match the
        // previous special stage.
        rewardGold = 10000;
        rewardExp = 72;
        stageNum = 102;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
