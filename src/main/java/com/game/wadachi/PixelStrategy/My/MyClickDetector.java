/*
 * Detects a quick tap. A down event stores its pointer ID and the gesture's down time. An up or
 * cancel from that same pointer reports a click to the listener when the elapsed time is within
 * the limit, which defaults to 180 ms. Each detector passes its own integer ID to onClick, so one
 * listener can tell several detectors apart.
 */
package com.game.wadachi.PixelStrategy.My;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.BaseDetector;

public class MyClickDetector extends BaseDetector {
    // ===========================================================
    // Constants
    // ===========================================================

    private static final long TRIGGER_CLICK_MAXIMUM_MILLISECONDS_DEFAULT = 180;

    // ===========================================================
    // Fields
    // ===========================================================
    private int mPointerID = -1;
    /**
     * Only the listener-and-ID constructor sets this; the other constructor leaves it at 0.
     */
    private int ID;

    /**
     * Long.MIN_VALUE marks that no down time is pending; it is restored after a click and on
     * reset.
     */
    private long mDownTimeMilliseconds = Long.MIN_VALUE;
    private long mTriggerClickMaximumMilliseconds;

    private final MyClickDetectorListener mClickDetectorListener;

    // ===========================================================
    // Constructors
    // ===========================================================
    public MyClickDetector(long pTriggerClickMaximumMilliseconds, final MyClickDetectorListener pClickDetectorListener) {
        // A detector built this way reports ID 0 on every click.
        this.mTriggerClickMaximumMilliseconds = pTriggerClickMaximumMilliseconds;
        this.mClickDetectorListener = pClickDetectorListener;
    }

    public MyClickDetector(final MyClickDetectorListener pClickDetectorListener,int ID) {
        this(MyClickDetector.TRIGGER_CLICK_MAXIMUM_MILLISECONDS_DEFAULT, pClickDetectorListener);
        this.ID=ID;

    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void reset() {
        // Clears the pending down time and pointer so an earlier press cannot complete a click.
        this.mDownTimeMilliseconds = Long.MIN_VALUE;
        this.mPointerID = -1;
    }

    @Override
    public boolean onManagedTouchEvent(final TouchEvent pSceneTouchEvent) {
        boolean handled = false;

        switch(pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Every down is consumed and overwrites any earlier pending press.
                this.prepareClick(pSceneTouchEvent);
                handled = true;
                break;
            case TouchEvent.ACTION_UP:
            // Cancel is treated like up, so a cancel inside the time window still counts as a
            // click.
            case TouchEvent.ACTION_CANCEL:
                /* Check that the up event comes from the same pointer. */
                if(this.mPointerID == pSceneTouchEvent.getPointerID()) {
                    handled = false;
                    final long upTimeMilliseconds = pSceneTouchEvent.getMotionEvent().getEventTime();
                    // With a down at 1000 ms and an up at 1150 ms, 150 <= 180 fires onClick. An up
                    // at 1200 gives 200, so nothing fires and the event is reported unhandled.
                    if(upTimeMilliseconds - this.mDownTimeMilliseconds <= this.mTriggerClickMaximumMilliseconds) {
                        this.mDownTimeMilliseconds = Long.MIN_VALUE;
                        this.mClickDetectorListener.onClick(ID);
                        handled = true;
                    }
                    // The pointer is cleared whether or not a click fired, so the next up needs a
                    // fresh down.
                    this.mPointerID = -1;
                }
                break;
        }
        return handled;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void prepareClick(final TouchEvent pSceneTouchEvent) {
        final MotionEvent motionEvent = pSceneTouchEvent.getMotionEvent();

        // The gesture's start time from MotionEvent is later compared with the up event's own
        // event time.
        this.mDownTimeMilliseconds = motionEvent.getDownTime();
        this.mPointerID = pSceneTouchEvent.getPointerID();
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public interface MyClickDetectorListener {
        void onClick(int ID);
    }
}
