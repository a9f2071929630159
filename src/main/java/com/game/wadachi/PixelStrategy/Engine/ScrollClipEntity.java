/*
 * Shows a clipped panel whose attached content scrolls vertically and keeps gliding after release.
 * Touches reach a SurfaceScrollDetector through touched(), and its callbacks turn finger travel
 * into a speed held in accel. A timer calls doSetPos 120 times a second; each tick moves the
 * wrapper entity by accel/120 pixels, slows it by FRICTION and clamps it between 0 and
 * -wrapper_height. Content goes in through set(), and touches are ignored until setEnable(true) or
 * fadeIn has made the panel visible.
 */
package com.game.wadachi.PixelStrategy.Engine;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.util.color.Color;

/**
 * Clipped area whose content scrolls vertically, with momentum after the finger is lifted.
 */

public class ScrollClipEntity extends ClipEntity implements ScrollDetector.IScrollDetectorListener {
	private static final float FREQ_D = 120.0f;
	/**
	 * Cap on accel in pixels per second; at 5000 the content moves about 41.7 pixels per tick.
	 */
	private static final float max_accel = 5000;
	/**
	 * Per-tick multiplier on accel; from the 5000 cap the speed falls to the 120 stop threshold
	 * after about 91 ticks, roughly 0.76 s.
	 */
	private static final double FRICTION = 0.96f;
	private MultiSceneActivity context;
	private Rectangle backGround;
	/**
	 * Mirrors the entity's visibility and gates touched(); only setEnable and fadeIn change it.
	 */
	private boolean visible;
	private long t0 = 0;

	/**
	 * accel0 and accel1 keep the two previous averaged speeds for the three-sample average in
	 * onScroll.
	 */
	private double accel0 = 0;
	private double accel1 = 0;
	/**
	 * Current speed in pixels per second; doSetPos acts only while it is non-zero, so the timer
	 * moves the content during a drag as well as after release.
	 */
	private double accel = 0;

	/**
	 * Scroll limit: mCurrentY is kept between 0 and minus this value.
	 */
	private float wrapper_height = 1260;
	private float mCurrentY;
	private IEntity mWrapper;
	private SurfaceScrollDetector mScrollDetector;

	/**
	 * DISABLE holds only until init sets WAIT at the end of construction.
	 */
	private State mState = State.DISABLE;
	private enum State {WAIT, SCROLLING, MOMENTUM, DISABLE;}

	/**
	 * Values of 0 or below are clamped to 0.
	 * @param wrapper_height how far the content can be scrolled
	 */
	public void setWrapper_height(final float wrapper_height) {
		this.wrapper_height = wrapper_height <= 0 ? 0 : wrapper_height;
	}

	public ScrollClipEntity(final float clipX, final float clipY, final float clipW, final float clipH, final MultiSceneActivity context) {
		super(clipX, clipY, clipW, clipH);
		this.context = context;
		// Starts hidden, matching the false default of visible.
		this.setVisible(false);
		setBackGround();
		init();
	}

	private void setBackGround() {
		backGround = new Rectangle(0, 0, mWidth, mHeight, context.getVertexBufferObjectManager());
		attachChild(backGround);
	}

	public void changeAlpha(final float alpha) {
		backGround.setAlpha(alpha);
	}

	public void drawBackGround(final Color color) {
		backGround.setColor(color);
	}

	public void setEnable(final boolean b) {
		if(visible != b){
			if(b) {
				this.setVisible(true);
				visible = true;
			} else {
				this.setVisible(false);
				visible = false;
			}
		}
	}

	public void fadeIn(final float pTime, final float pAlpha) {
		// The background starts transparent and animates to pAlpha while the whole entity fades in
		// over the same pTime.
		backGround.setAlpha(0);
		this.registerEntityModifier(new FadeInModifier(pTime));
		backGround.registerEntityModifier(new AlphaModifier(pTime ,0, pAlpha));
		this.setVisible(true);
		visible = true;
	}

	public boolean isEnabled() {return visible;}

	private void init() {
		// position update runs FREQ_D times per second
		final TimerHandler spriteTimerHandler = new TimerHandler(1f / FREQ_D, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				doSetPos();
			}
		});

		// The wrapper sits inside the background, so moving it shifts all content added with set()
		// within the clipped area.
		mScrollDetector = new SurfaceScrollDetector(this);
		mWrapper = new Entity(0, 0);
		backGround.attachChild(mWrapper);
		this.registerUpdateHandler(spriteTimerHandler);
		mState = State.WAIT;
	}

	public void set(final IEntity pEntity) {
		mWrapper.attachChild(pEntity);
	}

	public void touched(final TouchEvent pSceneTouchEvent) {
		if(visible) {
			final float x = pSceneTouchEvent.getX();
			final float y = pSceneTouchEvent.getY();
			// Hit test compares the event's scene coordinates with the entity's own position and
			// size.
			if((x >= mX && x <= mX + mWidth) && (y >= mY && y <= mY + mHeight)) {
				switch(mState) {
				case DISABLE:	break;
				// Touching during momentum stops the glide and falls through, so the same event
				// starts a new drag.
				case MOMENTUM:
					accel = accel0 = accel1 = 0;
					mState = State.WAIT;
				case WAIT:
				case SCROLLING:
					mScrollDetector.onTouchEvent(pSceneTouchEvent);
				default:break;
				}
			}
		}
	}

	protected synchronized void doSetPos() {
		// Clamping happens before setPosition, so a step that overshot on the previous tick is
		// corrected before it is shown.
		if(accel != 0) {
			if(mCurrentY > 0){
				mCurrentY = 0;
				mState = State.WAIT;
				accel = accel0 = accel1 = 0;
			}
			if(mCurrentY < -wrapper_height){
				mCurrentY = -wrapper_height;
				mState = State.WAIT;
				accel =  accel0 = accel1 = 0;
			}
			mWrapper.setPosition(0, mCurrentY);

			if(accel < 0 && accel < -max_accel) accel = accel0 = accel1 = -max_accel;
			if(accel > 0 && accel > max_accel) accel = accel0 = accel1 = max_accel;
			// Step for this tick; once it is at most one pixel (|accel| at most 120), motion stops
			// and the state returns to WAIT.
			double ny = accel / FREQ_D;
			if(ny >= -1 && ny <= 1){
				mState = State.WAIT;
				accel = accel0 = accel1 = 0;
			} else {
				// A non-finite step is not applied, but accel still decays.
				if(!Double.isNaN(ny) && !Double.isInfinite(ny)) mCurrentY += ny;
				accel *= FRICTION;
			}
		}
	}

	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
		// Sets the time base so the first onScroll measures dt from the start of the drag.
		t0 =  System.currentTimeMillis();
		mState = State.SCROLLING;
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID, final float pDistanceX, final float pDistanceY) {
		long dt = System.currentTimeMillis() - t0;
		// Events within the same millisecond are skipped, which keeps s finite.
		if(dt != 0) {
			// scroll speed in pixels per second, averaged over the last three samples
			double s = (double) pDistanceY / dt * 1000;
			// Example: 10 pixels in 20 ms gives s = 500; with both earlier samples at 0, accel
			// becomes about 166.7, so the timer moves the content about 1.4 pixels per tick.
			accel = (accel0 + accel1 + s) / 3;
			accel0 = accel1;accel1 = accel;
			t0 = System.currentTimeMillis();
			mState = State.SCROLLING;
		}
	}
	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
		// accel keeps its value from the last onScroll, so the timer carries the content on and
		// decays it.
		mState = State.MOMENTUM;
	}
}
