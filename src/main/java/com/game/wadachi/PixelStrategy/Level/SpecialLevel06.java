/*
 * Sets up special stage 06 with the shared special-stage images and track. After the party it
 * places three enemies, sample723 to sample725, and starts the 170000 gold, 528 exp reward tier
 * that stages 07 to 09 also use.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel06 extends ParentScene {

    public SpecialLevel06(ControlScene controlScene, Party party) {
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
        // Player units come from the party through SampleData and are placed before any enemy.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample723());
        making.makeEnemy(ed.sample724());
        making.makeEnemy(ed.sample725());
    }

    @Override
    void setReward() {
        // The reward is raised from the 50000 gold and 148 exp of stages 04 and 05. stageNum is 99
        // + 6 = 105.
        rewardGold = 170000;
        rewardExp = 528;
        stageNum = 105;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
