// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/** Repeats its modifier pLoopCount times, or until cleared when no count is given. */
public class LoopEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier mModifier;
    private final int mLoopCount;
    private int mLoop;

    public LoopEntityModifier(IEntityModifier pModifier) {
        this(pModifier, -1);
    }

    public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
        super(0, 0, 0, null, null);
        mModifier = pModifier;
        mLoopCount = pLoopCount;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        while (!mFinished) {
            float u = mModifier.onUpdate(pSecondsElapsed - used, pItem);
            used += u;
            if (!mModifier.isFinished()) break;
            if (++mLoop == mLoopCount) {
                mFinished = true;
            } else {
                mModifier.reset();
                if (u == 0) break;
            }
        }
        return used;
    }

    @Override
    public void reset() {
        super.reset();
        mLoop = 0;
        mModifier.reset();
    }
}
