/*
 * Grants trophies by id and reports progress over the list held by TrophyData. A first-time gain
 * plays a sound, shows a toast with the trophy name, refreshes the Titles panel when a
 * ControlScene is linked, and saves the whole TrophyData; lastCheck then may grant the true final
 * boss trophy. setControlScene links the scene and setMySound unlinks it, so Titles is refreshed
 * only between those calls.
 */
package com.game.wadachi.PixelStrategy.Save;

import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

public class TrophyManager {
	private MultiSceneActivity context;
	private MySound mySound;
	private TrophyData trophyData;
	private ArrayList<Trophy> trophies;
	private ControlScene controlScene;
	private boolean inControl;

	public TrophyManager(MultiSceneActivity context, MySound mySound,
			TrophyData trophyData) {
		this.context = context;
		this.mySound = mySound;
		this.trophyData = trophyData;
		this.trophies = trophyData.getTrophies();
	}

	/**
	 * Linear search by id; an unknown id or an already gained trophy does nothing here, but
	 * lastCheck still runs.
	 */
	public void gain(int id) {
		for (Trophy trophy : trophies) {
			if (trophy.getId() == id) {
				if (trophy.gain()) {
					mySound.TROPHY.play();
					S.runLongToast(context, context
							.getStringFromID(R.string.new_trophy)
							+ MyString_Trophy.getString(id));
					if (inControl) {
						controlScene.getTitles().renewal();
					}
					save();
				}
				break;
			}
		}
		lastCheck();
	}

	private void lastCheck() {
		int count = 0;
		for (Trophy trophy : trophies) {
			if (!trophy.isGained()) {
				count++;
			}
			// Exits as soon as a second ungained trophy is seen; reaching the end means at most
			// one is missing, e.g. 99 of 100 gained.
			if (count >= 2) {
				return;
			}
		}
		int trueFinalBoss = MyString_Trophy.getTrueFinalBoss();
		// Stop once the final trophy is held, otherwise gain() and lastCheck() call each other forever
		for (Trophy trophy : trophies) {
			if (trophy.getId() == trueFinalBoss && trophy.isGained()) {
				return;
			}
		}
		gain(trueFinalBoss);
	}

	private void save() {
		Hozon.getInstance(context).setTrophyData(trophyData);
	}

	public void setMySound(MySound mySound) {
		this.mySound = mySound;
		this.controlScene = null;
		this.inControl = false;
	}

	public ArrayList<Trophy> getTrophies() {
		return trophies;
	}

	public void setControlScene(ControlScene controlScene) {
		this.controlScene = controlScene;
		this.inControl = true;
	}

	public int getScore() {
		int out = 0;
		for (Trophy trophy : trophies) {
			if (trophy.isGained()) {
				out++;
			}
		}
		return out;
	}
}
