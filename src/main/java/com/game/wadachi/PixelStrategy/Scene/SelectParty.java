/*
 * Runs the party-picking panel on the stage-select screen. init() builds a hidden table off to the
 * right holding buttons, a 3x3 tile grid, one hidden sprite per owned player and one
 * SelectPartyPreview per saved party. setVisible(true) slides the table in and shows the first
 * party. The arrow buttons cycle through the previews with wrap-around, start hands the current
 * party to SetStage, and cancel hides everything. The previews share this class's sprites, grid
 * and title, so a switch hides the old preview's sprites before showing the next.
 */
package com.game.wadachi.PixelStrategy.Scene;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.StageSelect.SetStage;
import com.game.wadachi.PixelStrategy.StageSelect.StageSelectScene;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackOut;

public class SelectParty implements ButtonSprite.OnClickListener{
	private ArrayList<SelectPartyPreview> selectPartyPreviewList;
	private ArrayList<AnimatedSprite> spList;
	private ArrayList<Party> parties;
	private StageSelectScene stageSelectScene;
	private MultiSceneActivity context;
	private SaveData sv;

	private ButtonSprite btn_right,btn_left,btn_go,btn_cancel;
	/**
	 * Tags read back in onClick to tell the four buttons apart.
	 */
	private final int BTN_RIGHT=0,BTN_LEFT=1,BTN_GO=3,BTN_CANCEL=4;
	private Sprite underTable,topTable;
	private Sprite[][] miniMap;
	/**
	 * Index into selectPartyPreviewList of the preview on show; reset to 0 each time the panel
	 * opens.
	 */
	private int number;
	/**
	 * Cleared by pause() for 0.5 s after each arrow press, so no other click is handled during the
	 * switch.
	 */
	private boolean touchEnabled;
	private Text text_title;

	private Scene mScene;
	private MyFont myFont;
	private MySound mySound;

	public SelectParty(StageSelectScene stageSelectScene){
		this.stageSelectScene=stageSelectScene;
		this.mScene=stageSelectScene.getScene();
		this.context=stageSelectScene.getContext();
		this.myFont=stageSelectScene.getMyFont();
		this.mySound=stageSelectScene.getMySound();
		this.parties=stageSelectScene.getParties();
		this.sv=stageSelectScene.getSv();
		init();
	}

	private void init(){
		underTable=context.getResourceUtil().getSprite("select_party_table.png");
		// x = 519 is the hidden resting place; setVisible slides the table from here to 39, and
		// resets it here on hide.
		underTable.setPosition(519,184);
		underTable.setVisible(false);
		mScene.attachChild(underTable);
		topTable=context.getResourceUtil().getSprite("select_party_bar.png");
		topTable.setPosition(17,17);
		underTable.attachChild(topTable);
		text_title=new Text(0,0,myFont.tableFont1, "", 50,context.getVertexBufferObjectManager());
		topTable.attachChild(text_title);
		// Order matters: the buttons, grid, sprites and title must exist before loadParty(),
		// because each SelectPartyPreview reads getSpList(), getMiniMap() and getText_title() in
		// its constructor.
		makeButton();
		makeMiniMap();
		putPlayer();
		loadParty();
		touchEnabled=true;
	}

	private void makeButton(){
		btn_right=context.getResourceUtil().getButtonSprite("material_right_1.png","material_right_2.png");
		btn_right.setTag(BTN_RIGHT);
		btn_right.setPosition(300, 140);
		btn_right.setOnClickListener(this);
		underTable.attachChild(btn_right);
		btn_left=context.getResourceUtil().getButtonSprite("material_left_1.png","material_left_2.png");
		btn_left.setTag(BTN_LEFT);
		btn_left.setPosition(20, 140);
		btn_left.setOnClickListener(this);
		underTable.attachChild(btn_left);
		btn_go=context.getResourceUtil().getButtonSprite("select_start_1.png", "select_start_2.png");
		btn_go.setTag(BTN_GO);
		btn_go.setPosition(90, 280);
		btn_go.setOnClickListener(this);
		underTable.attachChild(btn_go);
		btn_cancel=context.getResourceUtil().getButtonSprite("plus_button_1.png", "plus_button_2.png");
		btn_cancel.setTag(BTN_CANCEL);
		btn_cancel.setRotation(45);
		btn_cancel.setPosition(350, -30);
		btn_cancel.setOnClickListener(this);
		underTable.attachChild(btn_cancel);
	}

	private void generate(Status player){
		// The player-kind tag is what previews compare with party member IDs; the sprite loops
		// tiles 0 to 2 and stays hidden until a preview shows it.
		AnimatedSprite sp=context.getResourceUtil().getAnimatedSprite(player.getImageData()+".png", 16, 2);
		sp.setTag(player.getPlayerKind());
		sp.animate(ConstantList.ANIMATION_IDLE_RIGHT,0,2,true);
		sp.setVisible(false);
		spList.add(sp);
		underTable.attachChild(sp);
	}

	private void putPlayer(){
		spList=new ArrayList<AnimatedSprite>();
		ArrayList<Status> allPlayers=sv.getPlayerData().getAllPlayers();
		for(Status player:allPlayers){
			// Only players the save marks as held get a sprite, so a party member not held appears
			// in no preview.
			if(player.isHaving()){
				generate(player);
			}
		}
	}

