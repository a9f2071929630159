/*
 * Holds one special stage's entry on the SpecialStageSelectScene: an animated preview sprite, plus
 * the title, difficulty, enemy count, reward and optional clear record. ready loads the sprite and
 * attaches it hidden and fully transparent. register makes it visible, fades it in over half a
 * second and writes its texts to the scene, and unregister only hides it. setString and setRecord
 * must run before register, since set reads only the stored fields. ready must run before anything
 * that touches the sprite.
 */
package com.game.wadachi.PixelStrategy.StageSelect;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

public class SpecialLevelParent {

	private ClearRecord clearRecord;
	private AnimatedSprite sp;
	private String title;
	private String difficulty;
	private Scene mScene;
	private MultiSceneActivity context;
	private boolean haveRecord;
	private int reward;
	private int enemies;
	private SpecialStageSelectScene specialStageSelectScene;

	public SpecialLevelParent(SpecialStageSelectScene spss) {
		mScene = spss.getScene();
		context = spss.getContext();
		specialStageSelectScene = spss;
	}

	public void ready(String s) {
		sp = context.getResourceUtil().getAnimatedSprite(s, 2, 1);
		attach();
	}

	public void setString(String difficulty, String title,int enemies,int reward) {
		this.title = title;
		this.difficulty = difficulty;
		this.enemies = enemies;
		this.reward = reward;
	}
	protected void attach() {
		// The position subtracts half the sprite's size so its centre lands at (240, 400).
		sp.setPosition(240 - sp.getWidth() / 2, 400 - sp.getHeight() / 2);
		// Durations are in milliseconds: frame 0 shows for 250 and frame 1 for 500, and the loop
		// repeats.
		long[] dur = {250, 500};
		sp.animate(dur, 0, 1, true);
		sp.setVisible(false);
		sp.setAlpha(0);
		mScene.attachChild(sp);
	}

	protected void register() {
		sp.setVisible(true);
		sp.registerEntityModifier(new FadeInModifier(0.5f));
		set();
	}

	protected void set(){
		specialStageSelectScene.setTitle(this.title);
		specialStageSelectScene.setDifficulty(context.getStringFromID(R.string.difficulty) + difficulty);
		specialStageSelectScene.setNumber(context.getStringFromID(R.string.enemies) + enemies);
		specialStageSelectScene.setReward(context.getStringFromID(R.string.reward) + reward +"G");
		// Without a stored record the scene is told the stage is not cleared. Once setRecord has
		// run, haveRecord stays true.
		if(haveRecord){
			specialStageSelectScene.setRecord(clearRecord);
		}
		else{
			specialStageSelectScene.setNotClear();
		}
	}
	protected void unregister() {
		sp.setVisible(false);
	}

	protected void setRecord(ClearRecord cr) {
		haveRecord = true;
		clearRecord = cr;
	}
}
