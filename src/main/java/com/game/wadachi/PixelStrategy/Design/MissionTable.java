/*
 * Builds a hidden panel of three buttons on the scene taken from a ControlScene, then animates it
 * in and out. The constructor runs init, which loads the panel sprite and picks image files by
 * S.isJpn(). It then places each button in the panel's local coordinates and makes controlScene
 * their click listener. register shows the panel, spins and fades the buttons in, and makes them
 * touchable. unregister fades them out, stops touches at once, and hides the panel when the back
 * button's fade ends.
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

public class MissionTable {
	/**
	 * Container sprite for the buttons; because they are its children, hiding it hides all of
	 * them.
	 */
	private Sprite table;

	private Scene mScene;
	private MultiSceneActivity  context;
	private ButtonSprite sp1,sp3,sp5;
	private ControlScene controlScene;

	public MissionTable(ControlScene scene) {
		mScene = scene.getScene();
		context = scene.getContext();
		this.controlScene = scene;
		init();
	}
	private void loadForJpn(){
		sp1 = context.getResourceUtil().getButtonSprite("top_normal_1.png","top_normal_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("top_special_1.png", "top_special_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
	}
	private void loadForEng(){
		sp1 = context.getResourceUtil().getButtonSprite("top_normal_eng_1.png", "top_normal_eng_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("top_special_eng_1.png","top_special_eng_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
	}
	private void init(){
		table = context.getResourceUtil().getSprite("control_table.png");
		table.setPosition(39f, 389f);
		// The panel stays invisible until register turns visibility on.
		table.setAlpha(0f);
		table.setVisible(false);
		mScene.attachChild(table);
		
		// Both loaders fill the same three fields, so the rest of init works the same on either
		// language set.
		if (S.isJpn()){
			loadForJpn();
		}else{
			loadForEng();
		}
		
		// The two top buttons share y 50 at x 31 and 251, and the back button sits lower at (141,
		// 185), all relative to the panel placed at (39, 389).
		sp1.setPosition(31f, 50f);
		// Every button gets controlScene as its listener, so this tag is what tells a click on one
		// button from a click on another.
		sp1.setTag(ControlButtonList.NORMAL);
		sp1.setAlpha(0f);
		table.attachChild(sp1);
		sp1.setOnClickListener(controlScene);

		sp3.setPosition(251f, 50f);
		sp3.setTag(ControlButtonList.SPECIAL);
		table.attachChild(sp3);
		sp3.setAlpha(0f);
		sp3.setOnClickListener(controlScene);

		sp5.setPosition(141f, 185f);
		sp5.setTag(ControlButtonList.BACK_1);
		table.attachChild(sp5);
		sp5.setAlpha(0f);
		sp5.setOnClickListener(controlScene);
	}
	public void register(){
		table.setVisible(true);

		// Each button turns one full turn of 360 degrees while its alpha goes from 0 to 1, both
		// over the same 0.5 s.
		sp1.registerEntityModifier(new ParallelEntityModifier(
				new RotationByModifier(0.5f, 360), new FadeInModifier(0.5f)));
		sp3.registerEntityModifier(new ParallelEntityModifier(
				new RotationByModifier(0.5f, 360), new FadeInModifier(0.5f)));
		sp5.registerEntityModifier(new ParallelEntityModifier(
				new RotationByModifier(0.5f, 360), new FadeInModifier(0.5f)));

		// Touch areas are added without waiting for the animation, so the buttons respond while
		// still fading in.
		mScene.registerTouchArea(sp1);
		mScene.registerTouchArea(sp3);
		mScene.registerTouchArea(sp5);

	}
	public void unregister(){
		sp1.registerEntityModifier(new FadeOutModifier(0.2f));
		sp3.registerEntityModifier(new FadeOutModifier(0.2f));
		// All three fades last 0.2 s, so a listener on this one alone is enough to hide the panel
		// once every button has faded.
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

		// Touch areas are removed at once, so taps during the fade-out are not delivered.
		mScene.unregisterTouchArea(sp1);
		mScene.unregisterTouchArea(sp3);
		mScene.unregisterTouchArea(sp5);
		
	}
}
