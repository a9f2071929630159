/*
 * Builds the bottom command bar and a pop-up battle information panel on the shared HUD, and wires
 * their buttons to unit movement, scroll mode and the surrender dialog. The constructor builds the
 * rectangles and buttons first, then the texts placed inside them, then the click handlers, so
 * that order must stay. The bar stays hidden until register() fades it in. The return button is
 * touchable only between enable() and disable(), which arrive through the ReturnCallBack this
 * object registers with MyInstance. The panel's lines are filled from the turn flags and HP totals
 * by initial() and the update methods.
 */
package com.game.wadachi.PixelStrategy.Table;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;

import java.util.Locale;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/***
 *ゲーム進行途中のテーブルを生成します。（情報・戦略マップテーブル)
 *
 *基本的にMyInstance経由でバトルシーンで共通
 *のオブジェクトを使用します。
 */
public class UnderTable implements ReturnCallBack {
    /**
     * The 300x300 half-transparent information panel; it is hidden until bs2 opens it, and it is
     * the parent of the header strip, the status texts and the surrender button.
     */
    private Rectangle iTable;
    private Text title,turn_count,enemy_count,player_sum_HP,enemy_sum_HP,situation;
    //*情報テーブル表示見出し*//
    private ButtonSprite give_up;
    private ButtonSprite bs1, bs2, bs3;
    /**
     * Lets bs2 act as a toggle; the surrender handler also resets it to false when it closes the
     * panel.
     */
    private boolean isVisibleTable;
    /**
     * REC is the bottom bar that holds the three command buttons; line is the 50-pixel header
     * strip on top of iTable that carries the title.
     */
    private Rectangle REC, line;
    private MyInstance myInstance;

    public UnderTable(MyInstance myInstance) {
        this.myInstance = myInstance;
        // Through this callback, enable() and disable() switch the return button on and off.
        myInstance.setReturnCallBack(this);
        // init() must run first, because makeText() attaches to line and iTable and onClick() sets
        // listeners on the buttons init() creates.
        init();
        makeText();
        onClick();
    }


    /***
     * 各テキストの初期化
     */
    private void makeText() {

        title = new Text(0, 0, myInstance.getMyFont().tableFont1, "INFORMATION",new TextOptions(HorizontalAlign.LEFT), myInstance.getContext().getVertexBufferObjectManager());
        line.attachChild(title);
        // Centres the title in the 300x50 header; a title 120 wide gets x = 150 - 60 = 90.
        title.setPosition(line.getWidth() / 2 - title.getWidth() / 2, line.getHeight() / 2 - title.getHeight() / 2);

        // The number argument caps how many characters later setText calls can hold; each status
        // line starts empty, and the update methods fill it on rows 30 pixels apart.
        turn_count = new Text(10, 60, myInstance.getMyFont().tableFont1, "", 30, new TextOptions(HorizontalAlign.LEFT), myInstance.getContext().getVertexBufferObjectManager());
        iTable.attachChild(turn_count);

        enemy_count = new Text(10, 90, myInstance.getMyFont().tableFont1, "", 30, new TextOptions(HorizontalAlign.LEFT), myInstance.getContext().getVertexBufferObjectManager());
        iTable.attachChild(enemy_count);

        player_sum_HP= new Text(10,120,myInstance.getMyFont().tableFont1,"",50, new TextOptions(HorizontalAlign.LEFT),myInstance.getContext().getVertexBufferObjectManager());
        iTable.attachChild(player_sum_HP);

        enemy_sum_HP= new Text(10,150,myInstance.getMyFont().tableFont1,"",50, new TextOptions(HorizontalAlign.LEFT),myInstance.getContext().getVertexBufferObjectManager());
        iTable.attachChild(enemy_sum_HP);

        situation= new Text(10,180,myInstance.getMyFont().tableFont1,"",30, new TextOptions(HorizontalAlign.LEFT),myInstance.getContext().getVertexBufferObjectManager());
        iTable.attachChild(situation);
    }

    /**
     * 各スプライトおよびイメージの初期化をします
     */
    private void init() {

        MultiSceneActivity context = myInstance.getContext();

        // Spans the 480-wide strip from y 630 to 800; it starts fully transparent and hidden until
        // register().
        REC = new Rectangle(0, 630, 480, 170, context.getVertexBufferObjectManager());
        REC.setColor(Color.BLACK);
        REC.setAlpha(0f);
        REC.setVisible(false);
        myInstance.getHud().attachChild(REC);

//      ----同盟状況・残敵状況を表示するテーブル---
        iTable =new Rectangle(0,0,300,300,context.getVertexBufferObjectManager()) ;
        iTable.setColor(Color.BLACK);
        // Centres the panel on (240, 400): x = 240 - 150 = 90 and y = 400 - 150 = 250.
        iTable.setPosition(240 - iTable.getWidth() / 2, 400 - iTable.getHeight() / 2);
        iTable.setAlpha(0.5f);
        iTable.setVisible(false);
        myInstance.getHud().attachChild(iTable);

        line=new Rectangle(0,0,300,50,context.getVertexBufferObjectManager());
        line.setColor(Color.BLACK);
        line.setAlpha(0.5f);

        iTable.attachChild(line);

        // Because it is a child of the panel, the surrender button shows only with it; its touch
        // area is added in registerInfo() and removed in unregisterInfo().
        give_up = context.getResourceUtil().getButtonSprite("give_up_1.png","give_up_2.png" );

        give_up.setPosition(200,200);
        iTable.attachChild(give_up);


        Locale lo=Locale.getDefault();
        // Only the Japanese-language, Japan-country default locale gets the Japanese images; every
        // other locale, including Japanese with no country, gets the English ones.
        if(lo.equals(Locale.JAPAN)){
            bs1 = context.getResourceUtil().getButtonSprite("under_return_1.png","under_return_2.png");
            bs2 = context.getResourceUtil().getButtonSprite("under_info_1.png","under_info_2.png");
            bs3 = context.getResourceUtil().getButtonSprite("under_search_1.png","under_search_2.png");
        }else{
            bs1 = context.getResourceUtil().getButtonSprite("under_return_eng_1.png","under_return_eng_2.png");
            bs2 = context.getResourceUtil().getButtonSprite("under_info_eng_1.png","under_info_eng_2.png");
            bs3 = context.getResourceUtil().getButtonSprite("under_search_eng_1.png","under_search_eng_2.png");
        }

        // The buttons sit 160 pixels apart across the bar, raised 10 pixels above its top edge.
        bs1.setPosition(0, -10);
        REC.attachChild(bs1);
        // bs1 starts dimmed and with no touch area, matching the state disable() sets.
        bs1.setAlpha(0.3f);

        bs2.setPosition(160, -10);
        REC.attachChild(bs2);

        bs3.setPosition(320, -10);
        REC.attachChild(bs3);
    }

