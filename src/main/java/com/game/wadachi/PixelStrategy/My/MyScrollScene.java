/*
 * Shows a dark scene with a clipped, scrollable panel of twenty tappable rows. Each row forwards
 * its touches to its own MyClickDetector, which reports back to onClick with the row index, and
 * onClick shows a toast. Only the first row carries an image and a label. The sound and music
 * hooks are empty, key events are reported as not handled, and every scene touch is reported as
 * handled.
 */
package com.game.wadachi.PixelStrategy.My;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.ScrollClipEntity;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class MyScrollScene extends KeyListenScene implements IOnSceneTouchListener, MyClickDetector.MyClickDetectorListener{

	private ControlScene controlScene;
	private ScrollClipEntity scrollClipEntity1;

	public MyScrollScene(ControlScene controlScene) {
		super(controlScene.getContext());
		this.controlScene = controlScene;
		init();
	}

	@Override
	public void init() {
		this.setBackground(new Background(0.1f, 0.1f, 0.1f));
		// Visible panel at (50, 200), 380 wide and 400 high; its content height is set to 800
		// below.
		scrollClipEntity1 = new ScrollClipEntity(50f, 200f, 380f, 400f, getBaseActivity());
		scrollClipEntity1.drawBackGround(MyColor.CHOCOLATE);
		scrollClipEntity1.setWrapper_height(800f);

		for(int i = 0; i < 20; i++) {

			// Declared final so the anonymous rectangle can use it; it carries the row index i
			// that onClick receives.
			final MyClickDetector myClickDetector = new MyClickDetector(this, i);

			// Each row is 346 by 100 at x 17, and y is i * 117 + 17. That leaves a 17-pixel gap,
			// so row 0 sits at y 17 and row 19 at y 2240, and 17 + 346 + 17 fills the 380-wide
			// panel.
			Rectangle r = new Rectangle(17, i * 117 + 17, 346, 100, getBaseActivity().getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float X, final float Y) {
					myClickDetector.onTouchEvent(pSceneTouchEvent);
					// Returning false does not mark the touch as consumed by this row, so the
					// engine keeps dispatching it after the detector has seen it.
					return false;
				}
			};

			r.setColor(Color.BLACK);
			r.setAlpha(0.5f);

			if(i == 0) {
				Sprite sp = getBaseActivity().getResourceUtil().getSprite("equip_test.png");
				// Centres the sprite vertically in the 100-high row; the label below is centred
				// the same way.
				sp.setY(r.getHeight() / 2f - sp.getHeight() / 2f);
				r.attachChild(sp);

				Text name = new Text(106, 10, controlScene.getMyFont().tableFont1, "Crest of Slime A", getBaseActivity().getVertexBufferObjectManager());
				name.setY(r.getHeight() / 2f - name.getHeight() / 2f);
				r.attachChild(name);
			}

			// Without registering the row as a touch area, onAreaTouched is never called. The row
			// is then added to the scroll panel rather than to the scene directly.
			this.registerTouchArea(r);
			scrollClipEntity1.set(r);

		}

		this.attachChild(scrollClipEntity1);
		this.setOnSceneTouchListener(this);
	}

	@Override
	public void prepareSoundAndMusic() {
	}

	@Override
	public void stopMusic() {
	}

	@Override
	public void restartMusic() {
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Reports every scene touch as handled without acting on it.
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Reports every key event as not handled by this scene.
		return false;
	}

	@Override
	public void onClick(int ID) {
		// ID is the row index given to the detector; tapping the third row, for example, shows
		// "Clicked2".
		S.runToast(getBaseActivity(), "Clicked" + ID);
	}
}
