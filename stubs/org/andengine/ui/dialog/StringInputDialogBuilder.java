// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import org.andengine.util.call.Callback;

/** An AlertDialog with a text field; OK hands the typed text (also when empty) to the callback. */
public class StringInputDialogBuilder {
    private final Context mContext;
    private final int mTitleResID, mMessageResID, mIconResID;
    private final Callback<String> mSuccessCallback;
    private final DialogInterface.OnCancelListener mOnCancelListener;

    public StringInputDialogBuilder(Context pContext, int pTitleResID, int pMessageResID, int pErrorResID, int pIconResID, Callback<String> pSuccessCallback, DialogInterface.OnCancelListener pOnCancelListener) {
        mContext = pContext;
        mTitleResID = pTitleResID;
        mMessageResID = pMessageResID;
        mIconResID = pIconResID;
        mSuccessCallback = pSuccessCallback;
        mOnCancelListener = pOnCancelListener;
    }

    public Dialog create() {
        final EditText editText = new EditText(mContext);
        return new AlertDialog.Builder(mContext)
                .setTitle(mTitleResID)
                .setMessage(mMessageResID)
                .setIcon(mIconResID)
                .setView(editText)
                .setOnCancelListener(mOnCancelListener)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface pDialog, int pWhich) {
                        mSuccessCallback.onCallback(editText.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface pDialog, int pWhich) {
                        mOnCancelListener.onCancel(pDialog);
                    }
                })
                .create();
    }
}
