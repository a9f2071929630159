/*
 * Builds a skill-selection panel on the HUD and runs it for one unit at a time. The constructor
 * builds the panel hidden: table_Factor is the background and parent of a title sprite, a
 * transparent icon area, a text column and a confirm button. makeText must run once before
 * register, because register calls edit, which writes to the title made there. register(sp) shows
 * the panel, resets the selected skill in Flag and turns on touch for that unit's three skill
 * icons, the button and the background. unregister undoes this for the saved unit, and the button
 * passes the chosen skill to the SkillSwitch given by setSkillSwitch.
 */
package com.game.wadachi.PixelStrategy.Table;

import com.game.wadachi.PixelStrategy.Attack.SkillSwitch;
import com.game.wadachi.PixelStrategy.Constant.SkillList;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class SkillTable {

	/**
	 * Supplied through setSkillSwitch; the button's click handler calls select on it, so it has to
	 * be set before the player can press the button.
	 */
	private SkillSwitch skillSwitch;

	private Sprite table_Column;
	private Sprite table_Title;
	private Sprite table_Factor;// 表の根幹，表示位置の基準になる
	private Rectangle table_Image;// 操作可能な領域にもなる
	private Text text_range;
	private Text text_needs_mp;
	private Text text_description;
	private Text title;

	private ButtonSprite button;

	/**
	 * Unit from the latest register call; unregister reads its skill icons through S.getPlayerInf,
	 * so unregister relies on register having run first.
	 */
	private AnimatedSprite savedSp;

	private MyInstance myInstance;

	public SkillTable(MyInstance myInstance) {
		this.myInstance = myInstance;
		init();
	}

	private void init() {
		final MultiSceneActivity context = myInstance.getContext();
		// 表のFactorの設定
		table_Factor = new Sprite(5, 158,
				context
						.getResourceUtil().getSprite("skillTable.png")
						.getTextureRegion(),
				context.getVertexBufferObjectManager()) {
			// A press anywhere on the background closes the panel, and returning true marks every
			// touch on it as handled, not only presses.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					unregister();
				}

				return true;
			}
		};
		// Stays hidden, with no touch areas registered, until register shows it.
		table_Factor.setVisible(false);
		myInstance.getHud().attachChild(table_Factor);

		// 表のTitleの設定
		table_Title = context
				.getResourceUtil().getSprite("skillTable_top.png");
		table_Title.setPosition(17, 17);
		table_Factor.attachChild(table_Title);

		// 表のImageの設定
		table_Image = new Rectangle(27, 94, 412, 100,
				context.getVertexBufferObjectManager());
		// Only the skill icons attached to it are meant to be seen; its width also sets where
		// makeText places them.
		table_Image.setColor(Color.TRANSPARENT);
		table_Factor.attachChild(table_Image);

		// 表のColumnの設定
		table_Column = context
				.getResourceUtil()
				.getSprite("skillTable_under.png");
		table_Column.setPosition(17, 201);
		table_Factor.attachChild(table_Column);

		// ボタンの設定
		button = context
				.getResourceUtil()
				.getButtonSprite("skill_button_1.png", "skill_button_2.png");
		button.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				Flag flag = myInstance.getFlag();

				// NONE is the value register() stores when no skill is chosen. In that case the
				// level and MP checks are skipped and select() still runs with NONE.
				if (flag.getSelectedSkill() != SkillList.NONE) {
					// A failed level or MP check shows an orange message and returns early, so
					// select is not called and the panel stays open for another choice.
					if (flag.getRequiredLevel() > S
							.getPlayerInf(flag.getMain()).getLEVEL()) {
						myInstance.getInformationTable().runMsg(
								myInstance.gain(R.string.level_not_enough),
								MyColor.ORANGE);
						return;
					}

					if (flag.getNeedsMP() > S.getPlayerInf(
							flag.getMain()).getCurrentMP()) {
						myInstance.getInformationTable().runMsg(
								myInstance.gain(R.string.short_of_MP),
								MyColor.ORANGE);
						return;
					}
				}

				// The player's attack range is read at click time and passed with the skill, then
				// the panel closes through unregister.
				skillSwitch.select(flag.getSelectedSkill(), S
						.getPlayerInf(flag.getMain()).getAttackRange());
				unregister();
			}

		});
		// Centered across the background's width, at a fixed y of 362 in the background's own
		// coordinates.
		button.setPosition(table_Factor.getWidth() / 2 - button.getWidth() / 2,
				362);
		table_Factor.attachChild(button);

	}

	public void makeText() {

		MyFont mFont = myInstance.getMyFont();
		MultiSceneActivity context = myInstance.getContext();
		Rectangle[][] map = myInstance.getMap();

		// タイトルの設定
		title = new Text(0, 0, mFont.tableFont1, "", 30, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		// The title is still empty here, so this centering is provisional; edit recenters it each
		// time the text changes.
		title.setPosition(table_Title.getWidth() / 2 - title.getWidth() / 2,
				table_Title.getHeight() / 2 - title.getHeight() / 2);
		table_Title.attachChild(title);

		// テキストの設定
		text_range = new Text(15, 10, mFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), context
						.getVertexBufferObjectManager());
		table_Column.attachChild(text_range);
		text_needs_mp = new Text(15, 35, mFont.tableFont1, "", 50,
				new TextOptions(HorizontalAlign.LEFT), context
						.getVertexBufferObjectManager());
		table_Column.attachChild(text_needs_mp);
		text_description = new Text(15, 60, mFont.tableFont1, "", 150,
				new TextOptions(HorizontalAlign.LEFT), context
						.getVertexBufferObjectManager());
		table_Column.attachChild(text_description);

		// スキル群の設定
		for (Rectangle[] mapArray : map) {
			// Every block is visited, and only blocks with a player on them contribute icons; each
			// such player must have at least three skill generators because indices 0 to 2 are
			// read.
			for (Rectangle r : mapArray) {

				BlockInf blockInf = S.getBlockInf(r);

				if (blockInf.getOnPlayer()) {

					Sprite icon1 = S
							.getPlayerInf(blockInf.getOnObjects())
							.getSkillGenerators().get(0).getIcon();

					Sprite icon2 = S
							.getPlayerInf(blockInf.getOnObjects())
							.getSkillGenerators().get(1).getIcon();

					Sprite icon3 = S
							.getPlayerInf(blockInf.getOnObjects())
							.getSkillGenerators().get(2).getIcon();

					// With the icon area 412 wide, icon2 lands at x = 206 - 36 - 11 = 159, so
					// icon1 sits at 39 and icon3 at 279, with 120 between neighbours.
					icon2.setPosition(table_Image.getWidth() / 2
							- 36 - 11, 4);

					icon1.setPosition(icon2.getX() - 120, 4);
					icon3.setPosition(icon2.getX() + 120, 4);

					// All icons start hidden; register later shows only the three belonging to the
					// unit being handled.
					icon1.setVisible(false);
					icon2.setVisible(false);
					icon3.setVisible(false);

					table_Image.attachChild(icon1);
					table_Image.attachChild(icon2);
					table_Image.attachChild(icon3);

				}
			}
		}

	}

	private void unregister() {

		HUD hud = myInstance.getHud();

		table_Factor.setVisible(false);

		// ビジブルの設定とタッチエリアの開放
		S
		.getPlayerInf(savedSp)
		.getSkillGenerators()
		.get(0).getIcon().setVisible(false);
		S
		.getPlayerInf(savedSp)
		.getSkillGenerators()
		.get(1).getIcon().setVisible(false);
		S
		.getPlayerInf(savedSp)
		.getSkillGenerators()
		.get(2).getIcon().setVisible(false);

		// Removing the touch areas keeps hidden icons from reacting to taps after the panel
		// closes.
		hud.unregisterTouchArea(S
				.getPlayerInf(savedSp)
				.getSkillGenerators()
				.get(0).getIcon());
		hud.unregisterTouchArea(S
				.getPlayerInf(savedSp)
				.getSkillGenerators()
				.get(1).getIcon());
		hud.unregisterTouchArea(S
				.getPlayerInf(savedSp)
				.getSkillGenerators()
				.get(2).getIcon());

		hud.unregisterTouchArea(button);
		hud.unregisterTouchArea(table_Factor);

	}

	public void register(final AnimatedSprite sp) {

		savedSp = sp;

		HUD hud = myInstance.getHud();

		myInstance.getMySound().DECIDE.play();

		// Clearing the choice to NONE means pressing the button before tapping an icon skips the
		// level and MP checks.
		myInstance.getFlag().setSelectedSkill(SkillList.NONE);

		this.edit(myInstance.gain(R.string.select_skill), "", "", "");

		table_Factor.setVisible(true);

		// ビジブルの設定とタッチエリアの登録
		S
		.getPlayerInf(sp)
		.getSkillGenerators()
		.get(0).getIcon().setVisible(true);
		S
		.getPlayerInf(sp)
		.getSkillGenerators()
		.get(1).getIcon().setVisible(true);
		S
		.getPlayerInf(sp)
		.getSkillGenerators()
		.get(2).getIcon().setVisible(true);

		// Alpha is set back to full every time the panel opens, whatever value the icons held
		// before.
		S
				.getPlayerInf(sp)
				.getSkillGenerators()
				.get(0).getIcon().setAlpha(1.0f);
		S
				.getPlayerInf(sp)
				.getSkillGenerators()
				.get(1).getIcon().setAlpha(1.0f);
		S
				.getPlayerInf(sp)
				.getSkillGenerators()
				.get(2).getIcon().setAlpha(1.0f);

		hud.registerTouchArea(S
				.getPlayerInf(sp)
				.getSkillGenerators()
				.get(0).getIcon());
		hud.registerTouchArea(S
				.getPlayerInf(sp)
				.getSkillGenerators()
				.get(1).getIcon());
		hud.registerTouchArea(S
				.getPlayerInf(sp)
				.getSkillGenerators()
				.get(2).getIcon());

		hud.registerTouchArea(button);
		// Registering the background makes any press on it outside the icons and button close the
		// panel.
		hud.registerTouchArea(table_Factor);

	}

	public void edit(String title, String range, String needs_mp,
			String description) {

		this.title.setText(title);
		// Recenters the title on a fixed point instead of the sprite size: for a title 100 wide
		// and 30 high, x = 206 - 50 + 11 = 167 and y = 25 - 15 + 11 = 21.
		this.title.setPosition((206 - this.title.getWidth() / 2) + 11,
				(25 - this.title.getHeight() / 2) + 11);
		// A new 0.3 second fade-in is registered on each edit, so the title fades in again
		// whenever its text changes.
		this.title.registerEntityModifier(new FadeInModifier(0.3f));
		text_range.setText(range);
		text_needs_mp.setText(needs_mp);
		text_description.setText(description);
	}

	public void setSkillSwitch(SkillSwitch skillSwitch) {
		this.skillSwitch = skillSwitch;
	}

}
