/*
 * Applies one enemy attack to several players. For each player sprite it blinks the player's three
 * linked sprites and then runs the player damage calculation with that sprite as the target. The
 * factor and post sprites come from the player's info looked up through S, so each listed sprite
 * must be one that S resolves to player info.
 */
package com.game.wadachi.PixelStrategy.Damage;

import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class PlayerMultiDamage {

	private PlayerDamageCul playerDamageCul;

	public PlayerMultiDamage(MyInstance myInstance){
		playerDamageCul = new PlayerDamageCul(myInstance);
	}

	public void done(ArrayList<AnimatedSprite> spList, AnimatedSprite enemySP, int dependent, float magnification){

		// Players are processed in list order with independent draws, and an empty list does
		// nothing.
		for(AnimatedSprite as: spList){
			flash(as);
			playerDamageCul.done(as, enemySP, dependent, magnification);
		}
	}

	// blink all three sprites of the hit player three times
	public void flash(AnimatedSprite sp){
		AnimatedSprite pre = sp;
		// Factor and post are looked up separately from the given sprite so that all three parts
		// fade together, each for 1.5 seconds.
		AnimatedSprite factor = S.getPlayerInf(sp).getFactor();
		AnimatedSprite post = S.getPlayerInf(sp).getPost();

		pre.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
		factor.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
		post.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
	}
}
