/*
 * Sets up special stage 07 with the shared special-stage images and track. The party is placed
 * first, then five enemies, sample726 to sample730. It pays the same 170000 gold and 528 exp as
 * stages 06, 08 and 09.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel07 extends ParentScene {

    public SpecialLevel07(ControlScene controlScene, Party party) {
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
        // One player unit is placed per PlayerInf that SampleData builds from the party.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample726());
        making.makeEnemy(ed.sample727());
        making.makeEnemy(ed.sample728());
        making.makeEnemy(ed.sample729());
        making.makeEnemy(ed.sample730());
    }

    @Override
    void setReward() {
        // The reward is shared with stages 06, 08 and 09, and stageNum is 99 + 7 = 106.
        rewardGold = 170000;
        rewardExp = 528;
        stageNum = 106;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
