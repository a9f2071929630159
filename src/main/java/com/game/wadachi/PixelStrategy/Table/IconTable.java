/*
 * Shows a turn-order bar on the HUD with one icon visible at a time. makeLoop must run before
 * loop, since it stores the map loop reads; it also scales, places, hides and attaches each listed
 * sprite. loop hides the last icon it showed and shows the one mapped to the given sprite.
 */
package com.game.wadachi.PixelStrategy.Table;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.My.MyInstance;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class IconTable {

	private MyInstance myInstance;
	private Sprite table;
	private AnimatedSprite pre;

	private HashMap<AnimatedSprite, AnimatedSprite> hash;

	public IconTable(MyInstance instance) {
		this.myInstance = instance;
		init();
	}

	private void init() {
		table = myInstance.getContext().getResourceUtil().getSprite("bar_icon.png");
		table.setPosition(6, -1);
		table.setVisible(false);
		// Alpha 0 lets register's FadeInModifier start from fully transparent.
		table.setAlpha(0f);
		myInstance.getHud().attachChild(table);
	}

	//順番リストをアタッチ
	public void makeLoop(ArrayList<AnimatedSprite> loopList, HashMap<AnimatedSprite, AnimatedSprite> hash) {

		this.hash = hash;

		for (AnimatedSprite sp : loopList) {
			// Shrinks to 70 %, e.g. 64x64 becomes 44.8x44.8.
			sp.setSize(sp.getWidth() * 0.7f, sp.getHeight() * 0.7f);

			if (sp.getTag() == ConstantList.TAG_PLAYER) {
				sp.setPosition(13f, 5f);
			} else {
				sp.setPosition(15f, 5f);
			}
			sp.setVisible(false);
			myInstance.getHud().attachChild(sp);
		}
	}

	//ループ
	public void loop(AnimatedSprite sp) {

		if (pre != null) {
			pre.setVisible(false);
		}

		pre = hash.get(sp);
		hash.get(sp).setVisible(true);
	}

	//順番表の登録
	public void register() {
		table.setVisible(true);
		table.registerEntityModifier(new FadeInModifier(0.5f));
	}

}
