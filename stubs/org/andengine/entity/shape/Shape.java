// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/** Entity with a size that can be a touch area; hit-tested by its scene position and size. */
public abstract class Shape extends Entity implements ITouchArea {
    public Shape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public void setWidth(float pWidth) { mWidth = pWidth; }
    public void setHeight(float pHeight) { mHeight = pHeight; }

    public void setSize(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    /**
     * Ignores rotation and scale, unlike AndEngine, which tests the transformed outline.
     */
    public boolean contains(float pX, float pY) {
        float x = getSceneX(), y = getSceneY();
        return pX >= x && pX <= x + mWidth && pY >= y && pY <= y + mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
