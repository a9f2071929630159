/*
 * Two-button confirmation popup drawn in a Scene. The text given to setMessage is only read when
 * attach creates the message Text, so it must be set first. Later changes go through changeMessage
 * on the live Text. Both buttons notify the listener and then hide the popup. makeVisible shows or
 * hides it, registers or unregisters the buttons' touch areas, and keeps isAppearing in step.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class MyDialog {
    private Sprite dialog_table;
    private ButtonSprite dialog_button_negative,dialog_button_positive;
    private Text message_txt;
    /**
     * Read only inside attach; changing it afterwards has no effect on screen.
     */
    private String message;

    private Scene mScene;
    private MultiSceneActivity context;
    private MyFont mFont;

    private OnClickListener onClickListener;
    private boolean isAppearing;

    public MyDialog(Scene mScene,MultiSceneActivity context,MyFont mFont,OnClickListener onClickListener) {
        this.mScene = mScene;
        this.context = context;
        this.mFont = mFont;
        this.onClickListener = onClickListener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage(int ID) {
        // Resolves a string resource through the activity, so it works before attach as well.
        this.message = context.getStringFromID(ID);
    }

    public void changeMessage(String text) {
        // Requires attach to have run, since message_txt is created there.
        message_txt.setText(text);
    }

    /**
     * The button handlers read this field at click time, so a replaced listener receives every
     * later press.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void attach(){
        dialog_table = context.getResourceUtil().getSprite("dialog_table.png");
        dialog_table.setPosition(54, 264);
        dialog_table.setVisible(false);
        mScene.attachChild(dialog_table);

        {
            //説明
            Sprite dialog_middle = context.getResourceUtil().getSprite("dialog_middle.png");
            dialog_middle.setPosition(17, 17);
            dialog_table.attachChild(dialog_middle);


            dialog_button_negative = context.getResourceUtil().getButtonSprite("btn_cancel_1.png", "btn_cancel_2.png");
            dialog_button_negative.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The listener is notified before the popup hides itself.
                    onClickListener.pressedNegative();
                    makeVisible(false);
                }
            });
            dialog_button_negative.setPosition(45, 193);
            dialog_table.attachChild(dialog_button_negative);

            dialog_button_positive = context.getResourceUtil().getButtonSprite("btn_ok_1.png", "btn_ok_2.png");
            dialog_button_positive.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    onClickListener.pressedPositive();
                    makeVisible(false);
                }
            });
            dialog_button_positive.setPosition(205, 193);
            dialog_table.attachChild(dialog_button_positive);

            // The Text gets whatever message held when attach ran, with room for 50 characters.
            message_txt = new Text(18, 15, mFont.tableFont1, message, 50, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
            dialog_middle.attachChild(message_txt);

        }
    }

    public void makeVisible(boolean visible){
        if(visible){
            // The child count plus one as the z-index, followed by an immediate sort, moves the
            // table after lower-indexed siblings.
            dialog_table.setZIndex(mScene.getChildCount()+1);
            mScene.sortChildren(true);

            dialog_table.setVisible(true);
            // Touch areas are registered only while the popup is shown, so hidden buttons do not
            // respond.
            mScene.registerTouchArea(dialog_button_negative);
            mScene.registerTouchArea(dialog_button_positive);

            isAppearing = true;
        }else{
            dialog_table.setVisible(false);
            mScene.unregisterTouchArea(dialog_button_negative);
            mScene.unregisterTouchArea(dialog_button_positive);
            isAppearing = false;
        }
    }

    public boolean isAppearing() {
        return isAppearing;
    }

    public interface OnClickListener {
        void pressedPositive();
        void pressedNegative();
    }

}
