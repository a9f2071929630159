/*
 * Chooses the frame range and horizontal flip of an enemy sprite's looping animation: idle picks
 * them from the facing direction, dash from an action code.
 */
package com.game.wadachi.PixelStrategy.Enemy;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;

import org.andengine.entity.sprite.AnimatedSprite;

public class EnemyAnimation {

	public static void idle(int faceDirection, AnimatedSprite sp) {

		// A direction that matches no case leaves whatever animation is already running untouched.
		switch (faceDirection) {
		case ConstantList.FACE_UP:
			sp.setFlippedHorizontal(false);
			sp.animate(ConstantList.ANIMATION_IDLE_UP, 20, 22, true);
			break;
		case ConstantList.FACE_LEFT:
			// Left and right share frames 0 to 2; only the flip tells them apart.
			sp.setFlippedHorizontal(true);
			sp.animate(ConstantList.ANIMATION_IDLE_LEFT, 0, 2, true);
			break;
		case ConstantList.FACE_DOWN:
			sp.setFlippedHorizontal(false);
			sp.animate(ConstantList.ANIMATION_IDLE_DOWN, 26, 28, true);
			break;
		case ConstantList.FACE_RIGHT:
			sp.setFlippedHorizontal(false);
			sp.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
			break;
		}
	}

	public static void dash(int action, AnimatedSprite sp) {

		// The dash first stops the current animation. Codes 0 and 3 share side frames 3 to 8, and
		// only code 0 flips them. Codes 1 and 2 keep whatever flip was set before. Any other code
		// leaves the sprite stopped.
		sp.stopAnimation();

		switch (action) {
		case 0:
			sp.setFlippedHorizontal(true);
			sp.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
			break;
		case 1:
			sp.animate(ConstantList.ANIMATION_DASH_DOWN, 16, 19, true);
			break;
		case 2:
			sp.animate(ConstantList.ANIMATION_DASH_UP, 12, 15, true);
			break;
		case 3:
			sp.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
			sp.setFlippedHorizontal(false);
			break;

		}

	}

}
