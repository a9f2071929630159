/*
 * Loads three fonts from the same bundled TTF asset when constructed: white table fonts at sizes
 * 20 and 30, and a white size-35 damage font with a 2-pixel black stroke. Each font gets its own
 * bilinear texture atlas and is loaded immediately, so the fields are usable as soon as the
 * constructor returns. unLoad releases all three.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class MyFont {
    public Font tableFont1;
    public Font tableFont2;
    public Font damageFont;


    private MultiSceneActivity context;

    public MyFont(MultiSceneActivity context) {
        this.context = context;
        load();
    }

    private void load() {
        {//tableFont1
            // A 512 by 512 atlas holds this font's glyphs; the true flag passed below turns on
            // antialiasing.
            ITexture fontTexture = new BitmapTextureAtlas(context.getTextureManager(), 512, 512,
                    TextureOptions.BILINEAR);
            tableFont1 = FontFactory.createFromAsset(context.getFontManager(), fontTexture, context.getAssets(),
                    "font/wadachi.ttf", 20, true, Color.WHITE_ARGB_PACKED_INT);
            tableFont1.load();
        }
        {//tableFont2
            ITexture fontTexture = new BitmapTextureAtlas(context.getTextureManager(), 512, 512,
                    TextureOptions.BILINEAR);
            tableFont2 = FontFactory.createFromAsset(context.getFontManager(), fontTexture, context.getAssets(),
                    "font/wadachi.ttf", 30, true, Color.WHITE_ARGB_PACKED_INT);
            tableFont2.load();
        }
        {//damageFont
            // The damage font gets a smaller 256 by 256 atlas than the two table fonts.
            ITexture fontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256,
                    TextureOptions.BILINEAR);
            // A stroke font outlines each glyph, here 2.0 pixels wide in black around a white
            // fill.
            damageFont = FontFactory.createStrokeFromAsset(context.getFontManager(), fontTexture, context.getAssets(),
                    "font/wadachi.ttf", 35, true, Color.WHITE_ARGB_PACKED_INT,2.0f,org.andengine.util.color.Color.BLACK_ARGB_PACKED_INT);
            damageFont.load();
        }
    }
    /**
     * Unloads the three fonts; the fields still point to them afterwards.
     */
    public void unLoad(){
        tableFont1.unload();
        tableFont2.unload();
        damageFont.unload();
    }
}
