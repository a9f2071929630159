/*
 * Plays the closing credits over the HUD and, on entry, records the game's completion in the save
 * data. The constructor builds every sprite and text hidden and fully transparent, and start()
 * first updates experience, gold, trophies and a clear record, then fades in the background. Each
 * animationN step starts the next one from a modifier-finished or TimerHandler callback, so the
 * sequence runs as one chain driven by the scene's update loop. Characters walk in one by one, the
 * credit texts rise and fade, the whole cast fades out, and only then does the back button become
 * touchable; pressing it writes the save data and returns to the control scene.
 */
package com.game.wadachi.PixelStrategy.Result;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.SaveData;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;

public class Ending {

	private MultiSceneActivity context;
	private Scene scene;
	private Sprite backGround;
	/**
	 * Nine walking characters in three rows (y 250, 350 and 450), three per row; all start
	 * off-screen at x = -100 and each later walks right by a different distance.
	 */
	private AnimatedSprite chara1,chara2,chara3,chara4,chara5,chara6,chara7,chara8,chara9;
	private Text titleText,fin,wadachi,thanks,sp;
	private ButtonSprite bs;
	/**
	 * Counts the pose toggles of the special-thanks dance; it is only incremented, so the dance
	 * runs once per Ending instance.
	 */
	private int count;

	/**
	 * Applies the end-of-game experience in change(), before any animation starts.
	 */
	private ExpForEnding expForEnding;
	private MyInstance myInstance;

	/**
	 * Only builds the hidden HUD entities; nothing shows or changes in the save data until start()
	 * is called.
	 */
	public Ending(MyInstance myInstance) {
		this.myInstance=myInstance;
		context=myInstance.getContext();
		scene=myInstance.getScene();
		expForEnding=new ExpForEnding(myInstance);
		init();
	}

