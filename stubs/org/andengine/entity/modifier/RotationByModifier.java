// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/** Relative: turns by pRotation degrees in total. */
public class RotationByModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mRotation;
    private float mDone;

    public RotationByModifier(float pDuration, float pRotation) {
        super(pDuration, 0, 1, null, null);
        mRotation = pRotation;
    }

    @Override
    protected void onValue(IEntity pItem, float pValue) {
        pItem.setRotation(pItem.getRotation() + mRotation * (pValue - mDone));
        mDone = pValue;
    }

    @Override
    public void reset() {
        super.reset();
        mDone = 0;
    }
}
