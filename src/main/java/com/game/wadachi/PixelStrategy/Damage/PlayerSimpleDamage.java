/*
 * Handles an enemy attack on one player. It records the player's main, factor and post sprites in
 * fields, blinks all three, and then runs the player damage calculation against the main sprite.
 */
package com.game.wadachi.PixelStrategy.Damage;

import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class PlayerSimpleDamage {

	private PlayerDamageCul playerDamageCul;
	/**
	 * These fields are overwritten on each done call and read by flash, so flash needs an earlier
	 * done call to have sprites to work with.
	 */
	private AnimatedSprite pre;
	private AnimatedSprite factor;
	private AnimatedSprite post;

	public PlayerSimpleDamage(MyInstance myInstance){
		playerDamageCul = new PlayerDamageCul(myInstance);
	}

	/**
	 * Takes the enemy first, while the calculator expects the player first, which is why pre is
	 * passed before enemySP.
	 */
	public void done(AnimatedSprite enemySP, AnimatedSprite playerSP, int dependent, float magnification){
		pre = playerSP;
		factor = S.getPlayerInf(playerSP).getFactor();
		post = S.getPlayerInf(playerSP).getPost();

		flash();
		playerDamageCul.done(pre, enemySP, dependent, magnification);
	}

	// blink all three sprites of the hit player three times
	public void flash(){
		pre.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
		factor.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
		post.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
	}
}
