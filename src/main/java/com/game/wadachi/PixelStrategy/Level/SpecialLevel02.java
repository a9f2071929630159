/*
 * Sets up special stage 02 with the shared special-stage images and track. The party's units are
 * placed first, then five enemies, sample705 to sample709. Its reward of 10000 gold and 72 exp is
 * the same as SpecialLevel03's.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel02 extends ParentScene {

    public SpecialLevel02(ControlScene controlScene, Party party) {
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
        // Each PlayerInf from SampleData becomes one player unit, so the party's size decides how
        // many appear.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample705());
        making.makeEnemy(ed.sample706());
        making.makeEnemy(ed.sample707());
        making.makeEnemy(ed.sample708());
        making.makeEnemy(ed.sample709());
    }

    @Override
    void setReward() {
        // Gold and exp are written to inherited fields. stageNum follows the 99 + NN rule: 99 + 2
        // = 101.
        rewardGold = 10000;
        rewardExp = 72;
        stageNum = 101;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
