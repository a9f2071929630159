package com.game.wadachi.PixelStrategy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Save.Hozon;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the game as a player does: launch, wait, tap, drag, Back; reads what the screen shows. */
public class Screen {
    public final ActivityController<? extends MultiSceneActivity> controller;
    public final MultiSceneActivity activity;

    /** Launches the app through its MAIN/LAUNCHER intent, as Android does, and waits for the title. */
    public Screen() throws Exception {
        // The old Hozon singleton is dropped before launch so that the app reads this test's
        // preferences.
        save();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends MultiSceneActivity> main =
                (Class<? extends MultiSceneActivity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start and resume, as a real launch does.
        controller = Robolectric.buildActivity(main, launch).setup();
        activity = controller.get();
        // The title is taken as ready once some text is shown and no HUD is attached.
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return !texts().isEmpty() && activity.getEngine().getCamera().getHUD() == null; }
        }, 30);
    }

    /** A private field of o or of one of its superclasses. */
    static Object field(Object o, String name) throws Exception {
        // The search climbs through superclasses because many fields are declared on a base such
        // as ParentScene.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The save of this test's app: the singleton may still hold an earlier test's preferences, so it is dropped first. */
    public static Hozon save() throws Exception {
        Field instance = Hozon.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes the next getInstance build a fresh Hozon.
        instance.set(null, null);
        return Hozon.getInstance(RuntimeEnvironment.getApplication());
    }

    public Scene scene() { return activity.getEngine().getScene(); }

    /** Advances game time by the given seconds, letting background loads run meanwhile. */
    public void run(float seconds) {
        // Time advances in 50 ms ticks of the main looper. The 1 ms sleep lets loader threads make
        // progress between ticks.
        for (int ms = 0; ms < seconds * 1000; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(1); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Runs the game until the condition holds; fails after the given seconds of game time. */
    public void waitFor(Callable<Boolean> condition, float seconds) throws Exception {
        // Each second is ten 0.1 s steps. The check after the loop lets a condition that becomes
        // true on the last step still pass.
        for (int i = 0; i < seconds * 10; i++) {
            if (condition.call()) return;
            run(0.1f);
            Thread.sleep(20);
        }
        if (!condition.call()) throw new AssertionError("timed out");
    }

    private void touch(int action, float x, float y) {
        View view = activity.getRenderView();
        long now = SystemClock.uptimeMillis();
        // Touches are given in 480x800 game coordinates and scaled to the real size of the render
        // view.
        MotionEvent e = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(e);
        run(0.05f);
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        run(0.3f);
    }

    /** Presses at (x, y), moves in steps to (x + dx, y + dy) and releases there. */
    public void drag(float x, float y, float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5; i++) touch(MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5);
        touch(MotionEvent.ACTION_UP, x + dx, y + dy);
        run(0.3f);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(0.3f);
    }

    /** The registered buttons of the HUD and the scene, HUD first. */
    public List<ButtonSprite> buttons() {
        List<ButtonSprite> buttons = new ArrayList<ButtonSprite>();
        Scene hud = activity.getEngine().getCamera().getHUD();
        for (Scene s : new Scene[]{hud, scene()}) {
            if (s == null) continue;
            for (ITouchArea area : s.getTouchAreas()) if (area instanceof ButtonSprite) buttons.add((ButtonSprite) area);
        }
        return buttons;
    }

    public ButtonSprite button(int tag) {
        for (ButtonSprite b : buttons()) if (b.getTag() == tag) return b;
        throw new AssertionError("no registered button with tag " + tag);
    }

    /** Taps the centre of a registered button, as a player would. */
    public void press(int tag) { tapOn(button(tag)); }

    /** Taps the centre of an entity; one on the scene is offset by the camera, one on the HUD is not. */
    public void tapOn(IEntity e) {
        IEntity root = e;
        while (root.getParent() != null) root = root.getParent();
        // Only entities whose root is the HUD skip the camera offset.
        boolean onHud = root == activity.getEngine().getCamera().getHUD();
        float cx = onHud ? 0 : activity.getEngine().getCamera().getXMin();
        float cy = onHud ? 0 : activity.getEngine().getCamera().getYMin();
        tap(e.getSceneX() + e.getWidth() / 2 - cx, e.getSceneY() + e.getHeight() / 2 - cy);
    }

    /** The strings of the visible Texts of the HUD and the scene. */
    public List<String> texts() {
        List<String> out = new ArrayList<String>();
        collect(activity.getEngine().getCamera().getHUD(), 0, 0, out);
        collect(scene(), activity.getEngine().getCamera().getXMin(), activity.getEngine().getCamera().getYMin(), out);
        return out;
    }

    // Only Texts that lie on the 480x800 screen count as shown.
    private static void collect(IEntity e, float cx, float cy, List<String> out) {
        if (e == null || !e.isVisible()) return;
        float x = e.getSceneX() - cx, y = e.getSceneY() - cy;
        // A Text counts as shown only if part of it overlaps the 480x800 screen.
        if (e instanceof Text && x < 480 && y < 800 && x + e.getWidth() > 0 && y + e.getHeight() > 0) {
            out.add(((Text) e).getText().toString());
        }
        for (int i = 0; i < e.getChildCount(); i++) collect(e.getChildByIndex(i), cx, cy, out);
    }
}
