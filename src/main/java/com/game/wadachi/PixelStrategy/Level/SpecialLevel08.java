/*
 * Sets up special stage 08 with the shared special-stage images and track. After the party it
 * places a single enemy, sample731, the fewest of any level here, yet it pays the same 170000 gold
 * and 528 exp as stages 06, 07 and 09.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel08 extends ParentScene {

    public SpecialLevel08(ControlScene controlScene, Party party) {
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
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        // This is the only enemy in the stage, so adding more presets means adding more makeEnemy
        // calls here.
        making.makeEnemy(ed.sample731());
    }

    @Override
    void setReward() {
        // stageNum is 99 + 8 = 107.
        rewardGold = 170000;
        rewardExp = 528;
        stageNum = 107;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
