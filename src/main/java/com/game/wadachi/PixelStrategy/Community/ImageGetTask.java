/*
 * Fetches the first ParseFile's bytes on a worker thread and decodes them into a Bitmap. Back on
 * the UI thread, it puts that bitmap into the ImageView captured at construction. The Context
 * argument is accepted but not kept.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.parse.ParseException;
import com.parse.ParseFile;

/**
 * Loads a post's picture in the background and shows it in the row's ImageView.
 */
public class ImageGetTask extends AsyncTask<ParseFile, Void, Bitmap> {
    private ImageView imageView;

    public ImageGetTask(ImageView imageView, Context context) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(ParseFile... files) {
        try {
            // getData() blocks while the bytes download, which is why it runs in doInBackground.
            // It needs at least one file to be passed to execute().
            byte[] data = files[0].getData();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (ParseException e) {
            e.printStackTrace();
            // A failed download yields null, so onPostExecute then clears the view's picture
            // instead of keeping an old one.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // This runs on the UI thread. The bitmap may also be null if decodeByteArray could not
        // read the bytes.
        imageView.setImageBitmap(bitmap);
    }
}
