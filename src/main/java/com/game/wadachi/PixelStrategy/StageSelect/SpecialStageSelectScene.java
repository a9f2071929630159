/*
 * Builds the special stage select screen, where arrow buttons cycle through fourteen
 * SpecialLevelParent entries and a tap opens the SpecialSelectParty panel. The constructor calls
 * init, init calls build, and build calls load, which reads the saved clear records to set max,
 * the highest reachable stage index. Only the entry at selectedStage is registered at a time; each
 * arrow press swaps it and then locks the arrows for half a second. Public setters refresh the
 * info table and the record bar with fade-ins, and the back button or a key event returns to
 * ControlScene.
 */
package com.game.wadachi.PixelStrategy.StageSelect;

import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Save.ClearRecord;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;
import com.game.wadachi.PixelStrategy.Scene.SpecialSelectParty;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * The scene is its own touch listener, so taps that reach it can open party selection, and its
 * getters give the objects taken from ControlScene to the party panel and the level entries built
 * with this.
 */
public class SpecialStageSelectScene extends KeyListenScene implements IOnSceneTouchListener {
    private ButtonSprite btn_left, btn_right;
    private MultiSceneActivity context;
    private ControlScene controlScene;
    private Scene scene;

    private MyFont myFont;
    private MySound mySound;

    private ArrayList<Party> parties;

    private Text text_top;
    private Text text_difficulty;
    private Text text_number_enemy;
    private Text text_reward;

    //基本、プレイヤーの周回情報
    private Text text_times, text_alone,text_fast_turn;
    //未クリアの時
    private Text text_not_clear;
    private Rectangle infoTable;

    /**
     * Index into parents of the entry that is currently registered; the arrow handlers keep it
     * within 0..max.
     */
    private int selectedStage;
    /**
     * tapEnabled gates opening the party panel and is changed from outside through setTapEnabled;
     * clickEnabled is cleared by pause after each arrow press.
     */
    private boolean tapEnabled, clickEnabled;
    private SaveData sv;

    private SpecialSelectParty specialSelectParty;

    /**
     * One entry per special stage, fourteen in all, filled by load.
     */
    private SpecialLevelParent[] parents;
    /**
     * Number of cleared records, clamped to 13; with 3 cleared, stages 0 to 3 are reachable.
     */
    private int max;

    public SpecialStageSelectScene(ControlScene controlScene) {
        super(controlScene.getContext());
        scene = this;
        this.controlScene = controlScene;
        this.context = controlScene.getContext();
        this.mySound = controlScene.getMySound();
        this.myFont = controlScene.getMyFont();
        this.sv = controlScene.getSv();
        this.parties = controlScene.getParties();
        // init runs last because build reads controlScene, context, myFont and sv, which are all
        // set above.
        init();
    }

    @Override
    public void init() {
        // build must come before clickMove, since it creates the arrow buttons and, through load,
        // sets the max that clickMove checks.
        build();
        clickMove();
        specialSelectParty = new SpecialSelectParty(this);
        tapEnabled = true;
        clickEnabled = true;
        // Scene taps go to onSceneTouchEvent on this same object.
        setOnSceneTouchListener(this);
    }

