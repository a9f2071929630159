// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Root of a scene graph. A touch is offered to the registered touch areas that contain it (in
 * registration order, or the reverse after setOnAreaTouchTraversalFrontToBack); the scene touch
 * listener gets it only when no area took it. With binding on, MOVE/UP go first to the area that
 * took the DOWN (while it is still registered).
 */
public class Scene extends Entity {
    private final CopyOnWriteArrayList<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<ITouchArea>();
    private final HashMap<Integer, ITouchArea> mBoundAreas = new HashMap<Integer, ITouchArea>();
    private boolean mFrontToBack, mTouchAreaBinding;
    private IOnSceneTouchListener mOnSceneTouchListener;
    private Background mBackground;

    public Background getBackground() { return mBackground; }
    public void setBackground(Background pBackground) { mBackground = pBackground; }
    public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
    public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }
    public void clearTouchAreas() { mTouchAreas.clear(); }
    public List<ITouchArea> getTouchAreas() { return mTouchAreas; }
    public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }
    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mTouchAreaBinding = pEnabled; }
    public IOnSceneTouchListener getOnSceneTouchListener() { return mOnSceneTouchListener; }
    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        Integer pointer = pSceneTouchEvent.getPointerID();
        if (mTouchAreaBinding && !pSceneTouchEvent.isActionDown()) {
            ITouchArea bound = pSceneTouchEvent.isActionMove() ? mBoundAreas.get(pointer) : mBoundAreas.remove(pointer);
            if (bound != null && mTouchAreas.contains(bound) && onAreaTouchEvent(pSceneTouchEvent, bound)) return true;
        }
        List<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
        if (mFrontToBack) Collections.reverse(areas);
        for (ITouchArea area : areas) {
            if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouchEvent(pSceneTouchEvent, area)) {
                if (mTouchAreaBinding && pSceneTouchEvent.isActionDown()) mBoundAreas.put(pointer, area);
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }

    private static boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, ITouchArea pArea) {
        IEntity entity = (IEntity) pArea;
        // Local coordinates are a plain offset from the area's scene position, ignoring rotation
        // and scale, unlike AndEngine, which converts through the area's transform.
        return pArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - entity.getSceneX(), pSceneTouchEvent.getY() - entity.getSceneY());
    }
}
