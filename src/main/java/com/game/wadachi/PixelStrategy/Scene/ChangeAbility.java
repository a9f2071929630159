/*
 * Runs the character ability screen. The player taps an owned character in a grid, then either
 * spends status points on five stats (with save, cancel and a paid reset) or opens scrollable
 * lists of rings, bracelets and weapons to equip, unequip, sell or level up items. Characters,
 * items and gold live in the SaveData and EquipmentSaveData taken from ControlScene, and edits go
 * straight into those objects. The statusSaved and equipSaved flags decide whether backToControl
 * writes them through Hozon. Stat spending is staged in the interim fields and copied into the
 * Status only when the save dialog is confirmed. Four mode fields route touches: operationMode
 * picks the panel, mode and weaponScMode pick which list scrolls, and scMode (set by refreshE)
 * tells the cancel, sell, unequip and rename helpers which list is open.
 */
package com.game.wadachi.PixelStrategy.Scene;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.ExpTable;
import com.game.wadachi.PixelStrategy.Constant.MyString_Character;
import com.game.wadachi.PixelStrategy.Constant.MyString_Equipment;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ScrollClipEntity;
import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.EffectStream;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.InformationData.EquipRectangleData;
import com.game.wadachi.PixelStrategy.InformationData.InterimEquipData;
import com.game.wadachi.PixelStrategy.My.MyAcDialog;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyDialog;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyMusic;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.My.MyWeaponDialog;
import com.game.wadachi.PixelStrategy.PostStatus;
import com.game.wadachi.PixelStrategy.PreStatus;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * The scene is its own scene touch listener, so a drag anywhere on screen can be forwarded to
 * whichever equipment list is open.
 */
public class ChangeAbility extends KeyListenScene implements IOnSceneTouchListener {

	/*
	 * ============================
	 * == ATTRIBUTE == CONSTRUCTOR ==
	 * ============================
	 */

	// == VALUE ==

	// 選択されているキャラクターのステータス
	private Status selectedStatus;
	// 選択されているキャラクターのスプライト
	private AnimatedSprite selectedSp;
	/**
	 * Gates taps on character sprites. It is cleared while the save or reset dialog is up or an
	 * equipment list is open, so the selected character cannot change underneath them, and set
	 * again when they close.
	 */
	private boolean touchEnabled = true;
	/**
	 * Debounce for the grade-up action. pause() clears it after a successful upgrade and a 0.3 s
	 * timer sets it again, so grade-up taps inside that window are ignored.
	 */
	private boolean gradeUpEnabled = true;

	// ステータスをいじった事があるかどうか
	private boolean statusChanged;
	// 装備ダイアログが表示されているかどうか
	private boolean equipDialogVisible;
	// 戻る時に保存するかどうか
	private boolean statusSaved;
	/**
	 * Set by equip, sell and gradeUp, and tells backToControl to write EquipmentSaveData.
	 * statusSaved covers SaveData (stats and gold) and is set by save, reset, sell and gradeUp.
	 */
	private boolean equipSaved;

	// タッチ開始位置
	private float pX, pY;

	// 装備欄用装備
	private Bracelet selectedBracelet;
	/**
	 * Items last opened in a dialog. equip, sell, isSellable, unEquipCheck, unEquip and gradeUp
	 * read these fields instead of taking parameters, so a change*Dialog method must set them
	 * before any dialog action runs.
	 */
	private Ring selectedRing;
	private Weapon selectedWeapon;

	// interim status
	private int interimDEF, interimATK, interimINT, interimDEX, interimLUCK,
			interimPOINT;

	// 装備の数々
	private ArrayList<Bracelet> braceletArrayList;
	/**
	 * Lists fetched from EquipmentSaveData in makeList. generate scans them to find each
	 * character's current items by owner, and sell removes sold items from the lists returned by
	 * esd.
	 */
	private ArrayList<Ring> ringArrayList;
	private ArrayList<Weapon> weaponArrayList;

	/**
	 * Weapons split by type in makeList. Index n here corresponds to the row at index n of the
	 * matching rec_weapon_* list when makeSC builds it.
	 */
	private ArrayList<Weapon> weapon_normal_list;
	private ArrayList<Weapon> weapon_piercing_list;
	private ArrayList<Weapon> weapon_wand_list;
	private ArrayList<Weapon> weapon_bow_list;

	/**
	 * Gold price of a stat reset. updateResetCost computes it when the reset button is pressed,
	 * and the reset dialog's confirm handler reads it.
	 */
	private int resetCost;

	// == OBJECT ==

	private EquipmentSaveData esd;
	private SaveData sv;
	private MultiSceneActivity context;
	private ControlScene controlScene;
	/**
	 * saveDialog and resetDialog block character taps while shown. sellDialog is shared by both
	 * item dialogs and hands touch control back to whichever of them is open.
	 */
	private MyDialog resetDialog, saveDialog, sellDialog;
	private MyAcDialog myAcDialog;
	/**
	 * Weapon dialog with equip, grade-up and sell actions; myAcDialog serves rings and bracelets
	 * and has unequip instead of grade-up.
	 */
	private MyWeaponDialog equipDialog;
	/**
	 * Passed to Weapon.getEffect to build the effect text shown in the weapon dialog.
	 */
	private EffectStream ef;

	// == 背景 ==
	private Sprite backGround;
	/**
	 * Detail sheet toggled by button_detail. It starts hidden and is raised above its siblings by
	 * z-index each time it is shown.
	 */
	private Sprite table_detail;

	/**
	 * Root sprites of the on-screen characters. Each one's user data is an InterimEquipData
	 * holding the character kind, its items, its home position and its two child sprites.
	 */
	private ArrayList<AnimatedSprite> spList; // アニメーションスプライトのリスト

	// SCROLLCLIP
	private ScrollClipEntity ringSC, braceletSC, normalSC, piercingSC, wandSC,
			bowSC;
	/**
	 * Equipment category currently open; NONE means no list is shown and the category icons accept
	 * taps.
	 */
	private EquipMode mode;

	/**
	 * List last refreshed by refreshE. cancelButtonCheck, sell, unEquip and equipNameRenew switch
	 * on it, so refreshE must have run for the open list before any of them is reached.
	 */
	private SC scMode;
	/**
	 * Which of the four weapon lists is open. weaponScEnabled chooses it from the character kind
	 * and sets it back to NONE when the list closes.
	 */
	private WeaponScMode weaponScMode;
	/**
	 * Status or equipment panel; NONE only until the first character is tapped.
	 */
	private OperationMode operationMode;

	// M u s i c & S o u n d
	private MyMusic myMusic;
	private MySound mySound;
	private MyFont myFont;

	/*
	 * ======================== == BUTTON == CONSTRUCTOR ==
	 * ========================
	 */

	// == TOP ==
	private ButtonSprite button_status, button_detail;
	/**
	 * Save and cancel start dimmed and unregistered, and setStatusChanged swaps them with reset.
	 * All three sit on table_description, so they vanish with the status panel.
	 */
	private ButtonSprite button_equip, button_save, button_cancel, button_reset;

	// == 装備欄 ==
	private ButtonSprite btn_weapon, btn_bracelet, btn_ring;

	// == ステータス ==
	private ButtonSprite b1, b2, b3, b4, b5;

	// == キャンセルボタン ==
	private ButtonSprite btn_cancel_sc_wand, btn_cancel_sc_ring,
			btn_cancel_sc_piercing, btn_cancel_sc_bracelet,
			btn_cancel_sc_normal, btn_cancel_sc_bow;

	/*
	 * ======================== == RECTANGLE == CONSTRUCTOR ==
	 * ========================
	 */

	private Rectangle[] playerMap;

	/**
	 * Panel rectangles. Buttons and texts are attached to them as children, so the positions used
	 * in makeButton and makeText are relative to their panel.
	 */
	private Rectangle topTable, buttonTable, table_skill, table_point,
			table_description, equipTable, equipTitle, equipUnder, underTable;

	// == RECTANGLE DATA ==
	private ArrayList<Rectangle> ringRecs, braceletRecs, rec_weapon_normal,
			rec_weapon_piercing, rec_weapon_wand, rec_weapon_bow;

	// == 字・数字 ==
	private Text text_title, text_point, text_equip;
	/**
	 * Stat lines of the status panel. They show stored values after selection and interim values
	 * while points are being spent.
	 */
	private Text text_DEF, text_ATK, text_INT, text_DEX, text_LUCK;
	private Text name_ring, name_bracelet, name_weapon;
	/**
	 * "UP!!" label animated by powerUpAnimation after a confirmed save.
	 */
	private Text powerUp;
	// 詳細表のステータス
	private Text HP, MP, ACT, ATK, DEF, SPD, INT, DEX, LUCK, NAME, LEVEL;

	/*
	 * =========================== == CONTROL == BUTTON METHOD == ACTION METHOD
	 * == LISTENER METHOD == OTHER METHOD ===========================
	 */

	private enum EquipMode {
		/**
		 * Equipment category chosen with the three icon buttons in the equipment panel.
		 */
		RING, WEAPON, BRACELET, NONE,
	}

	/**
	 * Names one of the six scroll lists for refreshE and the helpers that switch on scMode.
	 */
	private enum SC {
		RING, BRACELET, NORMAL, PIERCING, WAND, BOW,
	}

	private enum OperationMode {
		STATUS, EQUIPMENT, NONE,
	}

	/**
	 * Weapon sub-list picked from the character kind; NONE when no weapon list is open.
	 */
	private enum WeaponScMode {
		NORMAL, PIERCING, WAND, BOW, NONE,
	}

	/**
	 * Sound, music, font, context and both save objects are taken from controlScene before init,
	 * because makeList reads esd and init reads sv. Three of the mode fields start at NONE so
	 * their first switch has a defined value.
	 */
	public ChangeAbility(ControlScene controlScene) {
		super(controlScene.getContext());
		this.controlScene = controlScene;

		this.mySound = controlScene.getMySound();
		this.myMusic = controlScene.getMyMusic();
		this.myFont = controlScene.getMyFont();
		context = controlScene.getContext();
		ef = new EffectStream(context);

		sv = controlScene.getSv();
		esd = controlScene.getEsd();

		mode = EquipMode.NONE;
		operationMode = OperationMode.NONE;
		weaponScMode = WeaponScMode.NONE;
		init();
	}

	/**
	 * Builds the whole scene once, and the order matters. makeList fills the lists that makeSC
	 * iterates. makeTable creates the panels that makeButton, makeText and makeDetailText attach
	 * to. makePlayerMap lays out the cells that putPlayer positions sprites by. makeText also
	 * calls setTitle, which needs text_title.
	 */
	@Override
	public void init() {
		backGround = S.getBackGround(sv.getBg(), context);
		attachChild(backGround);

		// Registered touch areas are traversed front to back instead of AndEngine's default order.
		// This changes which overlapping area is offered a touch first.
		setOnAreaTouchTraversalFrontToBack();

		setOnSceneTouchListener(this);

		makeList();
		makeTable();
		makeButton();
		makeDetailText();
		makePlayerMap();
		putPlayer();
		makeText();
		makeSC();
		makeCancelSC();
		makeDialog();
	}

	/**
	 * Creates the empty sprite and row lists before fetching item lists from esd; makeSC and
	 * generate fill them afterwards.
	 */
	private void makeList() {
		spList = new ArrayList<AnimatedSprite>();

		ringRecs = new ArrayList<Rectangle>();
		braceletRecs = new ArrayList<Rectangle>();

		rec_weapon_normal = new ArrayList<Rectangle>();
		rec_weapon_piercing = new ArrayList<Rectangle>();
		rec_weapon_wand = new ArrayList<Rectangle>();
		rec_weapon_bow = new ArrayList<Rectangle>();

		weapon_normal_list = new ArrayList<Weapon>();
		weapon_piercing_list = new ArrayList<Weapon>();
		weapon_wand_list = new ArrayList<Weapon>();
		weapon_bow_list = new ArrayList<Weapon>();

		ringArrayList = esd.getRings();
		braceletArrayList = esd.getBracelets();
		weaponArrayList = esd.getWeapons();

		// Weapons are split into four lists by type: swords and axes go to normal, knives and spears
		// to piercing, wands to wand. Every other type, including unexpected values, lands in bow.
		for (Weapon w : weaponArrayList) {
			if (w.getType() == ConstantList.WEAPON_TYPE_SWORD || w.getType() == ConstantList.WEAPON_TYPE_AXE) {
				weapon_normal_list.add(w);
			} else if (w.getType() == ConstantList.WEAPON_TYPE_KNIFE || w.getType() == ConstantList.WEAPON_TYPE_SPEAR) {
				weapon_piercing_list.add(w);
			} else if (w.getType() == ConstantList.WEAPON_TYPE_WAND) {
				weapon_wand_list.add(w);
			} else {
				weapon_bow_list.add(w);
			}
		}

	}

