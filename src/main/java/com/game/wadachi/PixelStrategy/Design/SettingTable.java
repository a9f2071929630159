/*
 * Builds a hidden panel with two top buttons and a back button on the ControlScene's scene. It
 * loads their images by S.isJpn(), places them in the panel's local coordinates and routes their
 * clicks to controlScene. register shows the panel, animates the buttons in and makes them
 * touchable. unregister fades them out, drops their touch areas at once and hides the panel when
 * the back button's fade finishes.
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

public class SettingTable {
	/**
	 * Parent sprite of the three buttons; hiding it hides them too.
	 */
	private Sprite table;
	private Scene mScene;
	private MultiSceneActivity  context;
	private ButtonSprite sp1,sp3,sp5;
	private ControlScene controlScene;

	public SettingTable(ControlScene scene) {
		mScene = scene.getScene();
		context = scene.getContext();
		this.controlScene = scene;
		init();
	}
	private void loadForJpn(){
		sp1 = context.getResourceUtil().getButtonSprite("volume_jpn_1.png","volume_jpn_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("design_jpn_1.png", "design_jpn_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
	}
	private void loadForEng(){
		sp1 = context.getResourceUtil().getButtonSprite("volume_eng_1.png","volume_eng_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("design_eng_1.png", "design_eng_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
	}
	private void init(){
		table = context.getResourceUtil().getSprite("control_table.png");
		table.setPosition(39f, 389f);
		table.setAlpha(0f);
		table.setVisible(false);
		mScene.attachChild(table);

		// Either loader sets all three button fields, so the placement code below needs no
		// language check.
		if (S.isJpn()){
			loadForJpn();
		}else{
			loadForEng();
		}
		
		// The two top buttons sit at x 31 and 251 with y 50, and back sits at (141, 185), relative
		// to the panel at (39, 389).
		sp1.setPosition(31f, 50f);
		// controlScene listens to every button here, so the tag is what identifies which one was
		// clicked.
		sp1.setTag(ControlButtonList.VOLUME);
		sp1.setAlpha(0f);
		table.attachChild(sp1);
		sp1.setOnClickListener(controlScene);

		sp3.setPosition(251f, 50f);
		sp3.setTag(ControlButtonList.DESIGN);
		table.attachChild(sp3);
		sp3.setAlpha(0f);
		sp3.setOnClickListener(controlScene);

		sp5.setPosition(141f, 185f);
		sp5.setTag(ControlButtonList.BACK_4);
		table.attachChild(sp5);
		sp5.setAlpha(0f);
		sp5.setOnClickListener(controlScene);
	}
	public void register(){
		table.setVisible(true);
		// Both top buttons turn -360 degrees while fading from alpha 0 to 1 in 0.5 s; the back
		// button below only fades.
		sp1.registerEntityModifier(new ParallelEntityModifier(new RotationByModifier(0.5f, -360), new FadeInModifier(0.5f)));
		sp3.registerEntityModifier(new ParallelEntityModifier(new RotationByModifier(0.5f, -360), new FadeInModifier(0.5f)));
		sp5.registerEntityModifier(new FadeInModifier(0.5f));
		
		// Touch areas are registered without waiting for the fade, so taps work during the
		// animation.
		mScene.registerTouchArea(sp1);
		mScene.registerTouchArea(sp3);
		mScene.registerTouchArea(sp5);
	}
	public void unregister(){
		sp1.registerEntityModifier(new FadeOutModifier(0.2f));
		sp3.registerEntityModifier(new FadeOutModifier(0.2f));
		// All fades share the 0.2 s length, so the panel is hidden once this last-registered fade
		// reports it has finished.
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

		// Removed straight away so the fading buttons take no further taps.
		mScene.unregisterTouchArea(sp1);
		mScene.unregisterTouchArea(sp3);
		mScene.unregisterTouchArea(sp5);
	}
}
