/*
 * Loads the game's sound effects from OGG assets through the activity's sound manager and exposes
 * each one as a public field. It also keeps every loaded effect in one list, so volume changes and
 * release act on all of them together. The constructor only reads the saved volume. A field stays
 * null until one of the three loaders assigns it: load for battle effects, loadForControlScene for
 * the control scene, or devilLoad for two extra effects. Each loader appends its batch to the
 * shared list and then reapplies the saved volume to the whole list, so earlier batches are set
 * again. releaseAll frees whatever the list holds.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Save.SaveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

public class MySound {

	// コンテキスト
	private MultiSceneActivity context;

	// サウンド一覧
	public Sound DECIDE;

	// エラー
	public Sound ERROR;

	// 斬り（剣）
	public Sound SLASH;

	// 逃げる
	public Sound RUN;

	// 防御
	public Sound GUARD;

	// 回復
	public Sound HEAL;

	// 全体回復
	public Sound MULTI_HEAL;

	// 混乱
	public Sound FORGET;

	// ターンスタート
	public Sound TURN_START;

	// 治療
	public Sound CURE;

	// 死の宣告
	public Sound CURSE;

	// 毒
	public Sound POISON;

	// 麻痺
	public Sound PARALYSIS;

	// 魔法剣
	public Sound MAGICAL_SWORD;

	// 味方死亡
	public Sound DEAD_IMPACT;

	public Sound LEVEL_UP;

	public Sound STEP;

	public Sound CRITICAL_BACK;

	public Sound POWER_SHOT;

	public Sound PLASMA_SHOT;

	public Sound POWER_SLASH;

	public Sound HEAVY_SLASH;

	public Sound FOG;

	public Sound FIRE;

	public Sound THUNDER;

	public Sound CYCLONE;

	/**
	 * Assigned only by devilLoad, as is WORM_HOLE, so load leaves both null.
	 */
	public Sound DARK_CHARGE;

	public Sound DEATH;

	public Sound PASS_SLASH;

	public Sound WORM_HOLE;

	public Sound HIDDEN;

	public Sound ARROW_IMPACT;

	/**
	 * SAVE, PUT, STATUS_UP, SKILL_UP, EQUIP, START and MONEY are assigned only in
	 * loadForControlScene and stay null after load or devilLoad alone.
	 */
	public Sound SAVE;
	public Sound PUT;
	public Sound STATUS_UP;
	public Sound SKILL_UP;
	public Sound TROPHY;
	public Sound EQUIP;
	public Sound START;
	public Sound MONEY;

	public Sound BREAK_OUT;

	public Sound CRASH;

	public Sound GOOD;

	public Sound BAD;

	public Sound BOX;

	public Sound INSTANT;

	public Sound PIERCE;

	// サウンドのリスト
	private ArrayList<Sound> soundList;

	// ボリューム
	private int volume;

	// コンストラクタ
	public MySound(MultiSceneActivity context, SaveData data) {
		this.context = context;
		// Starts empty, and only addCollections appends to it. Nothing removes entries, so it
		// holds the sounds of every loader run so far.
		soundList = new ArrayList<Sound>();
		// Kept as the saved integer. Each loader turns it into a factor by dividing by 10, and
		// values at or below 0 become 0.
		volume = data.getVolume_sound();
	}

	/** 悪魔登場 **/
	public void devilLoad() {
		try {
			DARK_CHARGE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "darkCharge.ogg");
			WORM_HOLE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "worm_hole.ogg");
			// The sounds are added only after both files load. If either throws IOException, the
			// trace is printed, neither sound joins the list, and the method still goes on to set
			// the volume.
			addCollections(DARK_CHARGE, WORM_HOLE);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// ボリュームセット
		if (volume <= 0) {
			// Applies to the whole list, not just the two new sounds, so sounds from an earlier
			// load call are set again.
			setVolume(0);
		} else {
			// The float cast keeps the fraction: a saved volume of 7 gives 0.7f, where integer
			// division would give 0.
			setVolume((float) volume / 10);
		}
	}

	// 音ロード
	public void load() {
		try {
			ERROR = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "error.ogg");
			SLASH = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "hit01.ogg");
			RUN = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "run.ogg");
			TURN_START = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "turn_start.ogg");
			DECIDE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "decide.ogg");
			CURE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "cure.ogg");
			MULTI_HEAL = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "multi_heal.ogg");
			MAGICAL_SWORD = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "magicalSword.ogg");
			LEVEL_UP = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "level_up.ogg");
			STEP = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "step.ogg");
			GUARD = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "guard.ogg");
			HEAL = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "heal.ogg");
			CURSE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "curse.ogg");
			POISON = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "poison.ogg");
			PARALYSIS = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "paralysis.ogg");
			DEAD_IMPACT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "deadImpact.ogg");
			FORGET = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "forget.ogg");
			CRITICAL_BACK = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "critical_back.ogg");
			POWER_SHOT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "powerShot.ogg");
			PLASMA_SHOT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "plasmaShot.ogg");
			POWER_SLASH = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "powerSlash.ogg");
			HEAVY_SLASH = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "heavySlash.ogg");
			FOG = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "fog.ogg");
			FIRE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "fire.ogg");
			THUNDER = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "thunder.ogg");
			CYCLONE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "cyclone.ogg");
			DEATH = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "death.ogg");
			PASS_SLASH = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "passSlash.ogg");
			HIDDEN = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "hidden.ogg");
			ARROW_IMPACT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "arrow_impact.ogg");
			BREAK_OUT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "break_out.ogg");
			CRASH = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "crash.ogg");
			GOOD = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "good.ogg");
			BAD = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "bad.ogg");
			BOX = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "box.ogg");
			INSTANT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "instant.ogg");
			TROPHY = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "trophy.ogg");
			PIERCE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "pierce.ogg");
			// This runs only if every file above loaded. On an IOException, fields assigned before
			// the failure keep their Sound objects but none of this batch reach the list.
			addCollections(ERROR, SLASH, RUN, TURN_START, DECIDE, CURE, MULTI_HEAL, MAGICAL_SWORD, STEP, GUARD, HEAL,
					CURSE, POISON, PARALYSIS, DEAD_IMPACT, FORGET, CRITICAL_BACK, POWER_SHOT, PLASMA_SHOT, POWER_SLASH,
					HEAVY_SLASH, FOG, FIRE, THUNDER, CYCLONE, DEATH, PASS_SLASH, HIDDEN, ARROW_IMPACT, BREAK_OUT, CRASH, GOOD, BAD, BOX, INSTANT, TROPHY, PIERCE, LEVEL_UP);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// ボリュームセット
		if (volume <= 0) {
			setVolume(0);
		} else {
			setVolume((float) volume / 10);
		}
	}

	/** コントロールシーンの用のサウンドをロード **/
	public void loadForControlScene() {
		try {
			// DECIDE, ERROR and TROPHY are also created by load. Calling both loaders replaces
			// these fields with new Sound objects, while the earlier ones stay in the list.
			DECIDE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "decide.ogg");
			SAVE = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "save.ogg");
			PUT = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "put.ogg");
			ERROR = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "error.ogg");
			STATUS_UP = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "status_up.ogg");
			SKILL_UP = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "skill_up.ogg");
			TROPHY = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "trophy.ogg");
			EQUIP = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "equip.ogg");
			START = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "start.ogg");
			MONEY = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "money.ogg");
			addCollections(DECIDE, SAVE, PUT, ERROR, STATUS_UP, SKILL_UP, TROPHY, EQUIP, START, MONEY);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// ボリュームセット
		if (volume <= 0) {
			setVolume(0);
		} else {
			setVolume((float) volume / 10);
		}
	}

	/** リストに音を登録 **/
	private void addCollections(Sound... soundType) {
		// Appends in argument order, keeps duplicates and does no null check.
		Collections.addAll(soundList, soundType);
	}

	/**
	 * Takes an already scaled factor, not the saved integer. It does not change the stored volume,
	 * so the next loader call resets the list to the saved value.
	 */
	public void setVolume(float volume) {
		for (Sound sound : soundList) {
			sound.setVolume(volume);
		}
	}

	// 破棄
	public void releaseAll() {
		// The list and fields are left as they are, so a second call releases the same objects
		// again.
		for (Sound sound : soundList) {
			sound.release();
		}
	}
}
