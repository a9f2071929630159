/*
 * Builds a scrollable panel listing each gained trophy as a dark translucent row with its name
 * centered, plus a cancel button that closes it. The constructor takes the scene, sound, fonts and
 * the trophy manager's shared trophy list from the ControlScene, then init attaches the panel and
 * a hidden button. open and close toggle the panel, the button's visibility and its touch
 * registration, and pause or resume the others table in step. renewal rebuilds the rows from the
 * same list after a new trophy is gained.
 */
package com.game.wadachi.PixelStrategy.Save;

import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ScrollClipEntity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class Titles {
	private Scene scene;
	private MultiSceneActivity context;
	private MySound mySound;
	private MyFont myFont;

	private ArrayList<Trophy> trophies;
	private ScrollClipEntity sc;
	private ButtonSprite btn_cancel_sc;
	private ArrayList<Rectangle> rectangles;
	/**
	 * Set by open and close and reported by isTitleVisible; setting it directly does not show or
	 * hide anything.
	 */
	private boolean titleVisible;

	/**
	 * Gained trophies in list order; row i is built from gain.get(i).
	 */
	private ArrayList<Trophy> gain;
	private ControlScene controlScene;

	public Titles(ControlScene controlScene) {
		this.scene = controlScene.getScene();
		this.context = controlScene.getContext();
		this.mySound = controlScene.getMySound();
		this.myFont = controlScene.getMyFont();
		this.trophies = controlScene.getTrophyManager().getTrophies();
		rectangles = new ArrayList<Rectangle>();
		gain = new ArrayList<Trophy>();
		this.controlScene = controlScene;

		init();
	}

	private void init() {
		sc = new ScrollClipEntity(90, 200, 300, 400, context);
		sc.drawBackGround(Color.BLACK);
		sc.changeAlpha(0.5f);
		scene.attachChild(sc);

		for (Trophy trophy : trophies) {
			if (trophy.isGained()) {
				gain.add(trophy);
			}
		}

		// Scroll height beyond the 400-high view: rows sit 100 apart starting at y=20, so 5 gained
		// trophies give 500+20-400 = 120.
		sc.setWrapper_height(gain.size() * 100 + 20 - 400);

		for (int i = 0; i < gain.size(); i++) {
			final Trophy trophy = gain.get(i);
			final Rectangle rec = new Rectangle(10, i * 100 + 20, 280, 80,
					context.getVertexBufferObjectManager());
			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);

			Text text = new Text(0, 0, myFont.tableFont1,
					MyString_Trophy.getString(trophy.getId()), new TextOptions(
							HorizontalAlign.LEFT),
					context.getVertexBufferObjectManager());

			// Centers the name in the 280x80 row, e.g. a 100-wide text gets x = 140-50 = 90.
			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);
			rec.attachChild(text);
			sc.set(rec);
			rectangles.add(rec);
		}

		btn_cancel_sc = context.getResourceUtil().getButtonSprite(
				"plus_button_1.png", "plus_button_2.png");
		// Starts hidden and unregistered, so it cannot be tapped until open registers it.
		btn_cancel_sc.setVisible(false);
		btn_cancel_sc.setRotation(45);
		btn_cancel_sc.setPosition(345, 160);
		btn_cancel_sc
				.setOnClickListener(new ButtonSprite.OnClickListener() {
					@Override
					public void onClick(ButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						mySound.DECIDE.play();
						close();
					}
				});
		scene.attachChild(btn_cancel_sc);
	}

	public void open() {
		sc.setEnable(true);
		titleVisible = true;
		btn_cancel_sc.setVisible(true);
		scene.registerTouchArea(btn_cancel_sc);
		// The others table stays paused while the panel is up; close resumes it.
		controlScene.getOthersTable().pause();
	}

	private void close() {
		sc.setEnable(false);
		titleVisible = false;
		btn_cancel_sc.setVisible(false);
		scene.unregisterTouchArea(btn_cancel_sc);
		controlScene.getOthersTable().resume();
	}

	public void renewal() {
		// Old rows are detached first so they do not stay on the panel beside the rebuilt ones.
		for (Rectangle rec : rectangles) {
			rec.detachSelf();
		}
		rectangles.clear();
		gain.clear();

		for (Trophy trophy : trophies) {
			if (trophy.isGained()) {
				gain.add(trophy);
			}
		}

		sc.setWrapper_height(gain.size() * 100 + 20 - 400);

		for (int i = 0; i < gain.size(); i++) {
			final Trophy trophy = gain.get(i);
			final Rectangle rec = new Rectangle(10, i * 100 + 20, 280, 80,
					context.getVertexBufferObjectManager());
			rec.setColor(Color.BLACK);
			rec.setAlpha(0.5f);

			Text text = new Text(0, 0, myFont.tableFont1,
					MyString_Trophy.getString(trophy.getId()), new TextOptions(
							HorizontalAlign.LEFT),
					context.getVertexBufferObjectManager());

			text.setPosition(rec.getWidth() / 2 - text.getWidth() / 2,
					rec.getHeight() / 2 - text.getHeight() / 2);
			rec.attachChild(text);
			sc.set(rec);
			rectangles.add(rec);
		}
	}

	public boolean isTitleVisible() {
		return titleVisible;
	}

	public void setTitleVisible(boolean titleVisible) {
		this.titleVisible = titleVisible;
	}

	public ScrollClipEntity getSc() {
		return sc;
	}

	public void setSc(ScrollClipEntity sc) {
		this.sc = sc;
	}
}
