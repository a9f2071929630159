/*
 * Builds an equipment dialog on a scene: a hidden table sprite holding two info panels, an effect
 * panel, four buttons (equip, close, sell, strengthen) and four text fields. attach must run
 * before any other method, because it creates every sprite and Text the others touch. makeVisible
 * either shows the table on top and registers the buttons' touch areas, or hides it and
 * unregisters them. Each button forwards to the OnClickListener given to the constructor. Equip
 * and close also hide the dialog, while sell and strengthen leave it open so the caller can
 * refresh the texts through the change methods.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class MyWeaponDialog {

	// シーン
	private Scene mScene;

	// コンテキスト
	private MultiSceneActivity context;

	// フォント
	private MyFont mFont;

	// リスナー
	private OnClickListener onClickListener;

	// タイトル表示
	private Text text_title;

	// エフェクト表示
	private Text text_effect;

	// 費用表示
	private Text text_cost;

	// 売却費用表示
	private Text text_sell;

	// ボタン1
	private ButtonSprite dialog_button_1;

	// ボタン2
	private ButtonSprite dialog_button_2;

	// ボタン3
	private ButtonSprite dialog_button_3;

	// ボタン4
	private ButtonSprite dialog_button_4;

	// ダイアログ
	private Sprite dialog_table;

	// 表示中か
	private boolean isAppearing;

	/** コンストラクタ **/
	public MyWeaponDialog(Scene mScene, MultiSceneActivity context, MyFont font, OnClickListener onClickListener) {
		// Only stores references. No sprites or texts exist yet, so the change methods,
		// makeVisible and setTouchEnabled throw NullPointerException until attach has run.
		this.mScene = mScene;
		this.context = context;
		this.mFont = font;
		this.onClickListener = onClickListener;
	}

	/** エフェクト変更 **/
	public void changeEffect(String effect) {
		// The left-aligned text keeps its (18,15) origin in the middle panel and is not recentered
		// as the title is.
		text_effect.setText(effect);
	}

	/** 武器の名前を変更 **/
	public void changeTitle(String name) {
		text_title.setText(name);
		// Recenters on every change because the width depends on the new text. The centre sits at
		// (151, 41) in the title panel, so a 100x20 text goes to (101, 31).
		text_title.setPosition(140 - text_title.getWidth() / 2 + 11, 30 - text_title.getHeight() / 2 + 11);
	}
	
	/** 強化費用を変更 **/
	public void changeCost(String cost){
		text_cost.setText(cost);
	}
	
	/** 売却費用を変更 **/
	public void changeSell(String sell){
		text_sell.setText(sell);
	}

	/** ダイアログ生成 **/
	public void attach() {
		// 配置
		dialog_table = context.getResourceUtil().getSprite("equipDialog_table.png");
		// Created hidden at (79,149) in scene coordinates. Every panel and button below is
		// positioned relative to this table.
		dialog_table.setPosition(79, 149);
		dialog_table.setVisible(false);
		mScene.attachChild(dialog_table);

		{
			Sprite dialog_title = context.getResourceUtil().getSprite("equipDialog_title.png");
			dialog_title.setPosition(10, 10);
			dialog_table.attachChild(dialog_title);

			// Reuses the title image as a second panel, which holds the cost and sell texts.
			Sprite dialog_other = context.getResourceUtil().getSprite("equipDialog_title.png");
			dialog_other.setPosition(10, 80);
			dialog_table.attachChild(dialog_other);

			Sprite dialog_middle = context.getResourceUtil().getSprite("equipDialog_middle.png");
			dialog_middle.setPosition(10, 150);
			dialog_table.attachChild(dialog_middle);

			// 装備ボタン
			if (S.isJpn()) {
				// Only the image names differ between the languages; the positions and listeners
				// below are shared.
				dialog_button_1 = context.getResourceUtil().getButtonSprite("equipDialog_btn_attach_1.png",
						"equipDialog_btn_attach_2.png");
				dialog_button_2 = context.getResourceUtil().getButtonSprite("equipDialog_btn_close_1.png",
						"equipDialog_btn_close_2.png");
				dialog_button_3 = context.getResourceUtil().getButtonSprite("equipDialog_btn_sell_1.png",
						"equipDialog_btn_sell_2.png");
				dialog_button_4 = context.getResourceUtil().getButtonSprite("equipDialog_btn_strengthen_1.png",
						"equipDialog_btn_strengthen_2.png");
			} else {
				dialog_button_1 = context.getResourceUtil().getButtonSprite("equipDialog_btn_attach_eng_1.png",
						"equipDialog_btn_attach_eng_2.png");
				dialog_button_2 = context.getResourceUtil().getButtonSprite("equipDialog_btn_close_eng_1.png",
						"equipDialog_btn_close_eng_2.png");
				dialog_button_3 = context.getResourceUtil().getButtonSprite("equipDialog_btn_sell_eng_1.png",
						"equipDialog_btn_sell_eng_2.png");
				dialog_button_4 = context.getResourceUtil().getButtonSprite("equipDialog_btn_strengthen_eng_1.png",
						"equipDialog_btn_strengthen_eng_2.png");
			}

			dialog_button_1.setOnClickListener(new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// The listener runs before the dialog hides, so isAppearing still reads true
					// inside pressedEquip.
					onClickListener.pressedEquip();
					makeVisible(false);
				}
			});
			// The buttons form a 2x2 grid in table coordinates: sell (20,319) and equip (160,319)
			// on top, close (20,395) and strengthen (160,395) below.
			dialog_button_1.setPosition(160, 319);
			dialog_table.attachChild(dialog_button_1);

			dialog_button_2.setOnClickListener(new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					onClickListener.pressedClose();
					makeVisible(false);
				}
			});
			dialog_button_2.setPosition(20, 395);
			dialog_table.attachChild(dialog_button_2);

			dialog_button_3.setOnClickListener(new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// There is no makeVisible call here or in the strengthen button, so the dialog
					// stays open and its touch areas stay registered after the listener returns.
					onClickListener.pressedSell();
				}
			});
			dialog_button_3.setPosition(20, 319);
			dialog_table.attachChild(dialog_button_3);

			dialog_button_4.setOnClickListener(new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					onClickListener.pressedGradeUp();
				}
			});
			dialog_button_4.setPosition(160, 395);
			dialog_table.attachChild(dialog_button_4);

			// Starts empty at (0,0), and changeTitle positions it once it has text. Each Text here
			// is created with room for 50 characters.
			text_title = new Text(0, 0, mFont.tableFont1, "", 50, new TextOptions(HorizontalAlign.CENTER),
					context.getVertexBufferObjectManager());
			dialog_title.attachChild(text_title);

			text_effect = new Text(18, 15, mFont.tableFont1, "", 50, new TextOptions(HorizontalAlign.LEFT),
					context.getVertexBufferObjectManager());
			dialog_middle.attachChild(text_effect);

			// The cost and sell lines share the second panel, 25 pixels apart vertically.
			text_cost = new Text(18, 15, mFont.tableFont1, "強化費用:100G", 50,
					new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
			dialog_other.attachChild(text_cost);

			text_sell = new Text(18, 40, mFont.tableFont1, "", 50, new TextOptions(HorizontalAlign.LEFT),
					context.getVertexBufferObjectManager());
			dialog_other.attachChild(text_sell);
		}
	}

	/** ダイアログの表示/非表示切り替え **/
	public void makeVisible(boolean visible) {
		if (visible) {
			// A z-index equal to the child count sorts the table after children with lower
			// indices, so it draws above them.
			dialog_table.setZIndex(mScene.getChildCount());
			mScene.sortChildren(true);
			dialog_table.setVisible(true);
			// Touch areas follow visibility, so the buttons of a hidden dialog receive no taps.
			mScene.registerTouchArea(dialog_button_1);
			mScene.registerTouchArea(dialog_button_2);
			mScene.registerTouchArea(dialog_button_3);
			mScene.registerTouchArea(dialog_button_4);
			isAppearing = true;
		} else {
			// Hiding detaches nothing, so the dialog can be shown again without another attach.
			dialog_table.setVisible(false);
			mScene.unregisterTouchArea(dialog_button_1);
			mScene.unregisterTouchArea(dialog_button_2);
			mScene.unregisterTouchArea(dialog_button_3);
			mScene.unregisterTouchArea(dialog_button_4);
			isAppearing = false;
		}
	}

	/** タッチフラグの設定 **/
	public void setTouchEnabled(boolean flag) {
		// Changes touch only, leaving visibility and isAppearing as they are. Passing true while
		// the dialog is hidden makes its invisible buttons tappable.
		if (flag) {
			mScene.registerTouchArea(dialog_button_1);
			mScene.registerTouchArea(dialog_button_2);
			mScene.registerTouchArea(dialog_button_3);
			mScene.registerTouchArea(dialog_button_4);
		} else {
			mScene.unregisterTouchArea(dialog_button_1);
			mScene.unregisterTouchArea(dialog_button_2);
			mScene.unregisterTouchArea(dialog_button_3);
			mScene.unregisterTouchArea(dialog_button_4);
		}
	}

	/** 表示されているかどうか **/
	public boolean isAppearing() {
		// Tracks makeVisible calls only, not setTouchEnabled.
		return isAppearing;
	}

	/** リスナーインターフェース **/
	public interface OnClickListener {
		/** 装備が押された **/
		public void pressedEquip();

		/** 閉じるが押された **/
		public void pressedClose();

		/** 売却が押された **/
		public void pressedSell();

		/** 強化が押された **/
		public void pressedGradeUp();
	}

}
