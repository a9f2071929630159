/*
 * Builds and shows, from its constructor, a write dialog around a supplied layout: the positive
 * button toasts the typed comment, and the picture button launches an image picker. The picker is
 * started through the given FragmentParent with request code 0, so the result is delivered to that
 * fragment's onActivityResult, which decodes the image into the fragment's own fields.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.game.wadachi.PixelStrategy.R;

public class WriteDialog {
    private FragmentParent fragmentParent;

    public WriteDialog(final Context context, View customView, FragmentParent fragmentParent){
        this.fragmentParent = fragmentParent;
        final EditText edit_comment = (EditText) customView.findViewById(R.id.write_edit_1);
        Button button_pics = (Button) customView.findViewById(R.id.write_button);

        MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                Toast.makeText(context, edit_comment.getText().toString(), Toast.LENGTH_SHORT).show();
            }
        };

        button_pics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appear();
            }
        });

        // autoDismiss closes the dialog on either button; the negative button has no callback of
        // its own.
        MaterialDialog dialog = new MaterialDialog
                .Builder(context)
                .autoDismiss(true)
                .customView(customView, true)
                .callback(callback)
                .positiveText(R.string.positive)
                .negativeText(R.string.negative)
                .show();

    }

    //画像を選択するintentを呼び出す
    private void appear(){
        Intent intentGallery;

        // Same picker choice as FragmentParent.appear: any image type below API 19, only JPEG
        // documents from API 19 on.
        if (Build.VERSION.SDK_INT < 19) {
            intentGallery = new Intent(Intent.ACTION_GET_CONTENT);
            intentGallery.setType("image/*");
        } else {
            intentGallery = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intentGallery.addCategory(Intent.CATEGORY_OPENABLE);
            intentGallery.setType("image/jpeg");
        }

        fragmentParent.startActivityForResult(intentGallery, 0);
    }
}
