/*
 * Builds a hidden panel of two top buttons and a back button on the ControlScene's scene, with
 * images chosen by S.isJpn(). Each button is placed inside the panel, tagged, and given
 * controlScene as its click listener. register shows the panel, spins and fades all three in, and
 * makes them touchable. unregister fades them out, stops touches at once, and hides the panel when
 * the back button's fade ends.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Constant.ControlButtonList;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class StrengthenTable {
	/**
	 * Panel sprite that parents the buttons, so its visibility covers all three.
	 */
	private Sprite table;

	private Scene mScene;
	private MultiSceneActivity  context;
	private ButtonSprite sp1,sp3,sp5;
	private ControlScene controlScene;

	public StrengthenTable(ControlScene scene) {
		mScene = scene.getScene();
		context = scene.getContext();
		this.controlScene = scene;
		init();
	}
	private void loadForJpn(){
		sp1 = context.getResourceUtil().getButtonSprite("top_weapon_1.png","top_weapon_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("top_skill_1.png", "top_skill_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
	}
	private void loadForEng(){
		sp1 = context.getResourceUtil().getButtonSprite("top_weapon_eng_1.png","top_weapon_eng_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("top_skill_eng_1.png",  "top_skill_eng_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
	}
	private void init(){
		table = context.getResourceUtil().getSprite("control_table.png");
		table.setPosition(39f, 389f);
		table.setAlpha(0f);
		table.setVisible(false);
		mScene.attachChild(table);

		// Both branches assign sp1, sp3 and sp5, so the code after this works on either image set.
		if (S.isJpn()) {
			loadForJpn();
		} else {
			loadForEng();
		}
		// The top pair sits at x 31 and 251 on y 50, and back at (141, 185), all relative to the
		// panel at (39, 389).
		sp1.setPosition(31f, 50f);
		// The three buttons share one listener, controlScene, so the tag is what marks which
		// button fired.
		sp1.setTag(ControlButtonList.WEAPON);
		sp1.setAlpha(0f);
		table.attachChild(sp1);
		sp1.setOnClickListener(controlScene);

		sp3.setPosition(251f, 50f);
		sp3.setTag(ControlButtonList.SKILL);
		table.attachChild(sp3);
		sp3.setAlpha(0f);
		sp3.setOnClickListener(controlScene);

		sp5.setPosition(141f, 185f);
		sp5.setTag(ControlButtonList.BACK_2);
		table.attachChild(sp5);
		sp5.setAlpha(0f);
		sp5.setOnClickListener(controlScene);
	}
	public void register(){
		table.setVisible(true);

		// All three buttons turn -360 degrees, one full turn, while fading from alpha 0 to 1 over
		// the same 0.5 s.
		sp1.registerEntityModifier(new ParallelEntityModifier(
				new RotationByModifier(0.5f, -360), new FadeInModifier(0.5f)));
		sp3.registerEntityModifier(new ParallelEntityModifier(
				new RotationByModifier(0.5f, -360), new FadeInModifier(0.5f)));
		sp5.registerEntityModifier(new ParallelEntityModifier(
				new RotationByModifier(0.5f, -360), new FadeInModifier(0.5f)));

		// Touch is enabled at once, so buttons react even before their spin finishes.
		mScene.registerTouchArea(sp1);
		mScene.registerTouchArea(sp3);
		mScene.registerTouchArea(sp5);

	}
	public void unregister(){
		sp1.registerEntityModifier(new FadeOutModifier(0.2f));
		sp3.registerEntityModifier(new FadeOutModifier(0.2f));
		// Since every fade here lasts 0.2 s, hiding the panel when this one ends waits until all
		// buttons have faded.
		sp5.registerEntityModifier(new FadeOutModifier(0.2f, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				table.setVisible(false);
			}
		}));

		// Touch is removed immediately, so taps during the fade-out do nothing.
		mScene.unregisterTouchArea(sp1);
		mScene.unregisterTouchArea(sp3);
		mScene.unregisterTouchArea(sp5);
		
	}
}
