// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity;

import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Scene-graph node. Positions are relative to the parent's top-left. Child, modifier and handler
 * lists are copy-on-write, so they may grow from other threads or from callbacks during an update.
 */
public class Entity implements IEntity {
    protected float mX, mY, mWidth, mHeight;
    private float mRotation, mScaleX = 1, mScaleY = 1;
    private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
    private boolean mVisible = true, mCullingEnabled, mDisposed;
    private int mZIndex, mTag;
    private Object mUserData;
    private IEntity mParent;
    private final CopyOnWriteArrayList<IEntity> mChildren = new CopyOnWriteArrayList<IEntity>();
    private final CopyOnWriteArrayList<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();
    private final CopyOnWriteArrayList<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();

    public Entity() {}

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        this(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public void setX(float pX) { mX = pX; }
    public void setY(float pY) { mY = pY; }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getSceneX() { return mParent == null ? mX : mParent.getSceneX() + mX; }
    public float getSceneY() { return mParent == null ? mY : mParent.getSceneY() + mY; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public float getRotation() { return mRotation; }
    public void setRotation(float pRotation) { mRotation = pRotation; }
    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }

    public void setScale(float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    public float getAlpha() { return mAlpha; }
    public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
    public float getRed() { return mRed; }
    public float getGreen() { return mGreen; }
    public float getBlue() { return mBlue; }

    public void setColor(Color pColor) {
        mRed = pColor.getRed();
        mGreen = pColor.getGreen();
        mBlue = pColor.getBlue();
        mAlpha = pColor.getAlpha();
    }

    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean pVisible) { mVisible = pVisible; }
    public boolean isCullingEnabled() { return mCullingEnabled; }
    public void setCullingEnabled(boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }
    public int getZIndex() { return mZIndex; }
    public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
    public int getTag() { return mTag; }
    public void setTag(int pTag) { mTag = pTag; }
    public Object getUserData() { return mUserData; }
    public void setUserData(Object pUserData) { mUserData = pUserData; }
    public IEntity getParent() { return mParent; }
    public void setParent(IEntity pParent) { mParent = pParent; }
    public boolean hasParent() { return mParent != null; }

    /**
     * Unlike AndEngine, which throws IllegalStateException when the entity already has a parent,
     * this stub accepts it and only overwrites its parent, so the entity stays in the old parent's
     * child list too.
     */
    public void attachChild(IEntity pEntity) {
        pEntity.setParent(this);
        mChildren.add(pEntity);
    }

    public boolean detachChild(IEntity pEntity) {
        if (!mChildren.remove(pEntity)) return false;
        pEntity.setParent(null);
        return true;
    }

    public void detachChildren() {
        for (IEntity child : mChildren) child.setParent(null);
        mChildren.clear();
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public int getChildCount() { return mChildren.size(); }
    public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    /** Stable sort by z-index. */
    public void sortChildren() {
        mChildren.sort(new Comparator<IEntity>() {
            @Override
            public int compare(IEntity a, IEntity b) {
                return Integer.compare(a.getZIndex(), b.getZIndex());
            }
        });
    }

    /**
     * The argument is ignored here and every call sorts at once; AndEngine sorts at once only when
     * pImmediate is true and otherwise defers the sort to the next update.
     */
    public void sortChildren(boolean pImmediate) { sortChildren(); }

    public void registerEntityModifier(IEntityModifier pModifier) { mEntityModifiers.add(pModifier); }
    public boolean unregisterEntityModifier(IEntityModifier pModifier) { return mEntityModifiers.remove(pModifier); }
    public void clearEntityModifiers() { mEntityModifiers.clear(); }
    public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }
    public boolean unregisterUpdateHandler(IUpdateHandler pHandler) { return mUpdateHandlers.remove(pHandler); }
    public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

    public void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    /** Modifiers, then update handlers, then children (depth first). */
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (IEntityModifier m : mEntityModifiers) {
            m.onUpdate(pSecondsElapsed, this);
            if (m.isFinished() && m.isAutoUnregisterWhenFinished()) mEntityModifiers.remove(m);
        }
        for (IUpdateHandler h : mUpdateHandlers) h.onUpdate(pSecondsElapsed);
        for (IEntity child : mChildren) child.onUpdate(pSecondsElapsed);
    }

    public void dispose() { mDisposed = true; }
    public boolean isDisposed() { return mDisposed; }
}
