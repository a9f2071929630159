// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.texture.region;

/** A region of one tile, or of pTileCount tiles of the given size. */
public class TextureRegion implements ITiledTextureRegion {
    private final float mWidth, mHeight;
    private final int mTileCount;

    public TextureRegion(float pWidth, float pHeight, int pTileCount) {
        mWidth = pWidth;
        mHeight = pHeight;
        mTileCount = pTileCount;
    }

    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public int getTileCount() { return mTileCount; }
}
