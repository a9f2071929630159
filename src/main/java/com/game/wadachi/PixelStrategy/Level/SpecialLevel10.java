/*
 * Sets up special stage 10 with the shared special-stage images and track. The party is placed
 * first, then five enemies, sample738 to sample742. It opens the 230000 gold, 1080 exp reward tier
 * that stages 11 and 12 repeat.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel10 extends ParentScene {

    public SpecialLevel10(ControlScene controlScene, Party party) {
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
        // One player unit is placed per generated PlayerInf; the party's size decides how many
        // appear.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample738());
        making.makeEnemy(ed.sample739());
        making.makeEnemy(ed.sample740());
        making.makeEnemy(ed.sample741());
        making.makeEnemy(ed.sample742());
    }

    @Override
    void setReward() {
        // The reward is raised from 170000 gold and 528 exp. stageNum is 99 + 10 = 109.
        rewardGold = 230000;
        rewardExp = 1080;
        stageNum = 109;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
