/*
 * Builds the game over overlay on the HUD once the player side is wiped out. It marks the game
 * over, disables actions and releases the information table. It then fades in a background over
 * four seconds and awards a trophy as that fade starts. The back button starts transparent and is
 * registered for touch only after the background has fully appeared, so it cannot be pressed
 * early; pressing it returns to the control scene.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.My.MyInstance;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class GameOver {
	public GameOver(final MyInstance myInstance) {
		myInstance.getFlag().setGameOver(true);
		myInstance.getFlag().setOnActionEnabled(false);
		myInstance.getInformationTable().release();
		final Sprite r = myInstance.getContext().getResourceUtil()
				.getSprite("overGround.png");
		final ButtonSprite bs = getButton(myInstance);
		r.setAlpha(0.0f);
		bs.setAlpha(0.0f);
		// HUD coordinates, so the button stays at this screen spot wherever the camera is.
		bs.setPosition(180, 600);
		bs.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				myInstance.getParentCallBack().backToControlScene();
			}
		});
		myInstance.getHud().attachChild(r);
		myInstance.getHud().attachChild(bs);
		r.registerEntityModifier(new FadeInModifier(4, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				myInstance.getTrophyManager().gain(
						MyString_Trophy.getToughMind());				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				bs.registerEntityModifier(new FadeInModifier(1));
				myInstance.getHud().registerTouchArea(bs);				
			}}));
	}

	private ButtonSprite getButton(MyInstance myInstance) {
		// Chooses the Japanese or English pair of normal and pressed images for the button.
		return S.isJpn() ? myInstance.getContext().getResourceUtil()
				.getButtonSprite("top_back_1.png", "top_back_2.png")
				: myInstance.getContext().getResourceUtil()
						.getButtonSprite("top_back_eng_1.png",
								"top_back_eng_2.png");
	}
}
