// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class StrokeFont extends Font {
    public StrokeFont(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
        super(pTypeface, pSize, pAntiAlias, pColor);
    }
}
