// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {
    private final Camera mCamera;
    private boolean mNeedsSound, mNeedsMusic;

    /**
     * AndEngine's constructor also takes fullscreen, orientation and resolution-policy arguments.
     */
    public EngineOptions(Camera pCamera) {
        mCamera = pCamera;
    }

    public Camera getCamera() { return mCamera; }

    public EngineOptions setNeedsSound(boolean pNeedsSound) {
        mNeedsSound = pNeedsSound;
        return this;
    }

    public EngineOptions setNeedsMusic(boolean pNeedsMusic) {
        mNeedsMusic = pNeedsMusic;
        return this;
    }

    public boolean needsSound() { return mNeedsSound; }
    public boolean needsMusic() { return mNeedsMusic; }
}
