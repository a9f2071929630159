/*
 * Toggles a help image on the ChangeAbility screen. init loads Japanese or English art and
 * attaches it hidden and transparent. clickedHelpStatus then switches between showing it, raising
 * it above the other children and fading it in, or simply hiding it. boo_help records which of the
 * two states it is in.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ChangeAbility;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.Sprite;

public class Help {

    private MultiSceneActivity context;

    private ChangeAbility changeAbility;

    private Sprite help_status;

    /**
     * True while the help image is showing. clickedHelpStatus checks it to choose between open and
     * close.
     */
    private boolean boo_help;

    public Help(ControlScene controlScene) {
        this.context = controlScene.getContext();
        this.changeAbility = controlScene.getChangeAbility();

        init();
    }

    private void init(){
        //help
        if(S.isJpn()) {
            help_status = context.getResourceUtil().getSprite(
                    "help_status_jpn.png"
            );
        } else {
            help_status = context.getResourceUtil().getSprite(
                    "help_status_eng.png"
            );
        }
        help_status.setPosition(4.0f, 149.0f);
        help_status.setVisible(false);
        help_status.setAlpha(0.0f);
        changeAbility.attachChild(help_status);
    }

    private void openHelpStatus(){
        help_status.setVisible(true);
        // A Z index equal to the child count puts the image above every child with a lower index,
        // and sortChildren applies that at once, so children added after init do not cover it.
        help_status.setZIndex(changeAbility.getChildCount());
        changeAbility.sortChildren(true);
        help_status.registerEntityModifier(new FadeInModifier(0.5f));
        boo_help = true;
    }

    public void clickedHelpStatus(){
        if(boo_help){
            closeHelpStatus();
        } else {
            openHelpStatus();
        }
    }

    /**
     * Only hides the image. Its alpha is left as is, and the next open registers a new fade-in.
     */
    private void closeHelpStatus(){
        help_status.setVisible(false);
        boo_help = false;
    }
}
