/*
 * Exercises the community forum through the real title menu, with a local Parse server seeded and
 * inspected over its REST API. setUp forces the Japanese locale and purges the Lobby class, so
 * every test starts empty and can match the Japanese toasts. open walks the title to
 * CommunityActivity, keeping the intent's original value and the lobby ListView in fields that the
 * other helpers read. Server and image loading run off the main thread, so waitFor polls by
 * sleeping in real time and idling the main looper in turn.
 */
package com.game.wadachi.PixelStrategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.game.wadachi.PixelStrategy.Community.CommunityActivity;
import com.game.wadachi.PixelStrategy.Community.CustomData;
import com.game.wadachi.PixelStrategy.Community.FragmentParent;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The forum, opened by FORUM on the ja_JP title, against the local Parse server. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    /**
     * Holds the default locale saved in setUp, which tearDown restores.
     */
    private Locale locale;
    /**
     * Value of the intent's original extra, or -1 if it is missing; the write and delete tests
     * compare rows against it.
     */
    private int original;
    private CommunityActivity forum;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        // Clears the Lobby class on the server so each test starts from an empty forum.
        http("DELETE", "purge/Lobby", null);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** Title, tap, OTHERS, FORUM; starts the activity FORUM asked for. */
    private void open() throws Exception {
        Screen screen = new Screen();
        screen.tap(240, 400);
        screen.press(5);
        screen.press(19);
        // The next started activity must be CommunityActivity; it is then built and set up by hand
        // from the same intent.
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), intent.getComponent().getClassName());
        original = intent.getIntExtra("original", -1);
        forum = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        // The lobby fragment is found by the tag FragmentPagerAdapter gives to page 0 of the
        // pager.
        FragmentParent lobby = (FragmentParent) forum.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        list = (ListView) lobby.getView().findViewById(R.id.listView);
    }

    private static String http(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        c.setRequestProperty("X-Parse-Master-Key", "pixelstrategy-local-master-key");
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // A given body is sent as UTF-8 JSON; with null, no output stream is opened.
            c.getOutputStream().write(body.getBytes("UTF-8"));
        }
        // Codes of 400 and above read the error stream, because getInputStream throws for those.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        // Returns the status code followed by the body. The \\A delimiter reads the whole stream
        // as one token, and an empty body leaves only the code, such as 404.
        return c.getResponseCode() + (s.hasNext() ? s.next() : "");
    }

    private static void post(String name, String comment, int original) throws Exception {
        // JSON is assembled by concatenation without escaping, so names and comments passed here
        // must not contain quotes or backslashes.
        http("POST", "classes/Lobby", "{\"Name\":\"" + name + "\",\"Comment\":\"" + comment + "\",\"Original\":" + original + "}");
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 300 rounds of 50 ms real sleep, letting network threads finish, each followed by
        // 50 ms of main-looper time to run posted callbacks; that gives about 15 s before giving
        // up.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.call());
    }

    private void waitRows(final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            // Needs both the expected row count and the latest dialog closed, so an open dialog
            // keeps the wait going.
            public Boolean call() { return list.getAdapter().getCount() == n && !ShadowDialog.getLatestDialog().isShowing(); }
        });
    }

    private static void waitToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return text.equals(ShadowToast.getTextOfLatestToast()); }
        });
        // Reset so that a later wait for the same text cannot match this toast.
        ShadowToast.reset();
    }

    private CustomData row(int i) {
        return (CustomData) list.getAdapter().getItem(i);
    }

    private void menu(int id) {
        shadowOf(forum).clickMenuItem(id);
    }

    /** Opens the write dialog with the menu's commit and fills it in. */
    private MaterialDialog write(String name, String comment) {
        menu(R.id.commit);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.getCustomView().findViewById(R.id.write_name)).setText(name);
        ((EditText) d.getCustomView().findViewById(R.id.write_edit_1)).setText(comment);
        return d;
    }

    private static void ok(MaterialDialog d) {
        d.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pull down on the list. */
    private void pull() throws Exception {
        ViewGroup sp = (ViewGroup) forum.findViewById(R.id.swipe_refresh);
        long t = SystemClock.uptimeMillis();
        // DOWN at y 20, then fifteen MOVE events every 40 px down to 600, then UP, all with the
        // same timestamp.
        sp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 600; y += 40) {
            sp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        sp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric runs view animations without View.onAnimationEnd, on which the spinner calls onRefresh.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // The spinner is whichever of the layout's first two children is not the list.
        end.invoke(sp.getChildAt(sp.getChildAt(0) == list ? 1 : 0));
    }

    @Test
    public void read() throws Exception {
        // 31 posts with original 1. The first load shows 30, newest first, so c0 is not among
        // them.
        for (int i = 0; i < 31; i++) post("n" + i, "c" + i, 1);
        open();
        waitRows(30);
        assertEquals("c30", row(0).getComment());
        assertEquals("c1", row(29).getComment());
        View v = list.getAdapter().getView(0, null, list);
        assertEquals(forum.getString(R.string.light_name) + "n30", ((TextView) v.findViewById(R.id.textList1)).getText().toString());
        assertEquals("c30", ((TextView) v.findViewById(R.id.textList2)).getText().toString());
        // The date column must have the yyyy/MM/dd HH:mm:ss shape; only the shape is checked.
        assertTrue(((TextView) v.findViewById(R.id.textList3)).getText().toString().matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        menu(R.id.renew);
        // Renew with nothing new shows the no-new-comments toast, matched in Japanese under the
        // forced locale.
        waitToast("新着コメントはありません。");
        post("n31", "c31", 1);
        menu(R.id.renew);
        waitFor(new Callable<Boolean>() { public Boolean call() { return "c31".equals(row(0).getComment()); } });
        post("n32", "c32", 1);
        pull();
        waitFor(new Callable<Boolean>() { public Boolean call() { return "c32".equals(row(0).getComment()); } });
        // After the pull refresh there are 33 rows, which is every post from c0 through c32.
        assertEquals(33, list.getAdapter().getCount());

        // With no active network, renew must report the no-connection toast.
        shadowOf((ConnectivityManager) forum.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        menu(R.id.renew);
        waitToast("インターネットに接続されていません。");
    }

    @Test
    public void write() throws Exception {
        open();
        waitRows(0);
        // An empty name, then an empty comment, are each refused with their own toast before a
        // valid post goes through.
        ok(write("", "c"));
        waitToast("名前を入力してください。");
        ok(write("n", ""));
        waitToast("コメントを入力してください。");
        ok(write("n", "hello"));
        waitToast("書き込みました。");
        waitRows(1);
        assertEquals("n", row(0).getName());
        assertEquals("hello", row(0).getComment());
        // The row carries the original value the title put in the intent, and the server holds the
        // comment.
        assertEquals(original, row(0).getOriginal());
        assertTrue(http("GET", "classes/Lobby", null).contains("\"Comment\":\"hello\""));
    }

    @Test
    public void delete() throws Exception {
        // Original 0 marks another device's row, posted before open; this device's row is posted
        // after open with the captured original.
        post("other", "theirs", 0);
        open();
        post("me", "mine", original);
        menu(R.id.renew);
        waitRows(2);
        assertEquals("mine", row(0).getComment());
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Long-clicking another device's row must open no dialog, so the count of shown dialogs
        // stays the same.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        String id = row(0).getObjectID();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(forum.getString(R.string.delete_alert), d.getTitleView().getText().toString());
        ok(d);
        waitRows(1);
        assertEquals("theirs", row(0).getComment());
        // The row is gone from the server too: fetching it by id returns status 404.
        assertTrue(http("GET", "classes/Lobby/" + id, null).startsWith("404"));
    }

    @Test
    public void picture() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        // A 6 by 4 PNG in the cache directory; its width of 6 identifies it once it appears in the
        // list.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        open();
        waitRows(0);
        MaterialDialog d = write("n", "pic");
        d.getCustomView().findViewById(R.id.write_button).performClick();
        Intent pick = shadowOf(forum).getNextStartedActivityForResult().intent;
        // The picker's result is fed back by hand with the file's URI.
        shadowOf(forum).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ok(d);
        waitRows(1);
        final ImageView image = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.imageView);
        // The image arrives asynchronously, so the test waits until the view holds a bitmap 6
        // pixels wide.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null
                        && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 6;
            }
        });
    }
}
