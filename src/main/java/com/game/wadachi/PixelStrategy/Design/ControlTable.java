/*
 * Builds a panel of six buttons for the control scene and slides it on and off screen. The
 * constructor takes the scene and activity from the ControlScene. init then attaches the panel to
 * the right, loads Japanese or English button images depending on S.isJpn(), and parents each
 * button to the panel with a tag from ControlButtonList. All six buttons send clicks to the same
 * ControlScene listener, which tells them apart by tag. register slides the panel in and turns on
 * touches, and unregister reverses both steps, so the two work as a pair.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Constant.ControlButtonList;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;

public class ControlTable {

    private Scene mScene;
    private MultiSceneActivity context;
    private ControlScene controlScene;

    /**
     * Panel background. The six buttons are its children, so moving it moves them all and their
     * positions are relative to it.
     */
    private Sprite table;
    /**
     * Assigned only by loadForJpn or loadForEng. init places them in a three-by-two grid in this
     * order.
     */
    private ButtonSprite sp1, sp2, sp3, sp4, sp5, sp6;

    public ControlTable(ControlScene controlScene) {
        this.mScene = controlScene.getScene();
        this.context = controlScene.getContext();
        this.controlScene = controlScene;
        // init runs last because it reads mScene, context and controlScene set above.
        init();
    }

    /**
     * Fills sp1 to sp6 in the same order as loadForEng, passing each button's _1 image and then
     * its _2 image to getButtonSprite.
     */
    private void loadForJpn(){
        sp1 = context.getResourceUtil().getButtonSprite(
                "top_mission_1.png", "top_mission_2.png"
        );
        sp2 = context.getResourceUtil().getButtonSprite(
                "top_status_1.png", "top_status_2.png"
        );
        sp3 = context.getResourceUtil().getButtonSprite(
                "top_skill_1.png", "top_skill_2.png"
        );
        sp4 = context.getResourceUtil().getButtonSprite(
                "top_setting_1.png", "top_setting_2.png"
        );
        sp5 = context.getResourceUtil().getButtonSprite(
                "top_party_1.png", "top_party_2.png"
        );
        sp6 = context.getResourceUtil().getButtonSprite(
                "top_others_1.png", "top_others_2.png"
        );
    }

    /**
     * Mirrors loadForJpn with the _eng images. The slot order must match, or the tags set in init
     * would land on the wrong button art.
     */
    private void loadForEng(){
        sp1 = context.getResourceUtil().getButtonSprite(
                "top_mission_eng_1.png", "top_mission_eng_2.png"
        );
        sp2 = context.getResourceUtil().getButtonSprite(
                "top_status_eng_1.png", "top_status_eng_2.png"
        );
        sp3 = context.getResourceUtil().getButtonSprite(
                "top_skill_eng_1.png", "top_skill_eng_2.png"
        );
        sp4 = context.getResourceUtil().getButtonSprite(
                "top_setting_eng_1.png", "top_setting_eng_2.png"
        );
        sp5 = context.getResourceUtil().getButtonSprite(
                "top_party_eng_1.png", "top_party_eng_2.png"
        );
        sp6 = context.getResourceUtil().getButtonSprite(
                "top_others_eng_1.png", "top_others_eng_2.png"
        );
    }

    private void init(){
        table = context.getResourceUtil().getSprite("control_table.png");
        // Starting x is 319 + 200 = 519, right of the shown position. unregister returns the panel
        // to this same x, so the two values must stay equal.
        table.setPosition(319.0f + 200.0f, 389.0f);
        mScene.attachChild(table);

        // The language only picks the image set. Positions, tags and listeners below are shared.
        if(S.isJpn()){
            loadForJpn();
        } else {
            loadForEng();
        }

        // Columns sit at x 11, 141 and 271, which is 130 apart. Rows sit at y 50 and 185, measured
        // within the panel.
        sp1.setPosition(11.0f, 50.0f);
        // The tag is how the shared ControlScene listener knows which button was pressed, so each
        // slot and its tag must stay paired.
        sp1.setTag(ControlButtonList.MISSION);
        table.attachChild(sp1);
        sp1.setOnClickListener(controlScene);

        sp2.setPosition(141.0f, 50.0f);
        sp2.setTag(ControlButtonList.STATUS);
        table.attachChild(sp2);
        sp2.setOnClickListener(controlScene);

        sp3.setPosition(271.0f, 50.0f);
        // The skill-image button carries the STRENGTHEN tag.
        sp3.setTag(ControlButtonList.STRENGTHEN);
        table.attachChild(sp3);
        sp3.setOnClickListener(controlScene);

        sp4.setPosition(11.0f, 185.0f);
        sp4.setTag(ControlButtonList.SETTING);
        table.attachChild(sp4);
        sp4.setOnClickListener(controlScene);

        sp5.setPosition(141.0f, 185.0f);
        sp5.setTag(ControlButtonList.PARTY);
        table.attachChild(sp5);
        sp5.setOnClickListener(controlScene);

        sp6.setPosition(271.0f, 185.0f);
        sp6.setTag(ControlButtonList.OTHERS);
        table.attachChild(sp6);
        sp6.setOnClickListener(controlScene);
    }

    /**
     * Eases the panel from its current x to 319 - 280 = 39 over 0.5 s with an overshooting
     * ease-out. It then registers the six buttons as scene touch areas, since being attached alone
     * does not make them receive touches.
     */
    public void register(){
        table.registerEntityModifier(new MoveXModifier(0.5f, table.getX(), 319.0f - 280.0f,
                EaseBackOut.getInstance()));

        mScene.registerTouchArea(sp1);
        mScene.registerTouchArea(sp2);
        mScene.registerTouchArea(sp3);
        mScene.registerTouchArea(sp4);
        mScene.registerTouchArea(sp5);
        mScene.registerTouchArea(sp6);
    }

    /**
     * Eases the panel back to x 519 and removes the six touch areas, so the buttons stop taking
     * clicks while the panel is away.
     */
    public void unregister(){
        table.registerEntityModifier(new MoveXModifier(0.5f, table.getX(), 319.0f + 200.0f,
                EaseBackIn.getInstance()));

        mScene.unregisterTouchArea(sp1);//mission
        mScene.unregisterTouchArea(sp2);//status
        mScene.unregisterTouchArea(sp3);//skill
        mScene.unregisterTouchArea(sp4);//setting
        mScene.unregisterTouchArea(sp5);//party
        mScene.unregisterTouchArea(sp6);//others
    }
}
