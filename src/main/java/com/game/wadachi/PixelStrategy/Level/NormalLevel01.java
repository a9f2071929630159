/*
 * Builds stage 1: the background1 and field1 images, one player unit per PlayerInf that SampleData
 * derives from the party, three enemies sample01 to sample03, and a reward of 100 gold and 4
 * experience. In tutorial mode it adds a tutorial overlay to the HUD. Once loading ends, the
 * loading sprite and rectangle fade out over half a second, and then the update thread removes
 * them and starts play.
 */
package com.game.wadachi.PixelStrategy.Level;

import com.game.wadachi.PixelStrategy.Design.LevelDesign;
import com.game.wadachi.PixelStrategy.Design.TutorialHUD;
import com.game.wadachi.PixelStrategy.Enemy.EnemyData;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Player.SampleData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

public class NormalLevel01 extends ParentScene {
    /**
     * Read once from the controller in the constructor; it gates both creating and opening the
     * tutorial overlay, so the two stay in step.
     */
    private boolean tutorialMode;
    private TutorialHUD tutorial;

    public NormalLevel01(ControlScene controlScene, Party party) {
        super(controlScene, party);
        tutorialMode = controlScene.isTutorialMode();
    }

    void setLevelDesign() {
        new LevelDesign(NormalLevel01.this, getBaseActivity(), "background1.png","field1.png");
    }

    void makeObjects() {
        SampleData data = new SampleData(myInstance);
        ArrayList<PlayerInf> inf = data.generate(party);
        for (PlayerInf inf2 : inf) {
            making.makePlayer(inf2);
        }
        EnemyData enemy = new EnemyData(myInstance);
        making.makeEnemy(enemy.sample01());
        making.makeEnemy(enemy.sample02());
        making.makeEnemy(enemy.sample03());
        // tutorial stays null outside tutorial mode, and in tutorial mode makeObjects must run
        // before the onLoadFinished callback opens it.
        if(tutorialMode)    tutorial = new TutorialHUD(getBaseActivity(),hud);
    }


    @Override
    void setReward() {
        rewardGold = 100;
        rewardExp = 4;
        stageNum = 1;
    }

    @Override
    public void onLoadFinished() {
        loadSprite.registerEntityModifier(new FadeOutModifier(0.5f));
        // Only this fade has a listener; both fades last 0.5 seconds, so they finish together.
        loadRec.registerEntityModifier(new FadeOutModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Queued to the engine's update thread so the entities are detached outside the
                // modifier callback that is still running on them.
                getBaseActivity().runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        loadRec.detachSelf();
                        loadSprite.detachSelf();
                        // Each entity is disposed only after it is detached, so the scene never
                        // holds a disposed entity.
                        loadRec.dispose();
                        loadSprite.dispose();
                        iTable.loadFinished();
                        mTurn.start();
                        iTable.getUnderTable().initial();
                        flag.setOnActionEnabled(true);
                        tapEnabled = true;
                        if(tutorialMode)    tutorial.openTutorial();
                        // Set last, once turns, input and the tutorial are ready.
                        flag.setGameStarted(true);
                    }
                });
            }
        }));
    }
}
