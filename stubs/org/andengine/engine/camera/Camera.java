// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
    private float mXMin, mYMin, mWidth, mHeight;
    private IEntity mChaseEntity;
    private HUD mHUD;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        set(pX, pY, pWidth, pHeight);
    }

    public void set(float pX, float pY, float pWidth, float pHeight) {
        mXMin = pX;
        mYMin = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getXMin() { return mXMin; }
    public float getYMin() { return mYMin; }
    public float getXMax() { return mXMin + mWidth; }
    public float getYMax() { return mYMin + mHeight; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public float getCenterX() { return mXMin + mWidth / 2; }
    public float getCenterY() { return mYMin + mHeight / 2; }

    public void setCenter(float pCenterX, float pCenterY) {
        mXMin = pCenterX - mWidth / 2;
        mYMin = pCenterY - mHeight / 2;
    }

    public void offsetCenter(float pX, float pY) {
        setCenter(getCenterX() + pX, getCenterY() + pY);
    }

    public IEntity getChaseEntity() { return mChaseEntity; }
    public void setChaseEntity(IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }
    public HUD getHUD() { return mHUD; }
    public void setHUD(HUD pHUD) { mHUD = pHUD; }

    /** Updates the HUD, then re-centres on the chase entity's centre. */
    public void onUpdate(float pSecondsElapsed) {
        HUD hud = mHUD;
        if (hud != null) hud.onUpdate(pSecondsElapsed);
        IEntity chase = mChaseEntity;
        if (chase != null) setCenter(chase.getSceneX() + chase.getWidth() / 2, chase.getSceneY() + chase.getHeight() / 2);
    }
}
