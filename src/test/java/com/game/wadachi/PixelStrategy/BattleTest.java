/*
 * Robolectric UI tests that start normal and special stages and exercise each battle gesture:
 * move, attack, skill, end turn, status tables, INFO and SEARCH. launch saves four characters with
 * a fast, strong soldier, and optionally the party. stage goes from title to the first turn. tile
 * and block find map rectangles and their BlockInf by (v, h), and drag and tap act on them in
 * screen coordinates. Results are read from BlockInf flags, unit objects, HUD buttons and shown
 * texts.
 */
package com.game.wadachi.PixelStrategy;

import static org.junit.Assert.*;

import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.Level.NormalLevel01;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel01;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.SaveParty;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;
import com.game.wadachi.PixelStrategy.StageSelect.StageSelectScene;

import java.util.concurrent.Callable;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starting stages and the battle gestures, played on stage 1 with a fast, strong soldier in front. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

    /** MISSION, NORMAL, field, GO builds NormalLevel01; without a saved party it says caution_no_party. */
    @Test
    public void normalStage() throws Exception {
        // Launches without a party, so the first GO attempt must be refused.
        final Screen s = launch(false, 200);
        menu(s, 6);
        assertEquals(str(R.string.caution_no_party), ShadowToast.getTextOfLatestToast());
        assertTrue(s.scene() instanceof StageSelectScene);
        // The party is written after launch, and backToInitial builds a new title that then goes
        // on to start the stage.
        saveParty();
        s.activity.backToInitial();
        // This waits for the battle HUD to clear and the title text to return.
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() { return s.activity.getEngine().getCamera().getHUD() == null && s.texts().contains("TAP TO START"); }
        }, 30);
        ControlScene title = (ControlScene) s.scene();
        menu(s, 6);
        go(s);
        assertTrue(s.scene() instanceof NormalLevel01);
        // Leaving the title releases its music.
        assertTrue(title.getMyMusic().getPlayingMusic().isReleased());
        // The stage is last in the scene list, so Back and pause reach it.
        assertSame(s.scene(), s.activity.getSceneArray().get(s.activity.getSceneArray().size() - 1));
        // With SPD 30 against the magician's 20, the soldier takes the first turn.
        assertTrue(s.texts().contains(((PlayerInf) block(s, 3, 3).getOnObjects().getUserData()).getNAME() + str(R.string.his_turn)));
        assertTrue(block(s, 3, 3).getOnMainPlayer());
        assertTrue(block(s, 4, 2).getOnPlayer());
        // Enemies stand at v = 3, 4 and 5 on row h = 7.
        for (int v = 3; v <= 5; v++) assertTrue(block(s, v, 7).getOnEnemy());
    }

    /** MISSION, SPECIAL, field, GO builds SpecialLevel01; CANCEL first closes the party panel. */
    @Test
    public void specialStage() throws Exception {
        final Screen s = launch(true, 200);
        menu(s, 7);
        s.press(4);
        // After CANCEL (tag 4), no GO button (tag 3) is left; the field tap below reopens the
        // panel.
        for (ButtonSprite b : s.buttons()) assertNotEquals(3, b.getTag());
        s.tap(240, 400);
        go(s);
        assertTrue(s.scene() instanceof SpecialLevel01);
        assertTrue(block(s, 3, 3).getOnPlayer() && block(s, 4, 2).getOnPlayer());
    }

    /** Drag up-right lights reachable tiles, a tap walks there, RETURN undoes; with no ACT left: short_of_act. */
    @Test
    public void move() throws Exception {
        Screen s = stage(200);
        PlayerInf soldier = (PlayerInf) block(s, 3, 3).getOnObjects().getUserData();
        drag(s, 3, 3, 60, -60);
        // A reachable tile has a move cost of 0 or more; (3,9) is beyond the soldier's ACT.
        assertTrue(block(s, 3, 5).getMoveCost() >= 0 && block(s, 3, 6).getMoveCost() >= 0);
        assertTrue(block(s, 3, 9).getMoveCost() < 0);
        assertFalse(isBlack(tile(s, 3, 5)));
        tap(s, 3, 5);
        s.run(1);
        assertTrue(block(s, 3, 5).getOnMainPlayer());
        assertFalse(block(s, 3, 3).getOnPlayer());
        // Moving two tiles costs 2 of the 3 ACT, leaving 1. RETURN gives all 3 back.
        assertEquals(1, soldier.getSurplusACT());
        s.tapOn(hudButton(s, 0));
        assertTrue(block(s, 3, 3).getOnMainPlayer());
        assertFalse(block(s, 3, 5).getOnPlayer());
        assertEquals(3, soldier.getSurplusACT());
        drag(s, 3, 3, 60, -60);
        tap(s, 4, 5);
        s.run(1.5f);
        assertTrue(block(s, 4, 5).getOnMainPlayer());
        // (4,5) is 1 + 2 = 3 tiles from (3,3), which uses up all 3 ACT.
        assertEquals(0, soldier.getSurplusACT());
        drag(s, 4, 5, 60, -60);
        assertTrue(s.texts().contains(str(R.string.short_of_act)));
        // With no ACT left, the tiles stay black.
        assertTrue(isBlack(tile(s, 4, 6)));
    }

    /** Drag up-left, tap an enemy: it loses its HP, its bar goes and it dies; an empty tile: no_enemies_square. */
    @Test
    public void attack() throws Exception {
        Screen s = stage(200);
        EnemyInf enemy = (EnemyInf) block(s, 3, 7).getOnObjects().getUserData();
        drag(s, 3, 3, -60, -60);
        // The attack range of 4 set in launch reaches (3,7), exactly 4 tiles away.
        assertTrue(block(s, 3, 7).getMoveCost() >= 0);
        tap(s, 3, 5);
        assertTrue(s.texts().contains(str(R.string.no_enemies_square)));
        assertEquals(100, enemy.getCurrentHP());
        tap(s, 3, 7);
        s.run(3);
        // ATK 200 takes all 100 HP in one hit.
        assertEquals(0, enemy.getCurrentHP());
        assertFalse(enemy.getBar().isVisible());
        assertFalse(block(s, 3, 7).getOnEnemy());
        assertFalse(enemy.getSp().hasParent());
        s.tapOn(hudButton(s, 160));
        // INFO now counts 2 enemies left.
        assertTrue(s.texts().contains(str(R.string.remaining_enemy) + 2));
    }

    /** Drag down-right opens the SkillTable; a skill above the level says level_not_enough; Power Slash hits and costs MP. */
    @Test
    public void skill() throws Exception {
        // ATK 20 and the beginner sword's 5: (2 * 25 - DEF 10) * 1.5 = 60, and 78 if critical, so the enemy lives either way.
        Screen s = stage(20);
        PlayerInf soldier = (PlayerInf) block(s, 3, 3).getOnObjects().getUserData();
        EnemyInf enemy = (EnemyInf) block(s, 3, 7).getOnObjects().getUserData();
        drag(s, 3, 3, 60, 60);
        assertTrue(s.texts().contains(str(R.string.select_skill)));
        // Generator 0 is Power Slash and generator 1 is the throwing skill, which is above the
        // soldier's level.
        Sprite slash = soldier.getSkillGenerators().get(0).getIcon(), throwSlash = soldier.getSkillGenerators().get(1).getIcon();
        assertTrue(slash.isVisible() && soldier.getSkillGenerators().get(2).getIcon().isVisible());
        s.tapOn(throwSlash);
        s.tapOn(skillButton(throwSlash));
        assertTrue(s.texts().contains(str(R.string.level_not_enough)));
        s.tapOn(slash);
        s.tapOn(skillButton(slash));
        // Deciding hides the skill table before the target is picked.
        assertFalse(slash.isVisible());
        assertTrue(block(s, 3, 7).getMoveCost() >= 0);
        float full = enemy.getBar().getWidth();
        tap(s, 3, 7);
        s.run(3);
        assertEquals(30, soldier.getCurrentMP());
        assertTrue(enemy.getCurrentHP() < 100 && enemy.getCurrentHP() > 0);
        // The bar shrinks in proportion to HP; for example, 40 HP left gives 0.4 of the full
        // width.
        assertEquals(full * enemy.getCurrentHP() / 100, enemy.getBar().getWidth(), 0.01f);
    }

    /** Drag down-left ends the turn: the next unit by SPD acts, then the enemies' AI, then the soldier again. */
    @Test
    public void endTurn() throws Exception {
        final Screen s = stage(30);
        // A drag from the magician, who is not acting, must not end the soldier's turn.
        drag(s, 4, 2, -60, 60);
        assertTrue(block(s, 3, 3).getOnMainPlayer());
        s.tap(240, 400);
        drag(s, 3, 3, -60, 60);
        assertTrue(s.texts().contains(str(R.string.turn_end)));
        // This gives the turn change time to move the main marker to the magician.
        s.run(1.5f);
        assertTrue(block(s, 4, 2).getOnMainPlayer());
        assertTrue(s.texts().contains(((PlayerInf) block(s, 4, 2).getOnObjects().getUserData()).getNAME() + str(R.string.his_turn)));
        drag(s, 4, 2, -60, 60);
        // This waits up to 60 seconds through the enemy AI until the unit on (3,3) is the main one
        // again.
        s.waitFor(new Callable<Boolean>() {
            public Boolean call() { return mainTile(s) != null && ((BlockInf) mainTile(s).getUserData()).getOnObjects()
                    == ((BlockInf) tile(s, 3, 3).getUserData()).getOnObjects(); }
        }, 60);
        int moved = 0;
        for (int v = 3; v <= 5; v++) if (!block(s, v, 7).getOnEnemy()) moved++;
        // At least one enemy left its row-7 tile during its turn.
        assertTrue(moved > 0);
    }

    /** A tap on a unit opens its status table; INFO shows the battle summary; SEARCH scrolls the map, drags then act on nothing. */
    @Test
    public void inspect() throws Exception {
        Screen s = stage(200);
        tap(s, 4, 7);
        // A tap on an enemy shows its status table; the tap at (240, 300) closes it.
        assertTrue(s.texts().contains("HP   :100/100"));
        s.tap(240, 300);
        assertFalse(s.texts().contains("HP   :100/100"));
        tap(s, 3, 3);
        String atk = "ATK  :" + ((PlayerInf) block(s, 3, 3).getOnObjects().getUserData()).getATK();
        assertTrue(s.texts().contains(atk));
        s.tap(240, 300);
        s.tapOn(hudButton(s, 160));
        assertTrue(s.texts().contains("INFORMATION"));
        assertTrue(s.texts().contains(str(R.string.remaining_enemy) + 3));
        s.tapOn(hudButton(s, 160));
        assertFalse(s.texts().contains("INFORMATION"));
        Camera camera = s.activity.getEngine().getCamera();
        s.tapOn(hudButton(s, 320));
        assertTrue(s.texts().contains(str(R.string.scroll_mode)));
        float x = camera.getXMin();
        // Dragging 150 pixels left scrolls the camera right, so XMin grows.
        s.drag(400, 400, -150, 0);
        assertTrue(camera.getXMin() > x);
        drag(s, 3, 3, 60, -60);
        // In scroll mode, dragging from a unit lights no tiles and leaves the status table open.
        assertTrue(block(s, 3, 5).getMoveCost() < 0);
        assertTrue(s.texts().contains(atk));
        s.tap(240, 300);
        s.tapOn(hudButton(s, 320));
        s.run(1);
        // Leaving SEARCH returns the camera to its old XMin, within 1 pixel.
        assertEquals(x, camera.getXMin(), 1f);
        drag(s, 3, 3, 60, -60);
        assertTrue(block(s, 3, 5).getMoveCost() >= 0);
    }

    // --- helpers ---

    private static String str(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    /** Saves a game owning the four starting characters (a fast soldier with the given ATK, a sure hit and range 4). */
    private static Screen launch(boolean withParty, int atk) throws Exception {
        Hozon hozon = Screen.save();
        // Fresh save and equipment objects, so nothing carries over from an earlier test.
        SaveData sv = new SaveData();
        EquipmentSaveData esd = new EquipmentSaveData();
        for (int kind : new int[]{0, 1, 6, 3}) sv.getPlayerData().getStatus(kind).gain(esd.getWeapons());
        Status soldier = sv.getPlayerData().getStatus(0);
        // The soldier's SPD 30 beats the magician's 20 and makes it act first.
        soldier.setSPD(30);
        soldier.setATK(atk);
        soldier.setLUCK(1000);
        soldier.setAttackRange(4);
        sv.getPlayerData().getStatus(1).setSPD(20);
        hozon.setSaveData(sv);
        hozon.setEquipmentSaveData(esd);
        // Without a party, MISSION's GO shows caution_no_party.
        if (withParty) saveParty();
        return new Screen();
    }

    /** The soldier at the front (3,3) and the magician behind (4,2). */
    private static void saveParty() throws Exception {
        Party party = new Party();
        party.addMember(0, new Integer[]{3, 3});
        party.addMember(1, new Integer[]{4, 2});
        SaveParty parties = new SaveParty();
        parties.getParties().add(party);
        Screen.save().setParties(parties);
    }

    /** From the title: tap, MISSION, NORMAL (6) or SPECIAL (7), a tap on the field. */
    private static void menu(Screen s, int tag) {
        // The first tap leaves "TAP TO START" for the menu.
        s.tap(240, 400);
        s.press(0);
        s.press(tag);
        s.tap(240, 400);
    }

    /** GO on the open party panel, and waits until the first unit's turn has begun. */
    private static void go(final Screen s) throws Exception {
        s.press(3);
        s.waitFor(new Callable<Boolean>() {
            // More than 100 touch areas means the map tiles are registered; the last text ending
            // in his_turn means a turn has begun.
            public Boolean call() { return s.scene().getTouchAreas().size() > 100 && s.texts().size() > 0
                    && s.texts().get(s.texts().size() - 1).endsWith(str(R.string.his_turn)); }
        }, 30);
        s.run(1);
    }

    private static Screen stage(int atk) throws Exception {
        Screen s = launch(true, atk);
        menu(s, 6);
        go(s);
        return s;
    }

    private static Rectangle tile(Screen s, int v, int h) {
        for (ITouchArea a : s.scene().getTouchAreas()) {
            if (a instanceof Rectangle && ((Rectangle) a).getUserData() instanceof BlockInf) {
                Integer[] i = ((BlockInf) ((Rectangle) a).getUserData()).getIndex();
                // The Integer elements unbox against the int arguments. A missing tile throws
                // instead of returning null.
                if (i[0] == v && i[1] == h) return (Rectangle) a;
            }
        }
        throw new AssertionError("no tile " + v + "," + h);
    }

    private static BlockInf block(Screen s, int v, int h) { return (BlockInf) tile(s, v, h).getUserData(); }

    private static Rectangle mainTile(Screen s) {
        for (ITouchArea a : s.scene().getTouchAreas()) {
            if (a instanceof Rectangle && ((Rectangle) a).getUserData() instanceof BlockInf
                    && ((BlockInf) ((Rectangle) a).getUserData()).getOnMainPlayer()) return (Rectangle) a;
        }
        return null;
    }

    private static boolean isBlack(Rectangle r) {
        // Red is compared with Color.BLACK's red, and green and blue with 0.
        return r.getRed() == Color.BLACK.getRed() && r.getGreen() == 0 && r.getBlue() == 0;
    }

    private static void tap(Screen s, int v, int h) { s.tapOn(tile(s, v, h)); }

    /** Presses on a tile, drags by (dx, dy) and releases, in screen coordinates. */
    private static void drag(Screen s, int v, int h, float dx, float dy) {
        Rectangle r = tile(s, v, h);
        Camera c = s.activity.getEngine().getCamera();
        // The tile centre minus the camera's XMin and YMin gives the touch point on screen.
        s.drag(r.getSceneX() + r.getWidth() / 2 - c.getXMin(), r.getSceneY() + r.getHeight() / 2 - c.getYMin(), dx, dy);
    }

    /** The battle's bottom bar buttons, left to right at x 0 (RETURN), 160 (INFO), 320 (SEARCH). */
    private static ButtonSprite hudButton(Screen s, float x) {
        ButtonSprite b = find(s.activity.getEngine().getCamera().getHUD(), x);
        if (b == null) throw new AssertionError("no bar button at " + x);
        return b;
    }

    private static ButtonSprite find(IEntity e, float x) {
        // A depth-first search that matches the exact scene x and the bar's y of 620.
        if (e instanceof ButtonSprite && e.getSceneX() == x && e.getSceneY() == 620) return (ButtonSprite) e;
        for (int i = 0; i < e.getChildCount(); i++) {
            ButtonSprite b = find(e.getChildByIndex(i), x);
            if (b != null) return b;
        }
        return null;
    }

    /** The SkillTable's decide button, beside the icons on the same panel. */
    private static ButtonSprite skillButton(Sprite icon) {
        // The icon's grandparent is the panel, and its first ButtonSprite child is taken as the
        // decide button.
        IEntity panel = icon.getParent().getParent();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildByIndex(i) instanceof ButtonSprite) return (ButtonSprite) panel.getChildByIndex(i);
        }
        throw new AssertionError("no skill button");
    }
}
