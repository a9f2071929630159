// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.engine.camera;

/** While bounds are enabled the centre is kept so the view stays inside them (centred if they are smaller). */
public class BoundCamera extends Camera {
    private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
    private boolean mBoundsEnabled;

    public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public void setBounds(float pXMin, float pYMin, float pXMax, float pYMax) {
        mBoundsXMin = pXMin;
        mBoundsYMin = pYMin;
        mBoundsXMax = pXMax;
        mBoundsYMax = pYMax;
        setCenter(getCenterX(), getCenterY());
    }

    public boolean isBoundsEnabled() { return mBoundsEnabled; }

    public void setBoundsEnabled(boolean pBoundsEnabled) {
        mBoundsEnabled = pBoundsEnabled;
        setCenter(getCenterX(), getCenterY());
    }

    @Override
    public void setCenter(float pCenterX, float pCenterY) {
        if (mBoundsEnabled) {
            pCenterX = clamp(pCenterX, getWidth(), mBoundsXMin, mBoundsXMax);
            pCenterY = clamp(pCenterY, getHeight(), mBoundsYMin, mBoundsYMax);
        }
        super.setCenter(pCenterX, pCenterY);
    }

    private static float clamp(float pCenter, float pSize, float pMin, float pMax) {
        if (pMax - pMin < pSize) return (pMin + pMax) / 2;
        return Math.max(pMin + pSize / 2, Math.min(pMax - pSize / 2, pCenter));
    }
}
