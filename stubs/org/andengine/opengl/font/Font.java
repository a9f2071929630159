// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Keeps the typeface and size; measures text with an android Paint. */
public class Font {
    private final Paint mPaint = new Paint();
    private boolean mLoaded;

    public Font(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
        mPaint.setTypeface(pTypeface);
        mPaint.setTextSize(pSize);
        mPaint.setAntiAlias(pAntiAlias);
        mPaint.setColor(pColor);
    }

    public Typeface getTypeface() { return mPaint.getTypeface(); }
    public float getSize() { return mPaint.getTextSize(); }
    public float measureText(String pText) { return mPaint.measureText(pText); }

    public float getLineHeight() {
        Paint.FontMetricsInt metrics = mPaint.getFontMetricsInt();
        return metrics.descent - metrics.ascent;
    }

    /**
     * Only sets a flag; AndEngine also loads the font texture.
     */
    public void load() { mLoaded = true; }
    public void unload() { mLoaded = false; }
    public boolean isLoaded() { return mLoaded; }
}
