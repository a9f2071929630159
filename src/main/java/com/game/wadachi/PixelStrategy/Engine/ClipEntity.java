package com.game.wadachi.PixelStrategy.Engine;

import org.andengine.entity.Entity;

/**
 * Entity at (x, y) whose children are meant to be clipped to its width and height. The engine
 * stand-in draws nothing, so nothing is clipped here.
 */
public class ClipEntity extends Entity {

	public ClipEntity(final float x, final float y, final float width, final float height) {
		// The size is only stored. This class adds nothing to Entity.
		super(x, y, width, height);
	}
}
