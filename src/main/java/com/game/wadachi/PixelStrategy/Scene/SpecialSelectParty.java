/*
 * Builds the party-selection panel for special stages: a table sprite parked off screen at x 519
 * that holds a title bar, four buttons, a 3x3 mini-map and one hidden animated sprite for each
 * player the save data marks as held. Each saved party gets a SpecialSelectPartyPreview that
 * shares those sprites, the mini-map and the title, and the arrow buttons move an index through
 * the previews, hiding one and showing the next. setVisible(true) slides the table in and
 * registers its touch areas, setVisible(false) puts it back and returns taps to the stage-select
 * scene, and the start button builds a SpecialSetStage with the shown party.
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
import com.game.wadachi.PixelStrategy.StageSelect.SpecialSetStage;
import com.game.wadachi.PixelStrategy.StageSelect.SpecialStageSelectScene;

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

public class SpecialSelectParty implements ButtonSprite.OnClickListener {
    private SpecialStageSelectScene specialStageSelectScene;
    private Scene mScene;
    private MultiSceneActivity context;
    private MySound mySound;
    private MyFont myFont;
    private ArrayList<Party> parties;
    private SaveData sv;

    private Sprite underTable;
    private Sprite topTable;
    private Text text_title;
    private ButtonSprite btn_right, btn_left, btn_go, btn_cancel;
    /**
     * Button tags, read back by getTag() in onClick's switch, so each must differ from the others.
     */
    private final int BTN_RIGHT = 0;
    private final int BTN_LEFT = 1;
    private final int BTN_GO = 3;
    private final int BTN_CANCEL = 4;
    /**
     * Index into selectPartyPreviewList of the party on show; reset to 0 each time the panel
     * opens.
     */
    private int number;
    private ArrayList<SpecialSelectPartyPreview> selectPartyPreviewList;
    /**
     * Gates onClick; pause() clears it for 0.5 seconds after an arrow press.
     */
    private boolean touchEnabled;
    //プレイヤーの見本となるスプライト
    private ArrayList<AnimatedSprite> spList;
    //ミニマップのマス
    private Sprite[][] miniMap;

    /**
     * Takes the scene, activity, font, sound, party list and save data from the stage-select
     * scene, because init() and the previews use them right away.
     */
    public SpecialSelectParty(SpecialStageSelectScene specialStageSelectScene){
        this.specialStageSelectScene = specialStageSelectScene;
        mScene = specialStageSelectScene.getScene();
        context = specialStageSelectScene.getContext();
        myFont = specialStageSelectScene.getMyFont();
        mySound = specialStageSelectScene.getMySound();
        parties = specialStageSelectScene.getParties();
        sv = specialStageSelectScene.getSv();
        init();
    }

    /**
     * Order matters: underTable must exist before children attach to it, and makeMiniMap() and
     * putPlayer() must run before loadParty(), since each preview's constructor reads getMiniMap()
     * and getSpList().
     */
    private void init(){
        //下地の作成
        underTable = context.getResourceUtil().getSprite("select_party_table.png");
        // Starts off screen at x 519; setVisible(true) slides it to 39.
        underTable.setPosition(519.0F, 184);
        underTable.setVisible(false);
        mScene.attachChild(underTable);
        //タイトルの作成
        topTable = context.getResourceUtil().getSprite("select_party_bar.png");
        topTable.setPosition(17, 17);
        underTable.attachChild(topTable);
        // Empty text with room for 50 characters; each preview writes "PARTY" plus its number
        // here.
        text_title = new Text(0, 0, myFont.tableFont1, "", 50, context.getVertexBufferObjectManager());
        topTable.attachChild(text_title);

        makeButton();
        makeMiniMap();
        //プレイヤースプライト生成
        putPlayer();
        //パーティのロード
        loadParty();

        touchEnabled = true;
    }

    //ボタン生成
    private void makeButton(){
        btn_right = context.getResourceUtil().getButtonSprite("material_right_1.png", "material_right_2.png");
        btn_right.setTag(BTN_RIGHT);
        btn_right.setPosition(300, 140);
        btn_right.setOnClickListener(this);
        underTable.attachChild(btn_right);

        btn_left = context.getResourceUtil().getButtonSprite("material_left_1.png", "material_left_2.png");
        btn_left.setTag(BTN_LEFT);
        btn_left.setPosition(20, 140);
        btn_left.setOnClickListener(this);
        underTable.attachChild(btn_left);

        btn_go = context.getResourceUtil().getButtonSprite("select_start_1.png", "select_start_2.png");
        btn_go.setTag(BTN_GO);
        btn_go.setPosition(90, 280);
        btn_go.setOnClickListener(this);
        underTable.attachChild(btn_go);

        btn_cancel = context.getResourceUtil().getButtonSprite("plus_button_1.png", "plus_button_2.png");
        btn_cancel.setTag(BTN_CANCEL);
        btn_cancel.setRotation(45.0F);
        btn_cancel.setPosition(350, -30);
        btn_cancel.setOnClickListener(this);
        underTable.attachChild(btn_cancel);
    }

    //ミニマップの上のキャラを生成するだけ
    private void generate(Status player){
        // The tag holds the player kind, which previews match against party member IDs to pick
        // their sprites.
        AnimatedSprite sp = context.getResourceUtil().getAnimatedSprite(player.getImageData() + ".png", 16, 2);
        sp.setTag(player.getPlayerKind());
        //アニメーションを右向けに設定
        sp.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
        // Stays hidden until a preview's put() shows it.
        sp.setVisible(false);
        spList.add(sp);
        underTable.attachChild(sp);
    }

    /**
     * Only held players get a sprite, so a party member with no sprite is not drawn in any
     * preview.
     */
    private void putPlayer(){
        spList = new ArrayList<AnimatedSprite>();
        ArrayList<Status> allPlayers = sv.getPlayerData().getAllPlayers();
        for(Status player : allPlayers) {
            if(player.isHaving()){
                generate(player);
            }
        }
    }

    //表示・非表示の切り替え
    public void setVisible(boolean visible){
        if(visible) {
            // With no parties there is nothing to show: play the error sound, show a toast,
            // re-enable the stage-select move buttons and leave the panel hidden.
            if(selectPartyPreviewList.size() == 0){
                mySound.ERROR.play();
                S.runToast(context, context.getStringFromID(R.string.caution_no_party));
                specialStageSelectScene.registerMoveButton(true);
                return;
            }

            // Going back to the first party and hiding every sprite clears members left visible
            // from a preview shown before the panel closed.
            number = 0;
            for (AnimatedSprite sp : spList) {
                sp.setVisible(false);
            }
            underTable.setVisible(true);
            // Slides from the current x (519 after a close) to 39 over 0.5 seconds with a back-out
            // ease.
            underTable.registerEntityModifier(new MoveXModifier(0.5F, underTable.getX(), 39.0F, EaseBackOut.getInstance()));
            selectPartyPreviewList.get(0).appear();
            // Touch areas are registered only while the panel is open, so hidden buttons get no
            // clicks.
            mScene.registerTouchArea(underTable);
            mScene.registerTouchArea(btn_left);
            mScene.registerTouchArea(btn_right);
            mScene.registerTouchArea(btn_go);
            mScene.registerTouchArea(btn_cancel);
            specialStageSelectScene.setTapEnabled(false);
        }
        if(!visible) {
            underTable.setVisible(false);
            // Resetting x means the next open slides in again from 519.
            underTable.setX(519.0F);
            mScene.unregisterTouchArea(underTable);
            mScene.unregisterTouchArea(btn_left);
            mScene.unregisterTouchArea(btn_right);
            mScene.unregisterTouchArea(btn_go);
            mScene.unregisterTouchArea(btn_cancel);
            specialStageSelectScene.setTapEnabled(true);
        }
    }

    //パーティのロード
    private void loadParty(){
        // Previews are numbered from 1, so the title reads "PARTY1" for index 0.
        selectPartyPreviewList = new ArrayList<SpecialSelectPartyPreview>();
        for(int i = 0; i < parties.size(); i++){
            Party party = parties.get(i);
            SpecialSelectPartyPreview specialSelectPartyPreview = new SpecialSelectPartyPreview(this, party, i + 1);
            selectPartyPreviewList.add(specialSelectPartyPreview);
        }
    }

    //パーティの再ロード
    public void reloadParty(){
        // Hides the panel first, then rebuilds every preview from the current parties list.
        setVisible(false);
        selectPartyPreviewList.clear();
        for(int i = 0; i < parties.size(); i++){
            Party party = parties.get(i);
            SpecialSelectPartyPreview specialSelectPartyPreview = new SpecialSelectPartyPreview(this, party, i + 1);
            selectPartyPreviewList.add(specialSelectPartyPreview);
        }
    }

    //minimapの生成
    private void makeMiniMap(){
        // Lays out 3x3 tiles with 5-pixel gaps: each tile starts at (115, 100), then columns shift
        // right past the tile to their left and rows shift down past the tile above. With tile
        // width w, miniMap[0][2] lands at x = 115 + 2(w + 5).
        miniMap = new Sprite[3][3];
        for (int i = 0; i < miniMap.length; i++) {
            for (int j = 0; j < miniMap[i].length; j++) {
                miniMap[i][j] = context.getResourceUtil().getSprite("edit_map_tile.png");
                miniMap[i][j].setPosition(115, 100);
                if (j != 0) {
                    miniMap[i][j].setX(miniMap[i][j - 1].getX() + miniMap[i][j - 1].getWidth() + 5);
                }
                if (i != 0) {
                    miniMap[i][j].setY(miniMap[i - 1][j].getY() + miniMap[i - 1][j].getHeight() + 5);
                }
                underTable.attachChild(miniMap[i][j]);
            }
        }
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Clicks are ignored while a 0.5-second pause is running.
        if(touchEnabled) {
            //小さな操作音
            mySound.DECIDE.play();
            switch (pButtonSprite.getTag()) {
                // Wraps forward: with three parties, number goes 0, 1, 2, then back to 0.
                case BTN_RIGHT:
                    pause();
                    selectPartyPreviewList.get(number).disAppear();
                    if (number == selectPartyPreviewList.size() - 1) {
                        number = 0;
                    } else {
                        number++;
                    }
                    selectPartyPreviewList.get(number).appear();
                    break;
                // Wraps backward: from 0 it goes to size − 1, e.g. 2 with three parties.
                case BTN_LEFT:
                    pause();
                    selectPartyPreviewList.get(number).disAppear();
                    if (number == 0) {
                        number = selectPartyPreviewList.size() - 1;
                    } else {
                        number--;
                    }
                    selectPartyPreviewList.get(number).appear();
                    break;
                case BTN_GO:
                    mySound.START.play();
                    // Hands the party on show to SpecialSetStage.
                    new SpecialSetStage(specialStageSelectScene, selectPartyPreviewList.get(number).getParty());
                    //パーティセットの決定
                    break;
                case BTN_CANCEL:
                    // Closing also re-enables the stage-select move buttons that were turned off
                    // while the panel was open.
                    setVisible(false);
                    specialStageSelectScene.registerMoveButton(true);
                    break;
            }
        }
    }

    //連続処理の防止
    private void pause(){
        touchEnabled = false;
        mScene.registerUpdateHandler(new TimerHandler(0.5F, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                touchEnabled = true;
            }
        }));
    }

    /**
     * Returns the live list, not a copy; every preview shares these sprites.
     */
    public ArrayList<AnimatedSprite> getSpList(){
        return spList;
    }

    /**
     * Returns the shared tile grid that previews use to place member sprites.
     */
    public Sprite[][] getMiniMap(){
        return miniMap;
    }

    /**
     * Returns the single title text that every preview overwrites in appear().
     */
    public Text getText_title(){
        return text_title;
    }
}
