/*
 * Sets up special stage 12 with the shared special-stage images and track. The party is placed
 * first, then five enemies, sample748 to sample752. It is the last stage paying 230000 gold and
 * 1080 exp before stage 13 raises the reward.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel12 extends ParentScene {

    public SpecialLevel12(ControlScene controlScene, Party party) {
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
        // Each PlayerInf generated from the party is placed as one player unit.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample748());
        making.makeEnemy(ed.sample749());
        making.makeEnemy(ed.sample750());
        making.makeEnemy(ed.sample751());
        making.makeEnemy(ed.sample752());
    }

    @Override
    void setReward() {
        // The reward matches stages 10 and 11, and stageNum is 99 + 12 = 111.
        rewardGold = 230000;
        rewardExp = 1080;
        stageNum = 111;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
