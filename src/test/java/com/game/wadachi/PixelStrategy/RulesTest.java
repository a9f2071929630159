/*
 * Exercises the game's battle, growth, cost, drop, trophy and save rules inside a launched app
 * under Robolectric. Most battle tests call battle, which builds stage 1 from chosen kinds, tiles
 * and SPD values and waits for the first turn. Later assertions read the battle state through the
 * MyInstance kept in mi and the ParentScene kept in level. Private methods and fields are reached
 * by reflection, either directly or through Screen.field. Tests that need no battle build a Screen
 * for the title scene, or work on save and equipment objects alone after Screen.save drops the
 * Hozon singleton.
 */
package com.game.wadachi.PixelStrategy;

import static com.game.wadachi.PixelStrategy.Screen.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.wadachi.PixelStrategy.AI.AI_MAGICIAN;
import com.game.wadachi.PixelStrategy.Constant.ExpTable;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Damage.EnemyDamageCul;
import com.game.wadachi.PixelStrategy.Damage.PlayerDamageCul;
import com.game.wadachi.PixelStrategy.Engine.ResourceUtil;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Equipment.EquipmentManager;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.Level.NormalLevel01;
import com.game.wadachi.PixelStrategy.Level.ParentScene;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Result.ExpCalculation;
import com.game.wadachi.PixelStrategy.Save.EquipmentCheck;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.SaveParty;
import com.game.wadachi.PixelStrategy.Save.Skill;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Save.Trophy;
import com.game.wadachi.PixelStrategy.Save.TrophyData;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;
import com.game.wadachi.PixelStrategy.Scene.ChangeAbility;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the game rests on: damage, EXP, costs, move search, turn order, states, drops, trophies, saves. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Each test builds its own Screen, either in battle or directly; nothing carries over between
     * tests through these fields.
     */
    private Screen screen;
    /**
     * The stage scene that battle creates; private ParentScene methods such as actionMove and
     * actionAttack are invoked on it by reflection.
     */
    private ParentScene level;
    /**
     * The level's private myInstance; the map, turn, flag, search, party and trophy manager are
     * all reached through it.
     */
    private MyInstance mi;

    /** Builds stage 1 with the given kinds and tiles as SetStage does, and runs until the first turn has begun. */
    private void battle(int[] kinds, int[][] at, int[] spd) throws Exception {
        // The Screen constructor launches the app and waits for the title, so the current scene
        // below is the title's ControlScene.
        screen = new Screen();
        ControlScene cs = (ControlScene) screen.scene();
        Party party = new Party();
        // Each kind is placed at its {row, column} tile, and its SPD is written into the saved
        // status before the level is built; the turn-order assertions depend on those values.
        for (int i = 0; i < kinds.length; i++) {
            party.addMember(kinds[i], new Integer[]{at[i][0], at[i][1]});
            cs.getSv().getPlayerData().getStatus(kinds[i]).setSPD(spd[i]);
        }
        cs.release();
        ResourceUtil.getInstance(screen.activity).resetAllTexture();
        level = new NormalLevel01(cs, party);
        // The level is appended to the activity's scene list and made the engine's scene, so the
        // engine updates driven by screen.run reach it.
        screen.activity.appendScene(level);
        screen.activity.getEngine().setScene(level);
        // myInstance is read right after construction, and its flag may still be null, which is
        // why the wait checks for null first.
        mi = (MyInstance) field(level, "myInstance");
        // Polls every 0.1 s of game time, for up to 60 s, until the flag reports that the game has
        // started.
        screen.waitFor(new Callable<Boolean>() {
            public Boolean call() { return mi.getFlag() != null && mi.getFlag().isGameStarted(); }
        }, 60);
        // A further 0.7 s lets the first unit's turn begin before the test inspects it.
        screen.run(0.7f);
    }

    /**
     * Returns the sprite standing on map tile (i, j), using the same row and column order as the
     * positions passed to addMember.
     */
    private AnimatedSprite at(int i, int j) { return S.getBlockInf(mi.getMap()[i][j]).getOnObjects(); }

    /**
     * After actionMove or actionAttack, the assertions read -9 for an occupied tile, -1 for an
     * unreached one, and otherwise the ACT or range left on arrival.
     */
    private static int cost(BlockInf b) { return b.getMoveCost(); }

    @Test
    public void turnOrderBySpdAndMoveSearch() throws Exception {
        // magician SPD 30, priest 12, three stage-1 enemies SPD 5, soldier 3
        battle(new int[]{1, 0, 6}, new int[][]{{4, 1}, {4, 2}, {6, 1}}, new int[]{30, 3, 12});
        ArrayList<Integer> spds = new ArrayList<Integer>();
        // Tag 501 marks a player sprite; every other entry in the loop list is read as an enemy.
        for (AnimatedSprite sp : mi.getTurn().getLoopList()) {
            spds.add(sp.getTag() == 501 ? S.getPlayerInf(sp).getSPD() : S.getEnemyInf(sp).getSPD());
        }
        // Players and enemies share a single list in descending SPD order, and the three stage-1
        // enemies fall between the priest and the soldier.
        assertEquals(Arrays.asList(30, 12, 5, 5, 5, 3), spds);
        AnimatedSprite magician = at(4, 1);
        assertEquals(magician, mi.getFlag().getMovingSprite());
        assertEquals(magician, mi.getFlag().getMain());

        // the soldier at (4,2) is a wall; MOVE is 4
        Rectangle[][] map = mi.getMap();
        // Four points of surplus ACT give the four-step move that the range checks below expect.
        S.getPlayerInf(magician).setSurplusACT(4);
        Method move = ParentScene.class.getDeclaredMethod("actionMove");
        move.setAccessible(true);
        move.invoke(level);
        assertEquals(-9, cost(S.getBlockInf(map[4][2])));
        // (4,0) is one step from (4,1), so 4 - 1 = 3 ACT remain on arrival.
        assertEquals(3, cost(S.getBlockInf(map[4][0])));
        // (0,1) is four steps straight up, which leaves 0 ACT.
        assertEquals(0, cost(S.getBlockInf(map[0][1])));
        assertEquals(0, cost(S.getBlockInf(map[4][3])));   // around the wall: 4 steps
        assertEquals(-1, cost(S.getBlockInf(map[4][4])));  // 5 steps round, 3 straight
        // Scans all 9 rows and 16 columns for the farthest reached tile by Manhattan distance from
        // (4,1); no reached tile lies beyond four steps.
        int far = 0;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 16; j++) {
                if (cost(S.getBlockInf(map[i][j])) >= 0) far = Math.max(far, Math.abs(i - 4) + Math.abs(j - 1));
            }
        }
        assertEquals(4, far);

        // walk to (4,3): the path goes round the wall and ends on the tile
        float dx = magician.getX() - map[4][1].getX(), dy = magician.getY() - map[4][1].getY();
        mi.getSearch().preShortestPath(map[4][3]);
        // 1.5 s lets the walk animation finish before the position is read.
        screen.run(1.5f);
        assertEquals(Arrays.asList(4, 3), Arrays.asList(S.getPlayerInf(magician).getPosition()));
        assertEquals(map[4][3].getX() + dx, magician.getX(), 0.5f);
        assertEquals(map[4][3].getY() + dy, magician.getY(), 0.5f);
        // The four-step detour around the wall spends all 4 ACT.
        assertEquals(0, S.getPlayerInf(magician).getSurplusACT());
        assertTrue(S.getBlockInf(map[4][3]).getOnMainPlayer());
        assertFalse(S.getBlockInf(map[4][1]).getOnPlayer());

        // attack range follows straight lines and ignores units
        Method attack = ParentScene.class.getDeclaredMethod("actionAttack");
        attack.setAccessible(true);
        // With range 2, each tile's cost reads as the range minus its straight-line distance from
        // (4,3).
        S.getPlayerInf(magician).setAttackRange(2);
        attack.invoke(level);
        // (4,2) is one step away, so its cost is 1 even though the soldier stands there.
        assertEquals(1, cost(S.getBlockInf(map[4][2])));
        assertEquals(0, cost(S.getBlockInf(map[4][1])));
        assertEquals(0, cost(S.getBlockInf(map[2][3])));
        // (3,2) is diagonal to (4,3), so it is unreached even though it is within two steps.
        assertEquals(-1, cost(S.getBlockInf(map[3][2])));
        assertEquals(-1, cost(S.getBlockInf(map[4][6])));

        // ending the turn refills ACT and passes to the next by SPD
        mi.getTurn().end();
        screen.run(0.7f);
        // The priest at (6,1), with SPD 12, acts next after the magician's turn ends.
        assertEquals(at(6, 1), mi.getFlag().getMovingSprite());
        assertEquals(S.getPlayerInf(magician).getACT(), S.getPlayerInf(magician).getSurplusACT());
    }

    /**
     * LUCK, PIERCE and INSTANT are zeroed so that only the given numbers shape the damage; a HIT
     * or CRI of 1000 or -1000 forces the outcome either way.
     */
    private void stats(PlayerInf p, int atk, int dex, int intel, int hit, int cri) {
        p.setATK(atk); p.setDEX(dex); p.setINT(intel); p.setHIT(hit); p.setCRITICAL(cri);
        p.setLUCK(0); p.setPIERCE(0); p.setINSTANT(0);
    }

    /**
     * HP is raised to 100000 so that no hit can kill, and the damage is read back as HP lost;
     * dependent 0, 1 and 2 select ATK, DEX and INT in the assertions below.
     */
    private int hitEnemy(AnimatedSprite p, AnimatedSprite e, int dependent, float mag) {
        EnemyInf inf = S.getEnemyInf(e);
        inf.setHP(100000);
        inf.setCurrentHP(100000);
        new EnemyDamageCul(mi).done(p, e, dependent, mag);
        return 100000 - inf.getCurrentHP();
    }

    @Test
    public void damageHitAndAbnormalStates() throws Exception {
        battle(new int[]{1, 0}, new int[][]{{4, 1}, {2, 1}}, new int[]{30, 20});
        // (4,7) holds a stage-1 enemy that the damage checks below hit.
        AnimatedSprite p = at(4, 1), e = at(4, 7);
        PlayerInf pl = S.getPlayerInf(p);
        EnemyInf en = S.getEnemyInf(e);
        en.setDEF(30); en.setEVADE(0); en.setLUCK(0);
        stats(pl, 50, 40, 45, 1000, -1000);            // never misses, never criticals
        assertEquals(70, hitEnemy(p, e, 0, 1f));        // ATK*2 - DEF
        assertEquals(30, hitEnemy(p, e, 1, 1f));        // DEX*1.5 - DEF
        assertEquals(60, hitEnemy(p, e, 2, 1f));        // INT*2 - DEF
        // DEX 40 * 1.5 = 60, and DEF 30 is not subtracted.
        assertEquals(60, hitEnemy(p, e, 1, 60f));       // over 50: defence ignored, no multiplier
        // (50 * 2 - 30) * 2 = 140.
        assertEquals(140, hitEnemy(p, e, 0, 2f));
        stats(pl, 5, 40, 45, 1000, -1000);
        assertEquals(1, hitEnemy(p, e, 0, 1f));         // at least 1
        // 5 * 2 - 30 is negative and is raised to 1, then multiplied by 3 to give 3.
        assertEquals(3, hitEnemy(p, e, 0, 3f));         // the floor comes before the multiplier
        stats(pl, 50, 40, 45, 1000, 1000);
        // 70 * 1.3 = 91.
        assertEquals(91, hitEnemy(p, e, 0, 1f));        // critical x1.3
        stats(pl, 50000, 40, 45, 1000, 1000);
        assertEquals(5000, hitEnemy(p, e, 0, 1f));      // capped
        // A hit that reaches the cap gains the TheStrongest trophy.
        assertTrue(mi.getTrophyManager().getTrophies().get(MyString_Trophy.getTheStrongest()).isGained());
        stats(pl, 50, 40, 45, -1000, -1000);
        en.setEVADE(1000);
        assertEquals(0, hitEnemy(p, e, 0, 1f));         // miss
        en.setEVADE(0);
        stats(pl, 50, 40, 45, 1000, -1000);
        mi.getFlag().setMagnification(2f);
        en.getAbnormalState().setGuard(true);           // DEF 30 guarded x2
        // 50 * 2 - 30 * 2 = 40.
        assertEquals(40, hitEnemy(p, e, 0, 1f));
        en.getAbnormalState().setGuard(false);
        pl.setLuckySword(true);
        pl.setLUCK(100);
        en.setDEF(0);
        // With LUCK 100 and DEF 0 the base hit is 100; over twenty tries each result must be 1,
        // 100, 200 or 300.
        for (int k = 0; k < 20; k++) {
            int d = hitEnemy(p, e, 0, 1f);
            assertTrue(String.valueOf(d), d == 1 || d == 100 || d == 200 || d == 300);
        }
        pl.setLuckySword(false);

        // enemy on player: same formulas, capped at 3000
        en.setATK(60); en.setHIT(1000); en.setCRITICAL(-1000); en.setLUCK(0); en.setINSTANT(0); en.setPIERCE(0);
        pl.setDEF(20); pl.setEVADE(0); pl.setLUCK(0);
        pl.setHP(100000);
        pl.setCurrentHP(100000);
        new PlayerDamageCul(mi).done(p, e, 0, 1f);
        // 60 * 2 - 20 = 100.
        assertEquals(100000 - 100, pl.getCurrentHP());
        en.setATK(5);
        new PlayerDamageCul(mi).done(p, e, 0, 1f);
        // 5 * 2 - 20 is floored to 1, making 101 lost in total.
        assertEquals(100000 - 101, pl.getCurrentHP());
        en.setATK(100000);
        new PlayerDamageCul(mi).done(p, e, 0, 1f);
        // The hit is cut to 3000, making 3101 lost in total.
        assertEquals(100000 - 3101, pl.getCurrentHP());
        en.setHIT(-1000);
        pl.setEVADE(1000);
        new PlayerDamageCul(mi).done(p, e, 0, 1f);
        // A miss leaves HP unchanged at 100000 - 3101.
        assertEquals(100000 - 3101, pl.getCurrentHP());

        // poison: HP/20 on each of the next 3 own turns, gone on the 4th
        AnimatedSprite s = at(2, 1);
        PlayerInf so = S.getPlayerInf(s);
        // With 119 HP, integer division gives 119 / 20 = 5, so HP falls to 114, 109 and then 104.
        so.setHP(119);
        so.setCurrentHP(119);
        AbnormalState st = so.getAbnormalState();
        st.setPoison(true);
        for (int t = 1; t <= 3; t++) {
            st.increaseMyTurnCount(s);
            assertTrue(st.isPoison());
            assertEquals(119 - 5 * t, so.getCurrentHP());
        }
        // The fourth own turn clears the poison without dealing damage.
        st.increaseMyTurnCount(s);
        assertFalse(st.isPoison());
        assertEquals(104, so.getCurrentHP());
        // paralysis lasts 3 own turns, guard 3, the others 4
        st.setParalysis(true);
        st.setGuard(true);
        st.setCurse(true);
        st.setInspiration(true);
        st.setMagicSword(true);
        st.setForgetfulness(true);
        st.increaseMyTurnCount(s);
        st.increaseMyTurnCount(s);
        assertTrue(st.isParalysis() && st.isGuard());
        st.increaseMyTurnCount(s);
        assertFalse(st.isParalysis() || st.isGuard());
        assertTrue(st.isCurse() && st.isInspiration() && st.isMagicSword() && st.isForgetfulness());
        st.increaseMyTurnCount(s);
        assertFalse(st.isCurse() || st.isInspiration() || st.isMagicSword() || st.isForgetfulness());
        // a paralysed player's turn gives no actions, even after a turn that had them
        st.setParalysis(true);
        // The magician moved first at SPD 30, and finishing its turn passes play to the soldier at
        // SPD 20, which is now paralysed.
        mi.getTurn().getCallBack().onTurnFinished();
        screen.run(0.7f);
        assertSame(s, mi.getFlag().getMain());
        assertFalse(mi.getFlag().isOnActionEnabled());
    }

    @Test
    public void enemyTurnsEndOnce() throws Exception {
        battle(new int[]{1, 0}, new int[][]{{4, 1}, {2, 1}}, new int[]{30, 20});
        // a magician without MP for any spell ends its turn
        S.getEnemyInf(at(3, 7)).setCurrentMP(0);
        // The current turn number is captured in a final local so the anonymous condition can
        // compare against it.
        final int first = mi.getFlag().getCurrentTurn();
        new AI_MAGICIAN(mi).ready(at(3, 7));
        // The test passes once the turn counter advances within 10 s.
        screen.waitFor(new Callable<Boolean>() {
            public Boolean call() { return mi.getFlag().getCurrentTurn() > first; }
        }, 10);
        // poison that finishes off a paralysed enemy ends its turn once
        AnimatedSprite e = at(4, 7);
        EnemyInf en = S.getEnemyInf(e);
        en.setHP(100);
        // Poison takes 100 / 20 = 5 HP, which brings this enemy to 0.
        en.setCurrentHP(5);
        AbnormalState st = en.getAbnormalState();
        st.setParalysis(true);
        st.setPoison(true);
        int turn = mi.getFlag().getCurrentTurn();
        st.increaseMyTurnCount(e);
        screen.run(1.7f);
        // The turn counter moves on by exactly one.
        assertEquals(turn + 1, mi.getFlag().getCurrentTurn());
    }

    @Test
    public void expSplitsAndLevelsUp() throws Exception {
        // The EXP needed must rise strictly from level 1 through level 60.
        for (int l = 1; l < 60; l++) assertTrue(ExpTable.getNeededExp(l) < ExpTable.getNeededExp(l + 1));
        battle(new int[]{0, 1, 6}, new int[][]{{3, 1}, {4, 1}, {5, 1}}, new int[]{10, 10, 10});
        // The party keeps addMember order, so index 0 is the soldier and index 1 is the magician.
        Status soldier = mi.getParty().get(0), magician = mi.getParty().get(1);
        int hp = soldier.getHP(), mp = soldier.getMP(), points = soldier.getStatusPoint();
        magician.setLEVEL(49);
        // 7670 + 33 = 7703 EXP, which is past the 7673 that level 49 needs, leaving 30.
        magician.setEXP(7670);
        Field reward = ParentScene.class.getDeclaredField("rewardExp");
        reward.setAccessible(true);
        reward.set(level, 100);                         // 33 each for 3, 1 lost
        // ExpCalculation is built with the result's private resultDesign.
        ExpCalculation exp = new ExpCalculation(mi, (com.game.wadachi.PixelStrategy.Result.ResultDesign)
                field(mi.getResult(), "resultDesign"));
        exp.setExp();
        exp.setExp();
        // 33: level 1 needs 1, 2 needs 3, 3 needs 5, 4 needs 8, 5 needs 11: level 6 with 5 left
        assertEquals(6, soldier.getLEVEL());
        assertEquals(5, soldier.getEXP());
        // Five level-ups give 25 status points, 5 each.
        assertEquals(points + 25, soldier.getStatusPoint());
        // The soldier gains 60 HP and 8 MP per level, here over 5 levels.
        assertEquals(hp + 5 * 60, soldier.getHP());
        assertEquals(mp + 5 * 8, soldier.getMP());
        assertEquals(50, magician.getLEVEL());
        assertEquals(7670 + 33 - 7673, magician.getEXP());
        TrophyManager t = mi.getTrophyManager();
        // Reaching level 50 gains LivingLegend and MagicianKing, but not GreatSwordMan.
        assertTrue(t.getTrophies().get(MyString_Trophy.getLivingLegend()).isGained());
        assertTrue(t.getTrophies().get(MyString_Trophy.getMagicianKing()).isGained());
        assertFalse(t.getTrophies().get(MyString_Trophy.getGreatSwordMan()).isGained());
    }

    @Test
    public void costsOfResetUpgradeStrengthenAndSale() throws Exception {
        // weapon upgrade: cost x1.5 to level 4, x1.4 for 5-9, x1.3 for 10-14, x1.2 after; price x1.2
        Weapon w = new EquipmentManager().generateWeapon(0);
        assertEquals(100, w.getCost());
        assertEquals(100, w.getGOLD());
        int atk = w.getATK();
        // Each step truncates to int, so level 2 gives cost 100 * 1.5 = 150 and price 100 * 1.2 =
        // 120.
        for (int l = 2; l <= 30; l++) {
            int c = w.getCost(), g = w.getGOLD();
            assertTrue(w.levelUp());
            assertEquals(l, w.getLevel());
            float r = l < 5 ? 1.5f : l < 10 ? 1.4f : l < 15 ? 1.3f : 1.2f;
            assertEquals((int) (c * r), w.getCost());
            assertEquals((int) (g * 1.2f), w.getGOLD());
        }
        // ATK rises by 1 per level, over 29 levels.
        assertEquals(atk + 29, w.getATK());
        int c = w.getCost();
        assertFalse(w.levelUp());                        // level 30 is the maximum
        assertEquals(c, w.getCost());
        assertEquals(30, w.getLevel());

        // skill strengthen: 100, then x1.5 a level; Power Slash +0.05 a level up to 51
        Skill sk = new Skill(0);
        // Each amount is the previous one times 1.5, truncated: 225 * 1.5 = 337.5 gives 337, and
        // 337 * 1.5 = 505.5 gives 505.
        int[] gold = {100, 150, 225, 337, 505, 757};
        for (int i = 0; i < gold.length; i++) {
            assertEquals(gold[i], sk.getNeedsGOLD());
            // The magnification rises from 1.5 by 0.05 per level.
            assertEquals(1.5f + 0.05f * i, sk.getMagnification(), 0.001f);
            sk.incrementLevel();
        }
        Skill heal = new Skill(16);
        heal.incrementLevel();
        assertEquals(29, heal.getNeedsMP());
        assertEquals(51, sk.getMAX_LEVEL());

        // status reset: free below level 10, then 1000 x1.3 per level for 10 levels, x1.2, x1.1
        screen = new Screen();
        ChangeAbility ca = ((ControlScene) screen.scene()).getChangeAbility();
        // updateResetCost is private; it is invoked for levels 1 to 21, and its result is read
        // from the resetCost field.
        Method m = ChangeAbility.class.getDeclaredMethod("updateResetCost", int.class);
        m.setAccessible(true);
        int[] cost = new int[22];
        for (int l = 1; l <= 21; l++) {
            m.invoke(ca, l);
            cost[l] = (Integer) field(ca, "resetCost");
        }
        for (int l = 1; l < 10; l++) assertEquals(0, cost[l]);
        // 1000 * 1.3^10 is about 13785.8.
        assertTrue(String.valueOf(cost[10]), cost[10] > 13700 && cost[10] < 13800);
        assertEquals((int) (cost[10] * 1.2f), cost[11]);
        assertEquals((int) (cost[20] * 1.1f), cost[21]);
    }

    @Test
    public void dropsMatchTheirPlacesAndLotBounds() throws Exception {
        // Over 50 draws each, drawLots(0) is never true and drawLots(99) is always true.
        Lot lot = new Lot();
        for (int i = 0; i < 50; i++) {
            assertFalse(lot.drawLots(0));
            assertTrue(lot.drawLots(99));
        }
        // a drop on stage N marks a check whose place is N, so stage N's record can be completed
        for (int stage = 1; stage <= 30; stage++) {
            EquipmentSaveData esd = new EquipmentSaveData();
            EquipmentManager em = new EquipmentManager();
            for (int k = 0; k < 300; k++) em.drop(stage);
            // On stage 1, every one of the 300 drops is a weapon.
            if (stage == 1) assertEquals(300, em.getWeapons().size());
            for (Weapon x : em.getWeapons()) esd.gain(x.getIdentification());
            for (Ring x : em.getRings()) esd.gain(x.getIdentification());
            for (com.game.wadachi.PixelStrategy.Equipment.Bracelet x : em.getBracelets()) esd.gain(x.getIdentification());
            // rec[1] being positive and equal to rec[0] means the 300 drops covered every check of
            // this stage, and rec[0] equalling all gained checks means no drop marked another
            // stage's check.
            int[] rec = esd.getDropRecord(stage);
            assertTrue("stage " + stage, rec[1] > 0);
            assertEquals("stage " + stage, rec[1], rec[0]);
            int gained = 0;
            for (EquipmentCheck ch : esd.getEquipmentChecks()) if (ch.isGain()) gained++;
            assertEquals("stage " + stage, rec[0], gained);
        }
    }

    @Test
    public void trophiesGainOnceAndTheLastComesByItself() throws Exception {
        screen = new Screen();
        TrophyManager t = ((ControlScene) screen.scene()).getTrophyManager();
        int id = MyString_Trophy.getPOISONER();
        // Gaining the same trophy twice scores it only once.
        t.gain(id);
        t.gain(id);
        assertEquals(1, t.getScore());
        // A gain is written to Hozon straight away.
        assertTrue(Hozon.getInstance(screen.activity).getTrophyData().getTrophies().get(id).isGained());
        // An id outside the trophy list leaves the score unchanged.
        t.gain(1000);
        assertEquals(1, t.getScore());
        int last = MyString_Trophy.getTrueFinalBoss();
        // Gains ids 0 to 99 except the last trophy and id 5, which makes 98.
        for (int i = 0; i < 100; i++) if (i != last && i != 5) t.gain(i);
        assertEquals(98, t.getScore());
        assertFalse(t.getTrophies().get(last).isGained());
        // Gaining id 5 as the 99th trophy also gains the last trophy, for a score of 100.
        t.gain(5);
        assertEquals(100, t.getScore());
        TrophyData saved = Hozon.getInstance(screen.activity).getTrophyData();
        for (Trophy tr : saved.getTrophies()) assertTrue(tr.isGained());
    }

    @Test
    public void saveRoundTrip() throws Exception {
        Hozon h = Screen.save();
        SaveData sv = new SaveData();
        sv.setGOLD(1234);
        // Spending more than the balance leaves 0 gold rather than a negative amount.
        sv.decreaseGold(2000);
        assertEquals(0, sv.getGOLD());
        sv.setGOLD(4321);
        Status st = sv.getPlayerData().getStatus(3);
        st.incrementLevel();
        st.setEXP(2);
        st.getSkillList().get(0).incrementLevel();
        sv.getNormalRecords().get(4).setFastTurn(9);
        // The record keeps the lower turn count, so 9 survives 12 after the round trip.
        sv.getNormalRecords().get(4).setFastTurn(12);
        // The data is written through Hozon and read back, and every assertion below compares the
        // result with what was set.
        h.setSaveData(sv);
        SaveData back = h.getSaveData();
        assertEquals(4321, back.getGOLD());
        assertEquals(sv.getOriginal(), back.getOriginal());
        Status bst = back.getPlayerData().getStatus(3);
        assertEquals(2, bst.getLEVEL());
        assertEquals(2, bst.getEXP());
        // One level-up from level 1 gives 5 status points.
        assertEquals(5, bst.getStatusPoint());
        assertEquals(st.getHP(), bst.getHP());
        // A skill strengthened once needs 150 gold next, as in the strengthen sequence above.
        assertEquals(150, bst.getSkillList().get(0).getNeedsGOLD());
        assertEquals(9, back.getNormalRecords().get(4).getFastTurn());
        // Special record index 4 is stage 104.
        assertEquals(104, back.getSpecialRecords().get(4).getStageNum());

        EquipmentSaveData esd = new EquipmentSaveData();
        Weapon w = new EquipmentManager().generateWeapon(51);
        w.levelUp();
        w.setOwner(3);
        esd.getWeapons().add(w);
        EquipmentManager em = new EquipmentManager();
        em.drop(1);
        esd.getRings().addAll(em.getRings());
        esd.getBracelets().addAll(em.getBracelets());
        esd.gain(83);
        h.setEquipmentSaveData(esd);
        EquipmentSaveData eb = h.getEquipmentSaveData();
        Weapon bw = eb.getWeapons().get(0);
        assertEquals(51, bw.getIdentification());
        assertEquals(2, bw.getLevel());
        assertEquals(w.getCost(), bw.getCost());
        assertEquals(w.getGOLD(), bw.getGOLD());
        assertEquals(w.getDEX(), bw.getDEX());
        assertEquals(3, bw.getOwner());
        assertEquals(83, eb.getRings().get(0).getIdentification());
        assertEquals(90, eb.getBracelets().get(0).getIdentification());
        assertEquals(110, eb.getEquipmentChecks().size());
        assertEquals(1, eb.getDropRecord(1)[0]);

        SaveParty sp = new SaveParty();
        Party p = new Party();
        // Member kinds keep insertion order, and each member's position is stored in the order
        // list at the same index.
        p.addMember(6, new Integer[]{2, 1});
        p.addMember(0, new Integer[]{5, 0});
        sp.getParties().add(p);
        h.setParties(sp);
        Party bp = h.getParties().get(0);
        assertEquals(Arrays.asList(6, 0), bp.getMemberList());
        assertEquals(Arrays.asList(5, 0), Arrays.asList(bp.getOrderList().get(1)));
    }
}
