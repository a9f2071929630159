/*
 * Handles a player attack on one enemy: it starts a blink on the enemy sprite and then hands the
 * pair to the enemy damage calculator.
 */
package com.game.wadachi.PixelStrategy.Damage;

import com.game.wadachi.PixelStrategy.My.MyInstance;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class EnemySimpleDamage {
	
	private EnemyDamageCul enemyDamageCul;	
	
	public EnemySimpleDamage(MyInstance myInstance){
		enemyDamageCul = new EnemyDamageCul(myInstance);
	}

	/**
	 * This method takes the enemy first, but the calculator expects player then enemy, so the
	 * arguments are swapped when passed on.
	 */
	public void done(AnimatedSprite enemy, AnimatedSprite player, int dependent, float magnification) {
		flash(enemy);
		enemyDamageCul.done(player, enemy, dependent, magnification);
	}
	
	// blink the hit sprite three times
	public void flash(AnimatedSprite sp){
		// Fade-out and fade-in take 0.25 seconds each over three loops, 1.5 seconds in all.
		// Registering the modifier does not wait for it, so the damage is applied while the blink
		// runs.
		sp.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
	}
}