	/**
	 * Attaches every entity to the HUD at once, each invisible and with alpha 0, so later
	 * FadeInModifiers have something to fade from and nothing flashes on screen beforehand.
	 */
	private void init(){
		HUD hud=myInstance.getHud();
		backGround=context.getResourceUtil().getSprite("endingGround.png");
		backGround.setVisible(false);
		// Alpha must be 0 as well as invisible, because start() makes the background visible
		// before its 3 s FadeInModifier raises alpha to 1.
		backGround.setAlpha(0f);
		hud.attachChild(backGround);
		//キャラクター
		chara1=myInstance.getContext().getResourceUtil().getAnimatedSprite("soldier.png", 16, 2);
		chara2=myInstance.getContext().getResourceUtil().getAnimatedSprite("priest.png", 16, 2);
		chara3=myInstance.getContext().getResourceUtil().getAnimatedSprite("magician.png", 16, 2);
		chara4=myInstance.getContext().getResourceUtil().getAnimatedSprite("ranger.png", 16, 2);
		chara5=myInstance.getContext().getResourceUtil().getAnimatedSprite("knight.png", 16, 2);
		chara6=myInstance.getContext().getResourceUtil().getAnimatedSprite("ninja.png", 16, 2);
		chara7=myInstance.getContext().getResourceUtil().getAnimatedSprite("dancer.png", 16, 2);
		chara8=myInstance.getContext().getResourceUtil().getAnimatedSprite("magical_soldier.png", 16, 2);
		chara9=myInstance.getContext().getResourceUtil().getAnimatedSprite("minstrel.png", 16, 2);

		// Each character's final x is -100 plus its walk distance, for example chara1 moves 300
		// and stops at x = 200, chara2 moves 400 to x = 300, and chara3 moves 200 to x = 100.
		chara1.setPosition(-100,350);
		chara2.setPosition(-100,350);
		chara3.setPosition(-100,350);
		chara4.setPosition(-100,250);
		chara5.setPosition(-100,250);
		chara6.setPosition(-100,250);
		chara7.setPosition(-100,450);
		chara8.setPosition(-100,450);
		chara9.setPosition(-100,450);

		hud.attachChild(chara1);
		hud.attachChild(chara2);
		hud.attachChild(chara3);
		hud.attachChild(chara4);
		hud.attachChild(chara5);
		hud.attachChild(chara6);
		hud.attachChild(chara7);
		hud.attachChild(chara8);
		hud.attachChild(chara9);

		chara1.setVisible(false);
		chara2.setVisible(false);
		chara3.setVisible(false);
		chara4.setVisible(false);
		chara5.setVisible(false);
		chara6.setVisible(false);
		chara7.setVisible(false);
		chara8.setVisible(false);
		chara9.setVisible(false);

		//文字
		titleText=new Text(10, 40, myInstance.getMyFont().tableFont2, "PIXEL STRATEGY", context.getVertexBufferObjectManager());
		titleText.setAlpha(0f);
		titleText.setVisible(false);
		// Centres the text on x = 240 and y = 400 from its measured size, so the rise offsets used
		// later (-300, -250, -180) are all measured from the same point.
		titleText.setPosition(240f-titleText.getWidth()/2f, 400f-titleText.getHeight()/2f);
		hud.attachChild(titleText);

		wadachi=new Text(10, 40, myInstance.getMyFont().tableFont2, "Developed by Hollow Pine.", context.getVertexBufferObjectManager());
		wadachi.setAlpha(0f);
		wadachi.setVisible(false);
		wadachi.setPosition(240f-wadachi.getWidth()/2f, 400f-wadachi.getHeight()/2f);
		hud.attachChild(wadachi);

		// Uses TextOptions with centred alignment because this text has two lines, so each line is
		// centred within the text's own width.
		sp=new Text(0, 0, myInstance.getMyFont().tableFont2, "SpecialThanks\nMORINO", new TextOptions(HorizontalAlign.CENTER), context.getVertexBufferObjectManager());
		sp.setAlpha(0f);
		sp.setVisible(false);
		sp.setPosition(240f-sp.getWidth()/2f, 400f-sp.getHeight()/2f);
		hud.attachChild(sp);

		thanks=new Text(10, 40, myInstance.getMyFont().tableFont2, "Thanks for playing.", context.getVertexBufferObjectManager());
		thanks.setAlpha(0f);
		thanks.setVisible(false);
		thanks.setPosition(240f-thanks.getWidth()/2f, 400f-thanks.getHeight()/2f);
		hud.attachChild(thanks);

		fin=new Text(10, 40, myInstance.getMyFont().tableFont2, "FIN.", context.getVertexBufferObjectManager());
		fin.setAlpha(0f);
		fin.setVisible(false);
		fin.setPosition(240f-fin.getWidth()/2f, 400f-fin.getHeight()/2f);
		hud.attachChild(fin);

		//戻るボタン

		bs=getButton(myInstance);
		// The button is attached but its touch area is not registered here, so it cannot be
		// clicked until registerButton() finishes fading it in.
		bs.setVisible(false);
		bs.setAlpha(0f);
		bs.setPosition(180, 600);
		bs.setOnClickListener(new ButtonSprite.OnClickListener() {

			// Persists the save data that change() modified (gold, clear record) before leaving,
			// so leaving through this button keeps the ending's rewards.
			@Override
			public void onClick(ButtonSprite pButtonSprite,float pTouchAreaLocalX,float pTouchAreaLocalY) {
				//データをセーブする
				Hozon.getInstance(myInstance.getContext()).setSaveData(myInstance.getSv());
				//コントロールシーンへと移動させる
				myInstance.getParentCallBack().backToControlScene();
			}
		});
		hud.attachChild(bs);

	}

