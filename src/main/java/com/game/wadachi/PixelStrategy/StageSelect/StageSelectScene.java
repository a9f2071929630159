/*
 * Runs the stage-select screen: it draws fixed bars and text fields, builds 30 LevelParent entries
 * from the saved normal-stage records, and registers only the entry at selectedStage. The left and
 * right buttons move that registration through indexes 0..max, wrapping at both ends. A touch in
 * the middle band opens the SelectParty overlay. The back button or any key returns to the
 * ControlScene. The public setters refresh the info and record texts with a half-second fade-in,
 * and setNotClear and setRecord switch the lower panel between the not-cleared label and the four
 * record lines.
 */
package com.game.wadachi.PixelStrategy.StageSelect;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;
import com.game.wadachi.PixelStrategy.Scene.SelectParty;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class StageSelectScene extends KeyListenScene implements IOnSceneTouchListener {
	/**
	 * selectedStage is the index of the currently registered parents entry. max is the highest
	 * index the arrows can reach: load sets it to the number of cleared records, capped at 29. For
	 * example, 3 cleared records give max = 3, so stages 0 to 3 can be chosen.
	 */
	private int selectedStage, max;
	private LevelParent[] parents;
	private MultiSceneActivity context;
	private MyFont myFont;
	/**
	 * Kept only so getScene can hand this scene out as a plain Scene.
	 */
	private Scene scene = this;

	private Rectangle infoTable;
	private SaveData sv;
	private MySound mySound;
	private ButtonSprite btn_left, btn_right;
	private Text text_top, text_difficulty, text_number_enemy, text_reward, text_not_clear, text_times;
	private Text text_alone, text_fast_turn, text_gain_item;
	private ControlScene controlScene;
	private ArrayList<Party> parties;
	private SelectParty selectParty;
	/**
	 * clickEnabled blocks the arrow buttons during the 0.5 s pause after each move. tapEnabled
	 * gates the middle-band tap and is switched from outside through setTapEnabled.
	 */
	private boolean tapEnabled, clickEnabled;

	public StageSelectScene(ControlScene controlScene) {
		super(controlScene.getContext());
		this.controlScene = controlScene;
		this.context = controlScene.getContext();
		this.mySound = controlScene.getMySound();
		this.myFont = controlScene.getMyFont();
		this.sv = controlScene.getSv();
		this.parties = controlScene.getParties();
		this.init();
	}

	@Override
	public void init() {
		build();
		clickMove();

		selectParty = new SelectParty(StageSelectScene.this);

		tapEnabled = true;
		clickEnabled = true;
		this.setOnSceneTouchListener(this);
	}

	/**
	 * Both arrows follow the same sequence: unregister the current entry, step the index with
	 * wrap-around, then register the new entry, so that only one entry is registered at a time.
	 */
	private void clickMove() {
		btn_left.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (clickEnabled) {
					mySound.DECIDE.play();
					parents[selectedStage].unregister();
					// Wraps left from the first stage to the last selectable one; with max = 4,
					// index 0 becomes 4.
					if (selectedStage == 0) {
						selectedStage = max;
					} else {
						selectedStage--;
					}
					parents[selectedStage].register();
					pause();
				}
			}
		});
		btn_right.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (clickEnabled) {
					mySound.DECIDE.play();
					parents[selectedStage].unregister();
					// Wraps right from max back to 0; with max = 4, index 4 becomes 0.
					if (selectedStage == max) {
						selectedStage = 0;
					} else {
						selectedStage++;
					}
					parents[selectedStage].register();
					pause();
				}
			}
		});
		// With max = 0 only stage 0 is reachable, so the arrows are dimmed and their touch areas
		// removed. registerMoveButton also skips this case, so the arrows stay inactive.
		if (max == 0) {
			btn_left.setAlpha(0.3f);
			btn_right.setAlpha(0.3f);
			this.unregisterTouchArea(btn_left);
			this.unregisterTouchArea(btn_right);
		}
	}

	/**
	 * Debounces the arrows: clicks are ignored until the half-second timer sets clickEnabled back.
	 */
	private void pause() {
		clickEnabled = false;
		registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				clickEnabled = true;
			}
		}));
	}

	/**
	 * The layout assumes a 480-wide screen: a top bar from y 0 to 80, an info table at (20, 100),
	 * and a lower panel from y 590 to 800. The integer passed to each Text sets how many
	 * characters it can hold.
	 */
	private void build() {
		this.attachChild(getBaseActivity().getResourceUtil().getSprite("select_ground.png"));
		Rectangle topBar = new Rectangle(0, 0, 480, 80, getBaseActivity().getVertexBufferObjectManager());
		topBar.setColor(Color.BLACK);
		topBar.setAlpha(0.2f);
		this.attachChild(topBar);

		Rectangle underBar = new Rectangle(0, 590, 480, 210, getBaseActivity().getVertexBufferObjectManager());
		underBar.setColor(Color.BLACK);
		underBar.setAlpha(0.2f);
		this.attachChild(underBar);

		infoTable = new Rectangle(20, 100, 260, 110, getBaseActivity().getVertexBufferObjectManager());
		infoTable.setColor(Color.BLACK);
		infoTable.setAlpha(0.2f);
		this.attachChild(infoTable);

		text_top = new Text(0, 0, controlScene.getMyFont().tableFont2, "", 50, getBaseActivity()
				.getVertexBufferObjectManager());
		topBar.attachChild(text_top);

		text_difficulty = new Text(10, 10, controlScene.getMyFont().tableFont1, "", 20, getBaseActivity()
				.getVertexBufferObjectManager());
		infoTable.attachChild(text_difficulty);

		text_number_enemy = new Text(10, 40, controlScene.getMyFont().tableFont1, "", 20, getBaseActivity()
				.getVertexBufferObjectManager());
		infoTable.attachChild(text_number_enemy);

		text_reward = new Text(10, 70, controlScene.getMyFont().tableFont1, "", 30, getBaseActivity()
				.getVertexBufferObjectManager());
		infoTable.attachChild(text_reward);

		text_not_clear = new Text(20, 20, controlScene.getMyFont().tableFont2, context
				.getStringFromID(R.string.not_cleared), 50, getBaseActivity().getVertexBufferObjectManager());
		// Centres the not-cleared label inside the lower panel, using the label's measured size
		// after its text is set.
		text_not_clear
				.setPosition(underBar.getWidth() / 2 - text_not_clear.getWidth() / 2, underBar.getHeight() / 2
						- text_not_clear.getHeight() / 2);
		text_not_clear.setVisible(false);
		underBar.attachChild(text_not_clear);

		text_times = new Text(10, 10, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity()
				.getVertexBufferObjectManager());
		text_times.setVisible(false);
		underBar.attachChild(text_times);

		text_alone = new Text(10, 40, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity()
				.getVertexBufferObjectManager());
		text_alone.setVisible(false);
		underBar.attachChild(text_alone);

		text_fast_turn = new Text(10, 70, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity()
				.getVertexBufferObjectManager());
		text_fast_turn.setVisible(false);
		underBar.attachChild(text_fast_turn);

		text_gain_item = new Text(10, 100, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity()
				.getVertexBufferObjectManager());
		text_gain_item.setVisible(false);
		underBar.attachChild(text_gain_item);

		btn_left = context.getResourceUtil().getButtonSprite("left_purple.png", "left_purple2.png");

		// Places each arrow so that its vertical centre is at y 410, whatever the image height.
		btn_left.setPosition(19, 400 - btn_left.getHeight() / 2 + 10);
		this.registerTouchArea(btn_left);
		attachChild(btn_left);

		btn_right = context.getResourceUtil().getButtonSprite("right_purple.png", "right_purple2.png");

		btn_right.setPosition(339, 400 - btn_right.getHeight() / 2 + 10);
		this.registerTouchArea(btn_right);
		attachChild(btn_right);

		ButtonSprite btn_back = getBackButton();
		btn_back.setPosition(345, 605);
		this.registerTouchArea(btn_back);
		this.attachChild(btn_back);

		btn_back.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				backToControl();
			}
		});

		// load has to finish before the next line, because it creates the parents array and sets
		// max.
		load();
		parents[max].register(); // 最新の選択可能なステージを登録します
	}

	/**
	 * Re-enables or disables the arrows, for example after the party overlay closes. When max is 0
	 * both branches are skipped, so the arrows removed in clickMove never come back.
	 */
	public void registerMoveButton(boolean active) {
		if (active && max != 0) {
			this.registerTouchArea(btn_left);
			this.registerTouchArea(btn_right);
		} else if (max != 0) {
			this.unregisterTouchArea(btn_left);
			this.unregisterTouchArea(btn_right);
		}
	}

	public void setTitle(String title) {
		text_top.setText(title);
		// Centres the title in the 480×80 top bar; a title 200 wide and 30 high is placed at (140,
		// 25).
		text_top.setPosition(240 - text_top.getWidth() / 2, 40 - text_top.getHeight() / 2);
		text_top.registerEntityModifier(new FadeInModifier(0.5f));
	}

	public void setDifficulty(String str) {
		text_difficulty.setText(str);
		text_difficulty.registerEntityModifier(new FadeInModifier(0.5f));
	}

	public void setNumber(String str) {
		text_number_enemy.setText(str);
		text_number_enemy.registerEntityModifier(new FadeInModifier(0.5f));
	}

	public void setReward(String str) {
		text_reward.setText(str);
		text_reward.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * Shows only the not-cleared label and hides the four record lines that setRecord fills.
	 */
	public void setNotClear() {
		text_times.setVisible(false);
		text_alone.setVisible(false);
		text_fast_turn.setVisible(false);
		text_gain_item.setVisible(false);
		text_not_clear.registerEntityModifier(new FadeInModifier(0.5f));
		text_not_clear.setVisible(true);
	}

	/**
	 * Reverses setNotClear: the four record lines fade in with the record's data and the
	 * not-cleared label is hidden.
	 */
	public void setRecord(ClearRecord c) {
		text_times.registerEntityModifier(new FadeInModifier(0.5f));
		text_alone.registerEntityModifier(new FadeInModifier(0.5f));
		text_fast_turn.registerEntityModifier(new FadeInModifier(0.5f));
		text_gain_item.registerEntityModifier(new FadeInModifier(0.5f));
		text_times.setVisible(true);
		text_alone.setVisible(true);
		text_fast_turn.setVisible(true);
		text_gain_item.setVisible(true);
		text_not_clear.setVisible(false);
		text_times.setText(context.getStringFromID(R.string.capture_count) + c.getClear_number());
		// The solo line shows one of two fixed strings, chosen by whether the record has a solo
		// clear.
		if (c.isAlone_clear()) {
			text_alone.setText(context.getStringFromID(R.string.solo_capture_attainment));
		} else {
			text_alone.setText(context.getStringFromID(R.string.solo_capture_non_attainment));
		}
		text_fast_turn.setText(context.getStringFromID(R.string.fastest_record) + c.getFastTurn()
				+ context.getStringFromID(R.string.turn));
		// getDropRecord is indexed by stage number plus one, so it looks 1-based while stage
		// numbers here are 0-based. The two counts are printed as "first/second" after the
		// gained-item label.
		int[] dropRecord = controlScene.getEsd().getDropRecord(c.getStageNum() + 1);
		text_gain_item.setText(context.getStringFromID(R.string.gained_item) + dropRecord[0] + "/"
				+ dropRecord[1]);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.getY() >= 80 && pSceneTouchEvent.getY() <= 650) {
			if (pSceneTouchEvent.isActionDown()) {
				if (tapEnabled) {
					mySound.DECIDE.play();
					registerMoveButton(false);
					selectParty.setVisible(true);
				}
			}
		}
		return false;
	}

	@Override
	public void prepareSoundAndMusic() {

	}

	@Override
	public void stopMusic() {
		if (controlScene.getMyMusic().getPlayingMusic() != null)
			controlScene.getMyMusic().getPlayingMusic().pause();
	}

	@Override
	public void restartMusic() {
		if (controlScene.getMyMusic().getPlayingMusic() != null)
			controlScene.getMyMusic().getPlayingMusic().play();
	}

	/**
	 * Clears the activity's scene list and appends the ControlScene, leaving it as the only entry,
	 * then makes it the engine's active scene.
	 */
	private void backToControl() {
		mySound.DECIDE.play();
		this.getBaseActivity().getSceneArray().clear();
		this.getBaseActivity().appendScene(controlScene);
		this.getBaseActivity().getEngine().setScene(controlScene);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {
		backToControl();
		return true;
	}

	public Scene getScene() {
		return scene;
	}

	public MySound getMySound() {
		return mySound;
	}

	public MultiSceneActivity getContext() {
		return context;
	}

	/**
	 * Changes only the index; it does not unregister or register any parents entry.
	 */
	public void setSelectedStage(int i) {
		selectedStage = i;
	}

	public MyFont getMyFont() {
		return myFont;
	}

	public SaveData getSv() {
		return sv;
	}

	public int getSelectedStage() {
		return selectedStage;
	}

	public ArrayList<Party> getParties() {
		return parties;
	}

	public SelectParty getSelectParty() {
		return selectParty;
	}

	public void setTapEnabled(boolean enabled) {
		this.tapEnabled = enabled;
	}

	public void reloadParty() {
		selectParty.reloadParty();
	}

	/**
	 * Builds 30 entries and calls get(i) for each index from 0 to 29, so the saved normal-record
	 * list needs at least 30 items. Each cleared record is handed to its entry and raises max by
	 * one.
	 */
	private void load() {
		parents = new LevelParent[30];
		ArrayList<ClearRecord> clearRecords = sv.getNormalRecords();
		for (int i = 0; i < parents.length; i++) {
			parents[i] = new LevelParent(this);
			if (clearRecords.get(i).isCleared()) {
				parents[i].setRecord(clearRecords.get(i));
				max++;
				// Keeps max inside the array bounds: 30 cleared records would give 30, which the
				// cap turns into 29, the last index.
				if (max > 29)
					max = 29;
			}
		}
		// The screen opens on the furthest stage that can be selected.
		selectedStage = max;
		// Each entry receives an avatar image name and then setString, with a star string, a
		// localized team name and two integers; the meaning of those integers is decided inside
		// LevelParent. The star count grows as the groups go on, from one star at index 0 to seven
		// at index 29.
		parents[0].ready("avatar_1.png");
		parents[0].setString("★", context.getStringFromID(R.string.team_jet_black_1), 3, 100);
		parents[1].ready("avatar_1.png");
		parents[1].setString("★", context.getStringFromID(R.string.team_jet_black_2), 3, 500);
		parents[2].ready("avatar_1.png");
		parents[2].setString("★", context.getStringFromID(R.string.team_jet_black_3), 3, 1000);
		parents[3].ready("avatar_1.png");
		parents[3].setString("★", context.getStringFromID(R.string.team_jet_black_4), 4, 3000);
		parents[4].ready("avatar_2.png");
		parents[4].setString("★", context.getStringFromID(R.string.team_jet_black_5), 4, 5000);

		parents[5].ready("avatar_3.png");
		parents[5].setString("★★", context.getStringFromID(R.string.team_ribbonners_1), 5, 10000);
		parents[6].ready("avatar_3.png");
		parents[6].setString("★★", context.getStringFromID(R.string.team_ribbonners_2), 5, 20000);
		parents[7].ready("avatar_3.png");
		parents[7].setString("★★", context.getStringFromID(R.string.team_ribbonners_3), 5, 30000);
		parents[8].ready("avatar_3.png");
		parents[8].setString("★★", context.getStringFromID(R.string.team_ribbonners_4), 5, 40000);
		parents[9].ready("avatar_4.png");
		parents[9].setString("★★★", context.getStringFromID(R.string.team_ribbonners_5), 6, 50000);

		parents[10].ready("avatar_5.png");
		parents[10].setString("★★★", context.getStringFromID(R.string.team_zombie_1), 5, 80000);
		parents[11].ready("avatar_5.png");
		parents[11].setString("★★★", context.getStringFromID(R.string.team_zombie_2), 5, 100000);
		parents[12].ready("avatar_5.png");
		parents[12].setString("★★★", context.getStringFromID(R.string.team_zombie_3), 6, 120000);
		parents[13].ready("avatar_5.png");
		parents[13].setString("★★★", context.getStringFromID(R.string.team_zombie_4), 6, 150000);
		parents[14].ready("avatar_6.png");
		parents[14].setString("★★★★", context.getStringFromID(R.string.team_zombie_5), 7, 170000);
		parents[15].ready("avatar_7.png");
		parents[15].setString("★★★★", context.getStringFromID(R.string.team_fantasy_1), 6, 190000);
		parents[16].ready("avatar_7.png");
		parents[16].setString("★★★★", context.getStringFromID(R.string.team_fantasy_2), 6, 210000);
		parents[17].ready("avatar_7.png");
		parents[17].setString("★★★★", context.getStringFromID(R.string.team_fantasy_3), 5, 230000);
		parents[18].ready("avatar_7.png");
		parents[18].setString("★★★★", context.getStringFromID(R.string.team_fantasy_4), 7, 250000);
		parents[19].ready("avatar_8.png");
		parents[19].setString("★★★★★", context.getStringFromID(R.string.team_fantasy_5), 8, 270000);
		parents[20].ready("avatar_9.png");
		parents[20].setString("★★★★★", context.getStringFromID(R.string.team_hat_club_1), 7, 290000);
		parents[21].ready("avatar_9.png");
		parents[21].setString("★★★★★", context.getStringFromID(R.string.team_hat_club_2), 7, 320000);
		parents[22].ready("avatar_9.png");
		parents[22].setString("★★★★★", context.getStringFromID(R.string.team_hat_club_3), 8, 350000);
		parents[23].ready("avatar_9.png");
		parents[23].setString("★★★★★", context.getStringFromID(R.string.team_hat_club_4), 8, 380000);
		parents[24].ready("avatar_10.png");
		parents[24].setString("★★★★★★", context.getStringFromID(R.string.team_hat_club_5), 4, 400000);
		parents[25].ready("avatar_11.png");
		parents[25].setString("★★★★★★", context.getStringFromID(R.string.team_devil_1), 8, 500000);
		parents[26].ready("avatar_11.png");
		parents[26].setString("★★★★★★", context.getStringFromID(R.string.team_devil_2), 8, 600000);
		parents[27].ready("avatar_11.png");
		parents[27].setString("★★★★★★", context.getStringFromID(R.string.team_devil_3), 8, 700000);
		parents[28].ready("avatar_11.png");
		parents[28].setString("★★★★★★", context.getStringFromID(R.string.team_devil_4), 8, 800000);
		parents[29].ready("avatar_12.png");
		parents[29].setString("★★★★★★★", context.getStringFromID(R.string.team_devil_5), 10, 1000000);
	}

	public ControlScene getControlScene() {
		return controlScene;
	}

	/**
	 * Selects the Japanese or English image pair for the back button, depending on S.isJpn().
	 */
	private ButtonSprite getBackButton() {
		if (S.isJpn()) {
			return context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
		} else {
			return context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
		}
	}
}
