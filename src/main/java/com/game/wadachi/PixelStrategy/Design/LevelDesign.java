/*
 * Attaches a background sprite at the origin and then a field sprite 65 px lower to the given
 * scene. The field is attached second, so it draws over the background.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class LevelDesign {

    public LevelDesign(Scene mScene,
                       MultiSceneActivity context,
                       String backGround,
                       String field) {

        Sprite bg = context.getResourceUtil().getSprite(backGround);
        mScene.attachChild(bg);

        Sprite bg2 = context.getResourceUtil().getSprite(field);
        bg2.setY(65.0f);//40 + 25 = 65
        mScene.attachChild(bg2);
    }
}
