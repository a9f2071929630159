// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.texture;

/** Nothing is uploaded anywhere, so there is nothing to unload. */
public class TextureManager {
    public void unloadAll() {}
}
