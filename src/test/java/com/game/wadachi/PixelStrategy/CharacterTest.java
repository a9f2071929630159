/*
 * Drives the status, skill-strengthening and party-editing scenes end to end under Robolectric.
 * Each test first fills the shared SaveData and EquipmentSaveData fields, and launch hands them to
 * Screen's save and opens a menu by tag. The test then taps buttons found by their drawn position
 * and drags characters with raw touch events. Results are checked twice: through the text on
 * screen, and through what Hozon holds after backing out of the scene, so the display and the
 * persisted save must agree.
 */
package com.game.wadachi.PixelStrategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.ExpTable;
import com.game.wadachi.PixelStrategy.Constant.MyString_Character;
import com.game.wadachi.PixelStrategy.Constant.MyString_Equipment;
import com.game.wadachi.PixelStrategy.Constant.MyString_Skill;
import com.game.wadachi.PixelStrategy.Equipment.EquipmentManager;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.SaveParty;
import com.game.wadachi.PixelStrategy.Save.Skill;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Scene.ChangeAbility;
import com.game.wadachi.PixelStrategy.Scene.EditParty;
import com.game.wadachi.PixelStrategy.Scene.StrengthenSkill;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** STATUS, SKILL and PARTY, played through the launched game. */
@RunWith(RobolectricTestRunner.class)
public class CharacterTest {
    private Screen screen;
    /**
     * Fresh for each test, since JUnit builds a new instance per test method; own and the tests
     * write into it before launch.
     */
    private SaveData sv = new SaveData();
    /**
     * Equipment held at launch; own passes its weapon list to gain, and tests add extra weapons,
     * bracelets and rings here.
     */
    private EquipmentSaveData esd = new EquipmentSaveData();

    // A save that already owns these characters (so no tutorial), written before launch; returns the soldier.
    private Status own(int... kinds) {
        // Each listed kind has gain called with the shared weapon list; the soldier, kind 0, is
        // returned whether or not it was listed.
        for (int k : kinds) sv.getPlayerData().getStatus(k).gain(esd.getWeapons());
        return sv.getPlayerData().getStatus(0);
    }

    /**
     * Both save objects go to Screen before the Screen is built, then (240,700) is tapped and the
     * menu button with this tag is pressed; the scene asserts show tag 1 opens ChangeAbility, 2
     * StrengthenSkill and 4 EditParty.
     */
    private void launch(int menuTag) throws Exception {
        Screen.save().setSaveData(sv);
        Screen.save().setEquipmentSaveData(esd);
        screen = new Screen();
        screen.tap(240, 700);
        screen.press(menuTag);
    }

    /**
     * Tests back out of the scene before calling this, then read what Hozon holds.
     */
    private SaveData savedSv() { return Hozon.getInstance(screen.activity).getSaveData(); }

    private String s(int id) { return screen.activity.getString(id); }

    private boolean shows(String text) { return screen.texts().contains(text); }

    /**
     * Returns the first on-screen text with this prefix, failing with the whole text list so a
     * missing label is easy to diagnose.
     */
    private String shown(String prefix) {
        for (String t : screen.texts()) if (t.startsWith(prefix)) return t;
        throw new AssertionError("no text " + prefix + " in " + screen.texts());
    }

    /** Taps the registered button drawn at this position in its parent (the game's buttons carry no tags). */
    private void press(float x, float y) {
        // Positions are compared with exact float equality against the button's own x and y in its
        // parent, so values such as 11.25f must match the drawn value exactly; the first match
        // wins.
        for (ButtonSprite b : screen.buttons()) {
            if (b.getX() == x && b.getY() == y) { screen.tapOn(b); return; }
        }
        throw new AssertionError("no button at " + x + "," + y);
    }