	/**
	 * Builds the "E" marker placed in each item row's corner. refreshE later shows, hides and
	 * colours it.
	 */
	private Text makeE() {
		return new Text(5, 0, myFont.tableFont1, "E",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
	}

	/**
	 * Creates six identical 300x400 scroll clips at (90, 200), one per list, then one 280x80 row
	 * per item. Wrapper height is content height minus the 400 px viewport: rows sit 100 apart
	 * from y = 20, so 5 rings give 5*100 + 20 - 400 = 120 and 3 rings give -80. Rows are built but
	 * not registered as touch areas here; changeEquipMode and weaponScEnabled register them when
	 * their list opens.
	 */
	private void makeSC() {
		// RING SC
		ringSC = new ScrollClipEntity(90, 200, 300, 400, context);
		ringSC.drawBackGround(Color.BLACK);
		ringSC.changeAlpha(0.5f);
		attachChild(ringSC);
		ringSC.setWrapper_height(ringArrayList.size() * 100 + 20 - 400);

		// BRACELET SC
		braceletSC = new ScrollClipEntity(90, 200, 300, 400, context);
		braceletSC.drawBackGround(Color.BLACK);
		braceletSC.changeAlpha(0.5f);
		attachChild(braceletSC);
		braceletSC.setWrapper_height(braceletArrayList.size() * 100 + 20 - 400);

		// NORMAL SC
		normalSC = new ScrollClipEntity(90, 200, 300, 400, context);
		normalSC.drawBackGround(Color.BLACK);
		normalSC.changeAlpha(0.5f);
		attachChild(normalSC);
		normalSC.setWrapper_height(weapon_normal_list.size() * 100 + 20 - 400);

		// PIERCING SC
		piercingSC = new ScrollClipEntity(90, 200, 300, 400, context);
		piercingSC.drawBackGround(Color.BLACK);
		piercingSC.changeAlpha(0.5f);
		attachChild(piercingSC);
		piercingSC
				.setWrapper_height(weapon_piercing_list.size() * 100 + 20 - 400);

		// WAND SC
		wandSC = new ScrollClipEntity(90, 200, 300, 400, context);
		wandSC.drawBackGround(Color.BLACK);
		wandSC.changeAlpha(0.5f);
		attachChild(wandSC);
		wandSC.setWrapper_height(weapon_wand_list.size() * 100 + 20 - 400);

		// BOW SC
		bowSC = new ScrollClipEntity(90, 200, 300, 400, context);
		bowSC.drawBackGround(Color.BLACK);
		bowSC.changeAlpha(0.5f);
		attachChild(bowSC);
		bowSC.setWrapper_height(weapon_bow_list.size() * 100 + 20 - 400);

		for (int i = 0; i < ringArrayList.size(); i++) {
			final Ring r = ringArrayList.get(i);

			final EquipRectangleData erd = new EquipRectangleData();

			// Row i sits at y = 20 + 100i inside its clip, so the third ring (i = 2) is at y =
			// 220, with a 20 px gap between 80 px rows.
			Rectangle rec = new Rectangle(10, 20 + (i * 100), 280, 80, context
					.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					// Rows ignore touches while an item dialog is flagged visible. The press
					// position goes into the shared pX/pY. On release the row counts as tapped
					// only if the finger moved less than 8 px on both axes, so a drag that scrolls
					// the list does not open a dialog.
					if (!equipDialogVisible) {
						if (pSceneTouchEvent.isActionDown()) {
							pX = pSceneTouchEvent.getX();
							pY = pSceneTouchEvent.getY();
						}

						if (pSceneTouchEvent.isActionUp()) {
							float x = Math.abs(pX - pSceneTouchEvent.getX());
							float y = Math.abs(pY - pSceneTouchEvent.getY());

							if (x < 8 && y < 8) {
								// Pulses the row to 1.1x and back over 0.2 s as tap feedback.
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(0.1f, 1f, 1.1f),
										new ScaleModifier(0.1f, 1.1f, 1f)));

								changeRingDialog(r);
							}
						}
					}
					// Returning false leaves the event unconsumed, so the scene touch listener
					// still receives it and can scroll the clip.
					return false;
				}
			};

			// 装備済みかどうか
			Text t = makeE();
			// The marker is kept in the row data so refreshE can reach it without walking the
			// row's children.
			rec.attachChild(t);
			erd.setE(t);

