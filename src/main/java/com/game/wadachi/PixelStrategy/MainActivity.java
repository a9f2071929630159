package com.game.wadachi.PixelStrategy;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import jp.maru.scorecenter.ScoreCenter;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

/**
 * Launcher: a 480x800 camera with sound and music, opening on the control scene.
 */
public class MainActivity extends MultiSceneActivity {

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The world is a fixed 480x800. The tests tap at these coordinates, such as (240, 700) on
        // the title.
        return new EngineOptions(new BoundCamera(0, 0, 480, 800)).setNeedsSound(true).setNeedsMusic(true);
    }

    @Override
    public void onCreateResources() {
        // Base paths must be set before any factory loads. ResourceUtil file names are relative to
        // gfx/.
        SoundFactory.setAssetBasePath("mfx/");
        MusicFactory.setAssetBasePath("mfx/");
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        ScoreCenter.getInstance().initialize(this);
    }

    @Override
    public Scene onCreateScene() {
        ControlScene scene = new ControlScene(this);
        // The scene is appended before it is returned, so getTopScene has an element once the
        // scene is shown.
        appendScene(scene);
        return scene;
    }

    // The old control scene was disposed on the way into the battle, so a new one is built.
    @Override
    public void backToInitial() {
        // Every older scene is dropped, so the new title is the only entry. BattleEndTest asserts
        // a size of 1.
        getSceneArray().clear();
        ControlScene scene = new ControlScene(this);
        appendScene(scene);
        getEngine().setScene(scene);
    }

    private KeyListenScene getTopScene() {
        // An empty list throws here. onResume guards against that.
        return getSceneArray().get(getSceneArray().size() - 1);
    }

    // Back goes to the top scene first; when it returns false Android handles the key.
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Only Back on key-down reaches the scene. Other keys and Back's key-up go straight to
        // Android.
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_DOWN
                && getTopScene().dispatchKeyEvent(e)) {
            return true;
        }
        return super.dispatchKeyEvent(e);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getTopScene().stopMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!getSceneArray().isEmpty()) {
            getTopScene().restartMusic();
        }
    }
}
