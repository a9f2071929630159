/*
 * Binds CustomData posts to list rows. Each row shows the poster name behind a fixed prefix, the
 * comment, the formatted creation time and, when the post has a file, an image that ImageGetTask
 * fills in asynchronously.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.wadachi.PixelStrategy.R;
import com.parse.ParseFile;

import java.text.SimpleDateFormat;
import java.util.List;

public class CustomAdapter extends ArrayAdapter<CustomData> {
    private LayoutInflater layoutInflater_;
    final private static String DATE_PATTERN = "yyyy/MM/dd HH:mm:ss";

    /**
     * The resource id is handed to ArrayAdapter, but rows are inflated from test_layout in
     * getView; FragmentParent passes 0 here.
     */
    public CustomAdapter(Context context, int textViewResourceId, List<CustomData> objects) {
        super(context, textViewResourceId, objects);
        layoutInflater_ = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 特定の行(position)のデータを得る
        CustomData item = this.getItem(position);

        // convertViewは使い回しされている可能性があるのでnullの時だけ新しく作る
        if (null == convertView) {
            convertView = layoutInflater_.inflate(R.layout.test_layout, null);
        }

        // CustomDataのデータをViewの各Widgetにセットする
        TextView txt_comment = (TextView) convertView.findViewById(R.id.textList2);
        txt_comment.setText(item.getComment());

        TextView txt_date = (TextView) convertView.findViewById(R.id.textList3);
        // The pattern gives year/month/day followed by 24-hour time with seconds, in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        txt_date.setText(sdf.format(item.getDate()));

        TextView txt_name = (TextView) convertView.findViewById(R.id.textList1);
        // The name is shown after the text of the light_name string resource.
        txt_name.setText(getContext().getString(R.string.light_name) + item.getName());

        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);

        if(item.getParseFile() != null){
            new ImageGetTask(imageView, getContext()).execute(new ParseFile[]{item.getParseFile()});
        }else{
            // A reused row may still hold the previous post's picture, so it is cleared when this
            // post has none.
            imageView.setImageBitmap(null);
            imageView.destroyDrawingCache();
        }

        return convertView;
    }

}