			erd.setRing(r);
			// Row user data links the rectangle to its item. sell finds the row to remove through
			// it, and refreshE reads the item's equipped state and owner from it.
			rec.setUserData(erd);

			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);
			ringRecs.add(rec);

			Text text = new Text(0, 0, myFont.tableFont1,
					MyString_Equipment.getName(r.getName()), new TextOptions(
							HorizontalAlign.LEFT), getBaseActivity()
							.getVertexBufferObjectManager());
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);

			rec.attachChild(text);

			ringSC.set(rec);
		}

		// Bracelet rows follow the same layout and tap rules as rings and open the accessory
		// dialog for the bracelet.
		for (int i = 0; i < braceletArrayList.size(); i++) {
			final Bracelet b = braceletArrayList.get(i);
			final EquipRectangleData erd = new EquipRectangleData();

			Rectangle rec = new Rectangle(10, 20 + (i * 100), 280, 80, context
					.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (!equipDialogVisible) {
						if (pSceneTouchEvent.isActionDown()) {
							pX = pSceneTouchEvent.getX();
							pY = pSceneTouchEvent.getY();
						}

						if (pSceneTouchEvent.isActionUp()) {
							float x = Math.abs(pX - pSceneTouchEvent.getX());
							float y = Math.abs(pY - pSceneTouchEvent.getY());

							if (x < 8 && y < 8) {
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(0.1f, 1f, 1.1f),
										new ScaleModifier(0.1f, 1.1f, 1f)));

								changeBraceletDialog(b);
							}
						}
					}
					return false;
				}
			};

			// 装備済みかどうか
			Text t = makeE();
			rec.attachChild(t);
			erd.setE(t);

			erd.setBracelet(b);
			rec.setUserData(erd);

			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);
			braceletRecs.add(rec);

			Text text = new Text(0, 0, myFont.tableFont1,
					MyString_Equipment.getName(b.getName()), new TextOptions(
							HorizontalAlign.LEFT), getBaseActivity()
							.getVertexBufferObjectManager());
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);

			rec.attachChild(text);

			braceletSC.set(rec);
		}

		// Weapon rows use the two-line title from getWeaponTitle and keep that Text in the row
		// data, so equipNameRenew can rewrite the level after a grade-up.
		for (int i = 0; i < weapon_normal_list.size(); i++) {

			final Weapon w = weapon_normal_list.get(i);

			final EquipRectangleData erd = new EquipRectangleData();

			Rectangle rec = new Rectangle(10, 20 + (i * 100), 280, 80, context
					.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (!equipDialogVisible) {
						if (pSceneTouchEvent.isActionDown()) {
							pX = pSceneTouchEvent.getX();
							pY = pSceneTouchEvent.getY();
						}

						if (pSceneTouchEvent.isActionUp()) {
							float x = Math.abs(pX - pSceneTouchEvent.getX());
							float y = Math.abs(pY - pSceneTouchEvent.getY());

							if (x < 8 && y < 8) {
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(0.1f, 1f, 1.1f),
										new ScaleModifier(0.1f, 1.1f, 1f)));

								changeEquipDialog(w);
							}
						}
					}
					return false;
				}
			};

			// 装備済みかどうか
			Text t = makeE();
			rec.attachChild(t);
			erd.setE(t);

			erd.setWeapon(w);
			rec.setUserData(erd);

			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);
			rec_weapon_normal.add(rec);

			Text text = getWeaponTitle(w);
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);
			rec.attachChild(text);
			erd.setName(text);

			normalSC.set(rec);
		}

		// Piercing rows are built like the normal ones and open the same weapon dialog.
		for (int i = 0; i < weapon_piercing_list.size(); i++) {

			final Weapon w = weapon_piercing_list.get(i);

			final EquipRectangleData erd = new EquipRectangleData();

			Rectangle rec = new Rectangle(10, 20 + (i * 100), 280, 80, context
					.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (!equipDialogVisible) {
						if (pSceneTouchEvent.isActionDown()) {
							pX = pSceneTouchEvent.getX();
							pY = pSceneTouchEvent.getY();
						}

						if (pSceneTouchEvent.isActionUp()) {
							float x = Math.abs(pX - pSceneTouchEvent.getX());
							float y = Math.abs(pY - pSceneTouchEvent.getY());

							if (x < 8 && y < 8) {
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(0.1f, 1f, 1.1f),
										new ScaleModifier(0.1f, 1.1f, 1f)));

								changeEquipDialog(w);
							}
						}
					}
					return false;
				}
			};

			// 装備済みかどうか
			Text t = makeE();
			rec.attachChild(t);
			erd.setE(t);

			erd.setWeapon(w);
			rec.setUserData(erd);

			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);
			rec_weapon_piercing.add(rec);

			Text text = getWeaponTitle(w);
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);
			rec.attachChild(text);
			erd.setName(text);

			piercingSC.set(rec);
		}

		// Wand rows are built like the normal ones and open the same weapon dialog.
		for (int i = 0; i < weapon_wand_list.size(); i++) {

			final Weapon w = weapon_wand_list.get(i);

			final EquipRectangleData erd = new EquipRectangleData();

			Rectangle rec = new Rectangle(10, 20 + (i * 100), 280, 80, context
					.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (!equipDialogVisible) {
						if (pSceneTouchEvent.isActionDown()) {
							pX = pSceneTouchEvent.getX();
							pY = pSceneTouchEvent.getY();
						}

						if (pSceneTouchEvent.isActionUp()) {
							float x = Math.abs(pX - pSceneTouchEvent.getX());
							float y = Math.abs(pY - pSceneTouchEvent.getY());

							if (x < 8 && y < 8) {
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(0.1f, 1f, 1.1f),
										new ScaleModifier(0.1f, 1.1f, 1f)));

								changeEquipDialog(w);
							}
						}
					}
					return false;
				}
			};

			// 装備済みかどうか
			Text t = makeE();
			rec.attachChild(t);
			erd.setE(t);

			erd.setWeapon(w);
			rec.setUserData(erd);

			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);
			rec_weapon_wand.add(rec);

			Text text = getWeaponTitle(w);
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);
			rec.attachChild(text);
			erd.setName(text);

			wandSC.set(rec);
		}

		// Bow rows are built like the normal ones and open the same weapon dialog.
		for (int i = 0; i < weapon_bow_list.size(); i++) {

			final Weapon w = weapon_bow_list.get(i);

			final EquipRectangleData erd = new EquipRectangleData();

			Rectangle rec = new Rectangle(10, 20 + (i * 100), 280, 80, context
					.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (!equipDialogVisible) {
						if (pSceneTouchEvent.isActionDown()) {
							pX = pSceneTouchEvent.getX();
							pY = pSceneTouchEvent.getY();
						}

						if (pSceneTouchEvent.isActionUp()) {
							float x = Math.abs(pX - pSceneTouchEvent.getX());
							float y = Math.abs(pY - pSceneTouchEvent.getY());

							if (x < 8 && y < 8) {
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(0.1f, 1f, 1.1f),
										new ScaleModifier(0.1f, 1.1f, 1f)));

								changeEquipDialog(w);
							}
						}
					}
					return false;
				}
			};

			// 装備済みかどうか
			Text t = makeE();
			rec.attachChild(t);
			erd.setE(t);

			erd.setWeapon(w);
			rec.setUserData(erd);

			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);
			rec_weapon_bow.add(rec);

			Text text = getWeaponTitle(w);
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);
			rec.attachChild(text);
			erd.setName(text);

			bowSC.set(rec);
		}
	}

	/**
	 * Returns a centred two-line label: the name, then "LEVEL:MAX" once level has reached
	 * max_level, or the level number otherwise, e.g. "LEVEL:3".
	 */
	private Text getWeaponTitle(Weapon w) {

		// Level Max check
		Text text;
		if (w.getLevel() >= w.getMax_level()) {
			text = new Text(0, 0, myFont.tableFont1,
					MyString_Equipment.getName(w.getName()) + "\nLEVEL:MAX",
					new TextOptions(HorizontalAlign.CENTER), getBaseActivity()
							.getVertexBufferObjectManager());
		} else {
			text = new Text(0, 0, myFont.tableFont1,
					MyString_Equipment.getName(w.getName()) + "\nLEVEL:"
							+ w.getLevel(), new TextOptions(
							HorizontalAlign.CENTER), getBaseActivity()
							.getVertexBufferObjectManager());
		}
		return text;
	}

	/**
	 * Fills the shared accessory dialog with the ring's effect, name and price and remembers the
	 * ring for the dialog's actions. It also hides the open list's cancel button so that button
	 * cannot be pressed under the dialog.
	 */
	private void changeRingDialog(Ring r) {
		mySound.DECIDE.play();
		equipDialogVisible = true;
		selectedRing = r;
		myAcDialog.changeEffect(MyString_Equipment.getEffect(r.getEffect()));
		myAcDialog.changeTitle(MyString_Equipment.getName(r.getName()));
		myAcDialog.changeSell(context
				.getStringFromID(R.string.purchase_price) + r.getGOLD() + "G");
		myAcDialog.makeVisible(true);
		cancelButtonCheck(false);
	}

	// DIALOG CHANGE
	private void changeBraceletDialog(Bracelet b) {
		mySound.DECIDE.play();
		equipDialogVisible = true;
		selectedBracelet = b;
		myAcDialog.changeEffect(MyString_Equipment.getEffect(b.getEffect()));
		myAcDialog.changeTitle(MyString_Equipment.getName(b.getName()));
		myAcDialog.changeSell(context
				.getStringFromID(R.string.purchase_price) + b.getGOLD() + "G");
		myAcDialog.makeVisible(true);
		cancelButtonCheck(false);
	}

	/**
	 * Fills the weapon dialog. At max level the upgrade cost shows "--" instead of a price, using
	 * the same title and cost format that gradeUp rewrites after each upgrade.
	 */
	private void changeEquipDialog(Weapon w) {
		mySound.DECIDE.play();
		equipDialogVisible = true;
		selectedWeapon = w;
		equipDialog.changeEffect(w.getEffect(ef));

		if (w.getLevel() >= w.getMax_level()) {
			equipDialog.changeTitle(MyString_Equipment.getName(w.getName())
					+ "\nLEVEL:MAX");
			equipDialog.changeCost(context
					.getStringFromID(R.string.skill_cost) + "--");
		} else {
			equipDialog.changeTitle(MyString_Equipment.getName(w.getName())
					+ "\nLEVEL:" + w.getLevel());
			equipDialog.changeCost(context
					.getStringFromID(R.string.skill_cost) + w.getCost() + "G");
		}

		equipDialog.changeSell(context
				.getStringFromID(R.string.purchase_price) + w.getGOLD() + "G");
		equipDialog.makeVisible(true);
		cancelButtonCheck(false);
	}

	// == ONLY THIS SCREEN IS USEABLE ==

	private void makeDialog() {

		// 保存の確認
		saveDialog = new MyDialog(this, context, myFont,
				new MyDialog.OnClickListener() {

					// Confirming the save copies the five interim stats and the remaining points
					// into the Status. It then grants a trophy for each stat at 300 or more; for
					// example, DEF 300 grants the getMovingWall trophy. Clearing the change flag
					// dims save and cancel again, and statusSaved makes leaving the screen write
					// SaveData.
					@Override
					public void pressedPositive() {
						mySound.DECIDE.play();

						selectedStatus.setDEF(interimDEF);
						selectedStatus.setATK(interimATK);
						selectedStatus.setINT(interimINT);
						selectedStatus.setDEX(interimDEX);
						selectedStatus.setLUCK(interimLUCK);
						selectedStatus.setStatusPoint(interimPOINT);

						// Trophy checks read the Status after the copy, so they see the newly
						// saved values, and several can be granted by one save.
						if (selectedStatus.getDEF() >= 300) {
							controlScene
									.getTrophyManager()
									.gain(MyString_Trophy
											.getMovingWall());
						}
						if (selectedStatus.getATK() >= 300) {
							controlScene.getTrophyManager().gain(
									MyString_Trophy.getOneManArmy());
						}
						if (selectedStatus.getINT() >= 300) {
							controlScene.getTrophyManager().gain(
									MyString_Trophy.getSAGE());
						}
						if (selectedStatus.getDEX() >= 300) {
							controlScene.getTrophyManager().gain(
									MyString_Trophy.getSKILLFULNESS());
						}
						if (selectedStatus.getLUCK() >= 300) {
							controlScene.getTrophyManager().gain(
									MyString_Trophy.getLuckyStar());
						}

						setStatusChanged(false);
						powerUpAnimation();
						statusSaved = true;
						touchEnabled = true;

					}

					// Declining keeps the interim values, so the pending spending stays on screen
					// and can still be saved or cancelled.
					@Override
					public void pressedNegative() {
						mySound.DECIDE.play();
						touchEnabled = true;
					}

				});

		saveDialog.setMessage(context.getStringFromID(R.string.status_save));
		saveDialog.attach();

		// 振り直しの確認
		resetDialog = new MyDialog(this, context, myFont,
				new MyDialog.OnClickListener() {

					// A reset costs resetCost gold. With too little gold, only an error title is
					// shown and the point text is restored. Otherwise the gold is spent, unspent
					// points become (LEVEL - 1) * 5 (55 at level 12), and resetStatus writes the
					// kind's base stats. The interim values are then reloaded from the Status so
					// further taps start from the reset values.
					@Override
					public void pressedPositive() {
						mySound.DECIDE.play();

						// Gold equal to the cost is enough; the check fails only when the cost is
						// strictly greater.
						if (resetCost > sv.getGOLD()) {
							mySound.ERROR.play();
							setTitle(context
									.getStringFromID(R.string.short_of_money));
							// setText_point replaces the gold figure that the reset button put
							// into the point bar.
							setText_point(selectedStatus);
							touchEnabled = true;
						} else {
							// お金があったら
							sv.decreaseGold(resetCost);
							int interimP = (selectedStatus.getLEVEL() - 1) * 5;

							// ステータスポイントには
							// (レベル-1)*5が代入される
							selectedStatus.setStatusPoint(interimP);
							interimPOINT = interimP;
							setText_point(selectedStatus);
							setTitle(context
									.getStringFromID(R.string.done_reset));
							// resetStatus must run before setStatusText and the interim reload,
							// since both read the freshly written base stats.
							resetStatus();
							setStatusText(selectedStatus);

							controlScene.getTrophyManager().gain(
									MyString_Trophy.getAnotherLife());

							interimDEF = selectedStatus.getDEF();
							interimATK = selectedStatus.getATK();
							interimINT = selectedStatus.getINT();
							interimDEX = selectedStatus.getDEX();
							interimLUCK = selectedStatus.getLUCK();
							interimPOINT = selectedStatus.getStatusPoint();

							setStatusChanged(false);
							statusSaved = true;
							touchEnabled = true;
						}
					}

					// Cancelling also restores the point bar, which the reset button had switched
					// to show gold.
					@Override
					public void pressedNegative() {
						mySound.DECIDE.play();
						setText_point(selectedStatus);
						touchEnabled = true;
					}

				});

		resetDialog.setMessage("");
		resetDialog.attach();
		// 武器用ダイアログ
		equipDialog = new MyWeaponDialog(this, context, myFont,
				new MyWeaponDialog.OnClickListener() {

					// Equip first clears the dialog state and restores the cancel button, then
					// attempts the swap; equip itself reports a weapon already held by someone.
					@Override
					public void pressedEquip() {
						mySound.DECIDE.play();
						// 装備
						equipDialogVisible = false;
						cancelButtonCheck(true);
						equip();
					}

					@Override
					public void pressedClose() {
						mySound.DECIDE.play();
						equipDialogVisible = false;
						cancelButtonCheck(true);
					}

					// Grade-up presses during the 0.3 s pause after a successful upgrade are
					// dropped without sound.
					@Override
					public void pressedGradeUp() {
						if (gradeUpEnabled) {
							mySound.DECIDE.play();
							// レベルアップ
							gradeUp();
						}
					}

					// Equipped items cannot be sold. Otherwise the confirm dialog opens and the
					// weapon dialog stops taking touches until sellDialog is answered.
					@Override
					public void pressedSell() {
						mySound.DECIDE.play();
						mySound.ERROR.play();

						if (!isSellable()) {
							setTitle(context
									.getStringFromID(R.string.enable_sell));
						} else {
							sellDialog.makeVisible(true);
							equipDialog.setTouchEnabled(false);
						}
					}

				});

		equipDialog.attach();

		// 腕輪・指輪用ダイアログ
		myAcDialog = new MyAcDialog(this, context, myFont,
				new MyAcDialog.OnClickListener() {

					// Accessory dialog actions mirror the weapon dialog, with unequip in place of
					// grade-up.
					@Override
					public void pressedEquip() {
						mySound.DECIDE.play();
						// 装備
						equipDialogVisible = false;
						cancelButtonCheck(true);
						equip();
					}

					@Override
					public void pressedClose() {
						mySound.DECIDE.play();
						equipDialogVisible = false;
						cancelButtonCheck(true);
					}

					@Override
					public void pressedSell() {
						mySound.DECIDE.play();
						mySound.ERROR.play();

						if (!isSellable()) {
							setTitle(context
									.getStringFromID(R.string.enable_sell));
						} else {
							sellDialog.makeVisible(true);
							myAcDialog.setTouchEnabled(false);
						}
					}

					// unEquipCheck shows its own message and returns false when the chosen ring or
					// bracelet is not worn, so nothing is changed in that case.
					@Override
					public void pressedUnEquip() {
						mySound.DECIDE.play();

						if (unEquipCheck()) {
							setTitle(context
									.getStringFromID(R.string.ac_unequippe));
							mySound.EQUIP.play();
							unEquip();
						}
					}

				});

		myAcDialog.attach();

		// どのダイアログでも売る前の確認は同じ
		// 売る確認
		sellDialog = new MyDialog(this, context, myFont,
				new MyDialog.OnClickListener() {

					// Confirming sells the item and closes whichever item dialog is showing.
					// isAppearing on the accessory dialog decides which one; when it is not
					// appearing, the weapon dialog is the one closed.
					@Override
					public void pressedPositive() {
						mySound.DECIDE.play();
						sell();
						equipDialogVisible = false;
						cancelButtonCheck(true);

						if (myAcDialog.isAppearing()) {
							myAcDialog.setTouchEnabled(true);
							myAcDialog.makeVisible(false);
						} else {
							equipDialog.setTouchEnabled(true);
							equipDialog.makeVisible(false);
						}

					}

					// Declining only re-enables touches on the item dialog left open; that dialog
					// stays visible.
					@Override
					public void pressedNegative() {
						mySound.DECIDE.play();
						if (myAcDialog.isAppearing()) {
							myAcDialog.setTouchEnabled(true);
						} else {
							equipDialog.setTouchEnabled(true);
						}
					}

				});
		sellDialog.setMessage(context.getStringFromID(R.string.caution_sell));
		sellDialog.attach();
	}

	/**
	 * Shows and registers, or hides and unregisters, the cancel button of the list named by
	 * scMode. It is called with false when an item dialog opens and with true when the dialog
	 * closes.
	 */
	private void cancelButtonCheck(boolean b) {
		switch (scMode) {
		case RING:
			if (b) {
				btn_cancel_sc_ring.setVisible(true);
				registerTouchArea(btn_cancel_sc_ring);
			} else {
				btn_cancel_sc_ring.setVisible(false);
				unregisterTouchArea(btn_cancel_sc_ring);
			}
			break;
		case BRACELET:
			if (b) {
				btn_cancel_sc_bracelet.setVisible(true);
				registerTouchArea(btn_cancel_sc_bracelet);
			} else {
				btn_cancel_sc_bracelet.setVisible(false);
				unregisterTouchArea(btn_cancel_sc_bracelet);
			}
			break;
		case NORMAL:
			if (b) {
				btn_cancel_sc_normal.setVisible(true);
				registerTouchArea(btn_cancel_sc_normal);
			} else {
				btn_cancel_sc_normal.setVisible(false);
				unregisterTouchArea(btn_cancel_sc_normal);
			}
			break;

		case PIERCING:
			if (b) {
				btn_cancel_sc_piercing.setVisible(true);
				registerTouchArea(btn_cancel_sc_piercing);
			} else {
				btn_cancel_sc_piercing.setVisible(false);
				unregisterTouchArea(btn_cancel_sc_piercing);
			}
			break;
		case WAND:
			if (b) {
				btn_cancel_sc_wand.setVisible(true);
				registerTouchArea(btn_cancel_sc_wand);
			} else {
				btn_cancel_sc_wand.setVisible(false);
				unregisterTouchArea(btn_cancel_sc_wand);
			}
			break;
		case BOW:
			if (b) {
				btn_cancel_sc_bow.setVisible(true);
				registerTouchArea(btn_cancel_sc_bow);
			} else {
				btn_cancel_sc_bow.setVisible(false);
				unregisterTouchArea(btn_cancel_sc_bow);
			}
			break;
		}
	}

	// 表の作成
	private void makeTable() {
		// TOP TABLE
		topTable = new Rectangle(0, 0, 480, 60, context
				.getVertexBufferObjectManager());
		// Lays out the panels: a 480x60 title bar, the skill box, a hidden column for the status
		// and equipment buttons, and two 329x315 panels at the same spot (134, 77), of which
		// changeOperation shows one at a time. Children such as table_point and equipUnder use
		// coordinates relative to their panel.
		topTable.setColor(Color.BLACK);
		topTable.setAlpha(0.5f);
		attachChild(topTable);

		// SKILL TABLE
		table_skill = new Rectangle(17, 77, 100, 100, context
				.getVertexBufferObjectManager());
		attachChild(table_skill);
		table_skill.setColor(MyColor.DARK);
		table_skill.setAlpha(0.5f);

		// BUTTON TABLE
		buttonTable = new Rectangle(17, 182, 100, 210, context
				.getVertexBufferObjectManager());
		buttonTable.setColor(MyColor.DARK);
		buttonTable.setAlpha(0.5f);
		// Hidden until the first character is tapped; changeOperation shows it.
		buttonTable.setVisible(false);
		attachChild(buttonTable);

		// STATUS TABLE (MATCHING WITH 装備表)
		table_description = new Rectangle(134, 77, 329, 315, context
				.getVertexBufferObjectManager());
		table_description.setColor(MyColor.DARK);
		table_description.setAlpha(0.5f);
		attachChild(table_description);

		// TABLE POINT
		table_point = new Rectangle(0, 0, 329, 50, context
				.getVertexBufferObjectManager());
		table_point.setColor(MyColor.DARK);
		table_point.setAlpha(0.5f);
		table_description.attachChild(table_point);

		// EQUIP TABLE
		equipTable = new Rectangle(134, 77, 329, 315, context
				.getVertexBufferObjectManager());
		equipTable.setColor(MyColor.DARK);
		equipTable.setAlpha(0.5f);
		// Starts hidden; it shares its position with table_description.
		equipTable.setVisible(false);
		attachChild(equipTable);
		// TITLE
		equipTitle = new Rectangle(0, 0, 329, 50, context
				.getVertexBufferObjectManager());
		equipTitle.setColor(MyColor.DARK);
		equipTitle.setAlpha(0.5f);
		equipTable.attachChild(equipTitle);
		// SUB TABLE
		equipUnder = new Rectangle(0, 220, 329, 95, context
				.getVertexBufferObjectManager());
		equipUnder.setColor(MyColor.DARK);
		equipUnder.setAlpha(0.5f);
		equipTable.attachChild(equipUnder);
		// UNDER TABLE
		underTable = new Rectangle(17, 405, 446, 270, context
				.getVertexBufferObjectManager());
		underTable.setColor(Color.BLACK);
		underTable.setAlpha(0.5f);
		// underTable holds the 20-cell character grid built by makePlayerMap.
		attachChild(underTable);

		table_detail = context.getResourceUtil().getSprite("detail_table.png");
		table_detail.setPosition(104, 189);
		table_detail.setVisible(false);
		attachChild(table_detail);

	}

	// ボタンの作成
	private void makeButton() {
		// MANAGER BUTTON
		if (S.isJpn()) {
			// S.isJpn selects the Japanese or English image pair for the three management buttons.
			button_save = context.getResourceUtil().getButtonSprite(
					"status_save_1.png", "status_save_2.png");
			button_cancel = context.getResourceUtil().getButtonSprite(
					"status_cancel_1.png", "status_cancel_2.png");
			button_reset = context.getResourceUtil().getButtonSprite(
					"status_reset_1.png", "status_reset_2.png");
		} else {
			button_save = context.getResourceUtil().getButtonSprite(
					"status_save_eng_1.png", "status_save_eng_2.png");
			button_cancel = context.getResourceUtil().getButtonSprite(
					"status_cancel_eng_1.png", "status_cancel_eng_2.png");
			button_reset = context.getResourceUtil().getButtonSprite(
					"status_reset_eng_1.png", "status_reset_eng_2.png");
		}

		button_save.setPosition(217, 49);
		button_save.setAlpha(0.2f);
		button_save.setVisible(false);
		button_save
				.setOnClickListener(new ButtonSprite.OnClickListener() {

					@Override
					public void onClick(ButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Opening the save confirmation also blocks character taps until it is
						// answered.
						mySound.ERROR.play();
						saveDialog.makeVisible(true);
						touchEnabled = false;
					}
				});
		table_description.attachChild(button_save);

		button_cancel.setPosition(217, 109);
		button_cancel.setAlpha(0.2f);
		button_cancel.setVisible(false);
		button_cancel
				.setOnClickListener(new ButtonSprite.OnClickListener() {

					@Override
					public void onClick(ButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						mySound.DECIDE.play();
						// Cancel discards unsaved spending by reloading the interim values from
						// the Status, which still holds the last saved numbers.
						interimDEF = selectedStatus.getDEF();
						interimATK = selectedStatus.getATK();
						interimINT = selectedStatus.getINT();
						interimDEX = selectedStatus.getDEX();
						interimLUCK = selectedStatus.getLUCK();
						interimPOINT = selectedStatus.getStatusPoint();

						setText_point(selectedStatus);
						setStatusText(selectedStatus);
						setStatusChanged(false);
					}
				});
		table_description.attachChild(button_cancel);

		button_reset.setPosition(217, 244);
		button_reset.setVisible(false);
		button_reset
				.setOnClickListener(new ButtonSprite.OnClickListener() {

					@Override
					public void onClick(ButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						mySound.DECIDE.play();
						mySound.ERROR.play();

						// The point bar switches to current gold so it can be compared with the
						// cost in the dialog; both dialog answers put the point text back.
						changeEquipTextToMoney();
						// updateResetCost must run before the message is built, because the
						// message reads resetCost.
						updateResetCost(selectedStatus.getLEVEL());

						resetDialog.changeMessage(context
								.getStringFromID(R.string.reset_cost)
								+ resetCost
								+ "G\n"
								+ context
										.getStringFromID(R.string.reset_caution));

						resetDialog.makeVisible(true);
						touchEnabled = false;
					}
				});

		table_description.attachChild(button_reset);

		// b1 to b5 each spend one point on DEF, ATK, INT, DEX and LUCK respectively. With 3
		// points, three taps on b1 raise interimDEF by 3 and leave 0. A fourth tap plays the error
		// sound and shows the short-of-points title without changing anything.
		b1 = context.getResourceUtil().getButtonSprite(
				"button_status_plus_1.png", "button_status_plus_2.png");
		b1.setPosition(120, 49);
		b1.setVisible(false);
		b1.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				// Only interim values change here; the Status is untouched until the save dialog
				// is confirmed.
				if (interimPOINT > 0) {
					setStatusChanged(true);
					interimDEF++;
					text_DEF.setText("DEF:" + interimDEF);

					interimPOINT--;
					text_point.setText(context
							.getStringFromID(R.string.point) + interimPOINT);
				} else {
					mySound.ERROR.play();
					setTitle(context
							.getStringFromID(R.string.short_of_point));
				}
			}
		});
		table_description.attachChild(b1);

		b2 = context.getResourceUtil().getButtonSprite(
				"button_status_plus_1.png", "button_status_plus_2.png");
		b2.setPosition(120, 99);
		b2.setVisible(false);
		b2.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				if (interimPOINT > 0) {
					setStatusChanged(true);
					interimATK++;
					text_ATK.setText("ATK:" + interimATK);

					interimPOINT--;
					text_point.setText(context
							.getStringFromID(R.string.point) + interimPOINT);
				} else {
					mySound.ERROR.play();
					setTitle(context
							.getStringFromID(R.string.short_of_point));
				}
			}
		});
		table_description.attachChild(b2);

		b3 = context.getResourceUtil().getButtonSprite(
				"button_status_plus_1.png", "button_status_plus_2.png");
		b3.setPosition(120, 149);
		b3.setVisible(false);
		b3.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				if (interimPOINT > 0) {
					setStatusChanged(true);
					interimINT++;
					text_INT.setText("INT:" + interimINT);

					interimPOINT--;
					text_point.setText(context
							.getStringFromID(R.string.point) + interimPOINT);
				} else {
					mySound.ERROR.play();
					setTitle(context
							.getStringFromID(R.string.short_of_point));
				}
			}
		});
		table_description.attachChild(b3);

		b4 = context.getResourceUtil().getButtonSprite(
				"button_status_plus_1.png", "button_status_plus_2.png");
		b4.setPosition(120, 199);
		b4.setVisible(false);
		b4.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				if (interimPOINT > 0) {
					setStatusChanged(true);
					interimDEX++;
					text_DEX.setText("DEX:" + interimDEX);

					interimPOINT--;
					text_point.setText(context
							.getStringFromID(R.string.point) + interimPOINT);
				} else {
					mySound.ERROR.play();
					setTitle(context
							.getStringFromID(R.string.short_of_point));
				}
			}
		});
		table_description.attachChild(b4);

		b5 = context.getResourceUtil().getButtonSprite(
				"button_status_plus_1.png", "button_status_plus_2.png");
		b5.setPosition(120, 249);
		b5.setVisible(false);
		b5.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				if (interimPOINT > 0) {
					setStatusChanged(true);
					interimLUCK++;
					text_LUCK.setText("LUCK:" + interimLUCK);

					interimPOINT--;
					text_point.setText(context
							.getStringFromID(R.string.point) + interimPOINT);
				} else {
					mySound.ERROR.play();
					setTitle(context
							.getStringFromID(R.string.short_of_point));
				}
			}
		});
		table_description.attachChild(b5);

		// Switches between the status and equipment panels; changeOperation ignores a press for
		// the panel already active.
		button_status = context.getResourceUtil().getButtonSprite(
				"button_ability_status_1.png", "button_ability_status_2.png");
		button_status.setPosition(-6, -1);
		button_status.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				changeOperation(OperationMode.STATUS);
			}
		});

		buttonTable.attachChild(button_status);

		button_equip = context.getResourceUtil().getButtonSprite(
				"button_ability_equip_1.png", "button_ability_equip_2.png");
		button_equip.setPosition(-6, 99);
		button_equip.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				changeOperation(OperationMode.EQUIPMENT);
			}
		});
		buttonTable.attachChild(button_equip);

		// The three category icons open the matching scroll list through changeEquipMode.
		btn_weapon = context.getResourceUtil().getButtonSprite(
				"icon_weapon_1.png", "icon_weapon_2.png");
		btn_weapon.setPosition(11.25f, -3.5f);
		btn_weapon.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				changeEquipMode(EquipMode.WEAPON);
			}
		});
		equipUnder.attachChild(btn_weapon);

		btn_bracelet = context.getResourceUtil().getButtonSprite(
				"icon_bracelet_1.png", "icon_bracelet_2.png");
		btn_bracelet.setPosition(113.5f, -3.5f);
		btn_bracelet.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				changeEquipMode(EquipMode.BRACELET);
			}
		});
		equipUnder.attachChild(btn_bracelet);

		btn_ring = context.getResourceUtil().getButtonSprite(
				"icon_ring_1.png", "icon_ring_2.png");
		btn_ring.setPosition(215.75f, -3.5f);
		btn_ring.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				changeEquipMode(EquipMode.RING);
			}
		});
		equipUnder.attachChild(btn_ring);

		// Starts dimmed and unregistered; changeOperation enables it once a character is selected,
		// and only in the status panel.
		button_detail = getDetailButton();
		button_detail.setPosition(180, 625);
		button_detail.setAlpha(0.2f);
		attachChild(button_detail);
		button_detail.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				// The sheet is refreshed each time it opens. It gets a z-index equal to the child
				// count and the children are re-sorted, which places it above every child attached
				// so far.
				if (table_detail.isVisible()) {
					table_detail.setVisible(false);
				} else {
					setDetailText(selectedStatus);
					table_detail.setZIndex(getChildCount());
					sortChildren(true);
					table_detail.setVisible(true);
				}
			}
		});

		// 戻るボタン
		ButtonSprite btn_back = getBackButton();
		btn_back.setPosition(40, 625);
		// Back and help are registered at once because they work with no character selected.
		registerTouchArea(btn_back);
		attachChild(btn_back);
		btn_back.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				backToControl();
			}
		});

		ButtonSprite btn_help = getHelpButton();
		btn_help.setPosition(320, 625);
		registerTouchArea(btn_help);
		attachChild(btn_help);
		btn_help.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				controlScene.getHelp().clickedHelpStatus();
			}
		});
	}

	/**
	 * Builds six cancel buttons, one per list, all using a plus image rotated 45 degrees at (345,
	 * 160). Each one unregisters and hides itself, then closes its list through
	 * changeEquipMode(NONE), which restores character taps and the category icons.
	 */
	private void makeCancelSC() {
		btn_cancel_sc_ring = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		btn_cancel_sc_ring.setVisible(false);
		btn_cancel_sc_ring.setRotation(45);
		btn_cancel_sc_ring.setPosition(345, 160);
		btn_cancel_sc_ring.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				unregisterTouchArea(btn_cancel_sc_ring);
				btn_cancel_sc_ring.setVisible(false);
				changeEquipMode(EquipMode.NONE);
			}
		});
		attachChild(btn_cancel_sc_ring);

		btn_cancel_sc_bracelet = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		btn_cancel_sc_bracelet.setVisible(false);
		btn_cancel_sc_bracelet.setRotation(45);
		btn_cancel_sc_bracelet.setPosition(345, 160);
		btn_cancel_sc_bracelet.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				unregisterTouchArea(btn_cancel_sc_bracelet);
				btn_cancel_sc_bracelet.setVisible(false);
				changeEquipMode(EquipMode.NONE);
			}
		});
		attachChild(btn_cancel_sc_bracelet);

		btn_cancel_sc_normal = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		btn_cancel_sc_normal.setVisible(false);
		btn_cancel_sc_normal.setRotation(45);
		btn_cancel_sc_normal.setPosition(345, 160);
		btn_cancel_sc_normal.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				unregisterTouchArea(btn_cancel_sc_normal);
				btn_cancel_sc_normal.setVisible(false);
				changeEquipMode(EquipMode.NONE);
			}
		});
		attachChild(btn_cancel_sc_normal);

		btn_cancel_sc_piercing = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		btn_cancel_sc_piercing.setVisible(false);
		btn_cancel_sc_piercing.setRotation(45);
		btn_cancel_sc_piercing.setPosition(345, 160);
		btn_cancel_sc_piercing.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				unregisterTouchArea(btn_cancel_sc_piercing);
				btn_cancel_sc_piercing.setVisible(false);
				changeEquipMode(EquipMode.NONE);
			}
		});
		attachChild(btn_cancel_sc_piercing);

		btn_cancel_sc_wand = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		btn_cancel_sc_wand.setVisible(false);
		btn_cancel_sc_wand.setRotation(45);
		btn_cancel_sc_wand.setPosition(345, 160);
		btn_cancel_sc_wand.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				unregisterTouchArea(btn_cancel_sc_wand);
				btn_cancel_sc_wand.setVisible(false);
				changeEquipMode(EquipMode.NONE);
			}
		});
		attachChild(btn_cancel_sc_wand);

		btn_cancel_sc_bow = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		btn_cancel_sc_bow.setVisible(false);
		btn_cancel_sc_bow.setRotation(45);
		btn_cancel_sc_bow.setPosition(345, 160);
		btn_cancel_sc_bow.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mySound.DECIDE.play();
				unregisterTouchArea(btn_cancel_sc_bow);
				btn_cancel_sc_bow.setVisible(false);
				changeEquipMode(EquipMode.NONE);
			}
		});
		attachChild(btn_cancel_sc_bow);
	}

	/**
	 * Lays out 20 invisible 60x60 cells inside underTable, in four rows of five with 5 px gaps,
	 * starting at (74, 17). Cell i normally sits 65 px right of cell i-1. Cells 5, 10 and 15 start
	 * a new row 65 px below the first cell of the row above, so cell 4 is at x = 334 and cell 5 at
	 * (74, 82).
	 */
	private void makePlayerMap() {
		playerMap = new Rectangle[20];
		// 下段
		for (int i = 0; i < playerMap.length; i++) {
			playerMap[i] = new Rectangle(0, 0, 60, 60, getBaseActivity()
					.getVertexBufferObjectManager());
			playerMap[i].setPosition(74, 17);
			if (i != 0) {
				playerMap[i]
						.setX(playerMap[i - 1].getX()
								+ playerMap[i - 1].getWidth() + 5);
				playerMap[i].setY(playerMap[i - 1].getY());
			}

			if (i == 5) {
				playerMap[i].setPosition(playerMap[0].getX(), playerMap[0]
						.getY()
						+ playerMap[0].getHeight() + 5);
			}

			if (i == 10) {
				playerMap[i].setPosition(playerMap[5].getX(), playerMap[5]
						.getY()
						+ playerMap[5].getHeight() + 5);
			}

			if (i == 15) {
				playerMap[i].setPosition(playerMap[10].getX(), playerMap[10]
						.getY()
						+ playerMap[10].getHeight() + 5);
			}
			underTable.attachChild(playerMap[i]);
			// Alpha 0 keeps the cells invisible; putPlayer and generate use only their
			// coordinates.
			playerMap[i].setAlpha(0);
		}
	}

	/**
	 * Walks the players in SaveData in order, so list index i maps to grid cell i. Owned
	 * characters get sprites from generate, and unowned ones get a placeholder sprite offset (16,
	 * 424) from their cell. An unowned entry at index 14 ends the loop, so no placeholder is drawn
	 * for it or any later entry.
	 */
	private void putPlayer() {
		ArrayList<Status> allPlayers = sv.getPlayerData().getAllPlayers();
		for (int i = 0; i < allPlayers.size(); i++) {
			Status player = allPlayers.get(i);

			// 仲間にしていたら、生成する
			if (player.isHaving()) {
				generate(player, i);
			} else {
				if (i == 14) {
					return;
				}

				Sprite sp = getBaseActivity().getResourceUtil().getSprite(
						"hatena.png");
				sp.setPosition(playerMap[i].getX() + 16,
						playerMap[i].getY() + 424);
				attachChild(sp);
			}
		}
	}

	/**
	 * Moves every character sprite back to the home position stored in its InterimEquipData,
	 * undoing the move applied to the previously tapped one.
	 */
	private void clear() {
		for (AnimatedSprite sp : spList) {
			float[] position = ((InterimEquipData) sp.getUserData())
					.getPosition();
			sp.setPosition(position[0], position[1]);
		}
	}

	/**
	 * Makes a character current. It loads the stats into the interim fields and titles the bar
	 * with the name and level. Below level 60 the title also shows the experience still needed: a
	 * needed total of 500 with 320 earned shows 180. It then refreshes the texts and switches to
	 * the status panel.
	 */
	private void tappedCharacter(final Status status, final AnimatedSprite sp) {
		selectedStatus = status;
		selectedSp = sp;

		// Interim values are loaded before the status panel opens, because the plus buttons read
		// and change them.
		setInterimStatus(status);

		if (status.getLEVEL() >= 60) {
			String str = MyString_Character.getString(status.getName()) + "\n"
					+ context.getStringFromID(R.string.level) + "MAX";
			setTitle(str);
		} else {
			int needsExp = ExpTable.getNeededExp(status.getLEVEL())
					- status.getEXP();
			String str = MyString_Character.getString(status.getName()) + "("
					+ context.getStringFromID(R.string.level)
					+ status.getLEVEL() + ")\n"
					+ context.getStringFromID(R.string.next_level) + needsExp
					+ "Exp.";
			setTitle(str);
		}

		setText_point(status);
		setStatusText(status);
		// Clears a change flag left by the previous character's unsaved spending, which was just
		// discarded by reloading the interim values.
		setStatusChanged(false);
		changeOperation(OperationMode.STATUS);
	}

	private void setInterimStatus(Status status) {
		interimDEF = status.getDEF();
		interimATK = status.getATK();
		interimINT = status.getINT();
		interimDEX = status.getDEX();
		interimLUCK = status.getLUCK();
		interimPOINT = status.getStatusPoint();
	}

	/**
	 * Creates the three-layer sprite for one character. Its weapon, ring and bracelet are the
	 * first item in each list whose owner equals the character kind. The weapon's file name
	 * supplies the _PRE and _POST layers around the character's own image, so a character with no
	 * weapon gets no sprite and no touch area. The layers are chained pre, factor, post as parent
	 * and children, so moving or scaling the root carries the others along.
	 */
	private void generate(final Status player, int i) {

		// 生成用画像＆装備情報
		InterimEquipData interimEquipData = new InterimEquipData();

		String fileName_pre = null;
		String fileName_factor = player.getImageData() + ".png";
		String fileName_post = null;

		// 武器数チェック
		for (Weapon weapon : weaponArrayList) {
			// 持ち主がこのキャラの場合
			if (player.getPlayerKind() == weapon.getOwner()) {
				fileName_pre = MyString_Equipment.getFileName(weapon
						.getFileName())
						+ "_PRE.png";
				fileName_post = MyString_Equipment.getFileName(weapon
						.getFileName())
						+ "_POST.png";
				interimEquipData.setWeapon(weapon);
				break;
			}
		}

		// 指輪数チェック
		for (final Ring ring : ringArrayList) {
			// 持ち主がこのキャラの場合
			if (player.getPlayerKind() == ring.getOwner()) {
				interimEquipData.setRing(ring);
				break;
			}
		}

		// 腕輪数チェック
		for (Bracelet bracelet : braceletArrayList) {
			// 持ち主がこのキャラの場合
			if (player.getPlayerKind() == bracelet.getOwner()) {
				interimEquipData.setBracelet(bracelet);
				break;
			}
		}

		// PRE画像が入っているなら武器を装備しているキャラ
		if (fileName_pre != null) {
			
			// 生成用キャラ
			interimEquipData.setKind(player.getPlayerKind());
			AnimatedSprite sp_factor = context.getResourceUtil()
					.getAnimatedSprite(fileName_factor, 16, 2);
			AnimatedSprite sp_post = context.getResourceUtil()
					.getAnimatedSprite(fileName_post, 16, 2);

			// An anonymous subclass lets the root sprite handle its own taps; only this layer is
			// registered as a touch area.
			AnimatedSprite sp_pre = new AnimatedSprite(0, 0,
					getBaseActivity().getResourceUtil().getAnimatedSprite(
							fileName_pre, 16, 2).getTiledTextureRegion(),
					getBaseActivity().getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// When taps are allowed, a press restores all sprites to their home cells,
					// pulses this one to 1.2x and back, moves it to (20, 80) and selects the
					// character. Returning true consumes the touch; while taps are blocked, the
					// touch passes through.
					if (touchEnabled) {
						if (pSceneTouchEvent.isActionDown()) {
							mySound.DECIDE.play();
							clear();
							registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(0.15f, 1f, 1.2f),
									new ScaleModifier(0.15f, 1.2f, 1f)));
							setPosition(20, 80);
							tappedCharacter(player, this);
						}
						return true;
					}
					return false;
				}
			};
			interimEquipData.setFactor(sp_factor);
			interimEquipData.setPost(sp_post);

			// Home position is 11 px left of and 407 px below the cell's coordinates within
			// underTable. It is stored in the data so clear() can return the sprite here.
			float pX = playerMap[i].getX() - 11;
			float pY = playerMap[i].getY() + 407;

			sp_pre.setPosition(pX, pY);
			float[] position = new float[2];
			position[0] = pX;
			position[1] = pY;

			interimEquipData.setPosition(position);
			sp_pre.setUserData(interimEquipData);

			spList.add(sp_pre);
			attachChild(sp_pre);
			sp_pre.attachChild(sp_factor);
			sp_factor.attachChild(sp_post);

			// All three layers play frames 0 to 2 in a loop with the same frame durations, so they
			// stay in step.
			sp_pre.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
			sp_factor.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
			sp_post.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);

			registerTouchArea(sp_pre);
		}
	}

	/**
	 * Shows current gold in the equipment panel's title bar. The text is re-centred after each
	 * change of width and fades in over 0.5 s.
	 */
	private void setText_money() {
		text_equip.setText(context.getStringFromID(R.string.gold)
				+ sv.getGOLD() + "G");
		text_equip.setPosition(equipTitle.getWidth() / 2
				- text_equip.getWidth() / 2, equipTitle.getHeight() / 2
				- text_equip.getHeight() / 2);
		text_equip.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * The same gold display, but in the status panel's point bar; it is used only while the reset
	 * dialog is being opened.
	 */
	private void changeEquipTextToMoney() {
		text_point.setText(context.getStringFromID(R.string.gold)
				+ sv.getGOLD() + "G");
		text_point.setPosition(table_point.getWidth() / 2
				- text_point.getWidth() / 2, table_point.getHeight() / 2
				- text_point.getHeight() / 2);
		text_point.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * Creates the panel texts empty, each with a fixed character capacity (the numeric argument)
	 * that bounds the strings later set into it.
	 */
	private void makeText() {
		// title
		text_title = new Text(0, 0, myFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.CENTER), getBaseActivity()
						.getVertexBufferObjectManager());
		topTable.attachChild(text_title);
		setTitle(context.getStringFromID(R.string.tap_character));

		// point
		text_point = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_point.attachChild(text_point);

		// equip
		text_equip = new Text(0, 0, myFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		// Centring here uses the empty text's width; setText_money re-centres once real text is
		// set.
		text_equip.setPosition(equipTitle.getWidth() / 2
				- text_equip.getWidth() / 2, equipTitle.getHeight() / 2
				- text_equip.getHeight() / 2);
		equipTitle.attachChild(text_equip);

		// status
		text_DEF = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_DEF);
		text_DEF.setPosition(10, 70);

		text_ATK = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_ATK);
		text_ATK.setPosition(10, 120);

		text_INT = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_INT);
		text_INT.setPosition(10, 170);

		text_DEX = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_DEX);
		text_DEX.setPosition(10, 220);

		text_LUCK = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_LUCK);
		text_LUCK.setPosition(10, 270);

		// WEAPON NAME ABLE TO CHANGE
		name_weapon = new Text(0, 0, myFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		equipTable.attachChild(name_weapon);
		name_weapon.setPosition(10, 70);

		name_bracelet = new Text(0, 0, myFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		equipTable.attachChild(name_bracelet);
		name_bracelet.setPosition(10, 120);

		name_ring = new Text(0, 0, myFont.tableFont1, "", 50, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		equipTable.attachChild(name_ring);
		name_ring.setPosition(10, 170);

		// UP
		powerUp = new Text(0, 0, myFont.tableFont2, "UP!!", new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		powerUp.setColor(MyColor.GOLD);
		// Stays invisible until powerUpAnimation raises its alpha.
		powerUp.setAlpha(0);
		attachChild(powerUp);

	}

	/**
	 * Shows the stored point count from the Status, not the interim one; the plus buttons write
	 * the interim count into the same Text directly.
	 */
	private void setText_point(Status status) {
		text_point.setText(context.getStringFromID(R.string.point)
				+ status.getStatusPoint() + "P");
		text_point.setPosition(table_point.getWidth() / 2
				- text_point.getWidth() / 2, table_point.getHeight() / 2
				- text_point.getHeight() / 2);
		text_point.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * Fills the three equipment name lines from the selected sprite's InterimEquipData, using the
	 * "none" strings for empty slots. It needs selectedSp to be set, which tappedCharacter does.
	 */
	private void setEquipName() {

		Weapon w = ((InterimEquipData) selectedSp.getUserData()).getWeapon();
		Bracelet b = ((InterimEquipData) selectedSp.getUserData())
				.getBracelet();
		Ring r = ((InterimEquipData) selectedSp.getUserData()).getRing();

		if (w != null) {
			name_weapon.setText(context.getStringFromID(R.string.weapon)
					+ MyString_Equipment.getName(w.getName()));
		} else {
			name_weapon.setText(context
					.getStringFromID(R.string.weapon_none));
		}

		if (b != null) {
			name_bracelet.setText(context.getStringFromID(R.string.bracelet)
					+ MyString_Equipment.getName(b.getName()));
		} else {
			name_bracelet.setText(context
					.getStringFromID(R.string.bracelet_none));
		}

		if (r != null) {
			name_ring.setText(context.getStringFromID(R.string.ring)
					+ MyString_Equipment.getName(r.getName()));
		} else {
			name_ring.setText(context.getStringFromID(R.string.ring_none));
		}

	}

	/**
	 * Shows the stored Status values. It is used after selection, reset and cancel, when the
	 * interim values equal the stored ones.
	 */
	private void setStatusText(Status status) {
		text_DEF.setText("DEF：" + status.getDEF());
		text_ATK.setText("ATK：" + status.getATK());
		text_INT.setText("INT：" + status.getINT());
		text_DEX.setText("DEX：" + status.getDEX());
		text_LUCK.setText("LUCK：" + status.getLUCK());
	}

	/**
	 * Acts only when the flag actually changes (statusChanged XOR b), so repeated calls with the
	 * same value leave touch registration alone. Turning the flag on activates save and cancel and
	 * disables reset. Turning it off does the reverse, so a reset cannot run on top of unsaved
	 * spending.
	 */
	private void setStatusChanged(boolean b) {

		if (statusChanged || b) {
			if (!statusChanged || !b) {
				if (b) {
					statusChanged = true;
					button_cancel.setAlpha(1f);
					button_save.setAlpha(1f);
					button_reset.setAlpha(0.2f);
					registerTouchArea(button_cancel);
					registerTouchArea(button_save);
					unregisterTouchArea(button_reset);

				} else {
					statusChanged = false;
					button_cancel.setAlpha(0.2f);
					button_save.setAlpha(0.2f);
					button_reset.setAlpha(1f);
					unregisterTouchArea(button_cancel);
					unregisterTouchArea(button_save);
					registerTouchArea(button_reset);
				}
			}
		}
	}

	/**
	 * Floats "UP!!" 50 px upward over 0.3 s, then fades it over 0.5 s. It also freezes all three
	 * character layers on frame 5 for one second before resuming the idle loop.
	 */
	private void powerUpAnimation() {

		powerUp.setPosition(33, 100);
		powerUp.setAlpha(1f);
		mySound.STATUS_UP.play();

		powerUp.registerEntityModifier(new SequenceEntityModifier(
				new MoveByModifier(0.3f, 0, -50), new FadeOutModifier(0.5f)));

		// Captured in final locals because the timer fires later, when selectedSp may already
		// point at another character.
		final AnimatedSprite pre = selectedSp;
		final AnimatedSprite factor = ((InterimEquipData) pre.getUserData())
				.getFactor();
		final AnimatedSprite post = ((InterimEquipData) pre.getUserData())
				.getPost();

		pre.stopAnimation();
		factor.stopAnimation();
		post.stopAnimation();
		pre.setCurrentTileIndex(5);
		factor.setCurrentTileIndex(5);
		post.setCurrentTileIndex(5);
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				pre.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
				factor.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
				post.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
			}

		}));
	}

	/**
	 * Centres the title in the 480x60 top bar around (240, 30), measuring the width after the new
	 * text is set.
	 */
	private void setTitle(String string) {
		text_title.setText(string);
		text_title.setPosition(240 - text_title.getWidth() / 2, 30
				- text_title.getHeight() / 2);
		text_title.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * MyMusic reports null when no track is playing, in which case there is nothing to pause.
	 */
	@Override
	public void stopMusic() {
		if (myMusic.getPlayingMusic() != null) {
			myMusic.getPlayingMusic().pause();
		}
	}

	@Override
	public void restartMusic() {
		if (myMusic.getPlayingMusic() != null) {
			myMusic.getPlayingMusic().play();
		}
	}

	@Override
	public void prepareSoundAndMusic() {
	}

	/*
	 * ======================= == LISTENER == METHOD ========================
	 * ==
	 */

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// Scene-wide touches scroll the open list, but only while no item dialog is flagged
		// visible. Weapon touches go to the sub-list chosen by weaponScMode; with no list open the
		// touch is dropped.
		if (!equipDialogVisible) {
			switch (mode) {
			case WEAPON:
				switch (weaponScMode) {
				case NORMAL:
					normalSC.touched(pSceneTouchEvent);
					break;
				case PIERCING:
					piercingSC.touched(pSceneTouchEvent);
					break;
				case WAND:
					wandSC.touched(pSceneTouchEvent);
					break;
				case BOW:
					bowSC.touched(pSceneTouchEvent);
					break;
				default:
					break;

				}
				break;
			case BRACELET:
				braceletSC.touched(pSceneTouchEvent);
				break;
			case RING:
				ringSC.touched(pSceneTouchEvent);
				break;
			default:
				break;

			}
		}

		// Returning true marks every scene touch as handled.
		return true;
	}

	/**
	 * Every key event routed to this scene leaves it, whatever the key.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {
		backToControl();
		return true;
	}

	/**
	 * Persists only what changed: SaveData when stats or gold changed, EquipmentSaveData when
	 * items changed. The scene array is cleared before ControlScene is appended and set, leaving
	 * it as the only entry.
	 */
	private void backToControl() {
		mySound.DECIDE.play();

		if (statusSaved) {
			Hozon.getInstance(context).setSaveData(sv);
		}
		if (equipSaved) {
			Hozon.getInstance(context).setEquipmentSaveData(esd);
		}

		getBaseActivity().getSceneArray().clear();
		getBaseActivity().appendScene(controlScene);
		getBaseActivity().getEngine().setScene(controlScene);
	}

	/*
	 * ========================= == ACTION == METHOD === == for TOP BUTTON ===
	 * == only usable when touched ch == Normal Status Changed ==
	 * =========================
	 */

	private void statusButtonEnabled(boolean b) {
		// Shows and registers the five plus buttons and reset, or hides and unregisters them. Save
		// and cancel are only made visible here; setStatusChanged registers them separately.
		if (b) {
			button_save.setVisible(true);
			button_cancel.setVisible(true);
			button_reset.setVisible(true);
			b1.setVisible(true);
			b2.setVisible(true);
			b3.setVisible(true);
			b4.setVisible(true);
			b5.setVisible(true);
			registerTouchArea(b1);
			registerTouchArea(b2);
			registerTouchArea(b3);
			registerTouchArea(b4);
			registerTouchArea(b5);
			registerTouchArea(button_reset);
		} else {
			button_save.setVisible(false);
			button_cancel.setVisible(false);
			button_reset.setVisible(false);
			b1.setVisible(false);
			b2.setVisible(false);
			b3.setVisible(false);
			b4.setVisible(false);
			b5.setVisible(false);
			unregisterTouchArea(b1);
			unregisterTouchArea(b2);
			unregisterTouchArea(b3);
			unregisterTouchArea(b4);
			unregisterTouchArea(b5);
			unregisterTouchArea(button_reset);
		}
	}

	// MODE切り替え
	private void changeOperation(OperationMode op) {
		// The first call, from NONE, ignores op and opens the status panel: it reveals the mode
		// buttons and enables status editing and the detail button. Later calls act only when op
		// differs from the current panel. STATUS hides the equipment panel and unregisters its
		// icons. EQUIPMENT shows that panel, refreshes names and gold, and disables the status
		// controls and the detail button.
		if (operationMode == OperationMode.NONE) {
			buttonTable.setVisible(true);
			button_status.setAlpha(0.2f);
			// button_status stays unregistered because the status panel is already current.
			registerTouchArea(button_equip);

			statusButtonEnabled(true);
			button_detail.setAlpha(1f);
			registerTouchArea(button_detail);

			operationMode = OperationMode.STATUS;
		} else if (operationMode != op) {
			switch (op) {
			case STATUS:
				button_status.setAlpha(0.2f);
				unregisterTouchArea(button_status);

				unregisterTouchArea(btn_bracelet);
				unregisterTouchArea(btn_ring);
				unregisterTouchArea(btn_weapon);

				button_equip.setAlpha(1f);
				registerTouchArea(button_equip);
				button_detail.setAlpha(1f);
				registerTouchArea(button_detail);

				equipTable.setVisible(false);
				table_description.setVisible(true);

				statusButtonEnabled(true);

				operationMode = OperationMode.STATUS;
				break;
			case EQUIPMENT:
				button_equip.setAlpha(0.2f);
				unregisterTouchArea(button_equip);
				button_detail.setAlpha(0.2f);
				unregisterTouchArea(button_detail);
				button_status.setAlpha(1f);
				registerTouchArea(button_status);

				registerTouchArea(btn_bracelet);
				registerTouchArea(btn_ring);
				registerTouchArea(btn_weapon);

				equipTable.setVisible(true);
				setEquipName();
				setText_money();
				table_description.setVisible(false);

				statusButtonEnabled(false);

				operationMode = OperationMode.EQUIPMENT;
				break;
			case NONE:
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Opening any category blocks character taps and the three category icons. If an item dialog
	 * is flagged visible, the weapon dialog is hidden and the list's cancel button restored. The
	 * switch then opens the chosen list, or for NONE re-enables those controls and closes the list
	 * named by the old mode. mode is only updated at the end, so the NONE branch still sees the
	 * previous value.
	 */
	private void changeEquipMode(EquipMode em) {

		if (em != EquipMode.NONE) {
			touchEnabled = false;

			unregisterTouchArea(btn_weapon);
			unregisterTouchArea(btn_ring);
			unregisterTouchArea(btn_bracelet);

			if (equipDialogVisible) {
				equipDialog.makeVisible(false);
				cancelButtonCheck(true);
			}
		}

		switch (em) {
		case RING:
			// refreshE runs first, so the markers are current and scMode names this list before
			// any row can be tapped.
			refreshE(SC.RING);

			ringSC.setEnable(true);
			registerTouchArea(btn_cancel_sc_ring);

			// The cancel button gets the highest z-index and the list the one below it; sorting
			// then draws both above the panels.
			btn_cancel_sc_ring.setZIndex(getChildCount());
			ringSC.setZIndex(getChildCount() - 1);
			sortChildren(true);
			btn_cancel_sc_ring.setVisible(true);

			for (Rectangle rec : ringRecs) {
				registerTouchArea(rec);
			}
			break;
		case BRACELET:
			refreshE(SC.BRACELET);
			braceletSC.setEnable(true);
			registerTouchArea(btn_cancel_sc_bracelet);

			btn_cancel_sc_bracelet.setZIndex(getChildCount());
			braceletSC.setZIndex(getChildCount() - 1);
			sortChildren(true);
			btn_cancel_sc_bracelet.setVisible(true);

			for (Rectangle rec : braceletRecs) {
				registerTouchArea(rec);
			}
			break;
		case WEAPON:
			weaponScEnabled(true);
			break;
		case NONE:
			touchEnabled = true;
			registerTouchArea(btn_weapon);
			registerTouchArea(btn_ring);
			registerTouchArea(btn_bracelet);

			// Switching on the old mode lets NONE close whichever list was open without the caller
			// knowing which one it was.
			switch (mode) {
			case RING:
				ringSC.setEnable(false);
				for (Rectangle rec : ringRecs) {
					unregisterTouchArea(rec);
				}
				break;
			case BRACELET:
				braceletSC.setEnable(false);
				for (Rectangle rec : braceletRecs) {
					unregisterTouchArea(rec);
				}
				break;
			case WEAPON:
				weaponScEnabled(false);
				break;
			default:
				break;
			}
			break;
		}
		mode = em;
	}

	/**
	 * Chooses the weapon list from the character kind. Kinds 1, 6 and 9 get wands; 10, 11 and 12
	 * get piercing weapons; 3, 13 and 14 get bows; any other kind gets the normal list, so kind 11
	 * opens piercingSC. Disabling closes whichever list weaponScMode names and resets it to NONE.
	 */
	private void weaponScEnabled(boolean b) {
		if (b) {
			int i = selectedStatus.getPlayerKind();

			// 杖
			if (i == 1 || i == 6 || i == 9) {
				refreshE(SC.WAND);
				wandSC.setEnable(true);
				registerTouchArea(btn_cancel_sc_wand);
				btn_cancel_sc_wand.setZIndex(getChildCount());
				wandSC.setZIndex(getChildCount() - 1);
				sortChildren(true);
				btn_cancel_sc_wand.setVisible(true);

				for (Rectangle rec : rec_weapon_wand) {
					registerTouchArea(rec);
				}
				weaponScMode = WeaponScMode.WAND;
			} else if (i == 12 || i == 10 || i == 11) {
				refreshE(SC.PIERCING);
				piercingSC.setEnable(true);
				registerTouchArea(btn_cancel_sc_piercing);
				btn_cancel_sc_piercing.setZIndex(getChildCount());
				piercingSC.setZIndex(getChildCount() - 1);
				sortChildren(true);
				btn_cancel_sc_piercing.setVisible(true);

				for (Rectangle rec : rec_weapon_piercing) {
					registerTouchArea(rec);
				}
				weaponScMode = WeaponScMode.PIERCING;
			} else if (i == 3 || i == 13 || i == 14) {
				refreshE(SC.BOW);
				bowSC.setEnable(true);
				registerTouchArea(btn_cancel_sc_bow);
				btn_cancel_sc_bow.setZIndex(getChildCount());
				bowSC.setZIndex(getChildCount() - 1);
				sortChildren(true);
				btn_cancel_sc_bow.setVisible(true);

				for (Rectangle rec : rec_weapon_bow) {
					registerTouchArea(rec);
				}
				weaponScMode = WeaponScMode.BOW;
			} else {
				refreshE(SC.NORMAL);
				normalSC.setEnable(true);
				registerTouchArea(btn_cancel_sc_normal);
				btn_cancel_sc_normal.setZIndex(getChildCount());
				normalSC.setZIndex(getChildCount() - 1);
				sortChildren(true);
				btn_cancel_sc_normal.setVisible(true);

				for (Rectangle rec : rec_weapon_normal) {
					registerTouchArea(rec);
				}
				weaponScMode = WeaponScMode.NORMAL;
			}
		} else {
			switch (weaponScMode) {
			case BOW:
				bowSC.setEnable(false);
				for (Rectangle rec : rec_weapon_bow) {
					unregisterTouchArea(rec);
				}
				break;

			case NORMAL:
				normalSC.setEnable(false);
				for (Rectangle rec : rec_weapon_normal) {
					unregisterTouchArea(rec);
				}
				break;

			case PIERCING:
				piercingSC.setEnable(false);
				for (Rectangle rec : rec_weapon_piercing) {
					unregisterTouchArea(rec);
				}
				break;

			case WAND:
				wandSC.setEnable(false);
				for (Rectangle rec : rec_weapon_wand) {
					unregisterTouchArea(rec);
				}
				break;
			default:
				break;
			}
			weaponScMode = WeaponScMode.NONE;
		}
	}

	// 装備済みの印"E"を更新する
	private void refreshE(SC sc) {
		// For every row of the chosen list, the E marker is visible only when its item is equipped
		// by anyone. It is coloured FIRE_BRICK when the owner is the selected character and white
		// otherwise. Colour is reset to white first, so a marker left red for another character
		// does not carry over. The chosen list is then recorded in scMode.
		int owner = selectedStatus.getPlayerKind();
		switch (sc) {
		case NORMAL:
			for (Rectangle rec : rec_weapon_normal) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Text E = erd.getE();
				E.setColor(MyColor.WHITE);

				if (erd.getWeapon().isEquipped()) {
					if (!E.isVisible()) {
						E.setVisible(true);
					}
					if (erd.getWeapon().getOwner() == owner) {
						E.setColor(MyColor.FIRE_BRICK);
					}
				} else {
					if (E.isVisible()) {
						E.setVisible(false);
					}
				}
			}
			break;

		case PIERCING:
			for (Rectangle rec : rec_weapon_piercing) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Text E = erd.getE();
				E.setColor(MyColor.WHITE);

				if (erd.getWeapon().isEquipped()) {
					if (!E.isVisible()) {
						E.setVisible(true);
					}
					if (erd.getWeapon().getOwner() == owner) {
						E.setColor(MyColor.FIRE_BRICK);
					}
				} else {
					if (E.isVisible()) {
						E.setVisible(false);
					}
				}
			}
			break;

		case WAND:
			for (Rectangle rec : rec_weapon_wand) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Text E = erd.getE();
				E.setColor(MyColor.WHITE);

				if (erd.getWeapon().isEquipped()) {
					if (!E.isVisible()) {
						E.setVisible(true);
					}
					
					if (erd.getWeapon().getOwner() == owner) {
						E.setColor(MyColor.FIRE_BRICK);
					}
				} else {
					if (E.isVisible()) {
						E.setVisible(false);
					}
				}
			}
			break;
		case BOW:
			for (Rectangle rec : rec_weapon_bow) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Text E = erd.getE();
				E.setColor(MyColor.WHITE);

				if (erd.getWeapon().isEquipped()) {
					if (!E.isVisible()) {
						E.setVisible(true);
					}
					
					if (erd.getWeapon().getOwner() == owner) {
						E.setColor(MyColor.FIRE_BRICK);
					}
				} else {
					if (E.isVisible()) {
						E.setVisible(false);
					}
				}
			}
			
			break;
		case BRACELET:
			for (Rectangle rec : braceletRecs) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Text E = erd.getE();
				E.setColor(MyColor.WHITE);

				if (erd.getBracelet().isEquipped()) {
					if (!E.isVisible()) {
						E.setVisible(true);
					}
					
					if (erd.getBracelet().getOwner() == owner) {
						E.setColor(MyColor.FIRE_BRICK);
					}
				} else {
					if (E.isVisible()) {
						E.setVisible(false);
					}
				}
			}
			break;
		case RING:
			for (Rectangle rec : ringRecs) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Text E = erd.getE();
				E.setColor(MyColor.WHITE);

				if (erd.getRing().isEquipped()) {
					if (!E.isVisible()) {
						E.setVisible(true);
					}
					
					if (erd.getRing().getOwner() == owner) {
						E.setColor(MyColor.FIRE_BRICK);
					}
				} else {
					if (E.isVisible()) {
						E.setVisible(false);
					}
				}
			}
			break;
		default:
			break;
		}

		scMode = sc;
	}

	// EQUIP
	private void equip() {

		// Weapons can only be swapped. A weapon already in use by anyone is refused; otherwise the
		// character's current weapon is released (owner -1) and the new one taken. Because the
		// weapon art is part of the character sprite, the old three-layer sprite is detached and
		// rebuilt from the new weapon's _PRE and _POST files at the same spot, replacing it in
		// spList and selectedSp. Rings and bracelets only swap data, and their slot may start
		// empty.
		InterimEquipData ied = (InterimEquipData) selectedSp.getUserData();

		switch (mode) {
		case WEAPON:

			if (selectedWeapon.isEquipped()) {
				mySound.ERROR.play();
				setTitle(context.getStringFromID(R.string.enable_equip));
				return;
			} else {
				// This is the weapon found by generate or set by an earlier equip; character
				// sprites are created only for characters holding a weapon.
				Weapon w = ied.getWeapon();
				w.setEquipped(false);
				w.setOwner(-1);

				ied.setWeapon(selectedWeapon);

				selectedWeapon.setEquipped(true);

				selectedWeapon.setOwner(selectedStatus.getPlayerKind());
				name_weapon.setText(context.getStringFromID(R.string.weapon)
						+ MyString_Equipment.getName(selectedWeapon.getName()));

				// CHANGE FACTOR & POSITION
				spList.remove(selectedSp);
				String fileName_pre = MyString_Equipment
						.getFileName(selectedWeapon.getFileName())
						+ "_PRE.png";
				String fileName_post = MyString_Equipment
						.getFileName(selectedWeapon.getFileName())
						+ "_POST.png";

				// The position is read before detaching so the replacement sprite appears exactly
				// where the old one stood.
				float preX = selectedSp.getX();
				float preY = selectedSp.getY();

				ied.getPost().detachSelf();
				ied.getFactor().detachSelf();
				// The old root is unregistered before it is detached, so it stops receiving taps.
				unregisterTouchArea(selectedSp);
				selectedSp.detachSelf();

				final Status player = selectedStatus;

				//　生成
				AnimatedSprite sp_pre = new AnimatedSprite(0, 0,
						getBaseActivity().getResourceUtil().getAnimatedSprite(
								fileName_pre, 16, 2).getTiledTextureRegion(),
						getBaseActivity().getVertexBufferObjectManager()) {
					// The replacement's tap handler repeats the one from generate, but moves the
					// sprite to (17, 92).
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (touchEnabled) {
							if (pSceneTouchEvent.isActionDown()) {
								mySound.DECIDE.play();
								clear();
								registerEntityModifier(new SequenceEntityModifier(
										new ScaleModifier(.15f, 1f, 1.2f),
										new ScaleModifier(.15f, 1.2f, 1f)));
								setPosition(17, 92);
								tappedCharacter(player, this);
							}
							return true;
						}
						return false;
					}
				};

				AnimatedSprite sp_factor = context.getResourceUtil()
						.getAnimatedSprite(selectedStatus.getImageData() + ".png", 16, 2);
				AnimatedSprite sp_post = context.getResourceUtil()
						.getAnimatedSprite(fileName_post, 16, 2);

				sp_pre.setPosition(preX, preY);
				attachChild(sp_pre);
				sp_pre.attachChild(sp_factor);
				sp_factor.attachChild(sp_post);

				spList.add(sp_pre);

				selectedSp = sp_pre;

				ied.setFactor(sp_factor);
				ied.setPost(sp_post);

				sp_pre.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
				sp_factor.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
				sp_post.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);

				registerTouchArea(sp_pre);

				// The same InterimEquipData moves to the new sprite, so the stored home position,
				// ring and bracelet survive the rebuild.
				sp_pre.setUserData(ied);

				// Refreshes the open weapon list so the red E moves to the newly equipped weapon.
				switch (weaponScMode) {
				case BOW:
					refreshE(SC.BOW);
					break;
				case NORMAL:
					refreshE(SC.NORMAL);
					break;
				case PIERCING:
					refreshE(SC.PIERCING);
					break;
				case WAND:
					refreshE(SC.WAND);
					break;
				default:
					break;

				}

			}
			break;
		case BRACELET:
			if (selectedBracelet.isEquipped()) {
				mySound.ERROR.play();
				setTitle(context.getStringFromID(R.string.enable_equip));
				return;
			} else {
				Bracelet b = ied.getBracelet();
				// An empty slot is allowed for accessories; only an existing item is released.
				if (b != null) {
					b.setEquipped(false);
					b.setOwner(-1);
				}
				ied.setBracelet(selectedBracelet);
				selectedBracelet.setEquipped(true);
				selectedBracelet.setOwner(selectedStatus.getPlayerKind());
				name_bracelet
						.setText(context.getStringFromID(R.string.bracelet)
								+ MyString_Equipment.getName(selectedBracelet
										.getName()));
				refreshE(SC.BRACELET);
			}
			break;

		case RING:
			if (selectedRing.isEquipped()) {
				mySound.ERROR.play();
				setTitle(context.getStringFromID(R.string.enable_equip));
				return;
			} else {
				Ring r = ied.getRing();
				if (r != null) {
					r.setEquipped(false);
					r.setOwner(-1);

				}
				ied.setRing(selectedRing);
				selectedRing.setEquipped(true);
				selectedRing.setOwner(selectedStatus.getPlayerKind());
				name_ring.setText(context.getStringFromID(R.string.ring)
						+ MyString_Equipment.getName(selectedRing.getName()));
				refreshE(SC.RING);
			}

			break;
		default:
			break;
		}
		// Reached only after a successful swap, because refusals return early without setting the
		// flag or playing the equip sound.
		equipSaved = true;
		mySound.EQUIP.play();
	}

	/**
	 * Equipped items cannot be sold; any mode other than the three categories reports the item as
	 * sellable.
	 */
	private boolean isSellable() {

		switch (mode) {
		case WEAPON:
			if (selectedWeapon.isEquipped()) {
				return false;
			} else {
				return true;
			}
		case BRACELET:
			if (selectedBracelet.isEquipped()) {
				return false;
			} else {
				return true;
			}

		case RING:
			if (selectedRing.isEquipped()) {
				return false;
			} else {
				return true;
			}

		default:
			return true;
		}
	}

	/**
	 * Only a worn ring or bracelet can be unequipped. Every other case falls through to the "not
	 * equipped" title and returns false.
	 */
	private boolean unEquipCheck() {
		switch (mode) {
		case BRACELET:
			if (selectedBracelet.isEquipped()) {
				return true;
			} else {
				break;
			}
		case RING:
			if (selectedRing.isEquipped()) {
				return true;
			} else {
				break;
			}
		default:
			break;
		}
		setTitle(context.getStringFromID(R.string.ac_not_equipped));
		return false;
	}

	/**
	 * Clears the item from the InterimEquipData of every character sprite whose kind equals the
	 * item's owner, then frees the item and refreshes markers and names. The owner is compared
	 * before it is reset to -1, which is why the loop comes first.
	 */
	private void unEquip() {
		switch (mode) {
		case BRACELET:
			for (AnimatedSprite sp : spList) {
				InterimEquipData ied = (InterimEquipData) sp.getUserData();
				if (selectedBracelet.getOwner() == ied.getKind()) {
					ied.setBracelet(null);
				}
			}
			selectedBracelet.setEquipped(false);
			selectedBracelet.setOwner(-1);
			break;
		case RING:
			for (AnimatedSprite sp : spList) {
				InterimEquipData ied = (InterimEquipData) sp.getUserData();
				if (selectedRing.getOwner() == ied.getKind()) {
					ied.setRing(null);
				}
			}
			selectedRing.setEquipped(false);
			selectedRing.setOwner(-1);
			break;
		default:
			break;
		}

		refreshE(scMode);
		setEquipName();
	}

	/**
	 * Finds the selected item's row in the list named by scMode, unregisters and detaches it,
	 * closes the gap and shrinks the scroll height. It then removes the item from
	 * EquipmentSaveData and adds its gold price. If no row matches, gold stays 0, but the save
	 * flags, sound and trophy checks still run.
	 */
	private void sell() {
		int order = 0;
		int gold = 0;
		Rectangle r = null;
		switch (scMode) {
		case NORMAL:

			for (Rectangle rec : rec_weapon_normal) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				// Rows are matched with equals on the item, and the last match in the list wins.
				if ((erd.getWeapon()).equals(selectedWeapon)) {
					r = rec;
					order = rec_weapon_normal.indexOf(rec);
				}
			}

			// Rows after the removed one move up 100 px. Removing index 1 of four rows at y 20,
			// 120, 220, 320 leaves indices 0 to 2; the two with index 1 or more move from 220 and
			// 320 to 120 and 220.
			if (r != null) {
				unregisterTouchArea(r);
				r.detachSelf();
				rec_weapon_normal.remove(r);
				for (Rectangle rec : rec_weapon_normal) {
					if (rec_weapon_normal.indexOf(rec) >= order) {
						rec.setY(rec.getY() - 100);
					}
				}
				normalSC.setWrapper_height(rec_weapon_normal.size() * 100 + 20
						- 400);
				gold = selectedWeapon.getGOLD();
				esd.getWeapons().remove(selectedWeapon);
			}
			break;

		case PIERCING:
			for (Rectangle rec : rec_weapon_piercing) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				if ((erd.getWeapon()).equals(selectedWeapon)) {
					r = rec;
					order = rec_weapon_piercing.indexOf(rec);
				}
			}

			if (r != null) {
				unregisterTouchArea(r);
				r.detachSelf();
				rec_weapon_piercing.remove(r);
				for (Rectangle rec : rec_weapon_piercing) {
					if (rec_weapon_piercing.indexOf(rec) >= order) {
						rec.setY(rec.getY() - 100);
					}
				}

				piercingSC.setWrapper_height(rec_weapon_piercing.size() * 100
						+ 20 - 400);
				gold = selectedWeapon.getGOLD();
				esd.getWeapons().remove(selectedWeapon);
			}
			break;

		case WAND:
			for (Rectangle rec : rec_weapon_wand) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				if ((erd.getWeapon()).equals(selectedWeapon)) {
					r = rec;
					order = rec_weapon_wand.indexOf(rec);
				}
			}

			if (r != null) {
				unregisterTouchArea(r);
				r.detachSelf();
				rec_weapon_wand.remove(r);
				for (Rectangle rec : rec_weapon_wand) {
					if (rec_weapon_wand.indexOf(rec) >= order) {
						rec.setY(rec.getY() - 100);
					}
				}

				wandSC.setWrapper_height(rec_weapon_wand.size() * 100 + 20
						- 400);
				gold = selectedWeapon.getGOLD();
				esd.getWeapons().remove(selectedWeapon);
			}
			break;
		case BOW:
			for (Rectangle rec : rec_weapon_bow) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				if ((erd.getWeapon()).equals(selectedWeapon)) {
					r = rec;
					order = rec_weapon_bow.indexOf(rec);
				}
			}

			if (r != null) {
				unregisterTouchArea(r);
				r.detachSelf();
				rec_weapon_bow.remove(r);
				
				for (Rectangle rec : rec_weapon_bow) {
					if (rec_weapon_bow.indexOf(rec) >= order) {
						rec.setY(rec.getY() - 100);
					}
				}
				
				bowSC.setWrapper_height(rec_weapon_bow.size() * 100 + 20
						- 400);
				gold = selectedWeapon.getGOLD();
				esd.getWeapons().remove(selectedWeapon);
			}
			break;

			
		case BRACELET:
			for (Rectangle rec : braceletRecs) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				if ((erd.getBracelet()).equals(selectedBracelet)) {
					r = rec;
					order = braceletRecs.indexOf(rec);
				}
			}

			if (r != null) {
				unregisterTouchArea(r);
				r.detachSelf();
				braceletRecs.remove(r);
				for (Rectangle rec : braceletRecs) {
					if (braceletRecs.indexOf(rec) >= order) {
						rec.setY(rec.getY() - 100);
					}
				}
				braceletSC.setWrapper_height(braceletRecs.size() * 100 + 20
						- 400);
				gold = selectedBracelet.getGOLD();
				esd.getBracelets().remove(selectedBracelet);
			}
			break;

		case RING:

			for (Rectangle rec : ringRecs) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				if ((erd.getRing()).equals(selectedRing)) {
					r = rec;
					order = ringRecs.indexOf(rec);
				}
			}

			if (r != null) {
				unregisterTouchArea(r);
				r.detachSelf();
				ringRecs.remove(r);
				for (Rectangle rec : ringRecs) {
					if (ringRecs.indexOf(rec) >= order) {
						rec.setY(rec.getY() - 100);
					}
				}
				ringSC.setWrapper_height(ringRecs.size() * 100 + 20 - 400);
				gold = selectedRing.getGOLD();
				esd.getRings().remove(selectedRing);
			}
			break;

		default:
			break;
		}

		// Gold is added after the switch, so every category shares the payout, display refresh and
		// trophy checks below.
		sv.setGOLD(sv.getGOLD() + gold);
		setText_money();
		mySound.MONEY.play();

		// 所持金のトロフィー
		if (sv.getGOLD() >= 1000) {
			controlScene.getTrophyManager().gain(
					MyString_Trophy.getECONOMIZER());
		}
		if (sv.getGOLD() >= 10000) {
			controlScene.getTrophyManager().gain(MyString_Trophy.getRICH());
		}
		if (sv.getGOLD() >= 100000) {
			controlScene.getTrophyManager().gain(MyString_Trophy.getWEALTHY());
		}
		if (sv.getGOLD() >= 1000000) {
			controlScene.getTrophyManager().gain(
					MyString_Trophy.getMILLIONAIRE());
		}
		if (sv.getGOLD() >= 10000000) {
			controlScene.getTrophyManager().gain(MyString_Trophy.getBANK());
		}

		statusSaved = true;
		equipSaved = true;

	}

	// LEVELUP
	private void gradeUp() {

		// Load Weapon data
		Weapon w = selectedWeapon;
		// The cost is read before levelUp, so the price paid is that of the level being bought.
		// Gold equal to the cost is enough.
		int cost = w.getCost();

		if (sv.getGOLD() < cost) {
			mySound.ERROR.play();
			setTitle(context.getStringFromID(R.string.short_of_money));
		} else {
			// levelUp returning false means the weapon is already at maximum, and nothing is
			// charged.
			if (w.levelUp()) {
				mySound.SKILL_UP.play();
				sv.setGOLD(sv.getGOLD() - cost);
				setText_money();
				equipDialog.changeEffect(w.getEffect(ef));

				// Level Max check
				if (w.getLevel() >= w.getMax_level()) {
					equipDialog.changeTitle(MyString_Equipment.getName(w
							.getName()) + "\nLEVEL:MAX");
					equipDialog.changeCost(context
							.getStringFromID(R.string.skill_cost) + "--");
				} else {
					equipDialog.changeTitle(MyString_Equipment.getName(w
							.getName()) + "\nLEVEL:" + w.getLevel());
					equipDialog.changeCost(context
							.getStringFromID(R.string.skill_cost)
							+ w.getCost() + "G");
				}

				equipDialog.changeSell(context
						.getStringFromID(R.string.purchase_price)
						+ w.getGOLD() + "G");

				// Rewrites every row title of the open weapon list with its current level.
				equipNameRenew();
				
				// Reaching max level grants the weapons-expert trophy plus one class trophy chosen
				// by identification range. For example, identification 25 falls in 19–31 and
				// grants the wand trophy.
				if (w.getLevel() >= w.getMax_level()) {
					TrophyManager t = controlScene.getTrophyManager();
					t.gain(MyString_Trophy.getWeaponsExpert());
					
					int i = w.getIdentification();
					if(0 <= i && i <= 9){
						t.gain(MyString_Trophy.getSwordMaster());
					}
					if(10 <= i && i <= 18){
						t.gain(MyString_Trophy.getHeavyWeaponMaster());
					}
					if(19 <= i && i <= 31){
						t.gain(MyString_Trophy.getWandMaster());
					}
					if(32 <= i && i <= 41){
						t.gain(MyString_Trophy.getKnifeMaster());
					}
					if(42 <= i && i <= 50){
						t.gain(MyString_Trophy.getSpearMaster());
					}
					if(51 <= i && i <= 60){
						t.gain(MyString_Trophy.getShortBowMaster());
					}
					if(61 <= i && i <= 69){
						t.gain(MyString_Trophy.getLongBowMaster());
					}
				}

				pause();

				statusSaved = true;
				equipSaved = true;
			} else {
				mySound.ERROR.play();
				setTitle(context.getStringFromID(R.string.level_maximum));
			}
		}
	}

	/**
	 * Blocks grade-up for 0.3 s through gradeUpEnabled; a one-shot TimerHandler restores it.
	 */
	private void pause() {
		gradeUpEnabled = false;
		registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				gradeUpEnabled = true;
			}
		}));
	}

	/**
	 * Rewrites the title of every row in the list named by scMode with its name and current level.
	 * Rings and bracelets have no level and fall to the default case.
	 */
	private void equipNameRenew() {
		switch (scMode) {
		case NORMAL:
			for (Rectangle rec : rec_weapon_normal) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Weapon w = erd.getWeapon();
				erd.getName().setText(
						MyString_Equipment.getName(w.getName()) + "\nLEVEL:"
								+ w.getLevel());
			}
			break;
		case PIERCING:
			for (Rectangle rec : rec_weapon_piercing) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Weapon w = erd.getWeapon();
				erd.getName().setText(
						MyString_Equipment.getName(w.getName()) + "\nLEVEL:"
								+ w.getLevel());
			}
			break;

		case WAND:
			for (Rectangle rec : rec_weapon_wand) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Weapon w = erd.getWeapon();
				erd.getName().setText(
						MyString_Equipment.getName(w.getName()) + "\nLEVEL:"
								+ w.getLevel());
			}
			break;
		case BOW:
			for (Rectangle rec : rec_weapon_bow) {
				EquipRectangleData erd = (EquipRectangleData) rec.getUserData();
				Weapon w = erd.getWeapon();
				erd.getName().setText(
						MyString_Equipment.getName(w.getName()) + "\nLEVEL:"
								+ w.getLevel());
			}
			
			break;

		default:
			break;

		}
	}

	/**
	 * Levels 1 to 9 reset for free. Otherwise the cost starts at 1000 and is multiplied once per
	 * level: by 1.3 for the first ten steps, 1.2 for the next ten and 1.1 after that, truncating
	 * to int each step. Level 25 takes ten, ten and five steps; level 0 takes none and leaves
	 * 1000.
	 */
	private void updateResetCost(int level) {
		int cost = 1000;
		if (level >= 1 && level < 10) {
			resetCost = 0;
		} else {
			for (int i = 0; i < level; i++) {
				if (i >= 0 && i < 10) {
					cost = (int) (cost * 1.3f);
				} else if (i >= 10 && i < 20) {
					cost = (int) (cost * 1.2f);
				} else {
					cost = (int) (cost * 1.1f);
				}
			}
			resetCost = cost;
		}
	}

	/**
	 * Writes the starting DEF, ATK, INT, DEX and LUCK for each character kind from 0 to 14; any
	 * other kind leaves the stats unchanged. Status points are set by the reset dialog, not here.
	 */
	private void resetStatus() {
		int i = selectedStatus.getPlayerKind();
		Status s = selectedStatus;
		switch (i) {
		case 0:
			s.setDEF(10);
			s.setATK(15);
			s.setINT(10);
			s.setDEX(10);
			s.setLUCK(10);
			break;

		case 1:
			s.setDEF(5);
			s.setATK(5);
			s.setINT(20);
			s.setDEX(10);
			s.setLUCK(10);
			break;

		case 2:
			s.setDEF(20);
			s.setATK(10);
			s.setINT(5);
			s.setDEX(10);
			s.setLUCK(10);
			break;

		case 3:
			s.setDEF(5);
			s.setATK(5);
			s.setINT(10);
			s.setDEX(20);
			s.setLUCK(10);
			break;

		case 4:
			s.setDEF(5);
			s.setATK(20);
			s.setINT(5);
			s.setDEX(5);
			s.setLUCK(10);
			break;

		case 5:
			s.setDEF(10);
			s.setATK(10);
			s.setINT(10);
			s.setDEX(10);
			s.setLUCK(10);
			break;

		case 6:
			s.setDEF(5);
			s.setATK(5);
			s.setINT(15);
			s.setDEX(10);
			s.setLUCK(15);
			break;

		case 7:
			s.setDEF(5);
			s.setATK(10);
			s.setINT(10);
			s.setDEX(10);
			s.setLUCK(10);
			break;

		case 8:
			s.setDEF(5);
			s.setATK(10);
			s.setINT(10);
			s.setDEX(10);
			s.setLUCK(10);
			break;

		case 9:
			s.setDEF(10);
			s.setATK(5);
			s.setINT(15);
			s.setDEX(5);
			s.setLUCK(10);
			break;

		case 10:
			s.setDEF(10);
			s.setATK(5);
			s.setINT(5);
			s.setDEX(15);
			s.setLUCK(10);
			break;

		case 11:
			s.setDEF(5);
			s.setATK(5);
			s.setINT(5);
			s.setDEX(15);
			s.setLUCK(15);
			break;

		case 12:
			s.setDEF(5);
			s.setATK(5);
			s.setINT(5);
			s.setDEX(15);
			s.setLUCK(10);
			break;

		case 13:
			s.setDEF(10);
			s.setATK(5);
			s.setINT(5);
			s.setDEX(15);
			s.setLUCK(10);
			break;

		case 14:
			s.setDEF(5);
			s.setATK(5);
			s.setINT(15);
			s.setDEX(15);
			s.setLUCK(10);
			break;
		}
	}

	// create bt
	private ButtonSprite getBackButton() {
		// S.isJpn picks the Japanese or English button art.
		if (S.isJpn()) {
			return context.getResourceUtil().getButtonSprite("top_back_1.png",
					"top_back_2.png");
		} else {
			return context.getResourceUtil().getButtonSprite(
					"top_back_eng_1.png", "top_back_eng_2.png");
		}
	}

	private ButtonSprite getHelpButton() {
		if (S.isJpn()) {
			return context.getResourceUtil().getButtonSprite("help1_jpn_1.png",
					"help1_jpn_2.png");
		} else {
			return context.getResourceUtil().getButtonSprite("help1_eng_1.png",
					"help1_eng_2.png");
		}
	}

	// create bt
	private ButtonSprite getDetailButton() {
		if (S.isJpn()) {
			return context.getResourceUtil().getButtonSprite("detail_jpn_1.png",
					"detail_jpn_2.png");
		} else {
			return context.getResourceUtil().getButtonSprite("detail_eng_1.png",
					"detail_eng_2.png");
		}
	}
	
	/**
	 * Swaps the background and gives it z-index -1, so sorting puts it behind every other child
	 * again.
	 */
	public void changeBg(int num){
		backGround.detachSelf();
		backGround = S.getBackGround(num, getBaseActivity());
		attachChild(backGround);
		backGround.setZIndex(-1);
		sortChildren(true);
	}
	
	/**
	 * Creates the detail sheet lines, 30 px apart from y = 100, positioned relative to
	 * table_detail.
	 */
	private void makeDetailText() {
		// STATUS
		NAME = new Text(35, 30, myFont.tableFont1, "", 30, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail
				.attachChild(NAME);
		
		LEVEL = new Text(35, 70, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(LEVEL);

		HP = new Text(35, 100, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(HP);
		MP = new Text(35, 130, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(MP);
		ACT = new Text(35, 160, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(ACT);
		ATK = new Text(35, 190, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(ATK);
		DEF = new Text(35, 220, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(DEF);
		SPD = new Text(35, 250, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(SPD);
		INT = new Text(35, 280, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(INT);
		DEX = new Text(35, 310, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(DEX);
		LUCK = new Text(35, 340, myFont.tableFont1, "", 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table_detail.attachChild(LUCK);
	}
	
	/**
	 * Fills the detail sheet with each total after PostStatus applies the equipment from esd on
	 * top of PreStatus, plus its gain over the base Status value; ATK 40 over a base of 32 shows
	 * "ATK  :40(+8)". The name is centred around x = 136 once its width is known.
	 */
	private void setDetailText(Status inf) {

		NAME.setText(MyString_Character.getString(inf.getName()));
		
		PreStatus preStatus = new PreStatus(inf);
		PostStatus postStatus = new PostStatus(preStatus, esd);

		LEVEL.setText( "LEVEL:" + inf.getLEVEL());
		ACT.setText("ACT  :" + postStatus.getACT() + "(+"
				+ (postStatus.getACT() - inf.getACT()) + ")");
		HP.setText("HP   :" + postStatus.getHP() + "(+"
				+ (postStatus.getHP() - inf.getHP()) + ")");
		MP.setText("MP   :" + postStatus.getMP() + "(+"
				+ (postStatus.getMP() - inf.getMP()) + ")");
		ATK.setText("ATK  :" + postStatus.getATK() + "(+"
				+ (postStatus.getATK() - inf.getATK()) + ")");
		DEF.setText("DEF  :" + postStatus.getDEF() + "(+"
				+ (postStatus.getDEF() - inf.getDEF()) + ")");
		SPD.setText("SPD  :" + postStatus.getSPD() + "(+"
				+ (postStatus.getSPD() - inf.getSPD()) + ")");
		INT.setText("INT  :" + postStatus.getINT() + "(+"
				+ (postStatus.getINT() - inf.getINT()) + ")");
		DEX.setText("DEX  :" + postStatus.getDEX() + "(+"
				+ (postStatus.getDEX() - inf.getDEX()) + ")");
		LUCK.setText("LUCK :" + postStatus.getLUCK() + "(+"
				+ (postStatus.getLUCK() - inf.getLUCK()) + ")");

		NAME.setX(125 - NAME.getWidth() / 2 + 11);
	}

}
