/*
 * Builds a pop-up panel on the HUD that shows one player unit's stats and status icons, read from
 * a PlayerInf. The constructor makes the hidden, half-transparent black rectangle. ready() must
 * run once before register, unregister or the reflect methods, because it creates the text and
 * icon fields they use. register shows the panel, makes it touchable and lights icons for active
 * states. A touch-down on the panel calls unregister, which dims the icons, hides the panel and
 * removes the touch area. reflectHP and reflectMP rewrite those lines from the unit's current
 * values.
 */
package com.game.wadachi.PixelStrategy.Table;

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

public class PlayerStatusTable {

	private MyInstance myInstance;
	/**
	 * Every line and icon is read from this; text once in ready, states on each register, HP and
	 * MP on each reflect call.
	 */
	private PlayerInf inf;

	private Rectangle table;
	private Text NAME, LEVEL, HP, MP, ACT, SPD, INT, DEX, ATK, DEF, LUCK;

	/**
	 * Set by register and cleared by unregister; while true, register does nothing, so the sound
	 * and touch registration are not repeated.
	 */
	private boolean opened;
	private Sprite icon_panic, icon_paralysis, icon_poison;
	private Sprite icon_def_up, icon_def_down, icon_atk_up, icon_atk_down, icon_magicalSword;

	public PlayerStatusTable(MyInstance myInstance, PlayerInf inf) {
		this.myInstance = myInstance;
		this.inf = inf;

		init();
	}

	//テーブル初期化
	private void init() {

		// At (90,100), size 300x480; all text and icons are children, so hiding the rectangle
		// hides them too.
		table = new Rectangle(90, 100, 300, 480, myInstance.getContext().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Closes only on the down phase; returning true consumes every touch on the panel
				// so it doesn't pass through.
				if (pSceneTouchEvent.isActionDown()) {
					unregister();
				}
				return true;
			}
		};

		table.setColor(Color.BLACK);
		table.setAlpha(0.5f);
		// Hidden and not yet a touch area until register runs.
		table.setVisible(false);
		myInstance.getHud().attachChild(table);
	}

	//準備
	public void ready() {

		// Needs the rectangle from init, since both helpers attach to it.
		makeText();
		makeIcon();
	}

	//アイコン生成
	private void makeIcon() {
		MultiSceneActivity context = myInstance.getContext();
		ResourceUtil r = context.getResourceUtil();

		// Two rows of four icons at x 10, 80, 150 and 220, starting dim; setIcon brings active
		// ones to 1.0.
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

	//文字作成
	private void makeText() {
		MultiSceneActivity context = myInstance.getContext();
		MyFont mFont = myInstance.getMyFont();

		NAME = new Text(10, 5, mFont.tableFont2, inf.getNAME(), new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(NAME);

		LEVEL = new Text(10, 70, mFont.tableFont1, "LEVEL:" + inf.getLEVEL(), 20, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
		table.attachChild(LEVEL);

		// The 20 reserves room for that many characters, so reflectHP and reflectMP can replace
		// the text later; "HP   :250/250" needs 13.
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
			// Called on each opening, so the icons show the unit's states as of this moment.
			setIcon();
			opened = true;
		}
	}

	//アイコン設定
	private void setIcon() {

		// Only raises alpha; states that ended are cleared by unregister's reset. Guard lights DEF
		// up, Curse DEF down, Inspiration ATK up, Forgetfulness panic.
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

	//ＨＰ反映
	public void reflectHP() {
		HP.setText("HP   :" + inf.getCurrentHP() + "/" + inf.getHP());

		// Integer division sets the red threshold: max 40 gives 10, so current 10 is red and 11
		// white; max 3 gives 0, so only 0 or below is red.
		if (inf.getCurrentHP() <= (inf.getHP() / 4)) {
			HP.setColor(MyColor.FIRE_BRICK);
		} else {
			HP.setColor(MyColor.WHITE);
		}
	}

	//ＭＰ反映
	public void reflectMP() {
		MP.setText("MP   :" + inf.getCurrentMP() + "/" + inf.getMP());
	}

	//テーブル解除
	public void unregister() {

		// Every icon is reset to 0.1 before hiding, so the next opening begins all-dim.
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
		// Once removed as a touch area, the hidden panel ignores touches until register runs
		// again.
		myInstance.getHud().unregisterTouchArea(table);
		opened = false;
	}

}
