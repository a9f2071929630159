/*
 * Sets up normal stage 30 through the same ParentScene hooks as the other levels: the images, the
 * units, the reward and the music. Its constructor also reads the saved normal records and sets
 * finalStage while the record at index 29 is not cleared. makeObjects places the party before ten
 * enemies.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class NormalLevel30 extends ParentScene {

    public NormalLevel30(ControlScene controlScene, Party party) {
        super(controlScene, party);
        // get(29) is zero-based, so this is the thirtieth normal record. It can only be read after
        // super(...), because Java runs the superclass constructor first.
        ClearRecord record = controlScene.getSv().getNormalRecords().get(29);
        // Only the uncleared case writes the flag; once the record is cleared, finalStage keeps
        // whatever value the superclass left.
        if(!record.isCleared()){
            finalStage = true;
        }
    }

    @Override
    void setLevelDesign() {
        new LevelDesign(this, getBaseActivity(), "background5.png", "field6.png");
    }

    @Override
    void makeObjects() {
        SampleData pd = new SampleData(myInstance);
        ArrayList<PlayerInf> pl = pd.generate(party);
        // One unit is placed per PlayerInf generated from the party, before any enemy exists.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        // Ten presets, sample170 to sample179, are placed in order.
        making.makeEnemy(ed.sample170());
        making.makeEnemy(ed.sample171());
        making.makeEnemy(ed.sample172());
        making.makeEnemy(ed.sample173());
        making.makeEnemy(ed.sample174());
        making.makeEnemy(ed.sample175());
        making.makeEnemy(ed.sample176());
        making.makeEnemy(ed.sample177());
        making.makeEnemy(ed.sample178());
        making.makeEnemy(ed.sample179());
    }

    @Override
    void setReward() {
        // At 1000000 gold and 90000 exp, these are the largest rewards among these levels;
        // stageNum 30 matches this stage.
        rewardGold = 1000000;
        rewardExp = 90000;
        stageNum = 30;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_13();
    }
}
