// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
    private final String mAssetPath;

    public Music(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public String getAssetPath() { return mAssetPath; }
}
