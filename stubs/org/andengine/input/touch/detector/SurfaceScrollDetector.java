// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/** Measures on the camera surface (the motion event), so moving the camera does not feed back. */
public class SurfaceScrollDetector extends ScrollDetector {
    public SurfaceScrollDetector(IScrollDetectorListener pListener) {
        super(pListener);
    }

    @Override
    protected float getX(TouchEvent pTouchEvent) { return pTouchEvent.getMotionEvent().getX(); }

    @Override
    protected float getY(TouchEvent pTouchEvent) { return pTouchEvent.getMotionEvent().getY(); }
}
