/*
 * Plays the title screen and its menus through Screen's taps, presses and Back key, checking
 * scenes, visible texts, toasts, dialogs and what Hozon saves. Most tests first write a save with
 * savedGame so that the four starting characters are owned. start leaves TAP TO START, and open
 * presses a tag and then waits for the next table to appear. Private fields of scenes and tables
 * are read with Screen.field to reach sprites that are not registered buttons, while Robolectric
 * shadows provide started intents, the latest toast and alert dialogs.
 */
package com.game.wadachi.PixelStrategy;

import static com.game.wadachi.PixelStrategy.Screen.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.game.wadachi.PixelStrategy.Community.CommunityActivity;
import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.Level.NormalLevel01;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.SaveParty;
import com.game.wadachi.PixelStrategy.Save.Trophy;
import com.game.wadachi.PixelStrategy.Save.TrophyData;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;
import com.game.wadachi.PixelStrategy.Scene.ChangeAbility;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;
import com.game.wadachi.PixelStrategy.Scene.EditParty;
import com.game.wadachi.PixelStrategy.Scene.StrengthenSkill;
import com.game.wadachi.PixelStrategy.StageSelect.SpecialStageSelectScene;
import com.game.wadachi.PixelStrategy.StageSelect.StageSelectScene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The title, its menus, settings and others, played from the launched game. */
@RunWith(RobolectricTestRunner.class)
public class TitleMenuTest {

    /** The title comes up with its text, runners and music; a new save owns 0, 1, 6, 3 and is written at once. */
    @Test
    public void launchShowsTitleAndWritesNewSave() throws Exception {
        Screen s = new Screen();
        ControlScene cs = (ControlScene) s.scene();
        assertTrue(s.texts().contains("TAP TO START"));
        Music music = cs.getMyMusic().getPlayingMusic();
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // sp1 is a title runner; a change in its x after 0.5 s shows that the title is animating.
        IEntity runner = (IEntity) field(cs, "sp1");
        float x = runner.getX();
        s.run(0.5f);
        assertNotEquals(x, runner.getX(), 0.1f);

        // Launching alone has already written the save that is read here.
        SaveData saved = Hozon.getInstance(s.activity).getSaveData();
        List<Integer> owners = new ArrayList<Integer>();
        for (Weapon w : Hozon.getInstance(s.activity).getEquipmentSaveData().getWeapons()) owners.add(w.getOwner());
        // Each of kinds 0, 1, 6 and 3 is owned and is the owner of a saved weapon.
        for (int kind : new int[]{0, 1, 6, 3}) {
            assertTrue(saved.getPlayerData().getStatus(kind).isHaving());
            assertTrue(owners.contains(kind));
        }
        assertFalse(saved.getPlayerData().getStatus(2).isHaving());
    }

