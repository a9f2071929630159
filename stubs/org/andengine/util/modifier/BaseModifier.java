// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

/** Runs from pFrom to pTo over the duration; started fires on the first update, finished when time is up. */
public abstract class BaseModifier<T> implements IModifier<T> {
    private final float mDuration, mFrom, mTo;
    private final IModifierListener<T> mListener;
    private final IEaseFunction mEase;
    private float mSecondsElapsed;
    private boolean mStarted;
    protected boolean mFinished;
    private boolean mAutoUnregisterWhenFinished = true;

    protected BaseModifier(float pDuration, float pFrom, float pTo, IModifierListener<T> pListener, IEaseFunction pEase) {
        mDuration = pDuration;
        mFrom = pFrom;
        mTo = pTo;
        mListener = pListener;
        mEase = pEase;
    }

    public float onUpdate(float pSecondsElapsed, T pItem) {
        if (mFinished) return 0;
        if (!mStarted) {
            mStarted = true;
            if (mListener != null) mListener.onModifierStarted(this, pItem);
        }
        float used = pSecondsElapsed;
        if (used >= mDuration - mSecondsElapsed) {
            used = mDuration - mSecondsElapsed;
            mSecondsElapsed = mDuration;
        } else {
            mSecondsElapsed += used;
        }
        float p = mDuration == 0 ? 1 : mEase == null ? mSecondsElapsed / mDuration : mEase.getPercentage(mSecondsElapsed, mDuration);
        onValue(pItem, mFrom + (mTo - mFrom) * p);
        if (mSecondsElapsed == mDuration) {
            mFinished = true;
            if (mListener != null) mListener.onModifierFinished(this, pItem);
        }
        return used;
    }

    protected void onValue(T pItem, float pValue) {}

    public boolean isFinished() { return mFinished; }

    public void reset() {
        mSecondsElapsed = 0;
        mStarted = false;
        mFinished = false;
    }

    public boolean isAutoUnregisterWhenFinished() { return mAutoUnregisterWhenFinished; }

    public void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished) {
        mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
    }
}
