// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.font;

public class FontManager {}
