// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public abstract class BaseDetector {
    private boolean mEnabled = true;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean pEnabled) { mEnabled = pEnabled; }

    /** Passes the event to onManagedTouchEvent while enabled. */
    public boolean onTouchEvent(TouchEvent pSceneTouchEvent) {
        return mEnabled && onManagedTouchEvent(pSceneTouchEvent);
    }

    public abstract void reset();

    protected abstract boolean onManagedTouchEvent(TouchEvent pSceneTouchEvent);
}
