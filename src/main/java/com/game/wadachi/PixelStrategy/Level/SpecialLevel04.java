/*
 * Sets up special stage 04 with the shared special-stage images and track. After the party, it
 * places only three enemies, sample715 to sample717, and pays 50000 gold and 148 exp, the same as
 * SpecialLevel05.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel04 extends ParentScene {

    public SpecialLevel04(ControlScene controlScene, Party party) {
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
        // The party's units are placed first, one per generated PlayerInf.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample715());
        making.makeEnemy(ed.sample716());
        making.makeEnemy(ed.sample717());
    }

    @Override
    void setReward() {
        // These rewards are a step up from stages 02 and 03 (10000 gold, 72 exp). stageNum is 99 +
        // 4 = 103.
        rewardGold = 50000;
        rewardExp = 148;
        stageNum = 103;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
