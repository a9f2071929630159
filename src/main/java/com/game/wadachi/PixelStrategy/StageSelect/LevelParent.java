/*
 * Holds one stage's entry on the stage select screen: an animated preview sprite, plus the title,
 * difficulty, enemy count, reward and optional clear record shown with it. ready loads the sprite
 * and attaches it hidden. register shows it with a fade and pushes its texts to the
 * StageSelectScene, and unregister hides it again. setString and setRecord must be called before
 * register, because set only reads the stored fields. ready must come before register and
 * unregister, which both use the sprite.
 */
package com.game.wadachi.PixelStrategy.StageSelect;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

public class LevelParent {

	private ClearRecord clearRecord;
	private AnimatedSprite sp;
	private String title;
	private String difficulty;
	private Scene mScene;
	private MultiSceneActivity context;
	private boolean haveRecord;
	private int reward;
	private int enemies;
	private StageSelectScene stageSelectScene;

	public LevelParent(StageSelectScene sss) {
		mScene = sss.getScene();
		context = sss.getContext();
		stageSelectScene = sss;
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
		// Subtracting half the sprite's size centres it on (240, 400), the middle of the 480 by
		// 800 area that SetStage covers.
		sp.setPosition(240 - sp.getWidth() / 2, 400 - sp.getHeight() / 2);
		// Frames 0 and 1 alternate, shown for 250 ms and 500 ms, and the loop repeats.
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
		stageSelectScene.setTitle(this.title);
		stageSelectScene.setDifficulty(context.getStringFromID(R.string.difficulty) + difficulty);
		stageSelectScene.setNumber(context.getStringFromID(R.string.enemies) + enemies);
		stageSelectScene.setReward(context.getStringFromID(R.string.reward) + reward +"G");
		if(haveRecord){
			stageSelectScene.setRecord(clearRecord);
		}
		else{
			stageSelectScene.setNotClear();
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
