/*
 * Sets up special stage 13 with the shared special-stage images and track. After the party it
 * places three enemies, sample753 to sample755, and pays 270000 gold and 1660 exp, the highest
 * reward among the special levels here.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel13 extends ParentScene {

    public SpecialLevel13(ControlScene controlScene, Party party) {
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
        making.makeEnemy(ed.sample753());
        making.makeEnemy(ed.sample754());
        making.makeEnemy(ed.sample755());
    }

    @Override
    void setReward() {
        // The reward is raised from the 230000 gold and 1080 exp of stages 10 to 12. stageNum is
        // 99 + 13 = 112.
        rewardGold = 270000;
        rewardExp = 1660;
        stageNum = 112;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
