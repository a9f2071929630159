// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/** Runs its modifiers together; finished when all are. */
public class ParallelEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;

    /**
     * An empty list is not rejected, unlike AndEngine, which throws IllegalArgumentException; here
     * it finishes on the first update.
     */
    public ParallelEntityModifier(IEntityModifier... pModifiers) {
        super(0, 0, 0, null, null);
        mModifiers = pModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        boolean finished = true;
        for (IEntityModifier m : mModifiers) {
            used = Math.max(used, m.onUpdate(pSecondsElapsed, pItem));
            finished &= m.isFinished();
        }
        mFinished = finished;
        return used;
    }

    @Override
    public void reset() {
        super.reset();
        for (IEntityModifier m : mModifiers) m.reset();
    }
}
