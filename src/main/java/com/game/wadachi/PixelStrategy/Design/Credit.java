/*
 * Shows a credits image with a rotated plus button that closes it. Built from ControlScene, it
 * loads Japanese or English art and attaches it hidden and transparent. open shows it and fades it
 * in, pauses the others table and makes the close button touchable. Clicking the close button
 * plays a sound and undoes each of those steps.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class Credit {

    private MultiSceneActivity context;
    private Scene scene;

    private Sprite creditSp;
    private ButtonSprite btn_cancel;

    private OthersTable othersTable;
    private MySound mySound;

    public Credit(ControlScene controlScene){
        this.scene = controlScene.getScene();
        this.context = controlScene.getContext();
        this.othersTable = controlScene.getOthersTable();
        this.mySound = controlScene.getMySound();

        init();
    }

    private void init(){
        if(S.isJpn()) {
            creditSp = context.getResourceUtil().getSprite("new_credits_jpn.png");
        } else {
            creditSp = context.getResourceUtil().getSprite("new_credits_eng.png");
        }
        // Starts hidden and at alpha 0, and stays that way until open.
        creditSp.setPosition(006.5f, 188.5f);
        creditSp.setVisible(false);
        creditSp.setAlpha(0.0f);
        scene.attachChild(creditSp);

        //plus_button
        btn_cancel = context.getResourceUtil().getButtonSprite(
                "plus_button_1.png", "plus_button_2.png"
        );
        // The 45-degree turn makes the plus image read as a cross. As a child of creditSp it shows
        // and hides with the credits, at (400, -30) relative to them.
        btn_cancel.setRotation(45.0f);
        btn_cancel.setPosition(375.0f + 25, 0.0f - 30);
        btn_cancel.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();
                close();
            }
        });
        creditSp.attachChild(btn_cancel);
    }


    /**
     * Each step here is reversed in close, so open and close must alternate to keep othersTable
     * and the touch areas consistent.
     */
    public void open(){
        creditSp.setVisible(true);
        //fade in
        creditSp.registerEntityModifier(new FadeInModifier(0.5f));
        othersTable.pause();
        scene.registerTouchArea(btn_cancel);
    }

    /**
     * Alpha is set back to 0 so the credits are transparent again before the next open.
     */
    private void close(){
        creditSp.setVisible(false);
        creditSp.setAlpha(0.0f);
        othersTable.resume();
        scene.unregisterTouchArea(btn_cancel);
    }
}
