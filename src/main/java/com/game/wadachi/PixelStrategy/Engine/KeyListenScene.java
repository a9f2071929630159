/*
 * Base for scenes that the activity drives with the Back key and with music stop and restart on
 * pause and resume. It keeps the owning activity for centring entities against the engine camera.
 * Subclasses supply init, sound and music setup, and key handling.
 */
package com.game.wadachi.PixelStrategy.Engine;

import android.view.KeyEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

/**
 * Scene that receives the Back key and pause/resume from the activity. Subclasses call init()
 * themselves.
 */
public abstract class KeyListenScene extends Scene {
	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity) {
		this.baseActivity = baseActivity;
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}

	public void placeToCenter(Entity entity) {
		Camera camera = baseActivity.getEngine().getCamera();
		// Centres by the camera size, not the screen. With MainActivity's 480 x 800 camera, a 100
		// x 50 entity lands at (240 - 50, 400 - 25) = (190, 375).
		entity.setPosition(camera.getWidth() / 2 - entity.getWidth() / 2, camera.getHeight() / 2 - entity.getHeight() / 2);
	}

	public void placeToCenterX(Entity entity, float y) {
		// Only x is centred, and y is taken as given.
		entity.setPosition(baseActivity.getEngine().getCamera().getWidth() / 2 - entity.getWidth() / 2, y);
	}

	public abstract void init();

	public abstract void prepareSoundAndMusic();

	/**
	 * Returning true tells MainActivity the Back press was used; false lets Android handle it.
	 */
	public abstract boolean dispatchKeyEvent(KeyEvent e);

	public abstract void stopMusic();

	public abstract void restartMusic();
}
