package com.game.wadachi.PixelStrategy.Engine;

import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

/**
 * Game activity that keeps the open scenes in order; the last one is on top.
 */
public abstract class MultiSceneActivity extends BaseGameActivity {
	/**
	 * MainActivity treats the last element as the top scene for Back and for music.
	 */
	private ArrayList<KeyListenScene> sceneArray = new ArrayList<KeyListenScene>();

	public ResourceUtil getResourceUtil() {
		// A new cache is made whenever this activity differs from the cached one.
		return ResourceUtil.getInstance(this);
	}

	public String getStringFromID(int id) {
		return getResources().getString(id);
	}

	public ArrayList<KeyListenScene> getSceneArray() {
		return sceneArray;
	}

	public void appendScene(KeyListenScene scene) {
		sceneArray.add(scene);
	}

	public abstract void backToInitial();
}
