package com.game.wadachi.PixelStrategy.Engine;

import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Loads each image from the assets once per file name and makes a new sprite on every call.
 */
public class ResourceUtil {
	/**
	 * There is one cache at a time, bound to the activity that asked last.
	 */
	private static ResourceUtil instance;
	private BaseGameActivity activity;
	private HashMap<String, ITextureRegion> textureRegionPool = new HashMap<String, ITextureRegion>();

	private ResourceUtil(BaseGameActivity activity) {
		this.activity = activity;
	}

	public static synchronized ResourceUtil getInstance(BaseGameActivity activity) {
		// A new activity has its own engine and texture manager, so it gets a new cache.
		if (instance == null || instance.activity != activity) {
			instance = new ResourceUtil(activity);
		}
		return instance;
	}

	public Sprite getSprite(String fileName) {
		// Every call makes a new sprite at (0, 0) sharing the cached region. Callers must position
		// it themselves.
		return new Sprite(0, 0, getTextureRegion(fileName), activity.getVertexBufferObjectManager());
	}

	public AnimatedSprite getAnimatedSprite(String fileName, int column, int row) {
		return new AnimatedSprite(0, 0, getTiledTextureRegion(fileName, column, row), activity.getVertexBufferObjectManager());
	}

	public ButtonSprite getButtonSprite(String normal, String pressed) {
		return new ButtonSprite(0, 0, getTextureRegion(normal), getTextureRegion(pressed), activity.getVertexBufferObjectManager());
	}

	// Scenes load on worker threads while the update loop runs, so the cache is locked.
	private synchronized ITextureRegion getTextureRegion(String fileName) {
		ITextureRegion region = textureRegionPool.get(fileName);
		if (region == null) {
			region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity.getTextureManager(), activity, fileName);
			textureRegionPool.put(fileName, region);
		}
		return region;
	}

	private synchronized ITiledTextureRegion getTiledTextureRegion(String fileName, int column, int row) {
		// A file name must be loaded either plain or tiled, never both. A plain region cached
		// first under the same name would fail this cast.
		ITiledTextureRegion region = (ITiledTextureRegion) textureRegionPool.get(fileName);
		if (region == null) {
			// Column and row only matter on the first load. Later calls get the grid that was
			// cached then, whatever they pass.
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(activity.getTextureManager(), activity, fileName, column, row);
			textureRegionPool.put(fileName, region);
		}
		return region;
	}

	public synchronized void resetAllTexture() {
		// The pool is emptied together with the unload, so the next request loads again instead of
		// returning an unloaded region.
		textureRegionPool.clear();
		activity.getTextureManager().unloadAll();
	}
}
