/*
 * Holds two tutorial overlays, each with its own close button, loaded for the language that
 * S.isJpn() picks. openTutorial1 and openTutorial2 attach an overlay to the scene passed in, fade
 * it in and make its close button touchable. Clicking a close button calls the matching close
 * method. That method takes the touch area off the topmost scene in the activity's scene array and
 * hides the overlay. openTutorial2 runs its body at most once per Tutorial instance.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class Tutorial {
	private MultiSceneActivity context;
	private Sprite sp1,sp2;
	private ButtonSprite bs1,bs2;
	/**
	 * Set by the first openTutorial2 call; nothing in this class clears it, so a new Tutorial is
	 * needed to show the second overlay again.
	 */
	private boolean tutorial2Shown;
	
	public Tutorial(ControlScene cs){
		context = cs.getContext();
		init();
	}
	private void init(){
		if(S.isJpn()){
			sp1 = context.getResourceUtil().getSprite("tutorial1_jpn.png");
			sp2 = context.getResourceUtil().getSprite("tutorial2_jpn.png");
		}else{
			sp1 = context.getResourceUtil().getSprite("tutorial1_eng.png");
			sp2 = context.getResourceUtil().getSprite("tutorial2_eng.png");
		}
		// Both overlays share one spot and start hidden at alpha 0, so the fade-in in each open
		// method starts from fully transparent.
		sp1.setPosition(4f, 149f);
		sp2.setPosition(4f, 149f);
		sp1.setVisible(false);
		sp2.setVisible(false);
		sp1.setAlpha(0);
		sp2.setAlpha(0);
		
		//close buttons, a rotated plus sign
		bs1 = context.getResourceUtil().getButtonSprite("plus_button_1.png", "plus_button_2.png");
		bs1.setRotation(45);
		// The position is local to the overlay: right side, 30 above its top edge.
		bs1.setPosition(400f, -30f);
		bs1.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				closeTutorial1();
			}
		});
		// As a child, the button is drawn and hidden with its overlay, but its touch area is
		// registered separately in the open and close methods.
		sp1.attachChild(bs1);
		
		bs2 = context.getResourceUtil().getButtonSprite("plus_button_1.png", "plus_button_2.png");
		bs2.setRotation(45);
		bs2.setPosition(400f, -30f);
		bs2.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				closeTutorial2();
			}
		});
		sp2.attachChild(bs2);
		
		
	}
	
	public void openTutorial1(Scene scene){
		// Attached to whichever scene is passed; closing only hides the overlay and does not
		// detach it.
		scene.attachChild(sp1);
		sp1.setVisible(true);
		sp1.registerEntityModifier(new FadeInModifier(0.5f));
		scene.registerTouchArea(bs1);
	}
	public void closeTutorial1(){
		//unregister the close button from the topmost scene
		KeyListenScene scene = context.getSceneArray().get(context.getSceneArray().size()-1);
		scene.unregisterTouchArea(bs1);
		// Only visibility changes here; alpha stays at 1 from the fade-in.
		sp1.setVisible(false);
	}
	
	//shown only once
	public void openTutorial2(Scene scene){
		// Later calls skip attaching, fading and registering altogether once the flag is set.
		if(!tutorial2Shown){
			scene.attachChild(sp2);
			sp2.setVisible(true);
			sp2.registerEntityModifier(new FadeInModifier(0.5f));
			scene.registerTouchArea(bs2);
			tutorial2Shown = true;
		}
	}
	public void closeTutorial2(){
		//unregister the close button from the topmost scene
		KeyListenScene scene = context.getSceneArray().get(context.getSceneArray().size()-1);
		scene.unregisterTouchArea(bs2);
		sp2.setVisible(false);
	}
}
