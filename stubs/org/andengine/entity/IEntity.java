// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public interface IEntity {
    float getX();
    float getY();
    void setX(float pX);
    void setY(float pY);
    void setPosition(float pX, float pY);
    float getSceneX();
    float getSceneY();
    float getWidth();
    float getHeight();
    float getRotation();
    void setRotation(float pRotation);
    float getScaleX();
    float getScaleY();
    void setScale(float pScale);
    float getAlpha();
    void setAlpha(float pAlpha);
    void setColor(Color pColor);
    boolean isVisible();
    void setVisible(boolean pVisible);
    int getZIndex();
    void setZIndex(int pZIndex);
    int getTag();
    void setTag(int pTag);
    Object getUserData();
    void setUserData(Object pUserData);
    IEntity getParent();
    void setParent(IEntity pParent);
    boolean hasParent();
    void attachChild(IEntity pEntity);
    boolean detachChild(IEntity pEntity);
    void detachChildren();
    boolean detachSelf();
    int getChildCount();
    IEntity getChildByIndex(int pIndex);
    void sortChildren();
    void sortChildren(boolean pImmediate);
    void registerEntityModifier(IEntityModifier pModifier);
    boolean unregisterEntityModifier(IEntityModifier pModifier);
    void clearEntityModifiers();
    void registerUpdateHandler(IUpdateHandler pHandler);
    boolean unregisterUpdateHandler(IUpdateHandler pHandler);
    void clearUpdateHandlers();
    void onUpdate(float pSecondsElapsed);
    void dispose();
    boolean isDisposed();
}
