// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/** Runs its modifiers one after another; time left over by one goes to the next. */
public class SequenceEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mIndex;

    /**
     * An empty list is not rejected, unlike AndEngine, which throws IllegalArgumentException; here
     * the first update fails on index 0.
     */
    public SequenceEntityModifier(IEntityModifier... pModifiers) {
        super(0, 0, 0, null, null);
        mModifiers = pModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        while (!mFinished) {
            used += mModifiers[mIndex].onUpdate(pSecondsElapsed - used, pItem);
            if (!mModifiers[mIndex].isFinished()) break;
            if (++mIndex == mModifiers.length) mFinished = true;
        }
        return used;
    }

    @Override
    public void reset() {
        super.reset();
        mIndex = 0;
        for (IEntityModifier m : mModifiers) m.reset();
    }
}
