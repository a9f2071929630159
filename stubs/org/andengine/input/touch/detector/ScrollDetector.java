// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * After the pointer that went down has moved more than the trigger distance, reports
 * onScrollStarted, then onScroll per move and onScrollFinished on UP, each with the distance
 * since the last report.
 */
public class ScrollDetector extends BaseDetector {
    private final IScrollDetectorListener mListener;
    private float mTriggerScrollMinimumDistance = 10;
    private int mPointerID = -1;
    private boolean mTriggered;
    private float mLastX, mLastY;

    public ScrollDetector(IScrollDetectorListener pListener) {
        mListener = pListener;
    }

    public void setTriggerScrollMinimumDistance(float pDistance) { mTriggerScrollMinimumDistance = pDistance; }

    protected float getX(TouchEvent pTouchEvent) { return pTouchEvent.getX(); }
    protected float getY(TouchEvent pTouchEvent) { return pTouchEvent.getY(); }

    @Override
    public void reset() {
        mPointerID = -1;
        mTriggered = false;
    }

    @Override
    protected boolean onManagedTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = getX(pSceneTouchEvent), y = getY(pSceneTouchEvent);
        int pointer = pSceneTouchEvent.getPointerID();
        if (pSceneTouchEvent.isActionDown() || mPointerID == -1 && pSceneTouchEvent.isActionMove()) {
            mPointerID = pointer;
            mTriggered = false;
            mLastX = x;
            mLastY = y;
            return true;
        }
        if (pointer != mPointerID) return false;
        float dx = x - mLastX, dy = y - mLastY;
        if (pSceneTouchEvent.isActionMove()) {
            if (mTriggered) {
                mListener.onScroll(this, pointer, dx, dy);
            } else if (Math.abs(dx) > mTriggerScrollMinimumDistance || Math.abs(dy) > mTriggerScrollMinimumDistance) {
                mTriggered = true;
                mListener.onScrollStarted(this, pointer, dx, dy);
            } else {
                return true;
            }
            mLastX = x;
            mLastY = y;
            return true;
        }
        if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
            if (mTriggered) mListener.onScrollFinished(this, pointer, dx, dy);
            reset();
            return true;
        }
        return false;
    }

    public interface IScrollDetectorListener {
        void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
        void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
        void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
    }
}
