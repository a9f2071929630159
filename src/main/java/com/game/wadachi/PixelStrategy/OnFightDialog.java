/*
 * Builds a yes/no dialog on the HUD once at construction and attaches it; call plays the error
 * sound and shows it. Both buttons play the decide sound, and only the positive one triggers the
 * give-up callback.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.My.MyDialog;
import com.game.wadachi.PixelStrategy.My.MyDialogForHUD;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;

public class OnFightDialog {

    private MyDialogForHUD myDialog;
    private MySound mySound;

    public OnFightDialog(final MyInstance myInstance){
        mySound = myInstance.getMySound();
        myDialog = new MyDialogForHUD(myInstance.getHud(), myInstance.getContext(), myInstance.getMyFont(), new MyDialog.OnClickListener() {
            @Override
            public void pressedPositive() {
                mySound.DECIDE.play();
                myInstance.getGiveUpCallBack().giveUp();
            }

            @Override
            public void pressedNegative() {
                mySound.DECIDE.play();
            }
        });
        myDialog.setMessage(myInstance.gain(R.string.withdraw));
        myDialog.attach();
    }

    /**
     * Reuses the single attached dialog, so repeated calls only make it visible again.
     */
    public void call(){
        mySound.ERROR.play();
        myDialog.makeVisible(true);
    }
}
