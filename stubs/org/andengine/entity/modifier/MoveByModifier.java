// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/** Relative: moves by (dx, dy) in total, adding each step's share to the current position. */
public class MoveByModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mX, mY;
    private float mDone;

    public MoveByModifier(float pDuration, float pX, float pY) {
        this(pDuration, pX, pY, null);
    }

    public MoveByModifier(float pDuration, float pX, float pY, IEntityModifierListener pListener) {
        super(pDuration, 0, 1, pListener, null);
        mX = pX;
        mY = pY;
    }

    @Override
    protected void onValue(IEntity pItem, float pValue) {
        pItem.setPosition(pItem.getX() + mX * (pValue - mDone), pItem.getY() + mY * (pValue - mDone));
        mDone = pValue;
    }

    @Override
    public void reset() {
        super.reset();
        mDone = 0;
    }
}
