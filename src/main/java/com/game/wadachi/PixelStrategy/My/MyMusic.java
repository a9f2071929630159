/*
 * Loads one background or event track from the app's assets into the activity's music manager and
 * applies the music volume read once from save data at construction. Each public load method names
 * one asset file and passes it to load, which replaces the held track; getPlayingMusic returns the
 * most recently loaded one. No method here starts playback.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Save.SaveData;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;

public class MyMusic {

	private MultiSceneActivity context;
	private Music playingMusic;
	/**
	 * Volume in save-data steps, read once in the constructor; later changes to the save data do
	 * not reach this object.
	 */
	private int volume;

	public MyMusic(MultiSceneActivity context, SaveData sv) {
		super();
		this.context = context;
		volume = sv.getVolume_music();
	}

	public void loadMusic_01() {
		load("bgm_1.ogg");
	}

	public void loadMusic_02() {
		load("bgm_title.ogg");
	}

	public void loadMusic_03() {
		load("bgm_1_b.ogg");
	}

	public void loadMusic_04() {
		load("bgm_2.ogg");
	}

	public void loadMusic_05() {
		load("bgm_2_b.ogg");
	}

	public void loadMusic_06() {
		load("bgm_3.ogg");
	}

	public void loadMusic_07() {
		load("bgm_3_b.ogg");
	}

	public void loadMusic_08() {
		load("bgm_4.ogg");
	}

	public void loadMusic_09() {
		load("bgm_4_b.ogg");
	}

	public void loadMusic_10() {
		load("bgm_5.ogg");
	}

	public void loadMusic_11() {
		load("bgm_5_b.ogg");
	}

	public void loadMusic_12() {
		load("bgm_6.ogg");
	}

	public void loadMusic_13() {
		load("bgm_6_b.ogg");
	}

	public void loadMusic_14() {
		load("bgm_sp.ogg");
	}


	public void loadGameOverMusic() {
		load("over.ogg");
	}

	public void loadResultMusic() {
		load("bgm_result.ogg");
	}

	public void loadEndingMusic() {
		load("bgm_ending.ogg");
	}

	private void load(String fileName) {
		try {
			playingMusic = MusicFactory.createMusicFromAsset(context.getMusicManager(), context, fileName);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		// Zero or below mutes. Otherwise the step is divided by 10, so 10 gives full volume 1.0
		// and 7 gives 0.7.
		if(volume <= 0) {
			playingMusic.setVolume(0f);
		}else {
			playingMusic.setVolume(volume / 10f);
		}
	}

	public Music getPlayingMusic() {
		return playingMusic;
	}
}
