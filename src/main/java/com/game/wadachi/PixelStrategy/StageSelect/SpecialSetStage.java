/*
 * Starts the chosen special stage after a 1.5 second fade to black over the special stage select
 * screen. The constructor copies the selected index and the references it needs, then attaches a
 * listener to the fade. Once the fade finishes, the listener resets all textures and releases all
 * music and the select scene's sounds. It then builds the level for the index and makes it the
 * engine's current scene. Unlike SetStage, it does not release the control scene.
 */
package com.game.wadachi.PixelStrategy.StageSelect;

import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ResourceUtil;
import com.game.wadachi.PixelStrategy.Level.NormalLevel01;
import com.game.wadachi.PixelStrategy.Level.ParentScene;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel01;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel02;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel03;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel04;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel05;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel06;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel07;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel08;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel09;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel10;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel11;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel12;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel13;
import com.game.wadachi.PixelStrategy.Level.SpecialLevel14;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class SpecialSetStage {
	private MultiSceneActivity context;
	private int stage;
	private Party party;
	private ControlScene controlScene;
	private EquipmentSaveData esd;
	private SaveData sv;

	public SpecialSetStage(final SpecialStageSelectScene spss, final Party pt) {
		context = spss.getContext();
		sv = spss.getSv();
		// The index is copied once at construction, so changing the selection afterwards has no
		// effect on the level built.
		stage = spss.getSelectedStage();
		esd = spss.getControlScene().getEsd();
		party = pt;
		controlScene = spss.getControlScene();

		Rectangle r = new Rectangle(0, 0, 480, 800, context.getVertexBufferObjectManager());
		r.setColor(Color.BLACK);
		r.setAlpha(0f);
		spss.getScene().attachChild(r);
		// The black rectangle starts fully transparent and the fade-in brings it to opaque, hiding
		// the select screen before the scene switch.
		r.registerEntityModifier(new FadeInModifier(1.5f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
				ResourceUtil.getInstance(context).resetAllTexture();
				// Music and the select scene's sounds are released before makeScene runs, so this
				// cleanup is finished before the level's constructor starts.
				context.getMusicManager().releaseAll();
				spss.getMySound().releaseAll();
				KeyListenScene sc = makeScene();
				context.appendScene(sc);
				context.getEngine().setScene(sc);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
			}
		}));

	}

	/**
	 * Indexes 0 to 13 map to SpecialLevel01 to SpecialLevel14, the level number being one more
	 * than the index. For example, 4 gives SpecialLevel05.
	 */
	private KeyListenScene makeScene(){
		ParentScene sc = null;
		switch(stage){
		case 0:
			sc = new SpecialLevel01(controlScene, party);
			break;
		case 1:
			sc = new SpecialLevel02(controlScene, party);
			break;
		case 2:
			sc = new SpecialLevel03(controlScene, party);
			break;
		case 3:
			sc = new SpecialLevel04(controlScene, party);
			break;
		case 4:
			sc = new SpecialLevel05(controlScene, party);
			break;
		case 5:
			sc = new SpecialLevel06(controlScene, party);
			break;
		case 6:
			sc = new SpecialLevel07(controlScene, party);
			break;
		case 7:
			sc = new SpecialLevel08(controlScene, party);
			break;
		case 8:
			sc = new SpecialLevel09(controlScene, party);
			break;
		case 9:
			sc = new SpecialLevel10(controlScene, party);
			break;
		case 10:
			sc = new SpecialLevel11(controlScene, party);
			break;
		case 11:
			sc = new SpecialLevel12(controlScene, party);
			break;
		case 12:
			sc = new SpecialLevel13(controlScene, party);
			break;
		case 13:
			sc = new SpecialLevel14(controlScene, party);
			break;
		// Any other index, negatives included, builds the first normal level rather than a special
		// one.
		default:
			sc = new NormalLevel01(controlScene,party);
			break;
		}

		return sc;
	}
}