	public void setVisible(boolean visible){
		if(visible){
			// With no saved party the panel stays closed: an error sound and toast play, and the
			// stage screen's move button is re-enabled instead.
			if(selectPartyPreviewList.size()==0){
				mySound.ERROR.play();
				S.runToast(context, context.getStringFromID(R.string.caution_no_party));
				stageSelectScene.registerMoveButton(true);
				return;
			}
			number=0;
			underTable.setVisible(true);
			// Eases from the current x (519 after a hide) to 39 over 0.5 s, overshooting slightly
			// before settling.
			underTable.registerEntityModifier(new MoveXModifier(0.5f,underTable.getX(),39,EaseBackOut.getInstance()));
			selectPartyPreviewList.get(0).appear();
			// Touch areas exist only while shown, so hidden buttons get no clicks; tapping the
			// stage screen is off meanwhile.
			mScene.registerTouchArea(underTable);
			mScene.registerTouchArea(btn_left);
			mScene.registerTouchArea(btn_right);
			mScene.registerTouchArea(btn_go);
			mScene.registerTouchArea(btn_cancel);
			stageSelectScene.setTapEnabled(false);
		}
		if(!visible){
			// Guards the empty list, where index 0 has no preview.
			if(number<selectPartyPreviewList.size()){
				selectPartyPreviewList.get(number).disAppear();
			}
			underTable.setVisible(false);
			underTable.setX(519);
			mScene.unregisterTouchArea(underTable);
			mScene.unregisterTouchArea(btn_left);
			mScene.unregisterTouchArea(btn_right);
			mScene.unregisterTouchArea(btn_go);
			mScene.unregisterTouchArea(btn_cancel);
			stageSelectScene.setTapEnabled(true);
		}
	}

	private void loadParty(){
		selectPartyPreviewList=new ArrayList<SelectPartyPreview>();
		for(int i=0;i<parties.size();i++){
			Party party=parties.get(i);
			SelectPartyPreview selectPartyPreview=new SelectPartyPreview(this,party,i+1);
			selectPartyPreviewList.add(selectPartyPreview);
		}
	}

	/**
	 * Hides first so the current preview's sprites are hidden while its object still exists. Then
	 * it rebuilds one preview per entry of the held parties list, numbered from 1.
	 */
	public void reloadParty(){
		setVisible(false);
		selectPartyPreviewList.clear();
		for(int i=0;i<parties.size();i++){
			Party party=parties.get(i);
			SelectPartyPreview selectPartyPreview=new SelectPartyPreview(this,party,i+1);
			selectPartyPreviewList.add(selectPartyPreview);
		}
	}

	private void makeMiniMap(){
		// j steps right and i steps down. Each tile starts at (115, 100) and is shifted by its
		// neighbour's width or height plus 5 px, e.g. with 40 px tiles the columns sit at x = 115,
		// 160, 205.
		miniMap=new Sprite[3][3];
		for(int i=0;i<miniMap.length;i++){
			for(int j=0;j<miniMap[i].length;j++){
				miniMap[i][j]=context.getResourceUtil().getSprite("edit_map_tile.png");
				miniMap[i][j].setPosition(115,100);
				if(j!=0){
					miniMap[i][j].setX(miniMap[i][j-1].getX()+miniMap[i][j-1].getWidth()+5);
				}
				if(i!=0){
					miniMap[i][j].setY(miniMap[i-1][j].getY()+miniMap[i-1][j].getHeight()+5);
				}
				underTable.attachChild(miniMap[i][j]);
			}
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Every accepted click plays DECIDE; start also plays START.
		if(touchEnabled){
			mySound.DECIDE.play();
			switch(pButtonSprite.getTag()){
			case BTN_GO:
				mySound.START.play();
				new SetStage(stageSelectScene,selectPartyPreviewList.get(number).getParty());
				break;
			case BTN_RIGHT:
				pause();
				selectPartyPreviewList.get(number).disAppear();
				// Wraps forward: with three parties, index 2 goes back to 0.
				if(number == selectPartyPreviewList.size()-1){
					number=0;
				}else{
					number++;
				}
				selectPartyPreviewList.get(number).appear();
				break;
			case BTN_LEFT:
				pause();
				selectPartyPreviewList.get(number).disAppear();
				// Wraps backward: from 0 to the last index.
				if(number == 0){
					number=selectPartyPreviewList.size()-1;
				}else{
					number--;
				}
				selectPartyPreviewList.get(number).appear();
				break;
			case BTN_CANCEL:
				setVisible(false);
				stageSelectScene.registerMoveButton(true);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Re-enables clicks after 0.5 s, the same length as the previews' fade-in.
	 */
	private void pause(){
		touchEnabled=false;
		mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler){
				touchEnabled=true;
			}
		}));
	}

	public ArrayList<AnimatedSprite> getSpList(){
		return spList;
	}

	public Sprite[][] getMiniMap(){
		return miniMap;
	}

	public Text getText_title(){
		return text_title;
	}
}
