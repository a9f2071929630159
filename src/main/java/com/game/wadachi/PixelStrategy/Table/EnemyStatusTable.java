/*
 * Builds a pop-up panel on the HUD that shows one enemy's stats and status icons. The constructor
 * creates the hidden, half-transparent black rectangle. ready() must then run once to fill it with
 * text lines and icons, because register, unregister and the reflect methods use those fields.
 * register shows the panel, makes it touchable and lights the icons for active states; a
 * touch-down on the panel calls unregister, which dims the icons, hides the panel and drops the
 * touch area. reflectHP and reflectMP rewrite their lines from the enemy's current values.
 */
package com.game.wadachi.PixelStrategy.Table;

import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ResourceUtil;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyInstance;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class EnemyStatusTable {

	private MyInstance myInstance;
	/**
	 * Source of every number and state flag shown; read once when the text is built and again on
	 * each register and reflect call.
	 */
	private EnemyInf inf;

	private Rectangle table;
	private Text NAME, LEVEL, HP, MP, ACT, SPD, INT, DEX, ATK, DEF, LUCK;

	/**
	 * True between register and unregister; stops a second register from replaying the sound and
	 * registering the touch area twice.
	 */
	private boolean opened;
	private Sprite icon_panic, icon_paralysis, icon_poison;
	private Sprite icon_def_up, icon_def_down, icon_atk_up, icon_atk_down, icon_magicalSword;

	public EnemyStatusTable(MyInstance myInstance, EnemyInf inf) {
		this.myInstance = myInstance;
		this.inf = inf;

		init();
	}

	//初期化（テーブル作成）
	private void init() {

		// Placed at (90,100), 300 wide and 480 tall; text rows (y 5 to 340) and icon rows (y 370
		// and 418) are attached as children, so they move and hide with it.
		table = new Rectangle(90, 100, 300, 480, myInstance.getContext().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the down phase closes the panel, so the rest of the same tap does nothing
				// more; returning true keeps the touch from reaching entities below.
				if (pSceneTouchEvent.isActionDown()) {
					unregister();
				}
				return true;
			}
		};

		table.setColor(Color.BLACK);
		table.setAlpha(0.5f);
		// Starts hidden and untouchable; only register shows it and adds it as a touch area.
		table.setVisible(false);
		myInstance.getHud().attachChild(table);
	}

	//準備
	public void ready() {

		// Both helpers attach to the rectangle, so init must already have created it.
		makeText();
		makeIcon();
	}

	//アイコン作成
	private void makeIcon() {

		MultiSceneActivity context = myInstance.getContext();
		ResourceUtil r = context.getResourceUtil();

		// Icons sit in two rows of four, 70 px apart, and start dim; setIcon raises an active
		// state's icon to full alpha.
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
		icon_poison.setAlpha(0.30f);
		table.attachChild(icon_poison);

		icon_magicalSword = r.getSprite("status_magicalSword.png");
		icon_magicalSword.setPosition(220, 370);
		icon_magicalSword.setAlpha(0.30f);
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

	//文字-テーブル作成
	private void makeText() {

		MultiSceneActivity context = myInstance.getContext();
		MyFont mFont = myInstance.getMyFont();

		NAME = new Text(10, 5, mFont.tableFont2, inf.getNAME(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(NAME);

		LEVEL = new Text(10, 70, mFont.tableFont1, "LEVEL:" + inf.getLEVEL(), 20, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(LEVEL);

		// HP, MP and LEVEL reserve room for 20 characters so reflectHP and reflectMP can rewrite
		// the line with setText; e.g. "HP   :100/100" is 13 characters.
		HP = new Text(10, 100, mFont.tableFont1, "HP   :" + inf.getCurrentHP() + "/" + inf.getHP(), 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table.attachChild(HP);

		MP = new Text(10, 130, mFont.tableFont1, "MP   :" + inf.getCurrentMP() + "/" + inf.getMP(), 20, new TextOptions(HorizontalAlign.LEFT),
				context.getVertexBufferObjectManager());
		table.attachChild(MP);

		ACT = new Text(10, 160, mFont.tableFont1, "ACT  :" + inf.getACT(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(ACT);

		ATK = new Text(10, 190, mFont.tableFont1, "ATK  :" + inf.getATK(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(ATK);

		DEF = new Text(10, 220, mFont.tableFont1, "DEF  :" + inf.getDEF(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(DEF);

		SPD = new Text(10, 250, mFont.tableFont1, "SPD  :" + inf.getSPD(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(SPD);

		INT = new Text(10, 280, mFont.tableFont1, "INT  :" + inf.getINT(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(INT);

		DEX = new Text(10, 310, mFont.tableFont1, "DEX  :" + inf.getDEX(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(DEX);

		LUCK = new Text(10, 340, mFont.tableFont1, "LUCK :" + inf.getLUCK(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(LUCK);

	}

	//テーブルオープン
	public void register() {

		if (!opened) {
			myInstance.getMySound().DECIDE.play();
			table.setVisible(true);
			myInstance.getHud().registerTouchArea(table);
			// Runs on every opening, so the icons match the enemy's states at that moment, not
			// when ready ran.
			setIcon();
			opened = true;
		}
	}

	//アイコン変更
	private void setIcon() {

		// Each flag only raises an icon to 1.0 and nothing here dims one, so unregister's reset is
		// what clears icons for states that have ended; Guard lights DEF up, Curse DEF down,
		// Inspiration ATK up, Forgetfulness panic.
		if (inf.getAbnormalState().isGuard()) {
			icon_def_up.setAlpha(1.0f);
		}

		if (inf.getAbnormalState().isMagicSword()) {
			icon_magicalSword.setAlpha(1.0f);
		}

		if (inf.getAbnormalState().isCurse()) {
			icon_def_down.setAlpha(1.0f);
		}

		if (inf.getAbnormalState().isInspiration()) {
			icon_atk_up.setAlpha(1.0f);
		}

		if (inf.getAbnormalState().isParalysis()) {
			icon_paralysis.setAlpha(1.0f);
		}

		if (inf.getAbnormalState().isPoison()) {
			icon_poison.setAlpha(1.0f);
		}

		if (inf.getAbnormalState().isForgetfulness()) {
			icon_panic.setAlpha(1.0f);
		}
	}

	//HP反映
	public void reflectHP() {

		HP.setText("HP   :" + inf.getCurrentHP() + "/" + inf.getHP());

		// Red at or below a quarter of max HP with integer division: max 100 gives 25, so 25 is
		// red and 26 white; max 10 gives 2.
		if (inf.getCurrentHP() <= (inf.getHP() / 4)) {
			HP.setColor(MyColor.FIRE_BRICK);
		} else {
			HP.setColor(MyColor.WHITE);
		}
	}

	//MP反映
	public void reflectMP() {

		MP.setText("MP   :" + inf.getCurrentMP() + "/" + inf.getMP());
	}

	//テーブルクローズ
	public void unregister() {

		// Every icon returns to 0.1 before hiding, so the next register starts all-dim and lights
		// only current states.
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
		// With the touch area removed, the hidden panel no longer takes touches.
		myInstance.getHud().unregisterTouchArea(table);
		opened = false;
	}

}
