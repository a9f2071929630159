// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps through tiles first..last, each shown for its duration in ms, as update time passes. */
public class AnimatedSprite extends TiledSprite {
    private long[] mDurations;
    private int mFirst, mFrame;
    private boolean mLoop, mRunning, mStartedFired;
    private float mFrameMillis;
    private IAnimationListener mListener;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public void animate(long pFrameDurationEach) {
        animate(pFrameDurationEach, true, null);
    }

    public void animate(long pFrameDurationEach, boolean pLoop, IAnimationListener pListener) {
        long[] durations = new long[getTileCount()];
        java.util.Arrays.fill(durations, pFrameDurationEach);
        animate(durations, 0, durations.length - 1, pLoop, pListener);
    }

    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
        animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
    }

    /**
     * pLastTileIndex is ignored in this stub, and the frame count is the length of
     * pFrameDurations; AndEngine instead takes the count from the first-to-last tile range and
     * rejects a durations array of a different length.
     */
    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop, IAnimationListener pListener) {
        mDurations = pFrameDurations;
        mFirst = pFirstTileIndex;
        mLoop = pLoop;
        mListener = pListener;
        mFrame = 0;
        mFrameMillis = 0;
        mStartedFired = false;
        mRunning = true;
        setCurrentTileIndex(pFirstTileIndex);
    }

    public void stopAnimation() { mRunning = false; }
    public boolean isAnimationRunning() { return mRunning; }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        if (mRunning) {
            IAnimationListener listener = mListener;
            if (!mStartedFired) {
                mStartedFired = true;
                if (listener != null) listener.onAnimationStarted(this, mLoop ? -1 : 0);
            }
            mFrameMillis += pSecondsElapsed * 1000;
            while (mRunning && mFrameMillis >= mDurations[mFrame]) {
                mFrameMillis -= mDurations[mFrame];
                int old = mFrame;
                if (++mFrame == mDurations.length) {
                    if (!mLoop) {
                        mRunning = false;
                        if (listener != null) listener.onAnimationFinished(this);
                        break;
                    }
                    mFrame = 0;
                    if (listener != null) listener.onAnimationLoopFinished(this, -1, -1);
                }
                setCurrentTileIndex(mFirst + mFrame);
                if (listener != null) listener.onAnimationFrameChanged(this, old, mFrame);
            }
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    public interface IAnimationListener {
        void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);
        void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);
        void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);
        void onAnimationFinished(AnimatedSprite pAnimatedSprite);
    }
}
