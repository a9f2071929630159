// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/** Region sizes come from the PNG header (IHDR width and height, bytes 16..23); nothing is decoded. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

    public static ITextureRegion createFromAsset(TextureManager pTextureManager, Context pContext, String pAssetPath) {
        return createTiledFromAsset(pTextureManager, pContext, pAssetPath, 1, 1);
    }

    public static ITiledTextureRegion createTiledFromAsset(TextureManager pTextureManager, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
        try {
            InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
            try {
                DataInputStream data = new DataInputStream(in);
                // Assumes a PNG header; AndEngine also decodes other formats such as JPEG.
                data.readFully(new byte[16]);
                int width = data.readInt();
                int height = data.readInt();
                return new TextureRegion((float) width / pTileColumns, (float) height / pTileRows, pTileColumns * pTileRows);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Missing asset: " + sAssetBasePath + pAssetPath, e);
        }
    }
}
