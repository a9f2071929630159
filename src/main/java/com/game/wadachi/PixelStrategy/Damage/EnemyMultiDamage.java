/*
 * Applies one player attack to several enemies in turn. It blinks each target and then runs the
 * shared enemy damage calculation on it with the same formula and multiplier.
 */
package com.game.wadachi.PixelStrategy.Damage;

import com.game.wadachi.PixelStrategy.My.MyInstance;

import java.util.ArrayList;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class EnemyMultiDamage {

	private EnemyDamageCul enemyDamageCul;

	public EnemyMultiDamage(MyInstance myInstance){
		enemyDamageCul = new EnemyDamageCul(myInstance);
	}

	public void done(ArrayList<AnimatedSprite> spList, AnimatedSprite playerSp, int dependent, float magnification){
		// Targets are handled in list order and each gets its own miss, critical and instant-death
		// draws. An empty list does nothing.
		for(AnimatedSprite as :spList){
			flash(as);
			enemyDamageCul.done(playerSp, as, dependent, magnification);
		}
	}

	// blink the hit sprite three times
	private void flash(AnimatedSprite sp){
		// Each loop fades out and back in over 0.5 seconds, so the blink lasts 1.5 seconds.
		sp.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new FadeOutModifier(0.25f), new FadeInModifier(0.25f)), 3));
	}
}
