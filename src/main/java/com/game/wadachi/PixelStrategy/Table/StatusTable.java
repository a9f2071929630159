/*
 * Shows a half-transparent black status panel on the HUD for one player unit or one enemy. The
 * constructor builds the panel hidden, with eleven text lines for name, level, HP, MP and stats
 * and eight status icons placed below them. register fills the texts, lights the icons for active
 * states, shows the panel and enables touch on it. unregister dims every icon, hides the panel and
 * removes the touch area. The opened flag makes register do nothing while the panel is showing, so
 * a second unit cannot overwrite it until a press on the panel closes it.
 */
package com.game.wadachi.PixelStrategy.Table;

import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ResourceUtil;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class StatusTable {

	private Rectangle table;

	private Sprite icon_panic;
	private Sprite icon_paralysis;
	private Sprite icon_poison;
	private Sprite icon_magicalSword;
	private Sprite icon_atk_up;
	private Sprite icon_atk_down;
	private Sprite icon_def_up;
	private Sprite icon_def_down;

	private Text NAME, LEVEL, HP, MP, ACT, ATK, DEF, SPD, INT, DEX, LUCK;

	/**
	 * True from a successful register until unregister; both register overloads check and set it.
	 */
	private boolean opened;

	private MyInstance myInstance;

	public StatusTable(MyInstance myInstance) {
		this.myInstance = myInstance;
		init();
	}

	private void init() {

		// 表の作成
		table = new Rectangle(90, 100, 300, 480, myInstance.getContext()
				.getVertexBufferObjectManager()) {
			// A press on the panel closes it through unregister; returning true marks every touch
			// on the panel as handled.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					unregister();
				}
				return true;
			}
		};
		table.setColor(Color.BLACK);
		table.setAlpha(0.5f);
		// Hidden and not yet touchable; register registers the touch area only when it shows the
		// panel.
		table.setVisible(false);

		myInstance.getHud().attachChild(table);

		// Texts are made before icons, and both attach to table, so their positions are relative
		// to the panel's corner at (90, 100).
		makeText();
		makeIcon();

	}

	/**
	 * 状態を表すアイコンを作成する
	 */
	private void makeIcon() {

		// メインコンテキストの取得
		MultiSceneActivity context = myInstance
				.getContext();
		ResourceUtil r = context
				.getResourceUtil();

		// Icons form two rows of four, at y 370 and 418, with x steps of 70 starting at 10.
		icon_panic = r.getSprite("status_panic.png");
		icon_panic.setPosition(10, 370);
		icon_panic.setAlpha(0.1f);
		table.attachChild(icon_panic);

		icon_paralysis = r.getSprite("status_paralysis.png");
		icon_paralysis.setPosition(80, 370);
		icon_paralysis.setAlpha(0.1f);
		table.attachChild(icon_paralysis);

		icon_poison = r.getSprite("status_poison.png");
		icon_poison.setPosition(150, 370);
		// Poison and magical sword start at 0.3 alpha and the others at 0.1, while unregister
		// later sets all eight to 0.1.
		icon_poison.setAlpha(0.3f);

		table.attachChild(icon_poison);

		icon_magicalSword = r.getSprite("status_magicalSword.png");
		icon_magicalSword.setPosition(220, 370);
		icon_magicalSword.setAlpha(0.3f);
		table.attachChild(icon_magicalSword);

		icon_atk_up = r.getSprite("status_atk_up.png");
		icon_atk_up.setPosition(10, 418);
		icon_atk_up.setAlpha(0.1f);
		table.attachChild(icon_atk_up);

		icon_atk_down = r.getSprite("status_atk_down.png");
		icon_atk_down.setPosition(80, 418);
		icon_atk_down.setAlpha(0.1f);
		table.attachChild(icon_atk_down);

		icon_def_up = r.getSprite("status_def_up.png");
		icon_def_up.setPosition(150, 418);
		icon_def_up.setAlpha(0.1f);
		table.attachChild(icon_def_up);

		icon_def_down = r.getSprite("status_def_down.png");
		icon_def_down.setPosition(220, 418);
		icon_def_down.setAlpha(0.1f);
		table.attachChild(icon_def_down);

	}

	/**
	 * 文章を表示する
	 */
	private void makeText() {

		MultiSceneActivity context = myInstance
				.getContext();

		MyFont mFont = myInstance.getMyFont();

		// タイトルの設定
		NAME = new Text(10, 5, mFont.tableFont2, "", 30, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(NAME);

		// レベルの設定
		LEVEL = new Text(10, 70, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(LEVEL);

		// HPの設定
		HP = new Text(10, 100, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(HP);

		// MPの設定
		MP = new Text(10, 130, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(MP);

		// ACTの設定
		ACT = new Text(10, 160, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(ACT);

		// ATKの設定
		ATK = new Text(10, 190, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(ATK);

		// DEFの設定
		DEF = new Text(10, 220, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(DEF);

		// SPDの設定
		SPD = new Text(10, 250, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(SPD);

		// INTの設定
		INT = new Text(10, 280, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(INT);

		// DEXの設定
		DEX = new Text(10, 310, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(DEX);

		// LUCKの設定
		LUCK = new Text(10, 340, mFont.tableFont1, "", 20, new TextOptions(
				HorizontalAlign.LEFT), context.getVertexBufferObjectManager());

		table.attachChild(LUCK);
	}

	/**
	 * 自軍のステータステーブルを表示する
	 * 
	 * @param targetInf
	 */
	public void register(PlayerInf targetInf) {
		// A second register while the panel is open plays no sound and changes nothing.
		if (!opened) {
			myInstance.getMySound().DECIDE.play();
			table.setVisible(true);
			myInstance.getHud().registerTouchArea(table);
			setText(targetInf);
			setIcon(targetInf);
			opened = true;
		}
	}

	/**
	 * 敵軍のステータステーブルを表示する
	 * 
	 * @param targetInf
	 */
	public void register(EnemyInf targetInf) {
		if (!opened) {
			myInstance.getMySound().DECIDE.play();
			table.setVisible(true);
			myInstance.getHud().registerTouchArea(table);
			setText(targetInf);
			setIcon(targetInf);
			opened = true;
		}
	}

	/**
	 * 状態を表すアイコンを設定する
	 * 
	 * @param targetInf
	 */
	private void setIcon(EnemyInf targetInf) {
		// Each true state lights one icon at full alpha: guard lights def_up, curse def_down,
		// inspiration atk_up and forgetfulness panic. False states are not dimmed here, so the
		// method depends on unregister having reset the icons.
		if (targetInf.getAbnormalState().isGuard()) {
			icon_def_up.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isMagicSword()) {
			icon_magicalSword.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isCurse()) {
			icon_def_down.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isInspiration()) {
			icon_atk_up.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isParalysis()) {
			icon_paralysis.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isPoison()) {
			icon_poison.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isForgetfulness()) {
			icon_panic.setAlpha(1.0f);
		}
	}

	private void setIcon(PlayerInf targetInf) {
		if (targetInf.getAbnormalState().isGuard()) {
			icon_def_up.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isMagicSword()) {
			icon_magicalSword.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isCurse()) {
			icon_def_down.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isInspiration()) {
			icon_atk_up.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isParalysis()) {
			icon_paralysis.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isPoison()) {
			icon_poison.setAlpha(1.0f);
		}
		if (targetInf.getAbnormalState().isForgetfulness()) {
			icon_panic.setAlpha(1.0f);
		}
	}

	/**
	 * 敵軍のステータスを表すテキストをセットする
	 * 
	 * @param targetInf
	 */
	private void setText(EnemyInf targetInf) {

		// NAMEの設定
		NAME.setText(targetInf.getNAME());

		// LEVEL設定
		LEVEL.setText("LEVEL:" + targetInf.getLEVEL());

		// ACTの設定
		ACT.setText("ACT  :" + targetInf.getACT());

		// HPの設定
		HP.setText("HP   :" + targetInf.getCurrentHP() + "/"
				+ targetInf.getHP());

		// HP turns red at a quarter of maximum or below: with a maximum of 100, a current HP of 25
		// is red and 26 is white. The color is set on every call, so a previous unit's red does
		// not carry over.
		if (targetInf.getCurrentHP() <= targetInf.getHP() / 4) {
			HP.setColor(MyColor.FIRE_BRICK);
		} else {
			HP.setColor(MyColor.WHITE);
		}

		// MPの設定
		MP.setText("MP   :" + targetInf.getCurrentMP() + "/"
				+ targetInf.getMP());

		// ATKの設定
		ATK.setText("ATK  :" + targetInf.getATK());

		// DEFの設定
		DEF.setText("DEF  :" + targetInf.getDEF());

		// SPDの設定
		SPD.setText("SPD  :" + targetInf.getSPD());

		// INTの設定
		INT.setText("INT  :" + targetInf.getINT());

		// DEXの設定
		DEX.setText("DEX  :" + targetInf.getDEX());

		// LUCKの設定
		LUCK.setText("LUCK :" + targetInf.getLUCK());

	}

	/**
	 * 自軍のステータスを表すテキストをセットする
	 * 
	 * @param targetInf
	 */
	private void setText(PlayerInf targetInf) {

		// NAMEの設定
		NAME.setText(targetInf.getNAME());

		// LEVEL設定
		LEVEL.setText("LEVEL:" + targetInf.getLEVEL());

		// ACTの設定
		ACT.setText("ACT  :" + targetInf.getACT());

		// HPの設定
		HP.setText("HP   :" + targetInf.getCurrentHP() + "/"
				+ targetInf.getHP());

		HP.setText("HP   :" + targetInf.getCurrentHP() + "/"
				+ targetInf.getHP());

		// Same quarter-of-maximum rule as for enemies; with a maximum of 100, a current HP of 25
		// is red and 26 is white.
		if (targetInf.getCurrentHP() <= targetInf.getHP() / 4) {
			HP.setColor(MyColor.FIRE_BRICK);
		} else {
			HP.setColor(MyColor.WHITE);
		}

		// MPの設定
		MP.setText("MP   :" + targetInf.getCurrentMP() + "/"
				+ targetInf.getMP());

		// ATKの設定
		ATK.setText("ATK  :" + targetInf.getATK());

		// DEFの設定
		DEF.setText("DEF  :" + targetInf.getDEF());

		// SPDの設定
		SPD.setText("SPD  :" + targetInf.getSPD());

		// INTの設定
		INT.setText("INT  :" + targetInf.getINT());

		// DEXの設定
		DEX.setText("DEX  :" + targetInf.getDEX());

		// LUCKの設定

		LUCK.setText("LUCK :" + targetInf.getLUCK());

	}

	/**
	 * テーブルを解体する
	 */
	public void unregister() {

		// All eight icons go back to 0.1 so the next register starts with every state dim, and
		// setIcon only has to light the active ones.
		icon_panic.setAlpha(0.1f);
		icon_paralysis.setAlpha(0.1f);
		icon_poison.setAlpha(0.1f);
		icon_def_up.setAlpha(0.1f);
		icon_def_down.setAlpha(0.1f);
		icon_atk_up.setAlpha(0.1f);
		icon_atk_down.setAlpha(0.1f);
		icon_magicalSword.setAlpha(0.1f);

		myInstance.getMySound().DECIDE.play();
		table.setVisible(false);
		myInstance.getHud().unregisterTouchArea(table);
		// Clearing the flag after hiding the panel lets the next register open it again.
		opened = false;
	}

}
