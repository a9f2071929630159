// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAudioManager<T extends BaseAudioEntity> {
    private final List<T> mAudioEntities = new ArrayList<T>();

    public synchronized void add(T pAudioEntity) { mAudioEntities.add(pAudioEntity); }
    public synchronized List<T> getAll() { return new ArrayList<T>(mAudioEntities); }

    public synchronized void releaseAll() {
        for (T entity : mAudioEntities) entity.release();
        mAudioEntities.clear();
    }
}
