/*
 * Sets up one special stage as a level scene. Its overrides supply the background and field
 * images, create the party's player units and five fixed enemies, set the gold, experience and
 * stage-number reward values, and pick the stage's music track.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel14 extends ParentScene {

    public SpecialLevel14(ControlScene controlScene, Party party) {
        super(controlScene, party);
    }
    @Override
    void setLevelDesign(){
        new LevelDesign(this,getBaseActivity(),"background1.png","field1.png");
    }
    @Override
    void makeObjects(){
        //生成
        SampleData sampleData = new SampleData(myInstance);
        // SampleData turns the current party into a list of unit descriptions, and each entry
        // becomes one player unit on the field.
        ArrayList<PlayerInf> infList = sampleData.generate(party);
        for (PlayerInf inf : infList) {
            making.makePlayer(inf);
        }

        EnemyData enemyData = new EnemyData(myInstance);
        // The five enemies are placed in the order of the sample calls below, always the same set
        // for this stage.
        making.makeEnemy(enemyData.sample756());
        making.makeEnemy(enemyData.sample757());
        making.makeEnemy(enemyData.sample758());
        making.makeEnemy(enemyData.sample759());
        making.makeEnemy(enemyData.sample760());
    }
    @Override
    void setReward(){
        // These fields are only assigned here; the base scene reads them elsewhere.
        rewardGold = 270000;
        rewardExp=1660;
        stageNum = 113;
    }
    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }

}
