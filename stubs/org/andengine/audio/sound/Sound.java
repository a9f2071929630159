// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
    private final String mAssetPath;

    public Sound(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public String getAssetPath() { return mAssetPath; }
}
