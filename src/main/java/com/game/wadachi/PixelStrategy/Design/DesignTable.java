/*
 * Lets the player pick one of six background designs and saves the choice. The constructor reads
 * the saved background index from SaveData into selected. init then builds the panel to the right
 * with a title, an OK button and six thumbnails in a three-by-two grid. Tapping a thumbnail dims
 * it to alpha 0.1 and stores its index. OK pushes a changed choice to three other screens, writes
 * it to save data and slides the panel away. register and the private unregister slide the panel
 * in and out and switch its touch areas, and unregister also calls register on the ControlTable.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;

public class DesignTable {

    private ControlScene controlScene;
    private Scene mScene;
    private MultiSceneActivity context;

    private MyFont myFont;
    private MySound mySound;
    private SaveData sv;

    private Sprite table;
    private ButtonSprite ok;

    private Sprite bg1, bg2, bg3, bg4, bg5, bg6;

    /**
     * Index 0 to 5 of the chosen design, starting from the saved value. Thumbnails bg1 to bg6 set
     * 0 to 5.
     */
    private int selected;
    /**
     * Set by any thumbnail tap, even one on the design already saved. Nothing clears it, so after
     * the first tap every later OK writes again.
     */
    private boolean changed;

    public DesignTable(ControlScene controlScene) {
        //init
        this.mScene = controlScene.getScene();
        this.context = controlScene.getContext();
        this.myFont = controlScene.getMyFont();
        this.mySound = controlScene.getMySound();
        this.controlScene = controlScene;
        this.sv = controlScene.getSv();
        // selected is read before init so the OK handler has a valid index even if no thumbnail is
        // tapped.
        this.selected = sv.getBg();

        init();
    }

    private void init(){
        table = context.getResourceUtil().getSprite("control_table.png");
        table.setPosition(319.0f + 200.0f, 389.0f);
        mScene.attachChild(table);

        Text title_text = new Text(0, 0, myFont.tableFont1, "DESIGN",
                context.getVertexBufferObjectManager());
        // Centers the title on x 190 + 11 = 201 in the panel. For example, a 100-wide text starts
        // at 151.
        title_text.setPosition(190 - title_text.getWidth() / 2 + 11, 20);
        table.attachChild(title_text);

        //ok
        ok = context.getResourceUtil().getButtonSprite("setting_ok_1.png",
                "setting_ok_2.png");
        ok.setPosition(90, 250);
        table.attachChild(ok);

        //1
        bg1 = new Sprite(0.0f, 0.0f, context.getResourceUtil().getSprite("mini_1.png").getTextureRegion(),
                context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                // Acts only on action-down, but returns true for every event, so each touch on the
                // thumbnail is consumed.
                if(pSceneTouchEvent.isActionDown()){
                    mySound.DECIDE.play();
                    // backState runs first and restores all six to full alpha, so only the newest
                    // pick stays dimmed.
                    backState();
                    setAlpha(0.1f);
                    selected = 0;
                }

                return true;
            }
        };
        // Thumbnail columns sit at x 40, 160 and 280, and rows at y 50 and 150, within the panel.
        bg1.setPosition(40.0f, 50.0f);
        table.attachChild(bg1);

        //2
        bg2 = new Sprite(0.0f, 0.0f, context.getResourceUtil().getSprite("mini_2.png").getTextureRegion(),
                context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                if(pSceneTouchEvent.isActionDown()){
                    mySound.DECIDE.play();
                    backState();
                    setAlpha(0.1f);
                    selected = 1;
                }
                return true;
            }
        };
        bg2.setPosition(160.0f, 50.0f);
        table.attachChild(bg2);

        //3
        bg3 = new Sprite(0.0f, 0.0f, context.getResourceUtil().getSprite("mini_3.png").getTextureRegion(),
                context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                if(pSceneTouchEvent.isActionDown()){
                    mySound.DECIDE.play();
                    backState();
                    setAlpha(0.1f);
                    selected = 2;
                }
                return true;
            }
        };
        bg3.setPosition(280.0f, 50.0f);
        table.attachChild(bg3);

        //4
        bg4 = new Sprite(0.0f, 0.0f, context.getResourceUtil().getSprite("mini_4.png").getTextureRegion(),
                context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                if(pSceneTouchEvent.isActionDown()){
                    mySound.DECIDE.play();
                    backState();
                    setAlpha(0.1f);
                    selected = 3;
                }

                return true;
            }
        };
        bg4.setPosition(40.0f, 150.0f);
        table.attachChild(bg4);

        //5
        bg5 = new Sprite(0.0f, 0.0f, context.getResourceUtil().getSprite("mini_5.png").getTextureRegion(),
                context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                if(pSceneTouchEvent.isActionDown()){
                    mySound.DECIDE.play();
                    backState();
                    setAlpha(0.1f);
                    selected = 4;
                }
                return true;
            }
        };
        bg5.setPosition(160.0f, 150.0f);
        table.attachChild(bg5);

        //6
        bg6 = new Sprite(0.0f, 0.0f, context.getResourceUtil().getSprite("mini_6.png").getTextureRegion(),
                context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                if(pSceneTouchEvent.isActionDown()){
                    mySound.DECIDE.play();
                    backState();
                    setAlpha(0.1f);
                    selected = 5;
                }
                return true;
            }
        };
        bg6.setPosition(280.0f, 150.0f);
        table.attachChild(bg6);

        set();
    }

    /**
     * Resets every thumbnail to alpha 1 and marks the choice as changed. Each touch handler calls
     * this before dimming itself, and reversing that order would undo the new highlight.
     */
    private void backState() {
        bg1.setAlpha(1.0f);
        bg2.setAlpha(1.0f);
        bg3.setAlpha(1.0f);
        bg4.setAlpha(1.0f);
        bg5.setAlpha(1.0f);
        bg6.setAlpha(1.0f);
        changed = true;
    }

    /**
     * Installs the OK handler once, from init.
     */
    private void set(){
        ok.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();

                // With no tap since construction, OK only plays the sound and closes the panel
                // without writing anything.
                if(changed) {
                    // The three screens get the new index first. Then sv is updated and Hozon
                    // stores the whole SaveData object.
                    controlScene.getChangeAbility().changeBg(selected);
                    controlScene.getStrengthenSkill().changeBg(selected);
                    controlScene.getEditParty().changeBg(selected);

                    sv.setBg(selected);
                    Hozon.getInstance(context).setSaveData(sv);
                }

                unregister();
            }
        });
    }

    /**
     * Eases the panel from its current x to 39 over 0.5 s and makes the six thumbnails and OK
     * touchable.
     */
    public void register(){
        table.registerEntityModifier(new MoveXModifier(0.5f, table.getX(), 319.0f - 280.0f,
                EaseBackOut.getInstance()));

        mScene.registerTouchArea(bg1);
        mScene.registerTouchArea(bg2);
        mScene.registerTouchArea(bg3);
        mScene.registerTouchArea(bg4);
        mScene.registerTouchArea(bg5);
        mScene.registerTouchArea(bg6);
        mScene.registerTouchArea(ok);
    }

    /**
     * Called only from the OK handler. It eases the panel back to x 519, removes the seven touch
     * areas it added, and calls ControlTable.register, which slides that panel in.
     */
    private void unregister(){
        table.registerEntityModifier(new MoveXModifier(0.5f, table.getX(), 319.0f + 200.0f,
                EaseBackIn.getInstance()));

        mScene.unregisterTouchArea(ok);
        mScene.unregisterTouchArea(bg1);
        mScene.unregisterTouchArea(bg2);
        mScene.unregisterTouchArea(bg3);
        mScene.unregisterTouchArea(bg4);
        mScene.unregisterTouchArea(bg5);
        mScene.unregisterTouchArea(bg6);

        this.controlScene.getControlTable().register();
    }
}
