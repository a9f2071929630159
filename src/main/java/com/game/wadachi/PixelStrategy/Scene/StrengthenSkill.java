/*
 * A screen where the player spends gold to raise the levels of the characters' skills. The
 * constructor takes shared audio, font and save data from ControlScene, then init builds the
 * background, the tables, an invisible grid of slots and a sprite for each character, and finally
 * the texts. Tapping a character shows only that character's skill icons. Tapping an icon selects
 * its Skill and fills the description panel. The strengthen button checks the level cap and the
 * gold, then deducts the gold, raises the level and sets changed. Leaving through the back button
 * or any key event saves only when something changed, then returns to ControlScene.
 */
package com.game.wadachi.PixelStrategy.Scene;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Skill;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyMusic;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.Skill;
import com.game.wadachi.PixelStrategy.Save.Status;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class StrengthenSkill extends KeyListenScene {

	/**
	 * Every skill icon made for every character, so clear() can hide and unregister all of them
	 * before another character's icons are shown.
	 */
	private ArrayList<Sprite> allIcons;

	// boolean
	private boolean touchEnabled = true;
	/**
	 * Set after a successful purchase; backToControl writes the save data only when this is true.
	 */
	private boolean changed;

	// scene
	private ControlScene controlScene;

	// audio
	private MyMusic myMusic;
	private MySound mySound;

	// skilldata
	private Skill selectedSkill;

	// table
	private Rectangle topTable;
	private Rectangle table_skill;
	private Rectangle table_description;
	/**
	 * Sits at the same origin as table_description but is only 50 px tall, forming a money strip
	 * across the top of the description area; text_money is centred inside it.
	 */
	private Rectangle table_money;

	// text
	private Text text_title;
	private Text text_money;

	private Text text_level;
	private Text text_need;
	private Text text_effect;

	private MyFont myFont;

	// details
	private Rectangle[] playerMap;
	private Rectangle underTable;
	private MultiSceneActivity context;
	private Sprite backGround;

	/**
	 * Starts dim and unregistered; setButtonEnabled registers it only after an icon is tapped, so
	 * selectedSkill is set before it can be clicked.
	 */
	private ButtonSprite button_up;

	// savedata
	private SaveData sv;

	/**
	 * The fields must be assigned before init() runs, because init reads sv, context, myFont and
	 * controlScene's sounds.
	 */
	public StrengthenSkill(ControlScene controlScene) {
		super(controlScene.getContext());

		this.controlScene = controlScene;
		mySound = controlScene.getMySound();
		myMusic = controlScene.getMyMusic();
		myFont = controlScene.getMyFont();

		context = controlScene.getContext();
		sv = controlScene.getSv();
		allIcons = new ArrayList<Sprite>();

		init();

	}

	@Override
	public void init() {
		backGround = S.getBackGround(sv.getBg(),context);
		attachChild(backGround);
		setOnAreaTouchTraversalFrontToBack();
		// Order matters: makePlayerMap attaches slots to underTable from makeTable, putPlayer
		// places sprites by those slots and attaches icons to table_skill, and makeText needs
		// topTable for the title.
		makeTable();
		makePlayerMap();
		putPlayer();
		makeText();
	}

	private void makeTable() {

		// table_top
		topTable = new Rectangle(0, 0, 480, 60, context.getVertexBufferObjectManager());
		topTable.setColor(Color.BLACK);
		topTable.setAlpha(0.5f);
		attachChild(topTable);

		table_skill = new Rectangle(17, 77, 100, 286, context.getVertexBufferObjectManager());
		attachChild(table_skill);
		table_skill.setColor(MyColor.DARK);
		table_skill.setAlpha(0.5f);

		table_description = new Rectangle(134, 77, 329, 286, context.getVertexBufferObjectManager());
		table_description.setColor(MyColor.DARK);
		table_description.setAlpha(0.5f);
		attachChild(table_description);

		table_money = new Rectangle(134, 77, 329, 50, context.getVertexBufferObjectManager());
		table_money.setColor(MyColor.DARK);
		table_money.setAlpha(0.5f);
		attachChild(table_money);

		if(S.isJpn()) {
			button_up = context.getResourceUtil().getButtonSprite(
					"equipDialog_btn_strengthen_1.png", "equipDialog_btn_strengthen_2.png");
		}else{
			button_up = context.getResourceUtil().getButtonSprite(
					"equipDialog_btn_strengthen_eng_1.png", "equipDialog_btn_strengthen_eng_2.png");
		}

		// Coordinates are relative to table_description, since the button is attached to it: 329 /
		// 2 - 75 + 11 = 100.5 across, 202 down.
		button_up.setPosition(
				table_description.getWidth() / 2 - 75 + 11,
				202);
		button_up.setAlpha(0.2f);

		button_up.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// touchEnabled is false for 0.3 s after a purchase, so rapid repeated clicks are
				// ignored. DECIDE plays before the checks, so a refused attempt plays both DECIDE
				// and ERROR.
				if(touchEnabled){
					mySound.DECIDE.play();


					if (selectedSkill.getLEVEL() >= selectedSkill.getMAX_LEVEL()) {
						mySound.ERROR.play();
						setTitle(context.getStringFromID(R.string.level_maximum));

					} else if (sv.getGOLD() < selectedSkill.getNeedsGOLD()) {
						mySound.ERROR.play();
						setTitle(context.getStringFromID(R.string.short_of_money));

					} else {
						// The price is read before incrementLevel, so the charge is the price
						// shown for the level being bought.
						sv.decreaseGold(selectedSkill.getNeedsGOLD());
						changed = true;
						selectedSkill.incrementLevel();
						setDescription(selectedSkill);
						setText_money();
						mySound.SKILL_UP.play();
						// Reached only on the purchase that brings this skill to its cap, because
						// a skill already at the cap is refused above.
						if (selectedSkill.getLEVEL() >= selectedSkill.getMAX_LEVEL()) {
							controlScene.getTrophyManager().gain(
									MyString_Trophy.getSkillExpert());
						}

						pause();
					}
				}

			}
		});

		table_description.attachChild(button_up);

		// table_under
		underTable = new Rectangle(17, 380, 446, 270, context.getVertexBufferObjectManager());
		underTable.setColor(Color.BLACK);
		underTable.setAlpha(0.5f);
		attachChild(underTable);

		final ButtonSprite btn_back = getBackButton();
		// Attached straight to the scene, so these are screen coordinates, inside the lower part
		// of underTable.
		btn_back.setPosition(180, 600);

		registerTouchArea(btn_back);
		attachChild(btn_back);
		btn_back.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				backToControl();

			}
		});

	}

	/**
	 * Builds 20 transparent 60x60 slots in underTable's local space, used only for layout: rows of
	 * five with 5 px gaps. Slot i lands at x = 74 + 65·(i % 5) and y = -8 + 65·(i / 5). For
	 * example, i = 1 gives x 139, y -8, and i = 5 restarts the row at x 74, y 57.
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

			// The chained step above has already moved slots 5, 10 and 15 to the right; these
			// branches overwrite that and start a new row under the row's first slot.
			if (i == 5) {
				playerMap[i].setPosition(playerMap[0].getX(), playerMap[0].getY()
						+ playerMap[0].getHeight() + 5);
			}

			if (i == 10) {
				playerMap[i].setPosition(playerMap[5].getX(), playerMap[5].getY()
						+ playerMap[5].getHeight() + 5);
			}

			if (i == 15) {
				playerMap[i].setPosition(playerMap[10].getX(), playerMap[10].getY()
						+ playerMap[10].getHeight() + 5);
			}

			underTable.attachChild(playerMap[i]);

			playerMap[i].setAlpha(0);
		}
	}

	/**
	 * Called with the icon list of a tapped character. clear() first hides every icon and disables
	 * the button, so only this character's icons become visible and touchable.
	 */
	private void update(ArrayList<Sprite> iconList) {
		clear();
		for(Sprite sp:iconList){
			sp.setVisible(true);
			registerTouchArea(sp);
			sp.registerEntityModifier(new FadeInModifier(0.5f));

		}
		setTitle(context.getStringFromID(R.string.select_skill));

	}

	/**
	 * Reads the Skill stored by makeIcon and makes it the target of the strengthen button.
	 * setDescription then rewrites the title with the same name and level text.
	 */
	private void tappedIcon(Sprite sp) {
		mySound.DECIDE.play();
		sp.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(
				0.15f, 1, 1.1f), new ScaleModifier(0.15f, 1.1f, 1)));

		Skill skill = (Skill) sp.getUserData();

		selectedSkill = skill;

		String level = String.valueOf(skill.getLEVEL());
		if (skill.getLEVEL() == skill.getMAX_LEVEL()) {
			level = "MAX";
		}

		setTitle(MyString_Skill.getString(skill.getSkillName()) + "\n"
				+ context.getStringFromID(R.string.level) + level);
		setButtonEnabled(true);
		setDescription(skill);

	}

	/**
	 * Resets the panel to a no-skill-selected state: all icons hidden and untouchable, the button
	 * dimmed and unregistered, and the description hidden.
	 */
	private void clear() {
		for (Sprite sp : allIcons) {
			sp.setVisible(false);
			unregisterTouchArea(sp);
		}

		setButtonEnabled(false);
		invisibleDescription();

	}

	/**
	 * Dimming alone does not stop clicks; unregistering the touch area is what keeps the button
	 * from responding.
	 */
	private void setButtonEnabled(boolean b) {
		if (b) {
			registerTouchArea(button_up);
			button_up.setAlpha(1.0f);

		} else {
			unregisterTouchArea(button_up);
			button_up.setAlpha(0.2f);
		}
	}

	/**
	 * Centres the text on (240, 30), the middle of the 480x60 topTable. The position is recomputed
	 * on every call because the width changes with the string.
	 */
	private void setTitle(String string) {
		text_title.setText(string);
		text_title.setPosition(240 - text_title.getWidth() / 2, 30 - text_title.getHeight() / 2);
		text_title.registerEntityModifier(new FadeInModifier(0.5f));
	}

	/**
	 * Public, and called again after each purchase so the displayed gold follows sv.
	 */
	public void setText_money() {
		text_money.setText(context.getStringFromID(R.string.gold) + sv.getGOLD() + "G");
		text_money.setPosition(table_money.getWidth() / 2 - text_money.getWidth() / 2,
				table_money.getHeight() / 2 - text_money.getHeight() / 2);
		text_money.registerEntityModifier(new FadeInModifier(0.5f));
	}

	private void makeText() {
		// The number passed after the empty string is the character capacity of each Text;
		// text_effect gets 50 because it holds the longer effect sentences.
		text_title = new Text(0, 0, myFont.tableFont1, "", 30,
				new TextOptions(HorizontalAlign.CENTER), getBaseActivity()
				.getVertexBufferObjectManager());
		topTable.attachChild(text_title);
		setTitle(context.getStringFromID(R.string.tap_character));

		text_money = new Text(0, 0, myFont.tableFont1, "", 30,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_money.attachChild(text_money);
		setText_money();

		text_level = new Text(0, 0, myFont.tableFont1, "", 30,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_level);
		text_level.setPosition(2, 60);

		text_need = new Text(0, 0, myFont.tableFont1, "", 30,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_need);
		text_need.setPosition(2, 95);

		text_effect = new Text(0, 0, myFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		table_description.attachChild(text_effect);
		text_effect.setPosition(2, 130);

		invisibleDescription();

	}

	private void invisibleDescription() {
		text_level.setVisible(false);
		text_need.setVisible(false);
		text_effect.setVisible(false);
	}

	/**
	 * Refreshes the title and the three description lines for a skill; at or above MAX_LEVEL the
	 * level shows "MAX" and the cost shows "--". The growth pattern chooses the stat line: for
	 * example, a magnification of 1.25 shows 125% for patterns 0, 3, 4 and 5. A pattern outside
	 * 0–5 leaves the previous effect and stat text in place.
	 */
	private void setDescription(Skill skill) {
		String level = String.valueOf(skill.getLEVEL());
		boolean max = false;
		if (skill.getLEVEL() >= skill.getMAX_LEVEL()) {
			level = "MAX";
			max = true;
		}

		setTitle(MyString_Skill.getString(skill.getSkillName()) + "\n"
				+ context.getStringFromID(R.string.level) + level);

		// The int casts truncate: a magnification of 12.7 shows 12% for pattern 2, and 0.456 shows
		// 45% once scaled by 100.
		int mag = (int) skill.getMagnification();
		int mag100 = (int) (skill.getMagnification() * 100);

		if (max) {
			text_need.setText(context.getStringFromID(R.string.skill_cost) + "--");
		} else {
			text_need.setText(context.getStringFromID(R.string.skill_cost)
					+ skill.getNeedsGOLD() + "G");
		}

		switch (skill.getGrowthPattern()) {
			case 0:
				text_effect.setText(context.getStringFromID(R.string.effect_increase_power));
				text_level.setText(context.getStringFromID(R.string.skill_power) + mag100
						+ "%");
				break;

			case 1:
				text_effect.setText(context.getStringFromID(R.string.effect_decrease_cost));
				text_level.setText(context.getStringFromID(R.string.skill_mp)
						+ skill.getNeedsMP() + "MP");
				break;

			case 2:
				text_effect.setText(context.getStringFromID(R.string.effect_increase_hit));
				text_level.setText(context.getStringFromID(R.string.skill_evade) + mag + "%");
				break;

			case 3:
				text_effect.setText(context.getStringFromID(R.string.effect_rise_rate_def));
				text_level.setText(context.getStringFromID(R.string.skill_efficiency) + mag100
						+ "%");
				break;

			case 4:
				text_effect.setText(context.getStringFromID(R.string.effect_lower_rate_def));
				text_level.setText(context.getStringFromID(R.string.skill_efficiency) + mag100
						+ "%");
				break;

			case 5:
				text_effect.setText(context.getStringFromID(R.string.effect_rise_rate_damage));
				text_level.setText(context.getStringFromID(R.string.skill_efficiency) + mag100
						+ "%");

				break;
		}

		text_level.setVisible(true);
		text_need.setVisible(true);
		text_effect.setVisible(true);

		text_level.registerEntityModifier(new FadeInModifier(0.5f));
		text_need.registerEntityModifier(new FadeInModifier(0.5f));
		text_effect.registerEntityModifier(new FadeInModifier(0.5f));

	}

	/**
	 * Owned players get a touchable animated sprite in their slot. An unowned player gets a
	 * placeholder image, except at index 14, where the loop stops and no later players are placed.
	 */
	private void putPlayer() {
		final ArrayList<Status> allPlayers = sv.getPlayerData().getAllPlayers();
		for (int i = 0; i < allPlayers.size(); i++) {
			Status player = allPlayers.get(i);

			if (player.isHaving()) {
				generate(player, i);

			} else {

				if (i != 14) {
					Sprite sp = getBaseActivity().getResourceUtil().getSprite(
							"hatena.png");
					// The placeholder is attached to the scene rather than to underTable, so these
					// offsets move it from the grid's local position into scene coordinates.
					sp.setPosition(playerMap[i].getX() + 16, playerMap[i].getY() + 424);
					attachChild(sp);

				} else {
					break;

				}
			}
		}

	}

	/**
	 * The sprite's user data is its character's icon list, set by makeIcon before the sprite is
	 * registered. A touch-down passes that list to update, and every touch event is consumed by
	 * returning true.
	 */
	private void generate(final Status player, int i) {
		AnimatedSprite sp = new AnimatedSprite(0, 0, getBaseActivity()
				.getResourceUtil().getAnimatedSprite(player.getImageData() + ".png", 16, 2)
				.getTiledTextureRegion(), getBaseActivity().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					mySound.DECIDE.play();
					update((ArrayList<Sprite>) getUserData());
					registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(
							0.15f, 1, 1.2f), new ScaleModifier(0.15f, 1.2f, 1f)));

				}

				return true;

			}

		};

		float pX = playerMap[i].getX() - 11;
		float pY = playerMap[i].getY() + 407;

		sp.setPosition(pX, pY);

		makeIcon(player, sp);
		// Loops over tiles 0 to 2 of the 16x2 sheet, using the frame durations from
		// ConstantList.ANIMATION_IDLE_RIGHT.
		sp.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
		attachChild(sp);
		registerTouchArea(sp);
	}

	/**
	 * Makes one hidden icon per skill inside table_skill, storing the Skill in each icon's user
	 * data for tappedIcon. The list of this character's icons goes on the character sprite.
	 */
	private void makeIcon(Status player, AnimatedSprite sp) {
		ArrayList<Skill> skillList;


		//プレイヤーのスキルリストを取得する
		skillList = player.getSkillList();


		ArrayList<Sprite> iconList = new ArrayList<Sprite>();


		//iconを作る。スキルの数だけつくる
		for (int i = 0; i < skillList.size(); i++) {

			Skill skill = skillList.get(i);
			Sprite icon = new Sprite(0, 0, getBaseActivity().getResourceUtil()
					.getSprite(MyString_Skill.getString(skill.getFileName()))
					.getTextureRegion(), getBaseActivity().getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
											 float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {
						tappedIcon(this);

					}

					return true;
				}
			};


			// Indices 0–2 are stacked at y 0, 95.3 and 190.6, roughly a third of table_skill's 286
			// px height each.
			switch (i) {
				case 0:
					break;

				case 1:
					icon.setY(95.3f);
					break;

				case 2:
					icon.setY(190.6f);
					break;

			}

			// Icons stay hidden and unregistered until update shows the icons of the character
			// they belong to.
			icon.setVisible(false);

			icon.setUserData(skill);
			table_skill.attachChild(icon);

			allIcons.add(icon);
			iconList.add(icon);
		}

		sp.setUserData(iconList);

	}

	/**
	 * Writes sv through Hozon only if a purchase happened. It then empties the activity's scene
	 * list before appending controlScene and making it the engine's current scene.
	 */
	private void backToControl() {
		mySound.DECIDE.play();
		if (changed) {
			Hozon.getInstance(context).setSaveData(sv);

		}

		getBaseActivity().getSceneArray().clear();
		getBaseActivity().appendScene(controlScene);
		getBaseActivity().getEngine().setScene(controlScene);

	}

	/**
	 * Blocks the strengthen button for 0.3 s; the timer callback turns touchEnabled back on.
	 */
	private void pause() {
		touchEnabled = false;
		registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				touchEnabled = true;

			}
		}));
	}

	@Override
	public void stopMusic() {
		// No music may be playing, so the current track is checked for null before pausing.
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
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Every key event, of any key, leaves the screen and is reported as handled.
		backToControl();
		return true;
	}

	/**
	 * Nothing to prepare here; sounds and music come from controlScene in the constructor.
	 */
	@Override
	public void prepareSoundAndMusic() {
	}

	private ButtonSprite getBackButton(){
		if(S.isJpn()) {
			return context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
		}else{
			return context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
		}
	}

	/**
	 * The new background is attached last, which would draw it over everything, so a z-index of -1
	 * and a re-sort move it behind the tables and sprites.
	 */
	public void changeBg(int num){
		backGround.detachSelf();
		backGround = S.getBackGround(num,getBaseActivity());
		attachChild(backGround);
		backGround.setZIndex(-1);
		sortChildren(true);
	}

}
