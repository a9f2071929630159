// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

    /** Throws IOException when the asset is not there. */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
        Sound sound = new Sound(sAssetBasePath + pAssetPath);
        pSoundManager.add(sound);
        return sound;
    }
}
