// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Tile 0 normal, 1 pressed. Pressed on DOWN; onClick on UP inside after a DOWN on it. */
public class ButtonSprite extends TiledSprite {
    private OnClickListener mOnClickListener;
    private boolean mPressed;

    public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, new TextureRegion(pNormalTextureRegion.getWidth(), pNormalTextureRegion.getHeight(), 2), pVertexBufferObjectManager);
    }

    public void setOnClickListener(OnClickListener pOnClickListener) { mOnClickListener = pOnClickListener; }

    /**
     * AndEngine's version also has a disabled state that ignores touches; this stub has none, so
     * every touch offered here is handled and consumed.
     */
    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean inside = contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        if (pSceneTouchEvent.isActionDown()) {
            mPressed = true;
        } else if (pSceneTouchEvent.isActionUp() && mPressed && inside) {
            mPressed = false;
            setCurrentTileIndex(0);
            if (mOnClickListener != null) mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
            return true;
        } else if (!inside || !pSceneTouchEvent.isActionMove()) {
            mPressed = false;
        }
        setCurrentTileIndex(mPressed ? 1 : 0);
        return true;
    }

    public interface OnClickListener {
        void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
    }
}