	/**
	 * Entry point of the ending. change() runs first, so the rewards are applied even though the
	 * visuals take many seconds to play out.
	 */
	public void start(){
		change();
		backGround.setVisible(true);
		backGround.registerEntityModifier(new FadeInModifier(3f,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				// Characters become visible only once the background is fully opaque; they are
				// still at x = -100 until their own walk starts.
				chara1.setVisible(true);
				chara2.setVisible(true);
				chara3.setVisible(true);
				chara4.setVisible(true);
				chara5.setVisible(true);
				chara6.setVisible(true);
				chara7.setVisible(true);
				chara8.setVisible(true);
				chara9.setVisible(true);

				animation1();
			}
		}));

	}

	/**
	 * Starts the walk: tiles 3 to 8 loop with ANIMATION_DASH_BESIDE as the duration of each frame
	 * while the sprite moves 300 px right over 2 s.
	 */
	private void animation1(){
		chara1.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
		chara1.registerEntityModifier(new MoveByModifier(2f, 300, 0,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				animation2();
			}
		}));
	}

	/**
	 * Each of the following steps has the same shape: switch the character that just arrived to
	 * the looping idle tiles 26 to 28, wait 2 s on the scene's update loop, then walk the next
	 * character and chain to the next step when it arrives.
	 */
	private void animation2(){
		chara1.stopAnimation();
		chara1.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara2.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara2.registerEntityModifier(new MoveByModifier(2.5f, 400, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation3();
					}
				}));
			}
		}));

	}

	private void animation3(){
		chara2.stopAnimation();
		chara2.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara3.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara3.registerEntityModifier(new MoveByModifier(1.5f, 200, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation4();
					}
				}));
			}
		}));
	}

	private void animation4(){
		chara3.stopAnimation();
		chara3.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara4.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara4.registerEntityModifier(new MoveByModifier(2f, 300, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation5();
					}
				}));
			}
		}));
	}

	private void animation5(){
		chara4.stopAnimation();
		chara4.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara5.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara5.registerEntityModifier(new MoveByModifier(2.5f, 400, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation6();
					}
				}));
			}
		}));

		// Runs alongside the 2 s wait for chara5; after 1 s the title fades in over 1 s while
		// rising 300 px over 5 s, ending around y = 100.
		scene.registerUpdateHandler(new TimerHandler(1f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				titleText.setVisible(true);
				titleText.registerEntityModifier(new FadeInModifier(1f));
				titleText.registerEntityModifier(new MoveByModifier(5f,0,-300));
			}
		}));
	}

	private void animation6(){
		chara5.stopAnimation();
		chara5.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara6.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara6.registerEntityModifier(new MoveByModifier(1.5f, 200, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation7();
					}
				}));
			}
		}));
	}

	private void animation7(){
		chara6.stopAnimation();
		chara6.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara7.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara7.registerEntityModifier(new MoveByModifier(2f, 300, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation8();
					}
				}));
			}
		}));
	}

	private void animation8(){
		chara7.stopAnimation();
		chara7.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara8.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara8.registerEntityModifier(new MoveByModifier(2.5f, 400, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation9();
					}
				}));
			}
		}));
	}

	/**
	 * Besides sending in the last character, this step starts the developer credit rising 250 px
	 * over 5 s while fading in over 1 s.
	 */
	private void animation9(){
		chara8.stopAnimation();
		chara8.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		//作者表記
		wadachi.setVisible(true);
		wadachi.registerEntityModifier(new ParallelEntityModifier(new MoveByModifier(5f,0,-250),new FadeInModifier(1f)));
		scene.registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara9.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
				chara9.registerEntityModifier(new MoveByModifier(1.5f, 200, 0,new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						animation10();
					}
				}));
			}
		}));

	}

	/**
	 * Restarts every character on the same idle loop so all nine are in step before the
	 * special-thanks part.
	 */
	private void animation10(){
		chara1.stopAnimation();
		chara2.stopAnimation();
		chara3.stopAnimation();
		chara4.stopAnimation();
		chara5.stopAnimation();
		chara6.stopAnimation();
		chara7.stopAnimation();
		chara8.stopAnimation();
		chara9.stopAnimation();

		chara1.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara2.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara3.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara4.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara5.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara6.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara7.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara8.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara9.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);

		//SPECIALTHANKS
		scene.registerUpdateHandler(new TimerHandler(13.5f,new ITimerCallback() {

			// Fires 13.5 s after animation10. Six characters (2, 3, 5, 6, 8, 9) leave the idle
			// loop and hold tile 5; characters 3, 6 and 9 are mirrored, while 1, 4 and 7 keep
			// idling.
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				//idleアニメーションの停止
				chara2.stopAnimation();
				chara3.stopAnimation();
				chara5.stopAnimation();
				chara6.stopAnimation();
				chara8.stopAnimation();
				chara9.stopAnimation();
				//向きを反転させる
				chara3.setFlippedHorizontal(true);
				chara6.setFlippedHorizontal(true);
				chara9.setFlippedHorizontal(true);
				//ポーズの変更
				chara2.setCurrentTileIndex(5);
				chara3.setCurrentTileIndex(5);
				chara5.setCurrentTileIndex(5);
				chara6.setCurrentTileIndex(5);
				chara8.setCurrentTileIndex(5);
				chara9.setCurrentTileIndex(5);
				//動かし始める
				animation11();
				// The special-thanks text starts together with the dance, rising 180 px over 4 s
				// and fading in over 1 s.
				sp.setVisible(true);
				sp.registerEntityModifier(new ParallelEntityModifier(new MoveByModifier(4f,0,-180),new FadeInModifier(1f)));
			}
		}));
	}

	/**
	 * Together with animation12 this forms a loop: each call waits 0.5 s and shows tile 7, then
	 * animation12 waits 0.5 s, shows tile 5 and calls back here.
	 */
	private void animation11(){
		count++;
		// Each pass adds 1 to count. Calls 1 to 16 schedule another toggle and the 17th goes to
		// animation13, so the dance lasts 16 cycles of 1 s each, or about 16 s.
		if(count<17){
			//ポーズの変更
			scene.registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {

					chara2.setCurrentTileIndex(7);
					chara3.setCurrentTileIndex(7);
					chara5.setCurrentTileIndex(7);
					chara6.setCurrentTileIndex(7);
					chara8.setCurrentTileIndex(7);
					chara9.setCurrentTileIndex(7);
					animation12();
				}
			}));
		}
		else{

			animation13();
		}
	}

	/**
	 * Second half of a dance cycle; calling animation11 from inside the timer callback keeps
	 * exactly one pending toggle timer at a time.
	 */
	private void animation12(){
		//ポーズの変更
		scene.registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				chara2.setCurrentTileIndex(5);
				chara3.setCurrentTileIndex(5);
				chara5.setCurrentTileIndex(5);
				chara6.setCurrentTileIndex(5);
				chara8.setCurrentTileIndex(5);
				chara9.setCurrentTileIndex(5);
				animation11();
			}
		}));

	}

	/**
	 * Ends the dance. The mirroring is undone and all nine characters go back to the shared idle
	 * loop, since the six dancers had stopped animating.
	 */
	private void animation13(){
		chara3.setFlippedHorizontal(false);
		chara6.setFlippedHorizontal(false);
		chara9.setFlippedHorizontal(false);

		chara1.stopAnimation();
		chara2.stopAnimation();
		chara3.stopAnimation();
		chara4.stopAnimation();
		chara5.stopAnimation();
		chara6.stopAnimation();
		chara7.stopAnimation();
		chara8.stopAnimation();
		chara9.stopAnimation();

		chara1.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara2.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara3.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara4.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara5.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara6.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara7.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara8.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);
		chara9.animate(ConstantList.ANIMATION_IDLE_DOWN,26,28,true);

		//SPECIALTHANKSを終了．Thanks for playingを開始

		wadachi.registerEntityModifier(new FadeOutModifier(1f));
		sp.registerEntityModifier(new FadeOutModifier(1f));

		thanks.setVisible(true);
		thanks.registerEntityModifier(new ParallelEntityModifier(new MoveByModifier(5f,0,-250),new FadeInModifier(1f)));

		// Leaves the closing message on screen for 10 s before the cast fades out.
		scene.registerUpdateHandler(new TimerHandler(10f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				animation14();
			}
		}));

	}


	/**
	 * Fades every character out over 10 s. From the start of this step, the last text change
	 * happens at about 10 s and the button appears at 20 s.
	 */
	private void animation14(){
		//キャラクター全員フェードアウト
		chara1.registerEntityModifier(new FadeOutModifier(10f));
		chara2.registerEntityModifier(new FadeOutModifier(10f));
		chara3.registerEntityModifier(new FadeOutModifier(10f));
		chara4.registerEntityModifier(new FadeOutModifier(10f));
		chara5.registerEntityModifier(new FadeOutModifier(10f));
		chara6.registerEntityModifier(new FadeOutModifier(10f));
		chara7.registerEntityModifier(new FadeOutModifier(10f));
		chara8.registerEntityModifier(new FadeOutModifier(10f));
		// Only chara9 carries a listener; all nine fades share the same 10 s duration, so its
		// finish marks the moment every character is gone.
		chara9.registerEntityModifier(new FadeOutModifier(10f,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				fin.setVisible(true);
				thanks.registerEntityModifier(new FadeOutModifier(3f));
				titleText.registerEntityModifier(new FadeOutModifier(3f));
				// "FIN." fades in over 6 s while the other two texts fade out over 3 s, so it is
				// fully shown about 16 s after animation14 starts, before the button at 20 s.
				fin.registerEntityModifier(new FadeInModifier(6f));
			}
		}));

		// Counted from the start of animation14, not from the end of the character fade; changing
		// the fade durations above may make the button appear earlier or later relative to "FIN.".
		scene.registerUpdateHandler(new TimerHandler(20f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				registerButton();
			}
		}));

	}

	/**
	 * Grants a trophy when the button is revealed, which is only reached by playing the ending
	 * sequence to its end.
	 */
	private void registerButton(){
		myInstance.getTrophyManager().gain(MyString_Trophy.getCaptureRank30());
		bs.setVisible(true);
		bs.registerEntityModifier(new FadeInModifier(1f,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				// The touch area is registered only after the 1 s fade finishes, so the button
				// cannot be pressed while it is still invisible or transparent.
				myInstance.getHud().registerTouchArea(bs);
			}
		}));

	}

	/**
	 * Picks the back-button images by language: the Japanese pair when S.isJpn() is true,
	 * otherwise the English pair.
	 */
	private ButtonSprite getButton(MyInstance myInstance){
		if(S.isJpn()){
			return myInstance.getContext().getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
		}
		else{
			return myInstance.getContext().getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
		}
	}

	/**
	 * Applies all end-of-game bookkeeping at once: it blocks further actions, releases the
	 * information table, grants experience and gold, awards turn and gold trophies, and updates a
	 * clear record in the in-memory save data, which the back button later stores through Hozon.
	 */
	private void change(){
		//アクションを許可しない
		myInstance.getFlag().setOnActionEnabled(false);
		//情報テーブルを解放する
		myInstance.getInformationTable().release();

		//終わった時の処理
		//プレイヤー達の経験値を挙げる
		expForEnding.setExp();
		//ゴールドを得る．
		int gainGold=myInstance.getParentCallBack().getRewardGold();
		//ターン数がminであればワンターンキラーを得る
		final int currentTurn=myInstance.getFlag().getCurrentTurn()-1;
		// The counter is reduced by one before use, so a flag turn of 2 gives currentTurn = 1,
		// which earns both this trophy and the quick-mission trophy below (the latter applies for
		// any currentTurn up to 30).
		if(currentTurn<=1)myInstance.getTrophyManager().gain(MyString_Trophy.getOneTurnKiller());
		//クイックミッションを得る
		if(currentTurn<=30){
			myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank6());
		}
		SaveData sv=myInstance.getSv();
		// The reward is added to the stored total before the thresholds are checked, so the
		// trophies depend on the new balance.
		sv.setGOLD(sv.getGOLD()+gainGold);
		// Every threshold reached is granted, not just the highest; for example a balance of 12000
		// after the reward earns ECONOMIZER and RICH.
		if(sv.getGOLD()>=1000) myInstance.getTrophyManager().gain(MyString_Trophy.getECONOMIZER());
		if(sv.getGOLD()>=10000) myInstance.getTrophyManager().gain(MyString_Trophy.getRICH());
		if(sv.getGOLD()>=100000) myInstance.getTrophyManager().gain(MyString_Trophy.getWEALTHY());
		if(sv.getGOLD()>=1000000) myInstance.getTrophyManager().gain(MyString_Trophy.getMILLIONAIRE());
		if(sv.getGOLD()>=10000000) myInstance.getTrophyManager().gain(MyString_Trophy.getBANK());
		////////////////クリア状況を更新する//////////////////////////////////////////////////////
		ClearRecord clearRecord=myInstance.getSv().getNormalRecords().get(29);
		// Updates the normal record at index 29: it marks it cleared, adds one to its clear count
		// and sets its fast turn to this game's currentTurn, whatever value was stored before.
		clearRecord.setCleared(true);
		clearRecord.incrementClear_number();
		clearRecord.setFastTurn(currentTurn);
	}

}
