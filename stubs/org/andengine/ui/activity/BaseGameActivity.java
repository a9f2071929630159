// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * onCreate builds the Engine from onCreateEngineOptions(), sets a plain touch View as content
 * view, calls onCreateResources() and onCreateScene(), sets that scene and starts the frame loop.
 * The loop stops in onPause and onDestroy and starts again in onResume. Touches on
 * getRenderView() go to the engine.
 */
public abstract class BaseGameActivity extends Activity {
    private Engine mEngine;
    private View mRenderView;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();

    protected abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        mRenderView = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent pMotionEvent) {
                return mEngine.onTouchEvent(this, pMotionEvent);
            }
        };
        setContentView(mRenderView);
        // Resources and scene are built here, synchronously on the UI thread; AndEngine builds
        // them on its GL thread once the surface exists.
        onCreateResources();
        mEngine.setScene(onCreateScene());
        mEngine.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        mEngine.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mEngine.stop();
        super.onDestroy();
    }

    public Engine getEngine() { return mEngine; }
    public View getRenderView() { return mRenderView; }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
    public SoundManager getSoundManager() { return mSoundManager; }
    public MusicManager getMusicManager() { return mMusicManager; }
    public TextureManager getTextureManager() { return mTextureManager; }
    public FontManager getFontManager() { return mFontManager; }

    public void runOnUpdateThread(Runnable pRunnable) {
        mEngine.runOnUpdateThread(pRunnable);
    }
}
