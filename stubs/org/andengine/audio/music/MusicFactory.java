// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

    /** Throws IOException when the asset is not there. */
    public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
        pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
        Music music = new Music(sAssetBasePath + pAssetPath);
        pMusicManager.add(music);
        return music;
    }
}
