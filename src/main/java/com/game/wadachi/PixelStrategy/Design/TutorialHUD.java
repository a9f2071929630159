/*
 * Shows a one-page tutorial image on a HUD, choosing the Japanese or English picture by S.isJpn().
 * The panel and its close button are built once in the constructor and start hidden. openTutorial
 * attaches the panel on first use, fades it in and enables the close button's touch area. The
 * button's click calls closeTutorial, which disables that touch area and hides the panel again.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class TutorialHUD {
    private MultiSceneActivity context;
    private HUD hud;

    private Sprite tutorialSprite;

    private ButtonSprite closeButton;

    public TutorialHUD(MultiSceneActivity context, HUD hud) {
        this.context = context;
        this.hud = hud;
        init();
    }

    private void init() {
        if (S.isJpn()) {
            this.tutorialSprite = context.getResourceUtil().getSprite("tutorial3_jpn.png");
        } else {
            this.tutorialSprite = context.getResourceUtil().getSprite("tutorial3_eng.png");
        }
        this.tutorialSprite.setPosition(4, 149);
        this.tutorialSprite.setVisible(false);
        this.tutorialSprite.setAlpha(0.0f);

        this.closeButton = context.getResourceUtil().getButtonSprite("plus_button_1.png", "plus_button_2.png");
        // Turning the plus image by 45 degrees makes it read as a cross, which serves as the close
        // mark.
        this.closeButton.setRotation(45);
        this.closeButton.setPosition(400, -30);
        this.closeButton.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                closeTutorial();
            }
        });

        // As a child of the panel, the button's position (400, -30) is relative to the panel, and
        // the button shows and hides with it.
        tutorialSprite.attachChild(closeButton);

    }

    public void openTutorial() {
        // Attaches only on the first open; later opens reuse the panel already on the HUD.
        if (!tutorialSprite.hasParent()) {
            hud.attachChild(tutorialSprite);
        }
        tutorialSprite.setVisible(true);

        tutorialSprite.registerEntityModifier(new FadeInModifier(0.5f));

        // Touch is enabled only while the panel is shown, so the hidden button cannot fire
        // closeTutorial.
        hud.registerTouchArea(closeButton);
    }

    public void closeTutorial() {
        hud.unregisterTouchArea(closeButton);
        tutorialSprite.setVisible(false);
    }

}
