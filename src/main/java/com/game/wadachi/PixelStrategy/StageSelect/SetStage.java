/*
 * Starts the chosen normal stage after a fade to black over the stage select screen. The
 * constructor reads the selected stage index and lays a transparent black rectangle over the whole
 * 480 by 800 scene. It then fades the rectangle in over 1.5 seconds. When the fade ends, the
 * listener releases the control scene, resets all textures and builds the level scene for the
 * stored index. It then hands that scene to the activity and makes it the engine's current scene.
 * makeScene maps zero-based indexes to level classes, so index 0 is the first level.
 */
package com.game.wadachi.PixelStrategy.StageSelect;

import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ResourceUtil;
import com.game.wadachi.PixelStrategy.Level.NormalLevel01;
import com.game.wadachi.PixelStrategy.Level.NormalLevel02;
import com.game.wadachi.PixelStrategy.Level.NormalLevel03;
import com.game.wadachi.PixelStrategy.Level.NormalLevel04;
import com.game.wadachi.PixelStrategy.Level.NormalLevel05;
import com.game.wadachi.PixelStrategy.Level.NormalLevel06;
import com.game.wadachi.PixelStrategy.Level.NormalLevel07;
import com.game.wadachi.PixelStrategy.Level.NormalLevel08;
import com.game.wadachi.PixelStrategy.Level.NormalLevel09;
import com.game.wadachi.PixelStrategy.Level.NormalLevel10;
import com.game.wadachi.PixelStrategy.Level.NormalLevel11;
import com.game.wadachi.PixelStrategy.Level.NormalLevel12;
import com.game.wadachi.PixelStrategy.Level.NormalLevel13;
import com.game.wadachi.PixelStrategy.Level.NormalLevel14;
import com.game.wadachi.PixelStrategy.Level.NormalLevel15;
import com.game.wadachi.PixelStrategy.Level.NormalLevel16;
import com.game.wadachi.PixelStrategy.Level.NormalLevel17;
import com.game.wadachi.PixelStrategy.Level.NormalLevel18;
import com.game.wadachi.PixelStrategy.Level.NormalLevel19;
import com.game.wadachi.PixelStrategy.Level.NormalLevel20;
import com.game.wadachi.PixelStrategy.Level.NormalLevel21;
import com.game.wadachi.PixelStrategy.Level.NormalLevel22;
import com.game.wadachi.PixelStrategy.Level.NormalLevel23;
import com.game.wadachi.PixelStrategy.Level.NormalLevel24;
import com.game.wadachi.PixelStrategy.Level.NormalLevel25;
import com.game.wadachi.PixelStrategy.Level.NormalLevel26;
import com.game.wadachi.PixelStrategy.Level.NormalLevel27;
import com.game.wadachi.PixelStrategy.Level.NormalLevel28;
import com.game.wadachi.PixelStrategy.Level.NormalLevel29;
import com.game.wadachi.PixelStrategy.Level.NormalLevel30;
import com.game.wadachi.PixelStrategy.Level.ParentScene;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class SetStage {
	private MultiSceneActivity context;
	private int stage;
	private Party party;
	private ControlScene controlScene;

	public SetStage(StageSelectScene sss, final Party pt) {
		context = sss.getContext();
		// The index is copied here, so changing the selection in the select scene later does not
		// change which level is built.
		stage = sss.getSelectedStage();
		// The party passed in goes unchanged to whichever level makeScene builds.
		party = pt;
		controlScene = sss.getControlScene();

		// Starting at alpha 0 lets the fade-in modifier raise the rectangle to opaque, covering
		// the select screen before the switch.
		Rectangle r = new Rectangle(0, 0, 480, 800, context.getVertexBufferObjectManager());
		r.setColor(Color.BLACK);
		r.setAlpha(0f);
		sss.getScene().attachChild(r);
		r.registerEntityModifier(new FadeInModifier(1.5f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
				// These steps run in order: the control scene is released and textures are reset
				// before makeScene runs. The new level's constructor therefore runs after this
				// cleanup, not before it.
				controlScene.release();
				ResourceUtil.getInstance(context).resetAllTexture();
				KeyListenScene sc = makeScene();
				// appendScene hands the scene to the activity before setScene makes it the
				// engine's active scene.
				context.appendScene(sc);
				context.getEngine().setScene(sc);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
			}
		}));
	}

	/**
	 * Returns a new level for the stored index; sc starts null, but every branch, the default
	 * included, assigns it.
	 */
	private KeyListenScene makeScene(){
		ParentScene sc = null;
		switch(stage){
		// Each case n builds the normal level numbered n + 1 with the same control scene and
		// party. For example, stage 9 gives NormalLevel10 and stage 29 gives NormalLevel30.
		case 0:
			sc = new NormalLevel01(controlScene,party);
			break;
		case 1:
			sc = new NormalLevel02(controlScene,party);
			break;
		case 2:
			sc = new NormalLevel03(controlScene,party);
			break;
		case 3:
			sc = new NormalLevel04(controlScene,party);
			break;
		case 4:
			sc = new NormalLevel05(controlScene,party);
			break;
		case 5:
			sc = new NormalLevel06(controlScene,party);
			break;
		case 6:
			sc = new NormalLevel07(controlScene,party);
			break;
		case 7:
			sc = new NormalLevel08(controlScene,party);
			break;
		case 8:
			sc = new NormalLevel09(controlScene,party);
			break;
		case 9:
			sc = new NormalLevel10(controlScene,party);
			break;
		case 10:
			sc = new NormalLevel11(controlScene,party);
			break;
		case 11:
			sc = new NormalLevel12(controlScene,party);
			break;
		case 12:
			sc = new NormalLevel13(controlScene,party);
			break;
		case 13:
			sc = new NormalLevel14(controlScene,party);
			break;
		case 14:
			sc = new NormalLevel15(controlScene,party);
			break;
		case 15:
			sc = new NormalLevel16(controlScene,party);
			break;
		case 16:
			sc = new NormalLevel17(controlScene,party);
			break;
		case 17:
			sc = new NormalLevel18(controlScene,party);
			break;
		case 18:
			sc = new NormalLevel19(controlScene,party);
			break;
		case 19:
			sc = new NormalLevel20(controlScene,party);
			break;
		case 20:
			sc = new NormalLevel21(controlScene,party);
			break;
		case 21:
			sc = new NormalLevel22(controlScene,party);
			break;
		case 22:
			sc = new NormalLevel23(controlScene,party);
			break;
		case 23:
			sc = new NormalLevel24(controlScene,party);
			break;
		case 24:
			sc = new NormalLevel25(controlScene,party);
			break;
		case 25:
			sc = new NormalLevel26(controlScene,party);
			break;
		case 26:
			sc = new NormalLevel27(controlScene,party);
			break;
		case 27:
			sc = new NormalLevel28(controlScene,party);
			break;
		case 28:
			sc = new NormalLevel29(controlScene,party);
			break;
		case 29:
			sc = new NormalLevel30(controlScene,party);
			break;
		// Any index outside 0 to 29, negative ones included, falls back to the first level instead
		// of leaving sc null.
		default:
			sc = new NormalLevel01(controlScene,party);
			break;
		}
		return sc;
	}
}
