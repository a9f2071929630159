// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.texture.region;

/** getWidth/getHeight give one tile's size. */
public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}
