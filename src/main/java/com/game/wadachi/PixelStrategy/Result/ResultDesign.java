/*
 * Builds and drives the stage-clear result screen on the HUD, and writes the clear's rewards,
 * records and trophies into the save objects held by the shared MyInstance. The constructor makes
 * one sprite per party member and calls init, which attaches every element hidden or at alpha 0
 * and rolls the equipment drop for the stage. The screen is then shown in a set order. appear
 * fades in the screen and, once the clear image has faded in, starts the ExpCalculation. appearBox
 * makes the treasure box tappable. Tapping it opens the drop list and the back button, and back
 * saves through Hozon before handing control to the give-up callback.
 */
package com.game.wadachi.PixelStrategy.Result;

import com.game.wadachi.PixelStrategy.Constant.MyString_Equipment;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ScrollClipEntity;
import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.EquipmentManager;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;
import com.game.wadachi.PixelStrategy.Save.EquipmentCheck;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.PlayerData;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class ResultDesign {
	/** 背景 */
    private Sprite backGround;
	/** クリア */
    private Sprite clear;
	/** キャラが乗るテーブル */
    private Rectangle partyTable;
	/** 結果テキストのテーブル */
    private Rectangle textTable;
	/** 宝箱 */
    private ButtonSprite treasureBox;

	/** 戻るボタン */
    private ButtonSprite btn_back;

	/** タップするテーブル */
    private Rectangle boxTable;

    /** 通過ターン */
    private Text text_turn;

    /** 獲得EXP */
    private Text text_exp;

    /** 獲得GOLD */
    private Text text_gold;

	/** 結果画面に表示されるキャラクター */
    private ArrayList<AnimatedSprite> resultCharacters;

	/** レベルアップ */
    private ArrayList<Sprite> level_up_sprites;

    /**
     * One "+N" level text per party member, in the same order as resultCharacters; setLevelText
     * updates it by index.
     */
    private ArrayList<Text> level_texts;

    /**
     * Shared game context that supplies the HUD, fonts, sounds, save data, trophies and callbacks
     * used throughout.
     */
    private MyInstance myInstance;

    /**
     * Scroll area that lists the dropped items. It is also handed to the Flag in init and faded in
     * by treasureAnimation.
     */
    private ScrollClipEntity sc;

    /** 武具が何もないか判定 */
    private boolean nothing;

    /** 宝箱をタップ済みか */
    private boolean clickBox;

    /**
     * Row rectangles inside the scroll area, one per shown drop. They stay at alpha 0 until the
     * box is opened.
     */
    private ArrayList<Rectangle> rectangles;
    /**
     * Message shown in place of the list when no drop was worth showing; it is hidden until
     * treasureAnimation finds nothing set.
     */
    private Text text_empty;

    /**
     * Drops rolled in init. normalStage stores these three lists in the equipment save;
     * specialStage does not use them.
     */
    private ArrayList<Ring> rings;
    private ArrayList<Bracelet> bracelets;
    private ArrayList<Weapon> weapons;

    /**
     * Created after init, so anything in init that reached setLevelText would find it null.
     */
    private ExpCalculation expCalculation;

    /**
     * Sprites are made first because init reads resultCharacters to place them. The ExpCalculation
     * receives this object, so it can call back into the level-up and box methods.
     */
    public ResultDesign(MyInstance myInstance){
        this.myInstance = myInstance;
		this.resultCharacters = new ArrayList<AnimatedSprite>();
		this.level_up_sprites = new ArrayList<Sprite>();
		this.level_texts = new ArrayList<Text>();
		this.rectangles = new ArrayList<Rectangle>();

        //画像周りを設定
        for(Status s: myInstance.getParty()){
			// One animated sprite per party member, in party order; that order is the index used
			// by levelUpAnimation and setLevelText.
			AnimatedSprite sp = myInstance.getContext().getResourceUtil().getAnimatedSprite(s.getImageData() + ".png",16,2);
			this.resultCharacters.add(sp);
		}

		// 表示
        this.init();
		// 経験値計算クラス
        this.expCalculation = new ExpCalculation(myInstance, this);
    }

	/**
	 * Builds the whole screen invisible, so that appear only has to fade it in. It also rolls the
	 * drops and decides what the list will show.
	 */
	private void init() {
		MultiSceneActivity context = this.myInstance.getContext();
		HUD hud = myInstance.getHud();

		// 背景
		backGround = context.getResourceUtil().getSprite("select_ground.png");
		// The background is both hidden and at alpha 0. The children attached to it below inherit
		// that, so none of them draws before appear sets it visible.
		backGround.setVisible(false);
		backGround.setAlpha(0);
		hud.attachChild(backGround);

		// クリアテキスト表示
		clear = context.getResourceUtil().getSprite("clear.png");
		// Centres the clear image on a 480-wide screen: x = 240 - width/2.
		clear.setPosition(240 - clear.getWidth() / 2, 20);
		clear.setAlpha(0);
		backGround.attachChild(clear);

		// パーティテーブル
		partyTable = new Rectangle(50, 150, 380, 190,
				context.getVertexBufferObjectManager());
		partyTable.setColor(Color.BLACK);
		partyTable.setAlpha(0);
		backGround.attachChild(partyTable);

		// テキストテーブル
		textTable = new Rectangle(50, 360, 380, 110,
				context.getVertexBufferObjectManager());
		textTable.setColor(Color.BLACK);
		textTable.setAlpha(0);
		backGround.attachChild(textTable);

		// 獲得EXP・通過ターン・獲得GOLDのテキスト
        this.text_exp = new Text(10,10,this.myInstance.getMyFont().tableFont1,"",30,context.getVertexBufferObjectManager());
        this.text_exp.setAlpha(0);
        this.text_turn = new Text(10, 40, this.myInstance.getMyFont().tableFont1, "", 30, context.getVertexBufferObjectManager());
        this.text_turn.setAlpha(0);
        this.text_gold = new Text(10, 70, this.myInstance.getMyFont().tableFont1, "", 30, context.getVertexBufferObjectManager());
        this.text_gold.setAlpha(0);
        textTable.attachChild(text_exp);
		textTable.attachChild(text_turn);
		textTable.attachChild(text_gold);

		// 宝箱用テーブル
		boxTable = new Rectangle(165, 490, 150, 150,
				context.getVertexBufferObjectManager());
		boxTable.setColor(Color.BLACK);
		boxTable.setAlpha(0);
		backGround.attachChild(boxTable);



		// administer the treasure box
		treasureBox = context.getResourceUtil().getButtonSprite("treasure_1.png", "treasure_2.png");
		treasureBox.setAlpha(0);
		// Centres the box in the 150x150 table; for a 100-wide box that is x = 75 - 50 = 25.
		treasureBox.setPosition((boxTable.getWidth() / 2) - treasureBox.getWidth() / 2, (boxTable.getHeight() / 2) - treasureBox.getHeight() / 2);
		boxTable.attachChild(treasureBox);
		treasureBox.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The clickBox flag makes the opening animation run only once, even if the box is
				// tapped again before it is detached.
				if (!clickBox) {
					clickBox = true;
					treasureAnimation();
				}
			}
		});


		// キャラクターの画像
		for (int i = 0; i < this.resultCharacters.size(); i++) {
			AnimatedSprite sp = resultCharacters.get(i);
			// レベルアップ画像
			Sprite level_up = context.getResourceUtil().getSprite("level_up.png");

			// レベルアップテキスト
			Text text_level = new Text(0, 0, this.myInstance.getMyFont().tableFont1, "+0", 10, context.getVertexBufferObjectManager());

			level_up_sprites.add(level_up);

			partyTable.attachChild(sp);
			sp.attachChild(level_up);
            sp.attachChild(text_level);
            sp.setAlpha(0);
            // User data holds the number of level-ups gained on this screen; setLevelText casts it
            // to Integer and increments it.
            sp.setUserData(0);

			level_up.setAlpha(0);
			level_up.setY(15);

			text_level.setPosition(30,78);
			text_level.setAlpha(0);
			level_texts.add(text_level);

			// 画像位置変更
			switch (i) {
				case 0:
					sp.setPosition(15, 45);
					break;
				case 1:
					sp.setPosition(100, 45);
					break;
				case 2:
					sp.setPosition(185, 45);
					break;
				case 3:
					sp.setPosition(270, 45);
					break;
			}
		}

		// 戻るボタン
		if (S.isJpn()) {
			btn_back = context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
		} else {
			btn_back = context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_1.png");
        }
            btn_back.setPosition(240 - btn_back.getWidth() / 2, 620);
        // The button stays hidden and its touch area is not registered until treasureAnimation
        // finishes.
        btn_back.setVisible(false);
        hud.attachChild(btn_back);
			btn_back.setOnClickListener(new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					myInstance.getMySound().DECIDE.play();
					back();
				}
			});

		// ドロップする武具を生成
		EquipmentManager em = new EquipmentManager();
		// Generates this stage's drops; the getters below then read the result.
		em.drop(myInstance.getParentCallBack().getStageNum());

		// 前設定しておいた指輪・武器・腕輪の取得
		this.rings = em.getRings();
		this.bracelets = em.getBracelets();
		this.weapons = em.getWeapons();

		// 武具のショー表示
		ArrayList<ResultData> data = new ArrayList<ResultData>();

		// 指輪
		for(Ring ring: this.rings){
			// Ring ids of 1000 and above are not stored as equipment in the list. Each one is
			// listed only while the matching player status is not yet owned, and it never gets the
			// NEW mark.
			if(ring.getName() >= 1000){
				PlayerData pd =  myInstance.getSv().getPlayerData();
				switch(ring.getName()){
					case 1000:
						if(!pd.getStatus(2).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1001:
						if(!pd.getStatus(12).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1002:
						if(!pd.getStatus(8).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1003:
						if(!pd.getStatus(5).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1004:
						if(!pd.getStatus(7).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1005:
						if(!pd.getStatus(10).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1006:
						if(!pd.getStatus(4).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1007:
						if(!pd.getStatus(9).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1008:
						if(!pd.getStatus(11).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
					case 1009:
						if(!pd.getStatus(13).isHaving()){
							data.add(new ResultData(ring.getName(),false));
						}
						break;
				}
			}else {
				// For ordinary ids, NEW is shown only when the equipment check says the item has
				// never been gained.
				if (isGain(ring.getName())) {
					data.add(new ResultData(ring.getName(), false));
				} else {
					data.add(new ResultData(ring.getName(), true));
				}
			}
		}

		// 腕輪

        for(Bracelet bracelet: this.bracelets){
            if (isGain(bracelet.getName())) {
                data.add(new ResultData(bracelet.getName(), false));
            } else {
                data.add(new ResultData(bracelet.getName(), true));
            }
        }

		// 武器
		for(Weapon weapon: this.weapons){
			if (isGain(weapon.getName())) {
				data.add(new ResultData(weapon.getName(), false));
			} else {
				data.add(new ResultData(weapon.getName(), true));
			}
		}

		// スクロールClip
		sc = new ScrollClipEntity(90, 200, 300, 400, context);
		sc.drawBackGround(Color.BLACK);
		sc.changeAlpha(0.5f);
		hud.attachChild(sc);
		// Content height is one 100 px row per item plus a 20 px top margin, minus the 400 px
		// viewport. Three items give 320 - 400 = -80, which is less than the viewport; six give
		// 220.
		sc.setWrapper_height((data.size() * 100) + 20 - 400);

        // An empty list here can also come from special rings whose character is already owned,
        // not only from no drop at all.
        if(data.size() == 0){
            nothing = true;
        }else{
            for(int i =0; i< data.size(); i++){
                // Rows are 80 px tall at y = i*100 + 20, which leaves a 20 px gap between them:
                // row 0 at 20, row 1 at 120.
                Rectangle rec = new Rectangle(10, i * 100 + 20,
                        280, 80, context.getVertexBufferObjectManager());
                rec.setColor(Color.BLACK);
                rec.setAlpha(0);
                Text text = new Text(0,0,this.myInstance.getMyFont().tableFont1, MyString_Equipment.getName(data.get(i).getName()), new TextOptions(HorizontalAlign.CENTER), context.getVertexBufferObjectManager());
                text.setPosition((rec.getWidth() / 2) - text.getWidth() / 2, (rec.getHeight() / 2) - text.getHeight() / 2);
                rec.attachChild(text);
                if (data.get(i).isNew()) {
                    Text n = new Text(0, 0, this.myInstance.getMyFont().tableFont1, "NEW", new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
                    n.setPosition(2, -15);
                    n.setColor(MyColor.ORANGE_RED);
                    // The NEW label blinks without end, taking 0.8 s to fade out and 0.8 s to fade
                    // back in.
                    n.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new FadeOutModifier(0.8f),
                            new FadeInModifier(0.8f))));
                    rec.attachChild(n);
                }
                this.rectangles.add(rec);
                sc.set(rec);
            }

        }

		// FlagにScrollClipそのものを教えておく
		myInstance.getFlag().setSc(sc);

        //宝箱が空であることをお知らせするText
        text_empty = new Text(10,10,this.myInstance.getMyFont().tableFont1, myInstance.gain(R.string.treasure_chest_empty), context.getVertexBufferObjectManager());
        text_empty.setVisible(false);
        text_empty.setPosition(240 - text_empty.getWidth() / 2, 400 - text_empty.getHeight() / 2);
        hud.attachChild(text_empty);
	}

    /**
     * 既に入手済みの武具か調べるメソッド
     */
    private boolean isGain(int id){
        // Looks the id up directly as a list index, so the id must lie within the equipment check
        // list.
        ArrayList<EquipmentCheck> equipmentChecks = this.myInstance.getEsd().getEquipmentChecks();
            return equipmentChecks.get(id).isGain();
    }

    /**
     * レベルアップ時のアニメーション
     */
    public void levelUpAnimation(int index){
        // Resetting alpha and y first lets the animation replay for each level gained. It fades in
        // over 0.1 s, then rises 30 px from y=15 to y=-15.
        Sprite sp = this.level_up_sprites.get(index);
        sp.setAlpha(0);
        sp.setY(15);
        sp.registerEntityModifier(new SequenceEntityModifier(new FadeInModifier(0.1f),new MoveByModifier(0.5f, 0, -30f)));
    }

    /**
     * Increments the level counter kept in the sprite's user data and shows it as "+N". The
     * fade-in runs only while ExpCalculation reports isFirst, so the text is not faded in again on
     * later level-ups.
     */
    public void setLevelText(int index){
        AnimatedSprite sp = this.getResultCharacters().get(index);
        int i = (Integer)sp.getUserData();
        i++;
        sp.setUserData(i);
        Text text = level_texts.get(index);
        text.setText("+" + i);
        if(this.expCalculation.isFirst()){
            text.registerEntityModifier(new FadeInModifier(0.5f));
        }
    }

    /**
     * Applies every reward and trophy for the clear before starting the fade-in, so the values
     * shown are already final.
     */
    public void appear(){
		int stageNum = this.myInstance.getParentCallBack().getStageNum();

		// Clear Trophy check
		checkCaptureTrophy(stageNum);

		this.myInstance.getInformationTable().release();

		// ノーダメージトロフィー
		boolean noDamage = true;
		// The no-damage trophy needs every unit to end at its full HP; a single damaged unit
		// clears the flag.
		for (PlayerInf playerInf : this.myInstance.getPlayerInfs())
			if (playerInf.getHP() != playerInf.getCurrentHP())
				noDamage = false;
		if (noDamage)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getNoDamageReturn());

		int gainGold = this.myInstance.getParentCallBack().getRewardGold();
		// The reward EXP is split evenly with integer division, so 100 EXP over 3 members gives 33
		// each.
		int gainExp = this.myInstance.getParentCallBack().getRewardExp() / this.myInstance.getParty().size();
		// The turn counter is one ahead of the turns played, so 1 is subtracted. A counter of 2
		// shows 1 turn and qualifies for the one-turn trophy below.
		int currentTurn = this.myInstance.getFlag().getCurrentTurn() - 1;

		// ターンキラートロフィー
		if (currentTurn <= 1)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getOneTurnKiller());

		// クイックミッショントロフィー
		if (currentTurn <= 30)
			switch (stageNum) {
				case 5:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank1());
					break;
				case 10:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank2());
					break;
				case 15:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank3());
					break;
				case 20:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank4());
					break;
				case 25:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank5());
					break;
				case 30:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getQuickMissionRank6());
					break;
			}

        this.text_turn.setText(this.myInstance.gain(R.string.pass_turn) + currentTurn);
		this.text_gold.setText(this.myInstance.gain(R.string.gain_gold) + gainGold + "G");
		this.text_exp.setText(this.myInstance.gain(R.string.gain_exp) + gainExp);

		// Stages above 50 take the special path, except 105 to 108. Those take the normal path so
		// that their drops are saved, while their record still comes from the special list.
		if (stageNum > 50 && stageNum != 105 && stageNum != 106 && stageNum != 107 && stageNum != 108) {
			specialStage(stageNum, currentTurn);
		} else {
			normalStage(stageNum, currentTurn);
		}

		// ゴールド
		SaveData sv = myInstance.getSv();
		// Gold is added before the thresholds are tested. Each test is separate, so a jump from
		// 900 to 12000 awards both the 1000 and the 10000 trophies.
		sv.setGOLD(sv.getGOLD() + gainGold);
		// 倹約家
		if (sv.getGOLD() >= 1000)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getECONOMIZER());
		// かねもち
		if (sv.getGOLD() >= 10000)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getRICH());
		// 大富豪
		if (sv.getGOLD() >= 100000)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getWEALTHY());
		// 富豪
		if (sv.getGOLD() >= 1000000)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getMILLIONAIRE());
		// 預金通帳
		if (sv.getGOLD() >= 10000000)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getBANK());

		this.backGround.setVisible(true);
		this.backGround.registerEntityModifier(new FadeInModifier(2));
		// The tables fade only to alpha 0.3, so they read as translucent panels behind the text.
		partyTable.registerEntityModifier(new AlphaModifier(2, 0, 0.3f));
		textTable.registerEntityModifier(new AlphaModifier(2, 0, 0.3f));

		text_turn.registerEntityModifier(new FadeInModifier(2));
		text_gold.registerEntityModifier(new FadeInModifier(2));
		text_exp.registerEntityModifier(new FadeInModifier(2));

        // The clear image's fade-in takes the same 2 s as the rest, so its finish listener marks
        // the moment the whole screen is shown.
        clear.registerEntityModifier(new FadeInModifier(2, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                myInstance.getBoundCamera().setChaseEntity(null);
                // Detaches the camera from any entity it was following and fixes it to the full
                // 480x800 view before the EXP count starts.
                myInstance.getBoundCamera().set(0, 0, 480, 800);

                expCalculation.setExp();
                clear.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.8f, 1, 1.1f), new ScaleModifier(0.8f, 1.1f, 1))));
            }
        }));
    }

    /**
     * The box only takes taps after this registers its touch area; until then the listener in init
     * cannot fire.
     */
    public void appearBox(){
		HUD hud = this.myInstance.getHud();
		this.boxTable.registerEntityModifier(new AlphaModifier(1, 0, 0.3f));
		this.treasureBox.registerEntityModifier(new FadeInModifier(1));
		hud.registerTouchArea(this.treasureBox);
    }

	/**
	 * 宝箱を開けるアニメーションだ
	 */
	private void treasureAnimation() {
		// For 2 s the box spins six full turns (2160 degrees) while shrinking from scale 1 to 0.1.
		// The listener sits on the scale modifier, so the follow-up runs when the shrink ends.
		treasureBox.registerEntityModifier(new ParallelEntityModifier(new RotationByModifier(2, 360 * 6), new ScaleModifier(2, 1, 0.1f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				myInstance.getMySound().BOX.play();
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// 宝箱を解放する
				myInstance.getHud().unregisterTouchArea(treasureBox);
				treasureBox.detachSelf();

				// 宝箱が空だった場合を検知する
				if (nothing) {
					myInstance.getMySound().BAD.play();
					text_empty.setVisible(true);

					// Empty trophy
					myInstance.getTrophyManager().gain(MyString_Trophy.getEMPTY());
				} else {
					myInstance.getMySound().GOOD.play();
				}

				// テーブルをすべて消す
				partyTable.setVisible(false);
				textTable.setVisible(false);
				boxTable.setVisible(false);

				// 武具ステータステーブルを表示する
				sc.fadeIn(0.5f, 0.5f);
				// Rows fade to 0.5 to match the semi-transparent scroll background.
				for (Rectangle rec : rectangles)
					rec.registerEntityModifier(new AlphaModifier(0.5f, 0, 0.5f));

				// 戻るボタンを表示する
				btn_back.registerEntityModifier(new FadeInModifier(0.5f));
				btn_back.setVisible(true);
				myInstance.getHud().registerTouchArea(btn_back);
			}
		})));
	}

    public ArrayList<AnimatedSprite> getResultCharacters(){
		return this.resultCharacters;
	}

	/**
	 * Writes both the equipment save and the main save through Hozon before leaving, so the
	 * rewards applied in appear are kept.
	 */
	private void back() {
		Hozon.getInstance(myInstance.getContext()).setEquipmentSaveData(myInstance.getEsd());
		Hozon.getInstance(myInstance.getContext()).setSaveData(myInstance.getSv());
		this.myInstance.getGiveUpCallBack().giveUp();
	}

	/**
	 * クリア時の報酬周り
	 */
	private void specialStage(int stageNum, int currentTurn){

		PlayerData playerData = this.myInstance.getSv().getPlayerData();
		ArrayList<Weapon> svWeapon = this.myInstance.getEsd().getWeapons();

		switch(stageNum){
			case 100:
				playerData.getStatus(2).gain(svWeapon);
				break;
			case 101:
				playerData.getStatus(12).gain(svWeapon);
				break;
			case 102:
				playerData.getStatus(8).gain(svWeapon);
				break;
			case 103:
				playerData.getStatus(5).gain(svWeapon);
				break;
			case 104:
				playerData.getStatus(7).gain(svWeapon);
				break;
			case 109:
				playerData.getStatus(10).gain(svWeapon);
				break;
			case 110:
				playerData.getStatus(4).gain(svWeapon);
				break;
			case 111:
				playerData.getStatus(9).gain(svWeapon);
				break;
			case 112:
				playerData.getStatus(11).gain(svWeapon);
				break;
			case 113:
				playerData.getStatus(13).gain(svWeapon);
				break;
		}

		// 種類14以外の所持キャラ数でトロフィーを判定する
		int count = 0;
		// Counts owned characters whose kind is not 14; owning 14 of them earns the guild trophy.
		for(Status status: playerData.getAllPlayers())
			if(status.getPlayerKind() != 14)
				if(status.isHaving()) count++;
		if(count >= 14)
			this.myInstance.getTrophyManager().gain(MyString_Trophy.getHeroGuild());

		// Special records are indexed from stage 100, so stage 103 uses index 3.
		ClearRecord clearRecord = this.myInstance.getSv().getSpecialRecords().get(stageNum - 100);

		clearRecord.setCleared(true);
		clearRecord.incrementClear_number();
		clearRecord.setFastTurn(currentTurn);
		// The alone-clear flag is only ever set, never cleared, so one solo clear keeps it true.
		if(resultCharacters.size() == 1) clearRecord.setAlone_clear(true);
	}

	/**
	 * Saves the drops and updates the clear record for normal stages and for stages 105 to 108.
	 */
	private void normalStage(int stageNum, int currentTurn){
		EquipmentSaveData esd = this.myInstance.getEsd();
		// 装備を保存する
		// ドロップ装備
		for(Ring ring: rings){
			esd.getRings().add(ring);
			// Each item is added to the saved lists and its identification is marked as gained, so
			// isGain reports it as owned and it loses the NEW mark on later drops.
			esd.gain(ring.getIdentification());
		}
		for(Bracelet bracelet: bracelets){
			esd.getBracelets().add(bracelet);
			esd.gain(bracelet.getIdentification());
		}
		for(Weapon weapon: weapons){
			esd.getWeapons().add(weapon);
			esd.gain(weapon.getIdentification());
		}

		// Runs after the drops are marked, so items gained on this clear count toward the
		// collector thresholds.
		equipmentTrophyCheck();


		ClearRecord clearRecord;

		// Stages 105 to 108 map to special records 5 to 8. Every other stage uses a normal record
		// at stageNum - 1, so stage 1 uses index 0.
		if(stageNum == 105 || stageNum == 106 || stageNum == 107 || stageNum == 108){
			// 特殊ステージの場合
			clearRecord = this.myInstance.getSv().getSpecialRecords().get(stageNum - 100);
		}else{
			// 普通のステージの場合
			clearRecord = this.myInstance.getSv().getNormalRecords().get(stageNum - 1);
		}

		clearRecord.setCleared(true);
		clearRecord.incrementClear_number();
		clearRecord.setFastTurn(currentTurn);
		// The solo trophies are tied to stages 5 to 30 in steps of 5, and are awarded only when
		// the party had a single member.
		if(resultCharacters.size() == 1){
			clearRecord.setAlone_clear(true);

			// 一人旅立ちトロフィー
			switch (stageNum) {
				case 5:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getAloneSoldierRank1());
					break;
				case 10:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getAloneSoldierRank2());
					break;
				case 15:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getAloneSoldierRank3());
					break;
				case 20:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getAloneSoldierRank4());
					break;
				case 25:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getAloneSoldierRank5());
					break;
				case 30:
					this.myInstance.getTrophyManager().gain(MyString_Trophy.getAloneSoldierRank6());
					break;
			}
		}
	}

	/**
	 * One row of the drop list: an equipment id, which MyString_Equipment.getName turns into
	 * display text, and whether to show the blinking NEW label.
	 */
	public class ResultData{
		private int name;
		private boolean isNew;
		public ResultData(int name,boolean isNew){
			this.name = name;
			this.isNew =isNew;
		}
		public int getName(){return this.name;}
		public boolean isNew(){return this.isNew;}
	}

	/**
	 * ステージ攻略トロフィー
	 */
	private void checkCaptureTrophy(int stage) {
		TrophyManager t = this.myInstance.getTrophyManager();
		switch (stage) {
			case 1:
				t.gain(MyString_Trophy.getCaptureRank1());
				break;
			case 2:
				t.gain(MyString_Trophy.getCaptureRank2());
				break;
			case 3:
				t.gain(MyString_Trophy.getCaptureRank3());
				break;
			case 4:
				t.gain(MyString_Trophy.getCaptureRank4());
				break;
			case 5:
				t.gain(MyString_Trophy.getCaptureRank5());
				break;
			case 6:
				t.gain(MyString_Trophy.getCaptureRank6());
				break;
			case 7:
				t.gain(MyString_Trophy.getCaptureRank7());
				break;
			case 8:
				t.gain(MyString_Trophy.getCaptureRank8());
				break;
			case 9:
				t.gain(MyString_Trophy.getCaptureRank9());
				break;
			case 10:
				t.gain(MyString_Trophy.getCaptureRank10());
				break;
			case 11:
				t.gain(MyString_Trophy.getCaptureRank11());
				break;
			case 12:
				t.gain(MyString_Trophy.getCaptureRank12());
				break;
			case 13:
				t.gain(MyString_Trophy.getCaptureRank13());
				break;
			case 14:
				t.gain(MyString_Trophy.getCaptureRank14());
				break;
			case 15:
				t.gain(MyString_Trophy.getCaptureRank15());
				break;
			case 16:
				t.gain(MyString_Trophy.getCaptureRank16());
				break;
			case 17:
				t.gain(MyString_Trophy.getCaptureRank17());
				break;
			case 18:
				t.gain(MyString_Trophy.getCaptureRank18());
				break;
			case 19:
				t.gain(MyString_Trophy.getCaptureRank19());
				break;
			case 20:
				t.gain(MyString_Trophy.getCaptureRank20());
				break;
			case 21:
				t.gain(MyString_Trophy.getCaptureRank21());
				break;
			case 22:
				t.gain(MyString_Trophy.getCaptureRank22());
				break;
			case 23:
				t.gain(MyString_Trophy.getCaptureRank23());
				break;
			case 24:
				t.gain(MyString_Trophy.getCaptureRank24());
				break;
			case 25:
				t.gain(MyString_Trophy.getCaptureRank25());
				break;
			case 26:
				t.gain(MyString_Trophy.getCaptureRank26());
				break;
			case 27:
				t.gain(MyString_Trophy.getCaptureRank27());
				break;
			case 28:
				t.gain(MyString_Trophy.getCaptureRank28());
				break;
			case 29:
				t.gain(MyString_Trophy.getCaptureRank29());
				break;

		}
	}

	/**
	 * 武器・防具トロフィーを確認する
	 * @see TrophyManager
	 */
	private void equipmentTrophyCheck() {
		EquipmentSaveData esd = myInstance.getEsd();

		// 武具の入手状況のリスト
		ArrayList<EquipmentCheck> equipmentChecks = esd.getEquipmentChecks();

		// 武器とアクセサリーの入手数を数える
		int haveWeapon = 0;
		int haveAc = 0;

		for (EquipmentCheck ec : equipmentChecks) {
			// indexOf returns the position of the first element equal to ec, which is used as the
			// equipment id for the split below.
			int id = equipmentChecks.indexOf(ec);

			// Positions 0 to 69 count as weapons; every other gained entry counts as an accessory.
			if (id >= 0 && id <= 69 && ec.isGain())
				haveWeapon++;
			else if (ec.isGain())
				haveAc++;
		}

		TrophyManager t = this.myInstance.getTrophyManager();

		// 武器トロフィー
		if (haveWeapon >= 10) t.gain(MyString_Trophy.getWeaponsCollectorRank1());
		if (haveWeapon >= 20) t.gain(MyString_Trophy.getWeaponsCollectorRank2());
		if (haveWeapon >= 30) t.gain(MyString_Trophy.getWeaponsCollectorRank3());
		if (haveWeapon >= 40) t.gain(MyString_Trophy.getWeaponsCollectorRank4());
		if (haveWeapon >= 50) t.gain(MyString_Trophy.getWeaponsCollectorRank5());

		// アクセサリートロフィー
		if (haveAc >= 5) t.gain(MyString_Trophy.getAccessoriesCollectorRank1());
		if (haveAc >= 10) t.gain(MyString_Trophy.getAccessoriesCollectorRank2());
		if (haveAc >= 20) t.gain(MyString_Trophy.getAccessoriesCollectorRank3());
		if (haveAc >= 30) t.gain(MyString_Trophy.getAccessoriesCollectorRank4());
		if (haveAc >= 40) t.gain(MyString_Trophy.getAccessoriesCollectorRank5());
	}
}