    /**
     * Searches only the direct children of parent; deleteParty nests two calls to reach a button
     * inside a child entity.
     */
    private static IEntity child(IEntity parent, float x, float y) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            IEntity e = parent.getChildByIndex(i);
            if (e.getX() == x && e.getY() == y) return e;
        }
        throw new AssertionError("nothing at " + x + "," + y);
    }

    /** The characters on the screen, in the order the scene made them. */
    private List<AnimatedSprite> characters() {
        List<AnimatedSprite> out = new ArrayList<AnimatedSprite>();
        // Only AnimatedSprite touch areas count, so buttons and plain tile sprites are left out;
        // the tests rely on registration order, with index 0 being the soldier.
        for (ITouchArea a : screen.scene().getTouchAreas()) if (a instanceof AnimatedSprite) out.add((AnimatedSprite) a);
        return out;
    }

    private void touch(int action, float x, float y) {
        // Coordinates are in the 480 by 800 scene space and are scaled to the render view's pixel
        // size; on a 960-wide view, x = 240 is sent as 480.
        View view = screen.activity.getRenderView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0));
        // Runs the scene for 0.05 s after each event so the engine handles it before the next one
        // arrives.
        screen.run(0.05f);
    }

    /** Carries an entity by its centre onto the centre of another, in steps the finger can follow. */
    private void dragOnto(IEntity from, IEntity to) {
        // Start point and offset are taken between the centres in scene coordinates; an entity at
        // scene x 100 that is 50 wide starts at x 125.
        float x = from.getSceneX() + from.getWidth() / 2, y = from.getSceneY() + from.getHeight() / 2;
        float dx = to.getSceneX() + to.getWidth() / 2 - x, dy = to.getSceneY() + to.getHeight() / 2 - y;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Twenty MOVE events cover the offset in equal twentieths, so a 200-pixel drag advances 10
        // pixels per step; the last move lands on the target centre, where UP is also sent.
        for (int i = 1; i <= 20; i++) touch(MotionEvent.ACTION_MOVE, x + dx * i / 20, y + dy * i / 20);
        touch(MotionEvent.ACTION_UP, x + dx, y + dy);
        // Runs the scene another 0.3 s after the drop, before the caller checks the result.
        screen.run(0.3f);
    }

    // A row of the open equipment list (ScrollClipEntity at 90,200; rows 100 apart).
    private void row(int i) { screen.tap(240, 260 + i * 100); }

    @Test
    public void statusShowsCharacterDetailAndHelp() throws Exception {
        Status soldier = own(0, 1, 6, 3);
        // Three experience points, so the title's remaining count is the level-1 requirement minus
        // 3.
        soldier.setEXP(3);
        launch(1);
        assertTrue(screen.scene() instanceof ChangeAbility);
        assertTrue(shows(s(R.string.tap_character)));
        screen.tapOn(child(screen.scene(), 180, 625)); // DETAIL before a character is picked: nothing opens
        for (String t : screen.texts()) assertFalse(t.startsWith("ATK  :"));

        screen.tapOn(characters().get(0));
        String title = shown(MyString_Character.getString(soldier.getName()));
        // The title must carry the level text followed by 1 and a closing parenthesis.
        assertTrue(title, title.contains(s(R.string.level) + "1)"));
        assertTrue(title, title.contains(s(R.string.next_level)
                + (ExpTable.getNeededExp(1) - 3) + "Exp."));

        press(180, 625);                      // DETAIL: stats with the beginner sword (ATK +5)
        // If base ATK were 10, the expected line would be ATK  :15(+5); the two spaces before the
        // colon are part of the match.
        assertEquals("ATK  :" + (soldier.getATK() + 5) + "(+5)", shown("ATK  :"));
        assertEquals("LEVEL:1", shown("LEVEL:"));
        // A second press on DETAIL hides the stats again.
        press(180, 625);
        for (String t : screen.texts()) assertFalse(t.startsWith("ATK  :"));

        press(320, 625);                      // HELP
        // The help panel is the scene child at (4,149); each HELP press toggles its visibility.
        IEntity help = child(screen.scene(), 4, 149);
        assertTrue(help.isVisible());
        press(320, 625);
        assertFalse(help.isVisible());
    }

    @Test
    public void statusPointsSaveAndCancel() throws Exception {
        Status soldier = own(0, 1, 6, 3);
        // Two points to spend; (120,49) is the DEF plus button and (120,99) the ATK plus button.
        soldier.setStatusPoint(2);
        int def = soldier.getDEF(), atk = soldier.getATK();
        launch(1);
        screen.tapOn(characters().get(0));
        assertEquals(s(R.string.point) + "2P", shown(s(R.string.point)));
        press(120, 49);                       // +DEF twice spends both points
        press(120, 49);
        assertEquals("DEF:" + (def + 2), shown("DEF"));
        // A third +DEF with no points left must show the shortage message instead of raising DEF.
        press(120, 49);
        assertTrue(shows(s(R.string.short_of_point)));
        press(217, 109);                      // CANCEL
        // After CANCEL the label is matched with a full-width colon, unlike the ASCII colon used
        // while spending, and the points return to 2P.
        assertEquals("DEF：" + def, shown("DEF"));
        assertEquals(s(R.string.point) + "2P", shown(s(R.string.point)));

        // One point goes into ATK, then SAVE at (217,49), then OK at (205,193) in the confirmation
        // dialog.
        press(120, 99);                       // +ATK, SAVE, OK
        press(217, 49);
        assertTrue(shows(s(R.string.status_save)));
        press(205, 193);
        assertFalse(shows(s(R.string.status_save)));
        screen.back();
        Status saved = savedSv().getPlayerData().getStatus(0);
        // Persisted state: ATK is up by one, DEF is unchanged because the earlier spending was
        // cancelled, and one of the two points is left.
        assertEquals(atk + 1, saved.getATK());
        assertEquals(def, saved.getDEF());
        assertEquals(1, saved.getStatusPoint());
    }

    @Test
    public void resetPointsForGold() throws Exception {
        Status soldier = own(0, 1, 6, 3);
        // Level 10 with ATK raised to 40 leaves points to refund; character 1 at level 11 is made
        // too dear for the 15000 G on hand.
        soldier.setLEVEL(10);
        soldier.setATK(40);
        sv.getPlayerData().getStatus(1).setLEVEL(11);
        sv.setGOLD(15000);
        launch(1);
        screen.tapOn(characters().get(1));    // level 11 costs more than 15000 G
        press(217, 244);
        // (217,244) is RESET and (205,193) confirms; for character 1 this must fail with the
        // shortage-of-money message.
        press(205, 193);
        assertTrue(shows(s(R.string.short_of_money)));

        screen.tapOn(characters().get(0));
        press(217, 244);                      // RESET: the dialog tells the cost
        String msg = shown(s(R.string.reset_cost));
        // The cost is the number between the reset_cost prefix and the first G; a message made of
        // the prefix followed by 5000G yields 5000.
        int cost = Integer.parseInt(msg.substring(s(R.string.reset_cost).length(), msg.indexOf("G")));
        assertTrue(msg, cost > 0 && cost <= 15000);
        press(205, 193);
        assertTrue(shows(s(R.string.done_reset)));
        // After the reset the test expects 45 points on screen. Once saved, ATK must be back to 15
        // and gold reduced by exactly the cost shown.
        assertEquals(s(R.string.point) + "45P", shown(s(R.string.point)));
        screen.back();
        SaveData saved = savedSv();
        assertEquals(15000 - cost, saved.getGOLD());
        assertEquals(15, saved.getPlayerData().getStatus(0).getATK());
        assertEquals(45, saved.getPlayerData().getStatus(0).getStatusPoint());
    }

    @Test
    public void equipWeaponBraceletRing() throws Exception {
        own(0, 1, 6, 3);
        // generateAll fills the manager's lists; its weapon 1 and first bracelet and ring are
        // added to the save, and the added weapon is read back at index 4.
        EquipmentManager m = new EquipmentManager();
        m.generateAll();
        esd.getWeapons().add(m.getWeapons().get(1));
        esd.getBracelets().add(m.getBracelets().get(0));
        esd.getRings().add(m.getRings().get(0));
        launch(1);
        screen.tapOn(characters().get(0));
        // (-6,99) opens EQUIP; the three slot tabs sit at x 11.25, 113.5 and 215.75 on y -3.5, and
        // (345,160) closes the open list.
        press(-6, 99);                        // EQUIP
        press(11.25f, -3.5f);                 // weapon list: beginner sword, double edged
        row(0);
        // (160,319) is the equip action for the selected weapon row; equipping the weapon already
        // held is refused.
        press(160, 319);                      // equip the sword the soldier holds
        assertTrue(shows(s(R.string.enable_equip)));
        row(1);
        press(160, 319);
        // After equipping row 1, the weapon line must end with the localized name of the manager's
        // weapon 1.
        assertTrue(shown(s(R.string.weapon)).endsWith(MyString_Equipment.getName(m.getWeapons().get(1).getName())));
        press(345, 160);                      // close the list

        press(113.5f, -3.5f);                 // bracelet: unequip when none is worn, then equip
        row(0);
        press(160, 335);
        assertTrue(shows(s(R.string.ac_not_equipped)));
        // (160,259) equips the selected bracelet or ring, and (160,335) unequips it.
        press(160, 259);
        press(345, 160);
        press(215.75f, -3.5f);                // ring: equip, then unequip
        row(0);
        press(160, 259);
        row(0);
        press(160, 335);
        // Unequipping the worn ring shows both the unequipped message and the no-ring message.
        assertTrue(shows(s(R.string.ac_unequippe)));
        assertTrue(shows(s(R.string.ring_none)));
        press(20, 335);
        press(345, 160);
        screen.back();

        EquipmentSaveData saved = Hozon.getInstance(screen.activity).getEquipmentSaveData();
        // Saved result: the starting sword at index 0 is no longer equipped, the added weapon at
        // index 4 and the bracelet belong to the soldier, and the ring is left unequipped.
        assertFalse(saved.getWeapons().get(0).isEquipped());
        assertEquals(0, saved.getWeapons().get(4).getOwner());
        assertTrue(saved.getWeapons().get(4).isEquipped());
        assertEquals(0, saved.getBracelets().get(0).getOwner());
        assertFalse(saved.getRings().get(0).isEquipped());
    }

    @Test
    public void sellEquipment() throws Exception {
        own(0, 1, 6, 3);
        // One extra weapon from generateWeapon(1) is added to sell; gold starts at 10, so a 100 G
        // sale shows as 110G.
        esd.getWeapons().add(new EquipmentManager().generateWeapon(1));
        sv.setGOLD(10);
        launch(1);
        screen.tapOn(characters().get(0));
        press(-6, 99);
        press(11.25f, -3.5f);
        row(0);
        // (20,319) is SELL; selling the held sword is refused without the caution dialog.
        press(20, 319);                       // SELL the sword in hand
        assertTrue(shows(s(R.string.enable_sell)));
        assertFalse(shows(s(R.string.caution_sell)));
        press(20, 395);
        row(1);
        press(20, 319);
        assertTrue(shows(s(R.string.caution_sell)));
        // Confirming the caution dialog sells the row-1 weapon: gold goes from 10 to 110, and four
        // weapons remain in the saved list.
        press(205, 193);
        assertTrue(shows(s(R.string.gold) + "110G"));
        press(345, 160);
        screen.back();
        assertEquals(110, savedSv().getGOLD());
        assertEquals(4, Hozon.getInstance(screen.activity).getEquipmentSaveData().getWeapons().size());
    }

    @Test
    public void upgradeWeaponSavesLevelAndGold() throws Exception {
        own(0, 1, 6, 3);
        Weapon maxed = new EquipmentManager().generateWeapon(1);
        // A weapon already at its max level, added to the save so it shows as row 1.
        maxed.setLevel(maxed.getMax_level());
        esd.getWeapons().add(maxed);
        sv.setGOLD(150);
        launch(1);
        screen.tapOn(characters().get(0));
        press(-6, 99);
        press(11.25f, -3.5f);
        row(1);
        press(160, 395);                      // STRENGTHEN a weapon at its top level
        assertTrue(shows(s(R.string.level_maximum)));
        press(20, 395);
        row(0);
        // Row 0 is the sword. Its first upgrade costs 100 of the 150 G, leaving 50. The next costs
        // 150, more than 50, so it is refused and the saved sword stays at level 2.
        press(160, 395);                      // 100 G of 150
        assertTrue(shows(s(R.string.gold) + "50G"));
        screen.run(0.5f);
        press(160, 395);                      // next level costs 150
        assertTrue(shows(s(R.string.short_of_money)));
        press(20, 395);
        press(345, 160);
        screen.back();
        assertEquals(2, Hozon.getInstance(screen.activity).getEquipmentSaveData().getWeapons().get(0).getLevel());
        assertEquals(50, savedSv().getGOLD());
    }

    @Test
    public void strengthenSkill() throws Exception {
        Status soldier = own(0, 1, 6, 3);
        // Skill 1 is pushed to its maximum so strengthening it must be refused; gold is set to
        // skill 0's level-up price plus 10.
        Skill top = soldier.getSkillList().get(1);
        top.setLEVEL(top.getMAX_LEVEL());
        int need = soldier.getSkillList().get(0).getNeedsGOLD();
        sv.setGOLD(need + 10);
        launch(2);
        assertTrue(screen.scene() instanceof StrengthenSkill);
        screen.tapOn(characters().get(0));
        assertTrue(shows(s(R.string.select_skill)));
        List<Sprite> icons = new ArrayList<Sprite>();
        // Skill icons are the touch areas whose user data is a Skill; the soldier must have
        // exactly three.
        for (ITouchArea a : screen.scene().getTouchAreas()) {
            if (a instanceof Sprite && ((Sprite) a).getUserData() instanceof Skill) icons.add((Sprite) a);
        }
        assertEquals(3, icons.size());
        screen.tapOn(icons.get(1));
        // (100.5,202) is the STRENGTHEN button for the selected icon.
        press(100.5f, 202);        // STRENGTHEN a skill at its top level
        assertTrue(shows(s(R.string.level_maximum)));
        screen.tapOn(icons.get(0));
        press(100.5f, 202);
        // Success shows the skill name and level 2 on two lines, with exactly 10 G left.
        assertTrue(shows(MyString_Skill.getString(soldier.getSkillList().get(0).getSkillName()) + "\n" + s(R.string.level) + "2"));
        assertTrue(shows(s(R.string.gold) + "10G"));
        screen.run(0.5f);
        // A second upgrade of skill 0 is refused with only 10 G on hand, so the saved gold stays
        // at 10 and the level at 2.
        press(100.5f, 202);
        assertTrue(shows(s(R.string.short_of_money)));
        screen.back();
        SaveData saved = savedSv();
        assertEquals(10, saved.getGOLD());
        assertEquals(2, saved.getPlayerData().getStatus(0).getSkillList().get(0).getLEVEL());
    }

    @Test
    public void editAndSaveParties() throws Exception {
        // Five characters are owned here, so a fifth can be offered to a party of four.
        own(0, 1, 6, 3, 2);
        launch(4);
        assertTrue(screen.scene() instanceof EditParty);
        assertTrue(shows("NEW PARTY"));
        // Party-scene buttons go by tag through screen.press: 0 SAVE, 1 and 2 browse, 3 DELETE, 4
        // NEW, 5 EDIT, as the test comments name them.
        screen.press(0);                      // SAVE with nobody placed
        assertEquals(s(R.string.nobody), ShadowToast.getTextOfLatestToast());
        List<AnimatedSprite> chars = characters();
        List<Sprite> tiles = new ArrayList<Sprite>();
        for (ITouchArea a : screen.scene().getTouchAreas()) {
            // Placement tiles are the plain sprites that are neither characters nor buttons; there
            // must be nine.
            if (a instanceof Sprite && !(a instanceof AnimatedSprite) && !(a instanceof ButtonSprite)) tiles.add((Sprite) a);
        }
        assertEquals(9, tiles.size());
        // Characters 0 to 3 go to tiles 0, 2, 6 and 4, in that order.
        for (int i = 0; i < 4; i++) dragOnto(chars.get(i), tiles.get(new int[]{0, 2, 6, 4}[i]));
        dragOnto(chars.get(4), tiles.get(8));  // a fifth member
        assertEquals(s(R.string.up_to_party), ShadowToast.getTextOfLatestToast());
        screen.back();                        // unsaved: asks, Cancel stays
        assertTrue(shows(s(R.string.save_caution)));
        // (45,193) is the dialog's cancel button and (205,193) its OK button.
        press(45, 193);
        assertTrue(screen.scene() instanceof EditParty);
        screen.press(0);
        assertEquals(s(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertTrue(shows("PARTY1"));

        screen.press(4);                      // NEW: a second party of one
        dragOnto(chars.get(0), tiles.get(0));
        dragOnto(chars.get(0), screen.button(0)); // a member let go over SAVE leaves it; others can be picked up
        // chars.get(4) is the fifth owned character, kind 2, as the saved-party check below
        // requires.
        dragOnto(chars.get(4), tiles.get(8));
        screen.press(0);
        assertTrue(shows("PARTY2"));
        screen.press(5);                      // EDIT party 2: add the soldier, then try to browse
        dragOnto(chars.get(0), tiles.get(0));
        // Browsing with unsaved edits asks first; the test cancels, saves, and only then moves.
        screen.press(1);
        assertTrue(shows(s(R.string.save_caution)));
        press(45, 193);
        screen.press(0);
        screen.press(2);                      // left arrow back to party 1
        assertTrue(shows("PARTY1"));

        // Final persisted parties: party 1 holds the four placed first, including kind 3; party 2
        // holds kinds 2 and 0, the soldier added during the edit.
        ArrayList<Party> parties = Hozon.getInstance(screen.activity).getParties();
        assertEquals(2, parties.size());
        assertEquals(4, parties.get(0).getMemberList().size());
        assertTrue(parties.get(0).getMemberList().contains(3));
        assertEquals(2, parties.get(1).getMemberList().size());
        assertTrue(parties.get(1).getMemberList().contains(2));
        assertTrue(parties.get(1).getMemberList().contains(0));
    }

    @Test
    public void deleteParty() throws Exception {
        own(0, 1, 6, 3);
        Party party = new Party();
        // A one-member party with the soldier at POSITION_5, stored through Screen's save before
        // launch so PARTY1 exists at start.
        party.addMember(0, ConstantList.POSITION_5);
        SaveParty sp = new SaveParty();
        sp.getParties().add(party);
        Screen.save().setParties(sp);
        launch(4);
        assertTrue(shows("PARTY1"));
        screen.press(3);                      // DELETE, Cancel: kept
        // The confirmation text is the party name, a space, then the delete message.
        assertTrue(shows("PARTY1 " + s(R.string.delete_message)));
        press(45, 193);
        assertEquals(1, Hozon.getInstance(screen.activity).getParties().size());
        screen.press(3);
        press(205, 193);
        assertEquals(0, Hozon.getInstance(screen.activity).getParties().size());
        assertTrue(shows("NEW PARTY"));
        // With no party left, DELETE is reached as a child of the scene child at (239,77) and
        // tapped directly; no confirmation may appear.
        screen.tapOn(child(child(screen.scene(), 239, 77), 118.5f, 103)); // the dimmed DELETE with no party
        assertFalse(shows("PARTY1 " + s(R.string.delete_message)));
        assertEquals(0, Hozon.getInstance(screen.activity).getParties().size());
    }
}
