/*
 * Shared mutable game state that the rest of the game reads and writes: turn, mode, selection,
 * camera and win or loss flags, plus a few sprites. It is plain storage with no validation and no
 * link between fields. For example, Death sets gameClear and clears onActionEnabled, GameOver sets
 * gameOver, and Mode resets mode and may re-enable actions. Booleans start false, numbers at zero
 * and references at null, except the fields given initial values below.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Engine.ScrollClipEntity;

import org.andengine.entity.sprite.AnimatedSprite;

public class Flag {
	private boolean onMOVE, scrollMode, isTouchPlayer, onActionEnabled,
			playerTurn, gameOver, hitAway, gameClear, step;
	private AnimatedSprite movingSprite;
	private int enemyCount, currentTurn, requiredLevel, stepMP, needsMP;
	/**
	 * Boxed, so a slot that was never set reads as null and throws NullPointerException if
	 * unboxed.
	 */
	private Integer[] afterIndex;
	private float preCameraX, magnification;
	/**
	 * Holds its starting value until a setter changes it.
	 */
	private int faceDirection = ConstantList.FACE_RIGHT;
	/**
	 * Mode.releaseMode sets the mode back to this same value.
	 */
	private int mode = ConstantList.MODE_DEFAULT;
	private ScrollClipEntity sc;
	private AnimatedSprite main;
	private int selectedSkill;
	private boolean gameStarted;

	public Flag() {
		// Starts as two null slots; the getter hands out this array itself, so writes through it
		// change the stored state.
		afterIndex = new Integer[2];
	}

	public int getEnemyCount() {
		return this.enemyCount;
	}

	public AnimatedSprite getMovingSprite() {
		return movingSprite;
	}

	public void setMovingSprite(AnimatedSprite movingSprite) {
		this.movingSprite = movingSprite;
	}

	/**
	 * No range check: Death lowers it by one per enemy death and stores whatever results.
	 */
	public void setEnemyCount(int enemyCount) {
		this.enemyCount = enemyCount;
	}

	public int getCurrentTurn() {
		return currentTurn;
	}

	public void setCurrentTurn(int currentTurn) {
		this.currentTurn = currentTurn;
	}

	public boolean isPlayerTurn() {
		return playerTurn;
	}

	public void setPlayerTurn(boolean playerTurn) {
		this.playerTurn = playerTurn;
	}

	public boolean isHitAway() {
		return hitAway;
	}

	public void setHitAway(boolean hitAway) {
		this.hitAway = hitAway;
	}

	public AnimatedSprite getMain() {
		return main;
	}

	public void setMain(AnimatedSprite mainPlayer) {
		this.main = mainPlayer;
	}

	public boolean isGameOver() {
		return gameOver;
	}

	public void setGameOver(boolean gameOver) {
		this.gameOver = gameOver;
	}

	public boolean isOnActionEnabled() {
		return onActionEnabled;
	}

	/**
	 * Turned off when the game is over or cleared; Mode.releaseMode turns it back on only when its
	 * argument is true.
	 */
	public void setOnActionEnabled(boolean onActionEnabled) {
		this.onActionEnabled = onActionEnabled;
	}

	public boolean isOnMOVE() {
		return onMOVE;
	}

	public void setOnMOVE(boolean onMOVE) {
		this.onMOVE = onMOVE;
	}

	public boolean isTouchPlayer() {
		return isTouchPlayer;
	}

	public boolean isScrollMode() {
		return scrollMode;
	}

	public void setScrollMode(boolean scrollMode) {
		this.scrollMode = scrollMode;
	}

	public void setIsTouchPlayer(boolean isTouchPlayer) {
		this.isTouchPlayer = isTouchPlayer;
	}

	public float getPreCameraX() {
		return preCameraX;
	}

	public void setPreCameraX(float preCameraX) {
		this.preCameraX = preCameraX;
	}

	public int getFaceDirection() {
		return faceDirection;
	}

	public void setFaceDirection(int faceDirection) {
		this.faceDirection = faceDirection;
	}

	public int getSelectedSkill() {
		return selectedSkill;
	}

	public void setSelectedSkill(int selectedSkill) {
		this.selectedSkill = selectedSkill;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public Integer[] getAfterIndex() {
		return afterIndex;
	}

	/**
	 * Replaces the array reference; a null argument is stored as is.
	 */
	public void setAfterIndex(Integer[] afterIndex) {
		this.afterIndex = afterIndex;
	}

	public boolean isGameClear() {
		return gameClear;
	}

	public void setGameClear(boolean gameClear) {
		this.gameClear = gameClear;
	}

	public float getMagnification() {
		return magnification;
	}

	public void setMagnification(float magnification) {
		this.magnification = magnification;
	}

	public int getNeedsMP() {
		return needsMP;
	}

	public void setNeedsMP(int needsMP) {
		this.needsMP = needsMP;
	}

	public ScrollClipEntity getSc() {
		return sc;
	}

	public void setSc(ScrollClipEntity sc) {
		this.sc = sc;
	}

	public int getRequiredLevel() {
		return requiredLevel;
	}

	public void setRequiredLevel(int requiredLevel) {
		this.requiredLevel = requiredLevel;
	}

	public boolean isGameStarted() {
		return gameStarted;
	}

	public void setGameStarted(boolean gameStarted) {
		this.gameStarted = gameStarted;
	}

	public boolean isStep() {
		return step;
	}

	public void setStep(boolean isStep) {
		this.step = isStep;
	}

	public int getStepMP() {
		return stepMP;
	}

	public void setStepMP(int stepMP) {
		this.stepMP = stepMP;
	}
}