    private void clickMove() {
        btn_left.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (clickEnabled) {
                    mySound.DECIDE.play();
                    // The old entry is unregistered before the index moves and the new one is
                    // registered after, so exactly one entry stays active.
                    parents[selectedStage].unregister();
                    // Stepping left from stage 0 wraps to the last reachable stage; with max 3 the
                    // order runs 0, 3, 2, 1, 0.
                    if (selectedStage == 0) {
                        selectedStage = max;
                    } else {
                        selectedStage--;
                    }
                    parents[selectedStage].register();
                    pause();
                }
            }
        });

        btn_right.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (clickEnabled) {
                    mySound.DECIDE.play();
                    parents[selectedStage].unregister();
                    // Stepping right from max wraps back to 0; with max 3 the order runs 3, 0, 1,
                    // 2, 3.
                    if (selectedStage == max) {
                        selectedStage = 0;
                    } else {
                        selectedStage++;
                    }
                    parents[selectedStage].register();
                    pause();
                }
            }
        });

        // With no cleared stage only stage 0 exists, so both arrows are dimmed to 30% alpha and
        // removed from the touch areas that build registered.
        if(max == 0){
            btn_left.setAlpha(0.3f);
            btn_right.setAlpha(0.3f);
            unregisterTouchArea(btn_left);
            unregisterTouchArea(btn_right);
        }
    }
    /**
     * The timer fires once after 0.5 s, so any arrow press in that window is ignored.
     */
    private void pause() {
        clickEnabled = false;
        registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                clickEnabled = true;
            }
        }));
    }



    /**
     * Lays out the 480-wide screen: a top bar covering y 0 to 80, an under bar from y 590 that is
     * 210 tall, and an info table at (20, 100).
     */
    private void build() {
        attachChild(getBaseActivity().getResourceUtil().getSprite("select_ground.png"));
        Rectangle topBar = new Rectangle(0, 0, 480, 80, getBaseActivity().getVertexBufferObjectManager());
        topBar.setColor(Color.BLACK);
        topBar.setAlpha(0.2f);
        attachChild(topBar);
        Rectangle underBar = new Rectangle(0, 590, 480, 210, getBaseActivity().getVertexBufferObjectManager());
        underBar.setColor(Color.BLACK);
        underBar.setAlpha(0.2f);
        attachChild(underBar);

        infoTable = new Rectangle(20, 100, 260, 110,getBaseActivity().getVertexBufferObjectManager());
        infoTable.setColor(Color.BLACK);
        infoTable.setAlpha(0.2f);
        attachChild(infoTable);

        // The last constructor argument caps how many characters the Text can later hold, so
        // strings passed to the setters must fit within 50, 20 or 30.
        text_top = new Text(0, 0, controlScene.getMyFont().tableFont2, "", 50, getBaseActivity().getVertexBufferObjectManager());
        topBar.attachChild(text_top);

        text_difficulty = new Text(10, 10, controlScene.getMyFont().tableFont1, "", 20, getBaseActivity().getVertexBufferObjectManager());
        infoTable.attachChild(text_difficulty);

        text_number_enemy = new Text(10, 40,controlScene.getMyFont().tableFont1, "", 20, getBaseActivity().getVertexBufferObjectManager());
        infoTable.attachChild(text_number_enemy);

        text_reward = new Text(10, 70,controlScene.getMyFont().tableFont1, "", 30, getBaseActivity().getVertexBufferObjectManager());
        infoTable.attachChild(text_reward);

        text_not_clear = new Text(20, 20, controlScene.getMyFont().tableFont2,context.getStringFromID(R.string.not_cleared),
                50, getBaseActivity().getVertexBufferObjectManager());
        // Centers the label inside the under bar: x = 480/2 - w/2 and y = 210/2 - h/2; with a
        // width of 200, x becomes 140.
        text_not_clear.setPosition(underBar.getWidth() / 2 - text_not_clear.getWidth() / 2,
                underBar.getHeight() / 2 - text_not_clear.getHeight() / 2);
        text_not_clear.setVisible(false);
        underBar.attachChild(text_not_clear);

        text_times = new Text(10, 10, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity().getVertexBufferObjectManager());
        text_times.setVisible(false);
        underBar.attachChild(text_times);

        text_alone = new Text(10, 40, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity().getVertexBufferObjectManager());
        text_alone.setVisible(false);
        underBar.attachChild(text_alone);

        text_fast_turn = new Text(10, 70, controlScene.getMyFont().tableFont1, "", 50, getBaseActivity().getVertexBufferObjectManager());
        text_fast_turn.setVisible(false);
        underBar.attachChild(text_fast_turn);

        btn_left = context.getResourceUtil().getButtonSprite("left_purple.png", "left_purple2.png");
        // y = 400 - h/2 + 10 puts the button's vertical center at 410; with a height of 80, y
        // becomes 370.
        btn_left.setPosition(19, 400 - (btn_left.getHeight() / 2) + 10);
        registerTouchArea(btn_left);
        attachChild(btn_left);

        btn_right = context.getResourceUtil().getButtonSprite("right_purple.png", "right_purple2.png");
        btn_right.setPosition(339, 400 - (btn_right.getHeight() / 2) + 10);
        registerTouchArea(btn_right);
        attachChild(btn_right);

        ButtonSprite btn_back = getBackButton();
        btn_back.setPosition(345, 605);
        registerTouchArea(btn_back);
        attachChild(btn_back);

        btn_back.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                backToControl();
            }
        });

        // load fills parents and sets max, so the furthest reachable stage is shown first,
        // matching selectedStage = max.
        load();
        parents[max].register();
    }

    /**パーティ画面が出てるときfalseにする**/
    public void registerMoveButton(boolean b) {
        // Arrows are re-registered only when more than one stage is reachable; with max 0 neither
        // branch touches them, so they stay disabled as clickMove left them.
        if (b && max != 0) {
            registerTouchArea(btn_left);
            registerTouchArea(btn_right);
        } else {
            if (max != 0) {
                unregisterTouchArea(btn_left);
                unregisterTouchArea(btn_right);
            }
        }
    }

    public void setTitle(String title){
        text_top.setText(title);
        // Centers the title in the top bar, since 240 is half of 480 and 40 is half of 80; a 120
        // by 30 text lands at (180, 25).
        text_top.setPosition(240 - (text_top.getWidth() / 2), 40 - text_top.getHeight() / 2);
        text_top.registerEntityModifier(new FadeInModifier(0.5f));
    }

    /**
     * Each of these setters replaces the text and starts a new 0.5 s fade-in on it.
     */
    public void setDifficulty(String difficulty){
        text_difficulty.setText(difficulty);
        text_difficulty.registerEntityModifier(new FadeInModifier(0.5f));
    }

    public void setNumber(String num){
        text_number_enemy.setText(num);
        text_number_enemy.registerEntityModifier(new FadeInModifier(0.5f));
    }

    public void setReward(String text){
        text_reward.setText(text);
        text_reward.registerEntityModifier(new FadeInModifier(0.5f));
    }

    /**
     * setNotClear and setRecord hide each other's texts, so the under bar shows either the
     * not-cleared label or the three record lines, never both.
     */
    public void setNotClear(){
        text_times.setVisible(false);
        text_alone.setVisible(false);
        text_fast_turn.setVisible(false);
        text_not_clear.registerEntityModifier(new FadeInModifier(0.5f));
        text_not_clear.setVisible(true);
    }

    public void setRecord(ClearRecord clearRecord){
        text_times.registerEntityModifier(new FadeInModifier(0.5f));
        text_alone.registerEntityModifier(new FadeInModifier(0.5f));
        text_fast_turn.registerEntityModifier(new FadeInModifier(0.5f));

        text_times.setVisible(true);
        text_alone.setVisible(true);
        text_fast_turn.setVisible(true);
        text_not_clear.setVisible(false);

        // Each line joins a string resource with a number from the record; a clear number of 5 is
        // appended right after the capture_count label.
        text_times.setText(context.getStringFromID(R.string.capture_count) + clearRecord.getClear_number());
        if(clearRecord.isAlone_clear()){
            text_alone.setText(context.getStringFromID(R.string.solo_capture_attainment));
        }else{
            text_alone.setText(context.getStringFromID(R.string.solo_capture_non_attainment));
        }
        text_fast_turn.setText(context.getStringFromID(R.string.fastest_record) + clearRecord.getFastTurn() + context.getStringFromID(R.string.turn));
    }

    //ステージ選択
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Only touches between y 80 and 650 inclusive count, and only on action down while
        // tapEnabled, so one press opens the panel once.
        if(pSceneTouchEvent.getY() >= 80 && pSceneTouchEvent.getY() <= 650){
            if (pSceneTouchEvent.isActionDown() && tapEnabled) {
                mySound.DECIDE.play();
                // The arrows are disabled before the panel appears, so the stage cannot change
                // while it is showing.
                registerMoveButton(false);
                specialSelectParty.setVisible(true);
            }
        }
        // Returning false reports the touch as not consumed.
        return false;
    }

    @Override
    public void prepareSoundAndMusic() {

    }

    @Override
    public void stopMusic() {
        // Music is paused only when some track is playing; restartMusic applies the same check
        // before resuming.
        if (controlScene.getMyMusic().getPlayingMusic() != null) {
            controlScene.getMyMusic().getPlayingMusic().pause();
        }
    }

    @Override
    public void restartMusic() {
        if (controlScene.getMyMusic().getPlayingMusic() != null) {
            controlScene.getMyMusic().getPlayingMusic().play();
        }
    }

    /**
     * Clearing the scene array first leaves controlScene as its only entry before the engine
     * switches to it.
     */
    private void backToControl(){
        mySound.DECIDE.play();
        getBaseActivity().getSceneArray().clear();
        getBaseActivity().appendScene(controlScene);
        getBaseActivity().getEngine().setScene(controlScene);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //バックボタン
        backToControl();
        // The key code and action are not inspected: every event dispatched here leads to
        // backToControl and is reported as handled.
        return true;
    }

    public Scene getScene() {
        return scene;
    }

    public MySound getMySound() {
        return mySound;
    }

    public MultiSceneActivity getContext() {
        return context;
    }

    /**
     * Only the index changes here; no entry is unregistered or registered the way the arrow
     * handlers do it.
     */
    public void setSelectedStage(int selectedStage) {
        this.selectedStage = selectedStage;
    }

    public MyFont getMyFont() {
        return myFont;
    }

    public SaveData getSv() {
        return sv;
    }

    public int getSelectedStage() {
        return selectedStage;
    }

    public ArrayList<Party> getParties() {
        return parties;
    }

    public SpecialSelectParty getSelectParty() {
        return specialSelectParty;
    }

    public void setTapEnabled(boolean tapEnabled) {
        this.tapEnabled = tapEnabled;
    }

    public void reloadParty() {
        specialSelectParty.reloadParty();
    }

    private void load(){
        // clearRecords needs at least fourteen elements, since get(i) is called for every index.
        parents = new SpecialLevelParent[14];
        ArrayList<ClearRecord> clearRecords = sv.getSpecialRecords();

        for(int i = 0; i < parents.length; i++){
            parents[i] = new SpecialLevelParent(this);
            // max counts cleared records anywhere in the list, not only a leading run, and the
            // clamp keeps it a valid index: fourteen clears would give 14, which is cut to 13.
            if(clearRecords.get(i).isCleared()){
                parents[i].setRecord(clearRecords.get(i));
                max++;
                if(max > 13){
                    max = 13;
                }
            }
        }
        // The screen opens on the highest reachable stage.
        selectedStage = max;

        // Each entry gets an avatar image and passes a star string, a name resource and two fixed
        // numbers to setString; these values do not depend on the saved records, and entries 5
        // through 8 share one avatar.
        parents[0].ready("avatar_sp_1.png");
        parents[0].setString("★", context.getStringFromID(R.string.sp_knight), 4, 3000);

        parents[1].ready("avatar_sp_2.png");
        parents[1].setString("★★", context.getStringFromID(R.string.sp_ninja), 5, 10000);

        parents[2].ready("avatar_sp_3.png");
        parents[2].setString("★★", context.getStringFromID(R.string.sp_dancer), 5, 10000);

        parents[3].ready("avatar_sp_4.png");
        parents[3].setString("★★", context.getStringFromID(R.string.sp_magical_soldier), 3, 50000);

        parents[4].ready("avatar_sp_5.png");
        parents[4].setString("★★", context.getStringFromID(R.string.sp_minstrel), 5, 50000);

        parents[5].ready("avatar_special.png");
        parents[5].setString("★★", context.getStringFromID(R.string.sp_broken), 3, 170000);

        parents[6].ready("avatar_special.png");
        parents[6].setString("★★★", context.getStringFromID(R.string.sp_blade_bow), 5, 170000);

        parents[7].ready("avatar_special.png");
        parents[7].setString("★★★", context.getStringFromID(R.string.sp_bone), 1, 170000);

        parents[8].ready("avatar_special.png");
        parents[8].setString("★★★", context.getStringFromID(R.string.sp_hell_knife), 6, 170000);

        parents[9].ready("avatar_sp_6.png");
        parents[9].setString("★★★", context.getStringFromID(R.string.sp_lancer), 5, 230000);

        parents[10].ready("avatar_sp_7.png");
        parents[10].setString("★★★", context.getStringFromID(R.string.sp_bandit), 5, 230000);

        parents[11].ready("avatar_sp_8.png");
        parents[11].setString("★★★", context.getStringFromID(R.string.sp_shaman), 5, 230000);

        parents[12].ready("avatar_sp_9.png");
        parents[12].setString("★★★★", context.getStringFromID(R.string.sp_assassin), 3, 270000);

        parents[13].ready("avatar_sp_10.png");
        parents[13].setString("★★★★", context.getStringFromID(R.string.sp_gunner), 5, 270000);
    }

    public ControlScene getControlScene(){
        return controlScene;
    }

    private ButtonSprite getBackButton(){
        // S.isJpn() picks which of the two back-button image pairs is loaded.
        if(S.isJpn()) {
            return context.getResourceUtil().getButtonSprite("top_back_1.png", "top_back_2.png");
        }else{
            return context.getResourceUtil().getButtonSprite("top_back_eng_1.png", "top_back_eng_2.png");
        }
    }
}
