// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Ticks from the main looper: a frame every 16 ms, elapsed time from SystemClock.uptimeMillis().
 * Each frame: queued touches (HUD first, then the scene), runOnUpdateThread runnables, the camera
 * (HUD, chase entity), then the current scene. A frame holds the engine lock, so a thread that
 * holds it keeps frames from running meanwhile.
 */
public class Engine {
    private static final long FRAME_MILLIS = 16;

    private final Camera mCamera;
    private Scene mScene;
    private float mSecondsElapsedTotal;
    private final ConcurrentLinkedQueue<TouchEvent> mTouchEvents = new ConcurrentLinkedQueue<TouchEvent>();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    /**
     * Frames run on the main looper here, so runOnUpdateThread runnables, touch handling and scene
     * updates all share the UI thread, unlike AndEngine, which runs them on its own update thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ReentrantLock mEngineLock = new ReentrantLock();
    private long mLastTick;
    private boolean mRunning;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float seconds = (now - mLastTick) / 1000f;
            mLastTick = now;
            // A fixed 16 ms delay paces frames in this stub, whereas AndEngine's plain Engine does
            // not cap its update rate.
            if (mRunning) mHandler.postDelayed(this, FRAME_MILLIS);
            onUpdate(seconds);
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public Camera getCamera() { return mCamera; }
    public Scene getScene() { return mScene; }
    public void setScene(Scene pScene) { mScene = pScene; }
    public float getSecondsElapsedTotal() { return mSecondsElapsedTotal; }
    public boolean isRunning() { return mRunning; }
    public ReentrantLock getEngineLock() { return mEngineLock; }

    public void start() {
        if (mRunning) return;
        mRunning = true;
        mLastTick = SystemClock.uptimeMillis();
        mHandler.postDelayed(mFrame, FRAME_MILLIS);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    public void runOnUpdateThread(Runnable pRunnable) {
        synchronized (mUpdateThreadRunnables) {
            mUpdateThreadRunnables.add(pRunnable);
        }
    }

    /** Scales a view touch to the camera surface and queues it for the next frame. */
    public boolean onTouchEvent(View pView, MotionEvent pMotionEvent) {
        float scaleX = pView.getWidth() > 0 ? mCamera.getWidth() / pView.getWidth() : 1;
        float scaleY = pView.getHeight() > 0 ? mCamera.getHeight() / pView.getHeight() : 1;
        int index = pMotionEvent.getActionIndex();
        int action = pMotionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) action = MotionEvent.ACTION_DOWN;
        if (action == MotionEvent.ACTION_POINTER_UP) action = MotionEvent.ACTION_UP;
        MotionEvent surfaceEvent = MotionEvent.obtain(pMotionEvent);
        surfaceEvent.setLocation(pMotionEvent.getX(index) * scaleX, pMotionEvent.getY(index) * scaleY);
        mTouchEvents.add(new TouchEvent(surfaceEvent.getX(), surfaceEvent.getY(), action, pMotionEvent.getPointerId(index), surfaceEvent));
        return true;
    }

    public void onUpdate(float pSecondsElapsed) {
        mEngineLock.lock();
        try {
            update(pSecondsElapsed);
        } finally {
            mEngineLock.unlock();
        }
    }

    private void update(float pSecondsElapsed) {
        mSecondsElapsedTotal += pSecondsElapsed;
        TouchEvent touchEvent;
        while ((touchEvent = mTouchEvents.poll()) != null) onTouch(touchEvent);
        List<Runnable> runnables;
        synchronized (mUpdateThreadRunnables) {
            runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
            mUpdateThreadRunnables.clear();
        }
        for (Runnable runnable : runnables) runnable.run();
        mCamera.onUpdate(pSecondsElapsed);
        Scene scene = mScene;
        if (scene != null) scene.onUpdate(pSecondsElapsed);
    }

    private void onTouch(TouchEvent pTouchEvent) {
        HUD hud = mCamera.getHUD();
        if (hud != null && hud.onSceneTouchEvent(pTouchEvent)) return;
        Scene scene = mScene;
        if (scene != null) {
            // Only the camera offset is added here; AndEngine converts the touch through the
            // camera, which also applies its zoom and rotation.
            pTouchEvent.set(pTouchEvent.getX() + mCamera.getXMin(), pTouchEvent.getY() + mCamera.getYMin());
            scene.onSceneTouchEvent(pTouchEvent);
        }
    }
}
