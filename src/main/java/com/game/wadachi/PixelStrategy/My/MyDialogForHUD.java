/*
 * Same two-button confirmation popup as MyDialog, but attached to a HUD, the camera overlay, so it
 * stays fixed on screen. Its message must be set before attach, and changeMessage updates it
 * afterwards. Buttons notify the listener and then hide the popup. Unlike MyDialog it keeps no
 * visibility flag.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class MyDialogForHUD {
    private Sprite dialog_table;
    private ButtonSprite dialog_button_negative,dialog_button_positive;
    private Text message_txt;
    private String message;

    private HUD hud;
    private MultiSceneActivity context;
    private MyFont mFont;

    /**
     * Typed with MyDialog's listener interface, so the same listener implementation serves both
     * dialog classes.
     */
    private MyDialog.OnClickListener onClickListener;

    public MyDialogForHUD(HUD hud,MultiSceneActivity context,MyFont mFont,MyDialog.OnClickListener onClickListener) {
        this.hud = hud;
        this.context = context;
        this.mFont = mFont;
        this.onClickListener = onClickListener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage(int ID) {
        this.message = context.getStringFromID(ID);
    }

    public void changeMessage(String text) {
        message_txt.setText(text);
    }

    /**
     * Handlers read this field at click time, so a new listener applies to later presses.
     */
    public void setOnClickListener(MyDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void attach(){
        dialog_table = context.getResourceUtil().getSprite("dialog_table.png");
        dialog_table.setPosition(54, 264);
        dialog_table.setVisible(false);
        // Attached to the HUD instead of a scene, so camera movement does not shift it.
        hud.attachChild(dialog_table);

        {
            //説明
            Sprite dialog_middle = context.getResourceUtil().getSprite("dialog_middle.png");
            dialog_middle.setPosition(17, 17);
            dialog_table.attachChild(dialog_middle);


            dialog_button_negative = context.getResourceUtil().getButtonSprite("btn_cancel_1.png", "btn_cancel_2.png");
            dialog_button_negative.setOnClickListener(new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The listener is called first, then the popup hides and drops its touch
                    // areas.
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

            // Uses the message stored at attach time; null or later setMessage calls do not update
            // it.
            message_txt = new Text(18, 15, mFont.tableFont1, message, 50, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
            dialog_middle.attachChild(message_txt);

        }
    }

    public void makeVisible(boolean visible){
        if(visible){
            // The HUD's child count as the z-index, with no plus one, then an immediate sort to
            // draw the table over lower-indexed HUD children.
            dialog_table.setZIndex(hud.getChildCount());
            hud.sortChildren(true);

            dialog_table.setVisible(true);
            // Touch areas go on the HUD, so the HUD has to receive touches for these buttons to
            // work.
            hud.registerTouchArea(dialog_button_negative);
            hud.registerTouchArea(dialog_button_positive);
        }else{
            dialog_table.setVisible(false);
            hud.unregisterTouchArea(dialog_button_negative);
            hud.unregisterTouchArea(dialog_button_positive);
        }
    }

    public interface OnClickListener {
        void pressedPositive();
        void pressedNegative();
    }

}