    /** The first tap opens the menu; each table and screen answers its tags; FORUM only in ja_JP. */
    @Test
    public void menuTablesAndScenes() throws Exception {
        // savedGame runs before Screen is built; Screen drops the Hozon singleton again, and the
        // launch sees the save written here.
        savedGame();
        Screen s = new Screen();
        ControlScene cs = (ControlScene) s.scene();
        start(s);
        assertFalse(s.texts().contains("TAP TO START"));
        assertTrue(tags(s).containsAll(Arrays.asList(0, 1, 2, 3, 4, 5)));

        // Tag 0 brings up tags 6, 7 and 8 and removes tag 1.
        open(s, 0);
        assertTrue(tags(s).containsAll(Arrays.asList(6, 7, 8)));
        assertFalse(tags(s).contains(1));
        s.press(6);
        assertTrue(s.scene() instanceof StageSelectScene);
        s.back();
        s.press(7);
        assertTrue(s.scene() instanceof SpecialStageSelectScene);
        s.back();
        open(s, 8);
        open(s, 3);
        assertTrue(tags(s).containsAll(Arrays.asList(16, 17, 18)));
        open(s, 18);
        open(s, 5);
        assertTrue(tags(s).containsAll(Arrays.asList(12, 13, 14, 15)));
        assertFalse(tags(s).contains(19));
        open(s, 15);
        // Tags 1, 2 and 4 lead to ChangeAbility, StrengthenSkill and EditParty, and Back returns
        // to the same ControlScene instance each time.
        Class<?>[] screens = {ChangeAbility.class, StrengthenSkill.class, EditParty.class};
        int[] screenTags = {1, 2, 4};
        for (int i = 0; i < 3; i++) {
            s.press(screenTags[i]);
            assertTrue(screens[i].isInstance(s.scene()));
            s.back();
            assertSame(cs, s.scene());
        }

        Locale locale = Locale.getDefault();
        // The JAPAN locale is set for a second launch and restored in finally so that later tests
        // keep the original default.
        Locale.setDefault(Locale.JAPAN);
        try {
            Screen j = new Screen();
            start(j);
            open(j, 5);
            j.press(19);
            // Pressing tag 19 starts CommunityActivity and passes the save's original value as the
            // "original" extra.
            Intent forum = shadowOf(j.activity).getNextStartedActivity();
            assertEquals(CommunityActivity.class.getName(), forum.getComponent().getClassName());
            assertEquals(Hozon.getInstance(j.activity).getSaveData().getOriginal(), forum.getIntExtra("original", -1));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Five logo taps open the code dialog; wrong and empty codes are refused, "2z4bz" gives character 14 once. */
    @Test
    public void secretCodeUnlocksCharacter14() throws Exception {
        savedGame();
        Screen s = new Screen();
        ControlScene cs = (ControlScene) s.scene();
        enterCode(s, "abcde");
        assertEquals("コードが間違っています。", ShadowToast.getTextOfLatestToast());
        enterCode(s, "");
        assertEquals("コードが間違っています。", ShadowToast.getTextOfLatestToast());
        // Refused codes leave character 14 unowned.
        assertFalse(Hozon.getInstance(s.activity).getSaveData().getPlayerData().getStatus(14).isHaving());

        enterCode(s, "2z4bz");
        assertEquals("キャラクター獲得！", ShadowToast.getTextOfLatestToast());
        assertTrue(Hozon.getInstance(s.activity).getSaveData().getPlayerData().getStatus(14).isHaving());
        waitForTitle(s);
        // After the code is accepted the title is rebuilt as a new scene.
        assertNotSame(cs, s.scene());
        assertTrue(s.texts().contains("TAP TO START"));

        enterCode(s, "2z4bz");
        // A second correct entry brings a different toast and changes nothing else checked here.
        assertEquals("既に獲得済みです。", ShadowToast.getTextOfLatestToast());
    }

    /** On a new save tutorial 1 comes with the first tap, 2 with the first PARTY only, 3 on stage 1; each x closes it. */
    @Test
    public void tutorialsOnNewSave() throws Exception {
        // A party is saved but no characters are owned, so the launch is treated as a new save and
        // the tutorials appear.
        Party party = new Party();
        party.addMember(0, ConstantList.POSITION_5);
        SaveParty parties = new SaveParty();
        parties.getParties().add(party);
        Screen.save().setParties(parties);
        Screen s = new Screen();
        Object tutorial = field(s.scene(), "tutorial");
        Sprite panel1 = (Sprite) field(tutorial, "sp1");
        Sprite panel2 = (Sprite) field(tutorial, "sp2");
        assertFalse(panel1.isVisible());
        start(s);
        assertTrue(panel1.isVisible());
        s.tapOn((IEntity) field(tutorial, "bs1"));
        assertFalse(panel1.isVisible());

        // Tag 4, EditParty, shows panel 2 only on its first visit.
        s.press(4);
        assertTrue(panel2.isVisible());
        s.tapOn((IEntity) field(tutorial, "bs2"));
        assertFalse(panel2.isVisible());
        s.back();
        s.press(4);
        assertFalse(panel2.isVisible());
        s.back();

        // Stage select, a tap at the screen centre and tag 3 lead into NormalLevel01.
        open(s, 0);
        s.press(6);
        s.tap(240, 400);
        s.run(0.6f);
        s.press(3);
        // Waits up to 60 s for the level's tutorial sprite to become visible.
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return s.scene() instanceof NormalLevel01 && field(s.scene(), "tutorial") != null
                        && ((Sprite) field(field(s.scene(), "tutorial"), "tutorialSprite")).isVisible();
            }
        }, 60);
        Object tutorial3 = field(s.scene(), "tutorial");
        s.tapOn((IEntity) field(tutorial3, "closeButton"));
        assertFalse(((Sprite) field(tutorial3, "tutorialSprite")).isVisible());
    }

    /** Back on STATUS returns to the title without leaving the app; pause and resume stop and restart the music and the game. */
    @Test
    public void backKeyAndPause() throws Exception {
        savedGame();
        Screen s = new Screen();
        ControlScene cs = (ControlScene) s.scene();
        Music music = cs.getMyMusic().getPlayingMusic();
        start(s);
        s.press(1);
        assertTrue(s.scene() instanceof ChangeAbility);
        s.back();
        assertSame(cs, s.scene());
        // Back from STATUS leaves a single scene in the activity, and the app keeps running.
        assertEquals(1, s.activity.getSceneArray().size());
        assertFalse(s.activity.isFinishing());

        IEntity runner = (IEntity) field(cs, "sp1");
        // While paused the music stops and the runner does not move at all over 1 s.
        s.controller.pause();
        assertFalse(music.isPlaying());
        float x = runner.getX();
        s.run(1f);
        assertEquals(x, runner.getX(), 0f);
        s.controller.resume();
        assertTrue(music.isPlaying());
        s.run(0.5f);
        assertNotEquals(x, runner.getX(), 0.1f);

        // Back on the title finishes the activity.
        s.back();
        assertTrue(s.activity.isFinishing());
    }

    /** +/- change music and sound at once (+ at 10 stays 10); OK saves both. */
    @Test
    public void volumeChangesAndSaves() throws Exception {
        savedGame();
        Screen s = new Screen();
        ControlScene cs = (ControlScene) s.scene();
        start(s);
        open(s, 3);
        open(s, 16);
        Object table = field(cs, "volumeTable");
        Music music = cs.getMyMusic().getPlayingMusic();
        // Music starts at 10, so + keeps the volume at 1.0.
        s.tapOn((IEntity) field(table, "plus_music"));
        assertEquals(1f, music.getVolume(), 0.001f);
        s.tapOn((IEntity) field(table, "minus_music"));
        s.tapOn((IEntity) field(table, "minus_music"));
        assertEquals(0.8f, music.getVolume(), 0.001f);
        s.tapOn((IEntity) field(table, "minus_sound"));
        // The sound minus lowers effects such as DECIDE to 0.9.
        assertEquals(0.9f, cs.getMySound().DECIDE.getVolume(), 0.001f);
        // Nothing is saved before OK, so the saved music volume is still 10.
        assertEquals(10, Hozon.getInstance(s.activity).getSaveData().getVolume_music());

        s.tapOn((IEntity) field(table, "ok"));
        SaveData saved = Hozon.getInstance(s.activity).getSaveData();
        assertEquals(8, saved.getVolume_music());
        assertEquals(9, saved.getVolume_sound());
        // After OK the menu with tag 0 is back.
        assertTrue(tags(s).contains(0));
    }

    /** The picked background shows on the menu scenes after OK and is saved. */
    @Test
    public void designChangesBackground() throws Exception {
        savedGame();
        Screen s = new Screen();
        ControlScene cs = (ControlScene) s.scene();
        start(s);
        open(s, 3);
        open(s, 17);
        Object table = field(cs, "designTable");
        s.tapOn((IEntity) field(table, "bg3"));
        // Picking a background does not save it; OK saves index 2 for bg3.
        assertEquals(0, Hozon.getInstance(s.activity).getSaveData().getBg());
        s.tapOn((IEntity) field(table, "ok"));
        assertEquals(2, Hozon.getInstance(s.activity).getSaveData().getBg());
        s.run(0.5f);
        s.press(1);
        // STATUS builds its background from the saved index, and the sprite is attached to the
        // scene itself.
        Sprite bg = (Sprite) field(s.scene(), "backGround");
        assertSame(s.scene(), bg.getParent());
        assertSame(S.getBackGround(2, s.activity).getTextureRegion(), bg.getTextureRegion());
    }

    /** A trophy earned (a free status reset) shows new_trophy once, is saved and is listed under TITLE. */
    @Test
    public void trophyEarnedIsSavedAndListed() throws Exception {
        savedGame();
        Screen s = new Screen();
        start(s);
        s.press(1);
        String trophy = MyString_Trophy.getString(MyString_Trophy.getAnotherLife());
        // The first character is level 1, so its reset is free and gains AnotherLife.
        resetFirstCharacter(s);
        assertTrue(s.texts().contains(s.activity.getString(R.string.done_reset)));
        assertEquals(s.activity.getString(R.string.new_trophy) + trophy, ShadowToast.getTextOfLatestToast());
        assertTrue(gained(Hozon.getInstance(s.activity).getTrophyData(), MyString_Trophy.getAnotherLife()));
        // A second reset shows no further toast, because the trophy is already gained.
        int toasts = ShadowToast.shownToastCount();
        resetFirstCharacter(s);
        assertEquals(toasts, ShadowToast.shownToastCount());

        s.back();
        open(s, 5);
        assertFalse(s.texts().contains(trophy));
        // Tag 12 lists the trophy, which is not shown before it is pressed.
        s.press(12);
        assertTrue(s.texts().contains(trophy));
    }

    /** RANKING posts the trophy count and shows the board. */
    @Test
    public void rankingShowsTrophyCount() throws Exception {
        savedGame();
        TrophyData trophies = new TrophyData();
        // The first three trophies are gained, so the posted count is 3.
        for (int i = 0; i < 3; i++) trophies.getTrophies().get(i).gain();
        Screen.save().setTrophyData(trophies);
        Screen s = new Screen();
        start(s);
        open(s, 5);
        s.press(13);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        // Tag 13, RANKING, opens an alert dialog with the board's title and a message whose last
        // line is the count.
        assertEquals("com.game.wadachi.PixelStrategy_scoreboard1", shadowOf(board).getTitle().toString());
        String[] scores = shadowOf(board).getMessage().toString().split("\n");
        assertEquals("3", scores[scores.length - 1]);
    }

    /** CREDITS shows the panel and pauses the others table; its x closes it. */
    @Test
    public void creditsOpenAndClose() throws Exception {
        savedGame();
        Screen s = new Screen();
        start(s);
        open(s, 5);
        s.press(14);
        Object credit = field(s.scene(), "credit");
        Sprite panel = (Sprite) field(credit, "creditSp");
        assertTrue(panel.isVisible());
        // Tag 13 is not registered while the credits panel is open and comes back when it closes.
        assertFalse(tags(s).contains(13));
        s.tapOn((IEntity) field(credit, "btn_cancel"));
        assertFalse(panel.isVisible());
        assertTrue(tags(s).contains(13));
    }

    /** Rule: with only one trophy left besides the true final boss, earning it adds the final one; score 100. */
    @Test
    public void lastTrophyGrantsTrueFinalBoss() throws Exception {
        TrophyData trophies = new TrophyData();
        for (Trophy t : trophies.getTrophies()) {
            // Every trophy except AnotherLife and TrueFinalBoss is gained, which gives 98.
            if (t.getId() != MyString_Trophy.getAnotherLife() && t.getId() != MyString_Trophy.getTrueFinalBoss()) t.gain();
        }
        Screen.save().setTrophyData(trophies);
        Screen s = new Screen();
        TrophyManager manager = ((ControlScene) s.scene()).getTrophyManager();
        assertEquals(98, manager.getScore());
        manager.gain(MyString_Trophy.getAnotherLife());
        s.run(0.1f);
        assertEquals(100, manager.getScore());
        // The latest toast names TrueFinalBoss, so its toast comes after AnotherLife's.
        assertEquals(s.activity.getString(R.string.new_trophy) + MyString_Trophy.getString(MyString_Trophy.getTrueFinalBoss()),
                ShadowToast.getTextOfLatestToast());
        assertTrue(gained(Hozon.getInstance(s.activity).getTrophyData(), MyString_Trophy.getTrueFinalBoss()));
    }

    // A save that owns the four starting characters, so the title opens without tutorials.
    private static void savedGame() throws Exception {
        Hozon hozon = Screen.save();
        SaveData sv = new SaveData();
        EquipmentSaveData esd = new EquipmentSaveData();
        // Each kind's Status.gain is given the equipment save's weapon list, and that list is then
        // saved along with the status.
        for (int kind : new int[]{0, 1, 6, 3}) sv.getPlayerData().getStatus(kind).gain(esd.getWeapons());
        hozon.setSaveData(sv);
        hozon.setEquipmentSaveData(esd);
    }

    // The tap that leaves "TAP TO START" and slides the menu in.
    private static void start(Screen s) {
        // (240, 700) is near the bottom centre of the 480x800 screen.
        s.tap(240, 700);
        s.run(0.5f);
    }

    // Presses a menu button and waits for the next table to slide or fade in.
    private static void open(Screen s, int tag) {
        s.press(tag);
        s.run(0.6f);
    }

    private static void enterCode(Screen s, String code) {
        // The logo is the title's first touch area, and five taps on it open the code dialog.
        IEntity logo = (IEntity) s.scene().getTouchAreas().get(0);
        for (int i = 0; i < 5; i++) s.tapOn(logo);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 0.3 s lets the toast and any scene change take place.
        s.run(0.3f);
    }

    /**
     * Uses the same condition as Screen's constructor: texts are shown and no HUD is set.
     */
    private static void waitForTitle(final Screen s) throws Exception {
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !s.texts().isEmpty() && s.activity.getEngine().getCamera().getHUD() == null;
            }
        }, 30);
    }

    // On STATUS: picks the first character (level 1, so the reset is free), RESET, then OK in the dialog.
    private static void resetFirstCharacter(Screen s) throws Exception {
        Object status = s.scene();
        // Taps the first character sprite, then RESET, then the reset dialog's positive button.
        s.tapOn(((List<IEntity>) field(status, "spList")).get(0));
        s.tapOn((IEntity) field(status, "button_reset"));
        s.tapOn((IEntity) field(field(status, "resetDialog"), "dialog_button_positive"));
    }

    /**
     * Returns false when no trophy has the given id.
     */
    private static boolean gained(TrophyData data, int id) {
        for (Trophy t : data.getTrophies()) if (t.getId() == id) return t.isGained();
        return false;
    }

    /**
     * Lists the tags of the registered buttons, HUD first, as Screen.buttons orders them.
     */
    private static List<Integer> tags(Screen s) {
        List<Integer> tags = new ArrayList<Integer>();
        for (ButtonSprite b : s.buttons()) tags.add(b.getTag());
        return tags;
    }
}
