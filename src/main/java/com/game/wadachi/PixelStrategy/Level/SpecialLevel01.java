/*
 * Sets up the first special stage through ParentScene's hooks: the first background and field
 * images, the party's units followed by four enemies, a reward and a music track. Every special
 * level up to SpecialLevel13 uses the same images and the same loadMusic_14 track.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class SpecialLevel01  extends ParentScene{

    public SpecialLevel01(ControlScene controlScene, Party party) {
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
        // Players are placed first, one per PlayerInf built from the party, and enemies sample701
        // to sample704 follow.
        for(PlayerInf x: pl) making.makePlayer(x);

        EnemyData ed = new EnemyData(myInstance);
        making.makeEnemy(ed.sample701());
        making.makeEnemy(ed.sample702());
        making.makeEnemy(ed.sample703());
        making.makeEnemy(ed.sample704());
    }

    @Override
    void setReward() {
        rewardGold = 3000;
        rewardExp = 36;
        // Special stages are numbered from 100, so SpecialLevelNN uses 99 plus NN. Here that is 99
        // + 1 = 100, which keeps them apart from normal stage numbers such as 29 and 30.
        stageNum = 100;
    }

    @Override
    protected void changeMusic() {
        mMusic.loadMusic_14();
    }
}
