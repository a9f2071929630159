/*
 * Robolectric end-to-end tests that play a battle to its end through the Screen helper's taps,
 * presses, drags and timed waits. launch writes a save, equipment and one party through Hozon
 * before building the Screen. enterStage walks from the title into stage play. fight repeats
 * attack, move or end-turn gestures until the game flags report a clear or a game over. Each test
 * then checks the HUD buttons, texts, saved gold, records and trophies, and that the title works
 * again.
 */
package com.game.wadachi.PixelStrategy;

import static com.game.wadachi.PixelStrategy.Screen.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Level.ParentScene;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.SaveParty;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Save.Trophy;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Giving up, winning, the final stage's Ending and losing, each back to a working title. */
@RunWith(RobolectricTestRunner.class)
public class BattleEndTest {

    /**
     * Fetched on each use rather than kept in a field, so every read sees what the game last
     * wrote.
     */
    private static Hozon hozon() { return Hozon.getInstance(RuntimeEnvironment.getApplication()); }

    /** Writes a save owning the given characters with the given stats, one party of them at the given tiles, then launches. */
    private static Screen launch(int cleared, int hp, int atk, int def, int luck, int[] kinds, int[][] tiles) throws Exception {
        // The objects read from Screen.save() and Hozon are edited in place and written back
        // below, before the Screen exists, so the launched game reads these values.
        SaveData sv = Screen.save().getSaveData();
        EquipmentSaveData esd = hozon().getEquipmentSaveData();
        Party party = new Party();
        for (int i = 0; i < kinds.length; i++) {
            Status s = sv.getPlayerData().getStatus(kinds[i]);
            s.gain(esd.getWeapons());
            // range 30 reaches every tile of the 9 x 16 map
            s.set(30, atk > 1 ? 20 : 3, hp, 100, atk, def, atk, atk, 10, luck);
            // tiles[i] is the member's tile as {v, h}, matched by index with kinds[i].
            party.addMember(kinds[i], new Integer[]{tiles[i][0], tiles[i][1]});
        }
        // Marks records 0 to cleared - 1. With cleared = 29, finalStagePlaysEnding expects stage
        // 30 to open.
        for (int i = 0; i < cleared; i++) sv.getNormalRecords().get(i).setCleared(true);
        SaveParty parties = new SaveParty();
        parties.getParties().add(party);
        hozon().setSaveData(sv);
        hozon().setEquipmentSaveData(esd);
        hozon().setParties(parties);
        return new Screen();
    }