    private void onClick() {
        final MySound mySound = myInstance.getMySound();

        bs1.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();
                // Return button: asks the move handler to put the unit back at its previous
                // position.
                myInstance.getMove().bePrePosition();
            }
        });

        bs2.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();
                // Closing removes the title blink and the surrender touch area; opening sets both
                // up.
                if (isVisibleTable) {
                    unregisterInfo();
                    isVisibleTable = false;
                } else {
                    registerInfo();
                    isVisibleTable = true;
                }
            }
        });

        bs3.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();
                // Switches scroll mode to the opposite of the shared flag; this class keeps no
                // copy of the mode.
                if (!myInstance.getFlag().isScrollMode()) {
                    myInstance.getScrollModeCallBack().onScrollMode();
                } else {
                    myInstance.getScrollModeCallBack().offScrollMode();
                }
            }
        });

        give_up.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();
                // Closes the panel before the fight dialog opens, so the surrender button no
                // longer takes touches behind it.
                unregisterInfo();
                isVisibleTable=false;
                myInstance.getOnFightDialog().call();
            }
        });
    }
    /**
     * Refreshes all three status groups at once; each update method can also run alone when only
     * its value changed.
     */
    public void initial(){
        updateEnemyCount();
        updateHP();
        updateTurnCount();
    }
    private void  registerInfo(){
        iTable.setVisible(true);
        myInstance.getHud().registerTouchArea(give_up);
        // Makes the title blink without end, fading out and back in over 0.8 s each;
        // unregisterInfo() clears it.
        title.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new FadeOutModifier(0.8f), new FadeInModifier(0.8f))));
    }

    public void updateTurnCount(){
        turn_count.setText(myInstance.gain(R.string.turn_count) + myInstance.getFlag().getCurrentTurn());
    }

    public void updateEnemyCount(){
        enemy_count.setText(myInstance.gain(R.string.remaining_enemy) + myInstance.getFlag().getEnemyCount());
    }
    public void updateHP(){
        // Index 0 holds the enemy total and index 1 the player total.
        Integer[] sum = myInstance.getTurn().getSumHP();

        player_sum_HP.setText(myInstance.gain(R.string.sum_hp_player)+sum[1]);
        enemy_sum_HP.setText(myInstance.gain(R.string.sum_hp_enemy)+sum[0]);

        // A tie counts as inferior: with enemy 300 and player 300 the brown inferiority text
        // shows, while player 301 shows superiority in blue.
        if(sum[0]>=sum[1]){
            situation.setText(myInstance.gain(R.string.inferiority));
            situation.setColor(MyColor.BROWN2);
        }else{
            situation.setText(myInstance.gain(R.string.superiority));
            situation.setColor(MyColor.DODGER_BLUE);
        }
    }
    private void unregisterInfo(){
        iTable.setVisible(false);
        myInstance.getHud().unregisterTouchArea(give_up);

        title.clearEntityModifiers();
    }

    @Override
    public void enable(){
        // Called through ReturnCallBack; makes the return button touchable and fully opaque.
        myInstance.getHud().registerTouchArea(bs1);
        bs1.setAlpha(1f);
    }
    @Override
    public void disable(){
        myInstance.getHud().unregisterTouchArea(bs1);
        bs1.setAlpha(0.3f);
    }

    /**
     * Shows the bar and fades its alpha from 0 to 0.8 over 0.5 s; only bs2 and bs3 get touch areas
     * here, while bs1 waits for enable().
     */
    public void register(){
        HUD hud=myInstance.getHud();

        REC.setVisible(true);
        REC.registerEntityModifier(new AlphaModifier(0.5f, 0f, 0.8f));

        hud.registerTouchArea(bs2);
        hud.registerTouchArea(bs3);

    }
    /**
     * Removes the touch areas of the three bar buttons but leaves visibility and the surrender
     * button unchanged.
     */
    public void underRelease(){
        HUD hud=myInstance.getHud();
        hud.unregisterTouchArea(bs1);
        hud.unregisterTouchArea(bs2);
        hud.unregisterTouchArea(bs3);
    }

}
