/*
 * Runs a party-building screen: the player drags owned characters from a roster onto a 3x3
 * formation grid, browses saved parties, and creates, edits, saves or deletes them. A mode value
 * decides which buttons can be touched and whether roster sprites can be picked up. During a drag,
 * the scene touch listener records the free tile under the finger in shared fields (dragging,
 * overFreeTile, onMap), and each sprite's own touch handler reads them when the finger lifts. The
 * cost counter tracks how many sprites sit on the grid. Every save or delete writes the whole
 * parties list back through Hozon, then refresh rebuilds the previews.
 */
package com.game.wadachi.PixelStrategy.Scene;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.InformationData.DataForEdit;
import com.game.wadachi.PixelStrategy.InformationData.MiniMapData;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyDialog;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyMusic;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.SaveParty;
import com.game.wadachi.PixelStrategy.Save.Status;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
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
 * Is both the scene touch listener, which tracks which grid tile is under the finger, and the
 * click listener for every button, which dispatches on the button's tag.
 */
public class EditParty extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private MyFont myFont;
	private MySound mySound;
	private MyMusic myMusic;
	private ControlScene controlScene;

	private ArrayList<Party> parties;

	/**
	 * Tag values given to the buttons in makeButton and matched in onClick.
	 */
	private final int BUTTON_SAVE = 0;
	private final int BUTTON_RIGHT = 1;
	private final int BUTTON_LEFT = 2;
	private final int BUTTON_DELETE = 3;
	private final int BUTTON_NEW = 4;
	private final int BUTTON_EDIT = 5;
	private final int BUTTON_BACK = 6;

	/**
	 * MODE_NORMAL is for browsing; sprites can be picked up only when mode is not MODE_NORMAL, so
	 * EDIT and NEW are the placing modes.
	 */
	private final int MODE_NORMAL = 1;
	private final int MODE_EDIT = 2;
	private final int MODE_NEW = 3;

	private Sprite backGround;

	private SaveData sv;

	/**
	 * Invisible 60x60 rectangles that anchor the 20 roster slots; they are children of underTable,
	 * so their coordinates are local to it.
	 */
	private Rectangle[] playerMap;
	private ArrayList<AnimatedSprite> spList;

	private Rectangle topTable, partyTable, buttonTable, underTable;
	/**
	 * The 3x3 formation tiles; each tile's user data is a MiniMapData that holds its formation
	 * position and whether a sprite occupies it.
	 */
	private Sprite[][] miniMap;
	/**
	 * The last free tile found under the finger during a drag; it is only meaningful while
	 * overFreeTile is true.
	 */
	private Sprite onMap;

	/**
	 * Index of the party currently shown, used for both parties and editPartyPreviews.
	 */
	private int number;

	private Text text;

	private MyDialog deleteDialog;

	private MyDialog mustSaveDialog;

	private ArrayList<ButtonSprite> buttonList;
	private ButtonSprite btn_new, btn_edit, btn_save,
			btn_delete, btn_back;

	/**
	 * dragging allows only one sprite to move at a time; touchEnabled blocks left/right browsing
	 * during the 0.5-second pause and while a save runs.
	 */
	private boolean dragging, overFreeTile, touchEnabled;

	/**
	 * cost is the number of sprites currently placed on the grid; a new sprite can be picked up
	 * only while it is below 4, so a party holds at most four members.
	 */
	private int mode, cost;

	private ArrayList<EditPartyPreview> editPartyPreviews;

	/**
	 * Set by every successful drop; cleared by refresh and by switching to MODE_NORMAL.
	 */
	private boolean mustSave;

	public EditParty(ControlScene controlScene) {
		super(controlScene.getContext());
		myFont = controlScene.getMyFont();
		mySound = controlScene.getMySound();
		myMusic = controlScene.getMyMusic();
		this.controlScene = controlScene;
		sv = controlScene.getSv();
		parties = controlScene.getParties();
		init();
	}

	@Override
	public void init() {
		backGround = S.getBackGround(sv.getBg(), getBaseActivity());
		attachChild(backGround);
		makeTable();
		makeMiniMap();
		makePlayerMap();
		makeButton();
		modeChange(MODE_NORMAL);
		makeText();
		putPlayer();
		appearParties(0);
		makeDialog();
		this.setOnAreaTouchTraversalFrontToBack();
		this.setTouchAreaBindingOnActionDownEnabled(true);
		touchEnabled = true;
		this.setOnSceneTouchListener(this);
	}

	private void makeDialog() {
		deleteDialog = new MyDialog(this, getBaseActivity(), myFont,
				new MyDialog.OnClickListener() {

					@Override
					public void pressedPositive() {
						mySound.DECIDE.play();
						parties.remove(number);
						SaveParty svP = new SaveParty();
						svP.setParties(parties);
						Hozon.getInstance(getBaseActivity())
								.setParties(svP);
						if (parties.size() == 0) {
							refresh(0);
						} else if (number == 0) {
							refresh(number);
						} else {
							refresh(number - 1);
						}
					}

					@Override
					public void pressedNegative() {
						mySound.DECIDE.play();
					}
				});
		deleteDialog.setMessage(R.string.test);
		deleteDialog.attach();

		// These listeners do nothing; pressedBack, pressedLeft and pressedRight replace them
		// before showing the dialog.
		mustSaveDialog = new MyDialog(this, getBaseActivity(), myFont,
				new MyDialog.OnClickListener() {

					@Override
					public void pressedPositive() {

					}

					@Override
					public void pressedNegative() {

					}
				});
		mustSaveDialog.setMessage(R.string.save_caution);
		mustSaveDialog.attach();
	}

	/**
	 * Fixed layout on a 480-wide screen: a title bar, the grid and browse panel, the button panel
	 * and the roster panel, each drawn as half-transparent black.
	 */
	private void makeTable() {
		topTable = new Rectangle(0, 0, 480, 60, getBaseActivity()
				.getVertexBufferObjectManager());
		topTable.setColor(Color.BLACK);
		topTable.setAlpha(0.5f);
		attachChild(topTable);

		partyTable = new Rectangle(0, 0, 205, 286, getBaseActivity()
				.getVertexBufferObjectManager());
		partyTable.setPosition(17, 77);
		partyTable.setColor(Color.BLACK);
		partyTable.setAlpha(0.5f);
		attachChild(partyTable);

		buttonTable = new Rectangle(0, 0, 225, 206, getBaseActivity()
				.getVertexBufferObjectManager());
		buttonTable.setPosition(239, 77);
		buttonTable.setColor(Color.BLACK);
		buttonTable.setAlpha(0.5f);
		attachChild(buttonTable);

		underTable = new Rectangle(17, 380, 446, 270, getBaseActivity()
				.getVertexBufferObjectManager());
		underTable.setColor(Color.BLACK);
		underTable.setAlpha(0.5f);
		attachChild(underTable);

	}

	private void makeText() {
		text = new Text(0, 0, myFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		topTable.attachChild(text);
	}

	private void setText(String string) {
		text.setText(string);
		// Centres the text in the 480x60 top bar; for example, a 100-wide text gets x = 240 - 50 =
		// 190.
		text.setPosition(240 - (text.getWidth() / 2), 30 - (text.getHeight() / 2));
		text.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * Rebuilds one preview per party, numbered from 1, then shows the one at order, which must be
	 * a valid index whenever parties is not empty. With no parties the screen goes straight into
	 * MODE_NEW.
	 */
	private void appearParties(int order) {
		editPartyPreviews = new ArrayList<EditPartyPreview>();
		for (int i = 0; i < parties.size(); i++) {
			Party party = parties.get(i);
			EditPartyPreview preview = new EditPartyPreview(spList, party,
					miniMap, this, i + 1, text);
			editPartyPreviews.add(preview);
		}
		if (editPartyPreviews.size() == 0) {
			modeChange(MODE_NEW);
			setText("NEW PARTY");
		} else {
			editPartyPreviews.get(order).appear();
		}
	}

	/**
	 * The left and right buttons are registered as touch areas here and are left out of
	 * buttonList, so mode changes never disable them; the other five become touchable only through
	 * setButton.
	 */
	private void makeButton() {
		ButtonSprite btn_right = getBaseActivity().getResourceUtil().getButtonSprite(
				"material_right_1.png", "material_right_2.png");
		btn_right.setTag(BUTTON_RIGHT);
		btn_right.setPosition(101.5f, 197);
		partyTable.attachChild(btn_right);
		this.registerTouchArea(btn_right);
		btn_right.setOnClickListener(this);

		ButtonSprite btn_left = getBaseActivity().getResourceUtil().getButtonSprite(
				"material_left_1.png", "material_left_2.png");
		btn_left.setTag(BUTTON_LEFT);
		btn_left.setPosition(21.5f, 197);
		partyTable.attachChild(btn_left);
		this.registerTouchArea(btn_left);
		btn_left.setOnClickListener(this);

		btn_new = getBaseActivity().getResourceUtil().getButtonSprite(
				"material_new_1.png", "material_new_2.png");
		btn_new.setTag(BUTTON_NEW);
		btn_new.setPosition(24.5f, 19);
		buttonTable.attachChild(btn_new);

		btn_edit = getBaseActivity().getResourceUtil().getButtonSprite(
				"material_edit_1.png", "material_edit_2.png");
		btn_edit.setTag(BUTTON_EDIT);
		btn_edit.setPosition(118.5f, 19);
		buttonTable.attachChild(btn_edit);

		btn_save = getBaseActivity().getResourceUtil().getButtonSprite(
				"material_save_1.png", "material_save_2.png");
		btn_save.setTag(BUTTON_SAVE);
		btn_save.setPosition(24.5f, 103);
		buttonTable.attachChild(btn_save);

		btn_delete = getBaseActivity().getResourceUtil().getButtonSprite(
				"material_delete_1.png", "material_delete_2.png");
		btn_delete.setTag(BUTTON_DELETE);
		btn_delete.setPosition(118.5f, 103);
		buttonTable.attachChild(btn_delete);

		btn_back = getBackButton();
		btn_back.setTag(BUTTON_BACK);
		btn_back.setPosition(180, 600);
		attachChild(btn_back);
		// buttonList holds exactly these five buttons, and it is the set that buttonReset dims and
		// unregisters.
		registerButton(btn_back, btn_delete, btn_edit, btn_new, btn_save);

	}

	private void registerButton(ButtonSprite... buttonSprite) {
		buttonList = new ArrayList<ButtonSprite>();
		for (ButtonSprite sp : buttonSprite) {
			sp.setOnClickListener(this);
			buttonList.add(sp);
		}
	}

	/**
	 * clear(0) sends every sprite back to the roster and frees all tiles before the previews are
	 * rebuilt; number is updated to the same order that was shown.
	 */
	private void refresh(int order) {
		clear(0);
		modeChange(MODE_NORMAL);
		editPartyPreviews = null;
		appearParties(order);
		number = order;
		mustSave = false;
	}

	/**
	 * Fills roster slot i for player i: owned players get a draggable animated sprite, others get
	 * a placeholder image. An unowned player at index 14 ends the loop, so later entries get
	 * nothing. The added offsets turn the underTable-local slot coordinates into scene positions.
	 */
	private void putPlayer() {
		spList = new ArrayList<AnimatedSprite>();
		ArrayList<Status> allPlayers = sv.getPlayerData().getAllPlayers();
		for (int i = 0; i < allPlayers.size(); i++) {
			Status player = allPlayers.get(i);
			if (player.isHaving()) {
				generate(player, i);
			} else {
				if (i == 14) {
					return;
				}
				Sprite sp = getBaseActivity().getResourceUtil().getSprite(
						"hatena.png");
				sp.setPosition(playerMap[i].getX() + 16, playerMap[i].getY()
						+ 424);
				attachChild(sp);
			}
		}
	}

	/**
	 * Builds the draggable roster sprite for player i. Its touch handler runs the whole pick-up,
	 * follow and drop cycle, using the tile that onSceneTouchEvent recorded.
	 */
	private void generate(Status player, int i) {
		AnimatedSprite sp = new AnimatedSprite(0, 0, getBaseActivity()
				.getResourceUtil().getAnimatedSprite(
						player.getImageData() + ".png", 16, 2)
				.getTiledTextureRegion(), getBaseActivity()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float tx, float ty) {
				DataForEdit de = (DataForEdit) this.getUserData();
				// A pick-up needs an action-down, no drag already running, and a placing mode.
				if (e.isActionDown() && !dragging && mode != MODE_NORMAL) {
					// A sprite already on the grid can always be moved, but a new one only while
					// cost is under 4.
					if (de.isInParty() || cost < 4) {
						this.setAlpha(0.5f);
						dragging = true;
						de.setMoving(true);
						// Marks the tile being left as free so that another sprite, or this one,
						// can land on it.
						if (de.isInParty()) {
							((MiniMapData) (de.getBlock().getUserData()))
									.setOnPlayer(false);
						}
						de.setBlock(null);
					} else {
						S.runToast(getBaseActivity(),R.string.up_to_party);
						mySound.ERROR.play();
					}
					return true;
				}

				// While moving, the sprite is kept centred under the finger.
				if (de.isMoving()) {
					this.setPosition(e.getX() - this.getWidth() / 2,
							e.getY() - this.getHeight() / 2);
					if (e.isActionUp()) {
						// overFreeTile and onMap are set by onSceneTouchEvent. A drop counts only
						// when the finger was last over a free tile; otherwise the sprite goes back
						// to its roster slot.
						if (overFreeTile
								&& !((MiniMapData) onMap.getUserData())
										.isOnPlayer()) {
							// Snaps the sprite onto the tile and records the tile's formation
							// position. cost rises only for a sprite that was not already in the
							// party, so moving a member between tiles leaves it unchanged.
							mySound.PUT.play();
							mustSave = true;
							MiniMapData md = (MiniMapData) onMap.getUserData();
							this.setAlpha(1f);
							this.setPosition(onMap.getX() - 22,
									onMap.getY() - 30);
							de.setPosition(md.getPosition());
							if (!de.isInParty()) {
								de.setInParty(true);
								cost++;
							}
							de.setMoving(false);
							de.setBlock(onMap);
							md.setOnPlayer(true);
							dragging = false;

							miniMapReset();
						} else {
							this.setAlpha(1f);
							this.setPosition(de.getpX(), de.getpY());
							de.setMoving(false);
							if (de.isInParty()) {
								de.setInParty(false);
								cost--;
							}
							dragging = false;
							miniMapReset();
						}
					}
					return false;
				}
				return true;
			}
		};

		// The roster home position is stored in DataForEdit so that clear and failed drops can put
		// the sprite back.
		float pX = playerMap[i].getX() - 11;
		float pY = playerMap[i].getY() + 407;

		sp.setUserData(new DataForEdit(player, pX, pY));
		// The player kind is stored as the tag; pressedSave passes it to Party.addMember as the
		// member's identity.
		sp.setTag(player.getPlayerKind());
		sp.setPosition(pX, pY);
		sp.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
		sp.registerEntityModifier(new FadeInModifier(0.5f));
		attachChild(sp);
		this.registerTouchArea(sp);
		spList.add(sp);
	}

	/**
	 * Sets the counter to the given cost (every call shown passes 0), returns every sprite to its
	 * roster slot with no membership or tile, and marks every grid tile free and white.
	 */
	public void clear(int cost) {
		this.cost = cost;
		dragging = false;
		for (AnimatedSprite sp : spList) {
			DataForEdit de = (DataForEdit) sp.getUserData();
			sp.setPosition(de.getpX(), de.getpY());
			de.setInParty(false);
			de.setMoving(false);
			de.setBlock(null);
			sp.registerEntityModifier(new FadeInModifier(0.5f));
		}
		for (Sprite[] sa : miniMap) {
			for (Sprite rec : sa) {
				MiniMapData md = (MiniMapData) rec.getUserData();
				md.setOnPlayer(false);
				rec.setColor(MyColor.WHITE);
			}
		}
	}

	/**
	 * Every tile starts at the same origin, then is placed 5 px to the right of its left neighbour
	 * and 5 px below the tile above; i is the row and j the column. Formation positions go by
	 * column: column 2 gets POSITION_1 to 3 from top to bottom, column 1 gets 4 to 6, and column 0
	 * gets 7 to 9.
	 */
	private void makeMiniMap() {
		miniMap = new Sprite[3][3];
		for (int i = 0; i < miniMap.length; i++) {
			for (int j = 0; j < miniMap[i].length; j++) {
				miniMap[i][j] = getBaseActivity().getResourceUtil().getSprite(
						"edit_map_tile.png");
				miniMap[i][j].setPosition(partyTable.getX() + 28 - 11,
						partyTable.getY() + 28 - 11);
				if (j != 0) {
					miniMap[i][j].setX(miniMap[i][j - 1].getX()
							+ miniMap[i][j - 1].getWidth() + 5);
				}
				if (i != 0) {
					miniMap[i][j].setY(miniMap[i - 1][j].getY()
							+ miniMap[i - 1][j].getHeight() + 5);
				}
				this.registerTouchArea(miniMap[i][j]);
				attachChild(miniMap[i][j]);
				miniMap[i][j].setUserData(new MiniMapData());
			}
		}

		((MiniMapData) miniMap[0][2].getUserData())
				.setPosition(ConstantList.POSITION_1);
		((MiniMapData) miniMap[1][2].getUserData())
				.setPosition(ConstantList.POSITION_2);
		((MiniMapData) miniMap[2][2].getUserData())
				.setPosition(ConstantList.POSITION_3);
		((MiniMapData) miniMap[0][1].getUserData())
				.setPosition(ConstantList.POSITION_4);
		((MiniMapData) miniMap[1][1].getUserData())
				.setPosition(ConstantList.POSITION_5);
		((MiniMapData) miniMap[2][1].getUserData())
				.setPosition(ConstantList.POSITION_6);
		((MiniMapData) miniMap[0][0].getUserData())
				.setPosition(ConstantList.POSITION_7);
		((MiniMapData) miniMap[1][0].getUserData())
				.setPosition(ConstantList.POSITION_8);
		((MiniMapData) miniMap[2][0].getUserData())
				.setPosition(ConstantList.POSITION_9);
	}

	/**
	 * Lays out 20 slots, five per row: each slot sits 5 px right of the previous one (slot 1 gets
	 * x = 74 + 60 + 5 = 139), and slots 5, 10 and 15 start a new row under the first slot of the
	 * row above. Alpha 0 keeps them invisible, because they only serve as anchors.
	 */
	private void makePlayerMap() {
		playerMap = new Rectangle[20];
		for (int i = 0; i < playerMap.length; i++) {
			playerMap[i] = new Rectangle(0, 0, 60, 60, getBaseActivity()
					.getVertexBufferObjectManager());
			playerMap[i].setPosition(74, -8);
			if (i != 0) {
				playerMap[i].setX(playerMap[i - 1].getX()
						+ playerMap[i - 1].getWidth() + 5);
				playerMap[i].setY(playerMap[i - 1].getY());
			}
			if (i == 5) {
				playerMap[i].setPosition(playerMap[0].getX(), playerMap[0]
						.getY() + playerMap[0].getHeight() + 5);
			}
			if (i == 10) {
				playerMap[i].setPosition(playerMap[5].getX(), playerMap[5]
						.getY() + playerMap[5].getHeight() + 5);
			}
			if (i == 15) {
				playerMap[i].setPosition(playerMap[10].getX(), playerMap[10]
						.getY() + playerMap[10].getHeight() + 5);
			}
			underTable.attachChild(playerMap[i]);
			playerMap[i].setAlpha(0);
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent e) {
		if (dragging) {
			for (Sprite[] sa : miniMap) {
				for (Sprite r : sa) {
					if (e.getX() >= r.getX() && e.getY() >= r.getY()
							&& e.getX() <= r.getX() + r.getWidth()
							&& e.getY() <= r.getY() + r.getHeight()) {
						if (!((MiniMapData) r.getUserData()).isOnPlayer()) {
							onMap = r;
							overFreeTile = true;
							miniMapReset();
							r.setColor(MyColor.CHOCOLATE);
							return true;
						}
					}
				}
				// This runs after each row with no free hit. If a later row hits, the early return
				// leaves overFreeTile true.
				overFreeTile = false;
			}
		}
		return true;
	}

	private void miniMapReset() {
		for (Sprite[] sa : miniMap) {
			for (Sprite r : sa) {
				r.setColor(MyColor.WHITE);
			}
		}
	}

	/**
	 * Dims the buttons to 0.1 and unregisters them, so that buttons disabled by the mode cannot be
	 * clicked.
	 */
	private void buttonReset() {
		for (ButtonSprite sp : buttonList) {
			sp.setAlpha(0.1f);
			this.unregisterTouchArea(sp);
		}
	}

	private void setButton(ButtonSprite... bs) {
		for (ButtonSprite sp : bs) {
			sp.setAlpha(1f);
			this.registerTouchArea(sp);
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Dispatches on the tag set in makeButton; any other tag is ignored.
		switch (pButtonSprite.getTag()) {
		case BUTTON_SAVE:
			pressedSave();
			break;
		case BUTTON_RIGHT:
			pressedRight();
			break;
		case BUTTON_LEFT:
			pressedLeft();
			break;
		case BUTTON_DELETE:
			pressedDelete();
			break;
		case BUTTON_NEW:
			pressedNew();
			break;
		case BUTTON_EDIT:
			pressedEdit();
			break;
		case BUTTON_BACK:
			pressedBack();
			break;

		default:
			break;
		}
	}

	/**
	 * With unplaced changes pending, asks for confirmation first; confirming leaves without
	 * saving, and cancelling keeps the screen.
	 */
	private void pressedBack() {
		if (mustSave) {
			mySound.ERROR.play();
			mustSaveDialog.setOnClickListener(new MyDialog.OnClickListener() {

				@Override
				public void pressedPositive() {
					backToControl();
				}

				@Override
				public void pressedNegative() {
					mySound.DECIDE.play();
				}
			});
			mustSaveDialog.makeVisible(true);
		} else {
			backToControl();
		}
	}

	/**
	 * The message is built from the shown party's name; the actual removal happens in
	 * deleteDialog's positive handler.
	 */
	private void pressedDelete() {
		mySound.ERROR.play();
		if (editPartyPreviews.size() == 0) {
			S.runToast(getBaseActivity(),R.string.no_party);
		} else {
			String str = editPartyPreviews.get(number).getPartyName() + " "
					+ getBaseActivity().getString(R.string.delete_message);
			deleteDialog.changeMessage(str);
			deleteDialog.makeVisible(true);
		}
	}

	/**
	 * Works only from MODE_NORMAL; it empties the grid so the new party starts with no members and
	 * cost 0.
	 */
	private void pressedNew() {
		if (mode == MODE_NORMAL) {
			mySound.DECIDE.play();
			clear(0);
			setText("NEW PARTY");
			modeChange(MODE_NEW);
		}
	}

	/**
	 * Works only from MODE_NORMAL and does not clear the grid, so editing starts from what is
	 * currently placed.
	 */
	private void pressedEdit() {
		if (mode == MODE_NORMAL) {
			mySound.DECIDE.play();
			setText("EDIT");
			modeChange(MODE_EDIT);
		}
	}

	/**
	 * Does nothing outside NEW and EDIT modes, and refuses an empty grid. Each placed sprite
	 * becomes a member, made from its tag and its tile's formation position. NEW appends a Party
	 * and shows it as the last index. EDIT clears and refills the shown Party object in place, so
	 * it stays inside parties, and indexOf finds it again for refresh. Both persist the entire
	 * list.
	 */
	private void pressedSave() {
		mySound.DECIDE.play();

		switch (mode) {


		case MODE_NEW:
			if (cost < 1) {
				S.runToast(getBaseActivity(),R.string.nobody);
			} else {
				touchEnabled = false;
				Party party = new Party();
				for (AnimatedSprite sp : spList) {
					DataForEdit de = (DataForEdit) sp.getUserData();
					if (de.isInParty()) {
						party.addMember(sp.getTag(),
								((MiniMapData) de.getBlock().getUserData())
										.getPosition());
					}
				}
				parties.add(party);
				SaveParty svP = new SaveParty();
				svP.setParties(parties);
				Hozon.getInstance(getBaseActivity())
						.setParties(svP);
				S.runToast(getBaseActivity(),R.string.saved);
				mySound.SAVE.play();

				refresh(parties.size() - 1);
				touchEnabled = true;
				mustSave = false;
			}

			break;
		case MODE_EDIT:
			if (cost < 1) {
				S.runToast(getBaseActivity(),R.string.nobody);
			} else {
				touchEnabled = false;
				Party party = editPartyPreviews.get(number).getParty();
				party.clear();
				for (AnimatedSprite sp : spList) {
					DataForEdit de = (DataForEdit) sp.getUserData();
					if (de.isInParty()) {
						party.addMember(sp.getTag(),
								((MiniMapData) de.getBlock().getUserData())
										.getPosition());
					}
				}
				SaveParty svP = new SaveParty();
				svP.setParties(parties);
				Hozon.getInstance(getBaseActivity())
						.setParties(svP);
				S.runToast(getBaseActivity(),R.string.saved);
				mySound.SAVE.play();

				refresh(parties.indexOf(party));
				touchEnabled = true;
				mustSave = false;
			}

			break;
		default:
			break;
		}
	}

	/**
	 * With no parties it only plays a sound. In a placing mode with unsaved placement, a dialog
	 * asks before browsing away. Otherwise it moves left at once.
	 */
	private void pressedLeft() {
		if (touchEnabled) {
			if (parties.size() == 0) {
				mySound.DECIDE.play();
			} else {
				if (mode != MODE_NORMAL) {
					if (mustSave) {
						mySound.ERROR.play();
						mustSaveDialog
								.setOnClickListener(new MyDialog.OnClickListener() {

									@Override
									public void pressedPositive() {
										mySound.DECIDE.play();
										goLeft();
									}

									@Override
									public void pressedNegative() {
										mySound.DECIDE.play();
									}
								});
						mustSaveDialog.makeVisible(true);
					} else {
						mySound.DECIDE.play();
						goLeft();
					}
				} else {
					mySound.DECIDE.play();
					goLeft();
				}
			}
		}
	}

	/**
	 * Disables every mode-dependent button, then re-enables the ones for the new mode; returning
	 * to MODE_NORMAL also drops the unsaved flag.
	 */
	private void modeChange(int mode) {
		buttonReset();
		switch (mode) {
		case MODE_NORMAL:
			setButton(btn_new, btn_edit, btn_delete, btn_back);
			mustSave = false;
			break;
		case MODE_EDIT:
			setButton(btn_save, btn_back);
			break;
		case MODE_NEW:
			setButton(btn_save, btn_back);
			break;

		default:
			break;
		}
		this.mode = mode;
	}

	private void pressedRight() {
		if (touchEnabled) {
			if (parties.size() == 0) {
				mySound.DECIDE.play();
			} else {
				if (mode != MODE_NORMAL) {
					if (mustSave) {
						mySound.ERROR.play();
						mustSaveDialog
								.setOnClickListener(new MyDialog.OnClickListener() {

									@Override
									public void pressedPositive() {
										mySound.DECIDE.play();
										goRight();
									}

									@Override
									public void pressedNegative() {
										mySound.DECIDE.play();
									}
								});
						mustSaveDialog.makeVisible(true);
					} else {
						mySound.DECIDE.play();
						goRight();
					}
				} else {
					mySound.DECIDE.play();
					goRight();
				}
			}
		}
	}

	/**
	 * Wraps around: from index 0 it goes to the last preview, then shows that preview in
	 * MODE_NORMAL.
	 */
	private void goLeft() {
		pause();
		if (number == 0) {
			number = editPartyPreviews.size() - 1;
		} else {
			number--;
		}
		editPartyPreviews.get(number).appear();
		modeChange(MODE_NORMAL);
	}

	/**
	 * Wraps around: from the last index it goes back to 0.
	 */
	private void goRight() {
		pause();
		if (number == editPartyPreviews.size() - 1) {
			number = 0;
		} else {
			number++;
		}
		editPartyPreviews.get(number).appear();
		modeChange(MODE_NORMAL);
	}

	/**
	 * Blocks browsing for 0.5 seconds; a timer turns touchEnabled back on.
	 */
	private void pause() {
		touchEnabled = false;

		this.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						touchEnabled = true;
					}
				}));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			pressedBack();
		}
		return true;
	}

	/**
	 * Tells both stage-selection scenes to reload parties so that they see saved changes, then
	 * replaces the scene stack with controlScene alone and shows it.
	 */
	private void backToControl() {
		mySound.DECIDE.play();
		controlScene.getStageSelectScene().reloadParty();
		controlScene.getSpecialStageSelectScene().reloadParty();
		getBaseActivity().getSceneArray().clear();
		getBaseActivity().appendScene(controlScene);
		getBaseActivity().getEngine().setScene(controlScene);
	}

	@Override
	public void prepareSoundAndMusic() {

	}

	/**
	 * Both music methods do nothing when no music is playing.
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

	/**
	 * Picks the Japanese or English back-button images depending on the language check.
	 */
	private ButtonSprite getBackButton() {
		return S.isJpn() ? getBaseActivity().getResourceUtil()
				.getButtonSprite("top_back_1.png", "top_back_2.png")
				: getBaseActivity().getResourceUtil().getButtonSprite(
						"top_back_eng_1.png", "top_back_eng_2.png");
	}

	/**
	 * The new background is attached last, so it would draw on top; z-index -1 and re-sorting put
	 * it behind every other child.
	 */
	public void changeBg(int num) {
		backGround.detachSelf();
		backGround = S.getBackGround(num, getBaseActivity());
		attachChild(backGround);
		backGround.setZIndex(-1);
		this.sortChildren(true);
	}

}