    /** From the title: menu, MISSION, NORMAL, tap the field, GO; waits until play starts. */
    private static MyInstance enterStage(final Screen s) throws Exception {
        s.tap(240, 700);
        s.press(0);
        s.press(6);
        s.tap(240, 400);
        // Gives the field tap a second of engine time before GO (tag 3) is pressed.
        s.run(1);
        s.press(3);
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Because && short-circuits, game(s) reads the myInstance field only once the
                // scene is a ParentScene.
                return s.scene() instanceof ParentScene && game(s).getFlag().isGameStarted();
            }
        }, 60);
        return game(s);
    }

    private static MyInstance game(Screen s) throws Exception {
        // Reads the scene's private myInstance field by reflection through Screen.field.
        return (MyInstance) field(s.scene(), "myInstance");
    }

    private static boolean onScreen(Screen s, Rectangle r) {
        // Converts the tile centre from scene to screen x. For example, sceneX 500, width 60 and
        // camera XMin 300 give 230, which counts as on screen. The 20-pixel margins keep taps off
        // the 480-wide view's edges.
        float x = r.getSceneX() + r.getWidth() / 2 - s.activity.getEngine().getCamera().getXMin();
        return x > 20 && x < 460;
    }

    /** The acting unit's tile, or with a tile given, an enemy on screen in line with it (attack reaches rows and columns). */
    private static Rectangle tile(MyInstance g, Rectangle from, Screen s) {
        for (Rectangle r : g.getMapList()) {
            Integer[] i = S.getBlockInf(r).getIndex();
            // The ternary binds last, so with from given, every part after the colon must hold: an
            // enemy, on screen, and sharing from's v or h index. The first match in getMapList
            // order wins.
            if (from == null ? S.getBlockInf(r).getOnMainPlayer() : S.getBlockInf(r).getOnEnemy() && onScreen(s, r)
                    && (i[0].equals(S.getBlockInf(from).getIndex()[0]) || i[1].equals(S.getBlockInf(from).getIndex()[1]))) return r;
        }
        return null;
    }

    private static void dragFrom(Screen s, Rectangle r, float dx, float dy) {
        s.drag(r.getSceneX() + r.getWidth() / 2 - s.activity.getEngine().getCamera().getXMin(),
                r.getSceneY() + r.getHeight() / 2 - s.activity.getEngine().getCamera().getYMin(), dx, dy);
    }

    /**
     * Plays until the battle ends. On a player turn: attack (drag up-left, tap) an enemy in line; if none, first
     * walk (drag up-right, tap) to a free tile in line with one; without attack, or if neither works, end the turn (drag down-left).
     */
    private static void fight(final Screen s, final MyInstance g, boolean attack) throws Exception {
        final Flag f = g.getFlag();
        Callable<Boolean> ready = new Callable<Boolean>() {
            public Boolean call() {
                // Ready once the battle is over, or when the player may act, is not in move mode
                // and a main-player tile exists.
                return f.isGameClear() || f.isGameOver()
                        || f.isPlayerTurn() && f.isOnActionEnabled() && !f.isOnMOVE() && tile(g, null, s) != null;
            }
        };
        // Capped at 80 turns. If the cap is reached, fight just returns and the caller's flag
        // assertion fails.
        for (int turn = 0; turn < 80 && !f.isGameClear() && !f.isGameOver(); turn++) {
            s.waitFor(ready, 300);
            if (f.isGameClear() || f.isGameOver()) break;
            s.run(0.5f);
            Rectangle me = tile(g, null, s);
            Rectangle foe = attack ? tile(g, me, s) : null;
            if (attack && foe == null) {
                // Drag up-right opens move mode. The loop then keeps the last free, reachable,
                // on-screen tile that lines up with an enemy.
                dragFrom(s, me, 40, -15);
                Rectangle to = null;
                for (Rectangle r : g.getMapList()) {
                    if (S.getBlockInf(r).getMoveCost() >= 0 && !S.getBlockInf(r).getOnEnemy() && !S.getBlockInf(r).getOnPlayer()
                            && onScreen(s, r) && tile(g, r, s) != null) to = r;
                }
                // With no such tile, the tap goes to the unit's own tile.
                s.tapOn(to == null ? me : to);
                s.waitFor(ready, 60);
                s.run(0.5f);
                // The unit's tile has changed after the walk, so both tiles are looked up again.
                me = tile(g, null, s);
                foe = tile(g, me, s);
            }
            if (foe != null) {
                dragFrom(s, me, -40, -15);
                s.tapOn(foe);
            } else {
                // Drag down-left ends the turn. This is the only gesture used when attack is
                // false.
                dragFrom(s, me, -40, 15);
            }
            s.run(0.5f);
        }
    }

    private static List<ButtonSprite> hudButtons(Screen s) {
        List<ButtonSprite> out = new ArrayList<ButtonSprite>();
        for (ITouchArea a : s.activity.getEngine().getCamera().getHUD().getTouchAreas()) {
            if (a instanceof ButtonSprite) out.add((ButtonSprite) a);
        }
        return out;
    }

    /** Waits for a HUD button not among the given ones. */
    private static ButtonSprite newHudButton(final Screen s, final List<ButtonSprite> old, float seconds) throws Exception {
        // A one-element array lets the anonymous Callable hand its find back out.
        final ButtonSprite[] found = new ButtonSprite[1];
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (ButtonSprite b : hudButtons(s)) if (!old.contains(b)) found[0] = b;
                return found[0] != null;
            }
        }, seconds);
        // The button is added to old, so the next call waits for a different one.
        old.add(found[0]);
        return found[0];
    }

    /** The title came back working: loaded, "TAP TO START", and a tap opens the menu. */
    private static void assertTitleWorks(final Screen s) throws Exception {
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A null HUD shows the battle's bar is gone.
                return s.scene() instanceof ControlScene && s.texts().contains("TAP TO START")
                        && s.activity.getEngine().getCamera().getHUD() == null;
            }
        }, 30);
        // Only the rebuilt title remains in the scene list.
        assertEquals(1, s.activity.getSceneArray().size());
        s.tap(240, 700);
        assertTrue(s.button(0).isVisible());
        s.press(0);
        assertTrue(s.button(6).isVisible());
    }

    private static boolean trophy(int id) {
        for (Trophy t : hozon().getTrophyData().getTrophies()) if (t.getId() == id) return t.isGained();
        return false;
    }

    @Test
    public void giveUpReturnsToTitle() throws Exception {
        // Weak stats, because this test never fights.
        Screen s = launch(0, 100, 15, 10, 10, new int[]{0}, new int[][]{{4, 3}});
        MyInstance g = enterStage(s);
        // Gold is read before giving up, to show it is unchanged afterwards.
        int gold = hozon().getSaveData().getGOLD();
        // Back opens the dialog; CANCEL closes it and play goes on.
        s.back();
        List<ButtonSprite> b = hudButtons(s);
        // This relies on the dialog's CANCEL and OK being the last two HUD touch areas, in that
        // order.
        ButtonSprite cancel = b.get(b.size() - 2), ok = b.get(b.size() - 1);
        assertTrue(cancel.getParent().isVisible());
        s.tapOn(cancel);
        assertFalse(cancel.getParent().isVisible());
        assertTrue(s.scene() instanceof ParentScene);
        s.back();
        assertTrue(ok.getParent().isVisible());
        s.tapOn(ok);
        assertTitleWorks(s);
        assertEquals(gold, hozon().getSaveData().getGOLD());
        assertFalse(hozon().getSaveData().getNormalRecords().get(0).isCleared());
    }

    @Test
    public void winShowsResultAndSaves() throws Exception {
        // Huge HP, ATK and DEF make the fight end in a clear.
        Screen s = launch(0, 99999, 9999, 9999, 1000, new int[]{0}, new int[][]{{4, 3}});
        MyInstance g = enterStage(s);
        fight(s, g, true);
        assertTrue(g.getFlag().isGameClear());
        // Back is ignored once the stage is won: no give-up dialog opens.
        List<ButtonSprite> old = hudButtons(s);
        s.back();
        assertEquals(old, hudButtons(s));
        // The expected reward lines: 100 gold and 4 experience.
        String gold = s.activity.getString(R.string.gain_gold) + "100G";
        String exp = s.activity.getString(R.string.gain_exp) + "4";
        // The first new button after the clear is tapped to show the result texts.
        s.tapOn(newHudButton(s, old, 30));
        List<String> t = s.texts();
        // The list is passed as the message, so a failure prints every text shown.
        assertTrue(t.toString(), t.contains(gold) && t.contains(exp) && t.contains("+2"));
        ButtonSprite back = newHudButton(s, old, 10);
        assertTrue(s.texts().toString(), s.texts().contains("NEW"));
        s.tapOn(back);
        SaveData sv = hozon().getSaveData();
        EquipmentSaveData esd = hozon().getEquipmentSaveData();
        // The gold rose from 0 to 100, level reached 3, and record 0 counts one clear done alone.
        assertEquals(100, sv.getGOLD());
        assertEquals(3, sv.getPlayerData().getStatus(0).getLEVEL());
        assertTrue(sv.getNormalRecords().get(0).isCleared());
        assertEquals(1, sv.getNormalRecords().get(0).getClear_number());
        assertTrue(sv.getNormalRecords().get(0).isAlone_clear());
        assertEquals(1, esd.getRings().size());
        assertEquals(1, esd.getBracelets().size());
        // The soldier's weapon plus one won, next to one ring and one bracelet.
        assertEquals(2, esd.getWeapons().size());
        assertTrue(trophy(MyString_Trophy.getCaptureRank1()));
        assertTitleWorks(s);
    }

    @Test
    public void finalStagePlaysEnding() throws Exception {
        // Four members are placed in two pairs far apart: tiles (3,3) and (5,3), then (2,13) and
        // (6,13).
        Screen s = launch(29, 99999, 9999, 9999, 1000, new int[]{0, 1, 6, 3},
                new int[][]{{3, 3}, {5, 3}, {2, 13}, {6, 13}});
        MyInstance g = enterStage(s);
        assertEquals(30, g.getParentCallBack().getStageNum());
        fight(s, g, true);
        assertTrue(g.getFlag().isGameClear());
        List<ButtonSprite> old = hudButtons(s);
        // Up to 200 seconds are allowed for the Ending's button to appear.
        ButtonSprite back = newHudButton(s, old, 200);
        assertTrue(s.texts().contains("FIN."));
        s.tapOn(back);
        SaveData sv = hozon().getSaveData();
        // The final stage leaves exactly 1000000 gold in the save.
        assertEquals(1000000, sv.getGOLD());
        assertTrue(sv.getNormalRecords().get(29).isCleared());
        assertTrue(sv.getPlayerData().getStatus(0).getLEVEL() > 1);
        assertTrue(trophy(MyString_Trophy.getCaptureRank30()));
        assertTitleWorks(s);
    }

    @Test
    public void loseShowsGameOver() throws Exception {
        // HP 1, ATK 1, DEF 0 and LUCK -1000 on a lone soldier. fight(false) only ends turns until
        // the game is over.
        Screen s = launch(0, 1, 1, 0, -1000, new int[]{0}, new int[][]{{4, 3}});
        MyInstance g = enterStage(s);
        fight(s, g, false);
        assertTrue(g.getFlag().isGameOver());
        // Back is ignored on the game-over screen: no give-up dialog opens.
        List<ButtonSprite> old = hudButtons(s);
        s.back();
        assertEquals(old, hudButtons(s));
        // The first new button after the loss leaves the game-over screen.
        s.tapOn(newHudButton(s, old, 20));
        assertFalse(hozon().getSaveData().getNormalRecords().get(0).isCleared());
        assertTrue(trophy(MyString_Trophy.getToughMind()));
        assertTitleWorks(s);
    }
}
