// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio;

/** No sound is made; only the state is kept. */
public abstract class BaseAudioEntity {
    private float mVolume = 1;
    private boolean mPlaying, mPaused, mLooping, mReleased;

    /**
     * Released entities still play here; AndEngine throws AudioEntityReleasedException instead.
     */
    public void play() {
        mPlaying = true;
        mPaused = false;
    }

    public void stop() {
        mPlaying = false;
        mPaused = false;
    }

    public void pause() {
        if (mPlaying) mPaused = true;
        mPlaying = false;
    }

    public void resume() {
        if (mPaused) play();
    }

    public void release() {
        mPlaying = false;
        mPaused = false;
        mReleased = true;
    }

    public boolean isPlaying() { return mPlaying; }
    public boolean isPaused() { return mPaused; }
    public boolean isLooping() { return mLooping; }
    public void setLooping(boolean pLooping) { mLooping = pLooping; }
    public boolean isReleased() { return mReleased; }
    public float getVolume() { return mVolume; }
    public void setVolume(float pVolume) { mVolume = pVolume; }
}
