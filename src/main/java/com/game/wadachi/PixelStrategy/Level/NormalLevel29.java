/*
 * Sets up normal stage 29 as a ParentScene subclass. Each overridden hook supplies one part of the
 * scene: the background and field images, the units on the field, the clear reward and the music
 * track. makeObjects builds the party's units before eight enemies, and all of them go through the
 * inherited making helper.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel29 extends ParentScene {

    public NormalLevel29(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }

    @Override
    void setLevelDesign() {
        // The new LevelDesign is not stored, so everything it does to this scene happens inside
        // its constructor.
        new LevelDesign(this, getBaseActivity(), "background5.png", "field6.png");
    }

    @Override
    void makeObjects() {
        SampleData pd = new SampleData(myInstance);
        ArrayList<PlayerInf> pl = pd.generate(party);
        // SampleData turns the current party into one PlayerInf per unit, and each one is placed;
        // an empty list places no players.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        // The eight presets sample162 to sample169 come from one EnemyData and are placed in this
        // order after all players.
        making.makeEnemy(ed.sample162());
        making.makeEnemy(ed.sample163());
        making.makeEnemy(ed.sample164());
        making.makeEnemy(ed.sample165());
        making.makeEnemy(ed.sample166());
        making.makeEnemy(ed.sample167());
        making.makeEnemy(ed.sample168());
        making.makeEnemy(ed.sample169());
    }

    @Override
    void setReward() {
        // These values go into inherited fields; stageNum 29 matches this normal stage.
        rewardGold = 800000;
        rewardExp = 60000;
        stageNum = 29;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_12();
    }
}
