/*
 * Builds a hidden panel of menu buttons on the ControlScene's scene: a top row of three, a back
 * button, and a sixth button whose setup depends on the language. init creates the panel first,
 * then loads the language's images, then places, tags and wires sp1, sp2, sp3 and sp5 to
 * controlScene. register shows the panel, animates five buttons in and makes them touchable.
 * unregister fades them out and hides the panel after the back button's fade. pause and resume
 * only remove and re-add the five touch areas, leaving visibility and animations as they are.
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

public class OthersTable {
	/**
	 * Container sprite; the buttons are attached to it, so its visibility governs theirs.
	 */
	private Sprite table;
	private Scene mScene;
	private MultiSceneActivity  context;
	private ButtonSprite sp1,sp2,sp3,sp5,sp6;
	private ControlScene controlScene;
	/**
	 * Input-only toggle: the panel stays drawn but none of its five buttons can be tapped until
	 * resume re-adds them.
	 */
	public void pause(){
		mScene.unregisterTouchArea(sp1);
		mScene.unregisterTouchArea(sp2);
		mScene.unregisterTouchArea(sp3);
		mScene.unregisterTouchArea(sp5);
		mScene.unregisterTouchArea(sp6);
	}
	public void resume(){
		mScene.registerTouchArea(sp1);
		mScene.registerTouchArea(sp2);
		mScene.registerTouchArea(sp3);
		mScene.registerTouchArea(sp5);
		mScene.registerTouchArea(sp6);
	}
	public OthersTable(ControlScene scene) {
		mScene = scene.getScene();
		context = scene.getContext();
		this.controlScene = scene;
		init();
	}
	/**
	 * Must run after init has created table, because this path attaches sp6 to the panel.
	 */
	private void loadForJpn(){
		sp1 = context.getResourceUtil().getButtonSprite("top_title_1.png","top_title_2.png");
		sp2 = context.getResourceUtil().getButtonSprite("top_credits_1.png","top_credits_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("top_ranking_1.png", "top_ranking_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
		
		sp6 = context.getResourceUtil().getButtonSprite("forum_jpn_1.png","forum_jpn_2.png");
		// Places the forum button below the top row on the right, level with the back button at
		// (141, 185).
		sp6.setPosition(271f, 185f);
		// Like the other buttons, it shares controlScene as its listener, so this tag is what
		// identifies a forum click.
		sp6.setTag(ControlButtonList.FORUM);
		table.attachChild(sp6);
		sp6.setAlpha(0f);
		sp6.setOnClickListener(controlScene);
		
	}
	private void loadForEng(){
		sp1 = context.getResourceUtil().getButtonSprite("top_title_eng_1.png", "top_title_eng_2.png");
		sp2 = context.getResourceUtil().getButtonSprite("top_credits_eng_1.png","top_credits_eng_2.png");
		sp3 = context.getResourceUtil().getButtonSprite("top_ranking_eng_1.png","top_ranking_eng_2.png");
		sp5 = context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
		sp6 = context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");

	}
	private void init(){
		table = context.getResourceUtil().getSprite("control_table.png");
		table.setPosition(39f, 389f);
		table.setAlpha(0f);
		table.setVisible(false);
		mScene.attachChild(table);

		// table is already built and attached at this point, which the Japanese loader relies on
		// when it attaches sp6.
		if (S.isJpn()){
			loadForJpn();
		}else{
			loadForEng();
		}
		// The top row sits at x 11, 141 and 271, 130 apart, all at y 50 in the panel's
		// coordinates, which start at (39, 389).
		sp1.setPosition(11f, 50f);
		// All buttons share controlScene as their listener, so each tag is what tells them apart.
		sp1.setTag(ControlButtonList.TITLE);
		sp1.setAlpha(0f);
		table.attachChild(sp1);
		sp1.setOnClickListener(controlScene);

		sp2.setPosition(141f, 50f);
		sp2.setTag(ControlButtonList.CREDITS);
		table.attachChild(sp2);
		sp2.setAlpha(0f);
		sp2.setOnClickListener(controlScene);

		sp3.setPosition(271f, 50f);
		sp3.setTag(ControlButtonList.RANKING);
		table.attachChild(sp3);
		sp3.setAlpha(0f);
		sp3.setOnClickListener(controlScene);

		sp5.setPosition(141f, 185f);
		sp5.setTag(ControlButtonList.BACK_3);
		table.attachChild(sp5);
		sp5.setAlpha(0f);
		sp5.setOnClickListener(controlScene);
	}
	public void register(){
		table.setVisible(true);
		// The outer buttons spin in opposite directions, sp1 by -360 and sp3 by +360. The middle,
		// back and sixth buttons only fade in. Everything runs over 0.5 s.
		sp1.registerEntityModifier(new ParallelEntityModifier(new RotationByModifier(0.5f, -360), new FadeInModifier(0.5f)));

		sp2.registerEntityModifier(new FadeInModifier(0.5f));
		sp3.registerEntityModifier(new ParallelEntityModifier(new RotationByModifier(0.5f, 360), new FadeInModifier(0.5f)));

		sp5.registerEntityModifier(new FadeInModifier(0.5f));
		sp6.registerEntityModifier(new FadeInModifier(0.5f));
		// Buttons become touchable right away, before their fade-in ends.
		mScene.registerTouchArea(sp1);
		mScene.registerTouchArea(sp2);
		mScene.registerTouchArea(sp3);

		mScene.registerTouchArea(sp5);
		mScene.registerTouchArea(sp6);
	}
	public void unregister(){
		sp1.registerEntityModifier(new FadeOutModifier(0.2f));
		sp2.registerEntityModifier(new FadeOutModifier(0.2f));
		sp3.registerEntityModifier(new FadeOutModifier(0.2f));
		// All five fade-outs last 0.2 s, so the listener on sp5's fade is enough to hide the panel
		// after every button has faded.
		sp6.registerEntityModifier(new FadeOutModifier(0.2f));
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
		
		// Touch is cut immediately, so the buttons ignore taps while they fade out.
		mScene.unregisterTouchArea(sp1);
		mScene.unregisterTouchArea(sp2);
		mScene.unregisterTouchArea(sp3);

		mScene.unregisterTouchArea(sp5);
		mScene.unregisterTouchArea(sp6);
	}
}
