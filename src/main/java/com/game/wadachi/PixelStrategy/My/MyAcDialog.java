/*
 * Builds and drives an in-scene popup with a title strip, a second strip for sell text, a
 * description panel and four buttons whose presses are forwarded to an OnClickListener. attach
 * must run before changeTitle, changeEffect, changeSell, makeVisible or setTouchEnabled, because
 * those use the sprites and texts it creates. makeVisible(true) lifts the panel above its
 * siblings, shows it and registers the four buttons as touch areas, and makeVisible(false) undoes
 * this. Equip and close hide the popup after notifying the listener, while sell and unequip leave
 * it open. setTouchEnabled toggles touch areas without changing visibility or the isAppearing
 * flag.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class MyAcDialog {
    /**
     * Root sprite of the popup; every other part is its child or grandchild, so hiding it hides
     * the whole dialog.
     */
    private Sprite dialog_table;
    private ButtonSprite dialog_button_1,dialog_button_2,dialog_button_3,dialog_button_4;
    private Text text_title,text_effect,text_sell;

    private Scene mScene;
    private MultiSceneActivity context;
    private MyFont mFont;

    private OnClickListener onClickListener;
    /**
     * Set only by makeVisible, so it reflects the last show or hide request and not touch state.
     */
    private boolean isAppearing;

    public MyAcDialog(Scene mScene, MultiSceneActivity context, MyFont mFont, OnClickListener onClickListener) {
        this.mScene = mScene;
        this.context = context;
        this.mFont = mFont;
        this.onClickListener = onClickListener;
    }

    /**
     * The effect text is created in attach with room for 50 characters.
     */
    public void changeEffect(String effect){
        text_effect.setText(effect);
    }
    public void changeTitle(String title) {
        text_title.setText(title);
        // Recentres the title on the strip around x = 151, y = 26. For a title 100 wide and 20
        // high this gives x = 140 - 50 + 11 = 101 and y = 15 - 10 + 11 = 16.
        text_title.setPosition(140 - text_title.getWidth() / 2 + 11, 15 - text_title.getHeight() / 2 + 11);
    }
    public void changeSell(String sell) {
        text_sell.setText(sell);
    }

    public void attach(){
        // The table starts hidden and is attached straight to the scene; it only appears after
        // makeVisible(true).
        dialog_table = context.getResourceUtil().getSprite("AcDialog_table.png");
        dialog_table.setPosition(79, 179);
        dialog_table.setVisible(false);
        mScene.attachChild(dialog_table);

        {
            //タイトル
            Sprite dialog_title = context.getResourceUtil().getSprite("AcDialog_title.png");
            dialog_title.setPosition(10, 10);
            dialog_table.attachChild(dialog_title);
            // The sell-text strip reuses the title image, placed 40 pixels lower.
            Sprite dialog_other = context.getResourceUtil().getSprite("AcDialog_title.png");
            dialog_other.setPosition(10, 50);
            dialog_table.attachChild(dialog_other);
            //説明
            Sprite dialog_middle = context.getResourceUtil().getSprite("equipDialog_middle.png");
            dialog_middle.setPosition(10, 90);
            dialog_table.attachChild(dialog_middle);

            // Only the button images depend on the language; positions and handlers are identical
            // for both sets.
            if(S.isJpn()){
                dialog_button_1 = context.getResourceUtil().getButtonSprite("equipDialog_btn_attach_1.png", "equipDialog_btn_attach_2.png");
                dialog_button_2 = context.getResourceUtil().getButtonSprite("equipDialog_btn_close_1.png", "equipDialog_btn_close_2.png");
                dialog_button_3 = context.getResourceUtil().getButtonSprite("equipDialog_btn_sell_1.png", "equipDialog_btn_sell_2.png");
                dialog_button_4 = context.getResourceUtil().getButtonSprite("status_unequip_1.png", "status_unequip_2.png");
            }else{
                dialog_button_1 = context.getResourceUtil().getButtonSprite("equipDialog_btn_attach_eng_1.png", "equipDialog_btn_attach_eng_2.png");
                dialog_button_2 = context.getResourceUtil().getButtonSprite("equipDialog_btn_close_eng_1.png", "equipDialog_btn_close_eng_2.png");
                dialog_button_3 = context.getResourceUtil().getButtonSprite("equipDialog_btn_sell_eng_1.png", "equipDialog_btn_sell_eng_2.png");
                dialog_button_4 = context.getResourceUtil().getButtonSprite("status_unequip_eng_1.png", "status_unequip_eng_2.png");
            }
            dialog_button_1.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The listener is called before hiding, so it still sees the popup as shown.
                    onClickListener.pressedEquip();
                    makeVisible(false);
                }
            });
            dialog_button_1.setPosition(160, 259);
            dialog_table.attachChild(dialog_button_1);

            dialog_button_2.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    onClickListener.pressedClose();
                    makeVisible(false);
                }
            });
            dialog_button_2.setPosition(20, 335);
            dialog_table.attachChild(dialog_button_2);

            dialog_button_3.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Sell does not hide the popup, so the listener can update the texts while it
                    // stays on screen.
                    onClickListener.pressedSell();
                }
            });
            dialog_button_3.setPosition(20, 259);
            dialog_table.attachChild(dialog_button_3);

            dialog_button_4.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Unequip also leaves the popup open.
                    onClickListener.pressedUnEquip();
                }
            });
            dialog_button_4.setPosition(160, 335);
            dialog_table.attachChild(dialog_button_4);

            // The title starts empty and is only positioned when changeTitle runs.
            text_title = new Text(0, 0, mFont.tableFont1, "", 50, new TextOptions(HorizontalAlign.CENTER), context.getVertexBufferObjectManager());
            dialog_title.attachChild(text_title);

            text_effect = new Text(18, 15, mFont.tableFont1, "", 50, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
            dialog_middle.attachChild(text_effect);

            // Child of the second strip, so the sell text moves with it.
            text_sell = new Text(18, 12, mFont.tableFont1, "", 50, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
            dialog_other.attachChild(text_sell);

        }
    }

    public void makeVisible(boolean visible){
        if(visible){
            // Using the scene's current child count as the z-index and sorting right away places
            // the table after siblings with a lower z-index, so it is drawn over them.
            dialog_table.setZIndex(mScene.getChildCount());
            mScene.sortChildren(true);

            dialog_table.setVisible(true);
            // Buttons take touches only while registered, so hidden buttons do not react.
            mScene.registerTouchArea(dialog_button_1);
            mScene.registerTouchArea(dialog_button_2);
            mScene.registerTouchArea(dialog_button_3);
            mScene.registerTouchArea(dialog_button_4);
            isAppearing = true;
        }else{
            dialog_table.setVisible(false);
            mScene.unregisterTouchArea(dialog_button_1);
            mScene.unregisterTouchArea(dialog_button_2);
            mScene.unregisterTouchArea(dialog_button_3);
            mScene.unregisterTouchArea(dialog_button_4);
            isAppearing = false;
        }
    }
    /**
     * Changes only the touch areas; the table's visibility and isAppearing stay as they are.
     */
    public void setTouchEnabled(boolean touchEnabled){
        if(touchEnabled){
            mScene.registerTouchArea(dialog_button_1);
            mScene.registerTouchArea(dialog_button_2);
            mScene.registerTouchArea(dialog_button_3);
            mScene.registerTouchArea(dialog_button_4);
        }else{

            mScene.unregisterTouchArea(dialog_button_1);
            mScene.unregisterTouchArea(dialog_button_2);
            mScene.unregisterTouchArea(dialog_button_3);
            mScene.unregisterTouchArea(dialog_button_4);
        }
    }

    public boolean isAppearing() {
        return isAppearing;
    }

    public interface OnClickListener {
        void pressedEquip();
        void pressedClose();
        void pressedSell();
        void pressedUnEquip();
    }

}
