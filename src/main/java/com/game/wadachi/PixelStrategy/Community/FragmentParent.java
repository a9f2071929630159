/*
 * Base page of the forum: lists the newest posts of one Parse class, refreshes them from the
 * toolbar or by pulling down, writes new posts with an optional image, and deletes the user's own
 * posts after a long press. Subclasses choose the layout in decideView and the class name in
 * decideCategory; onCreateView calls decideView first and decideCategory last, and onStart then
 * builds a fresh list and adapter. Every load ends in find, which replaces the adapter's contents,
 * while the write dialog's widgets, picked image and havePics flag are shared between
 * makeWriteDialog, onActivityResult, write and reset.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.game.wadachi.PixelStrategy.R;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FragmentParent extends Fragment {
    /**
     * Backing list of the adapter; recreated in each onStart, so items do not survive a stop and
     * restart.
     */
    protected List<CustomData> customDataList;
    protected ListView lv;
    protected SwipeRefreshLayout sp;
    protected CustomAdapter customAdapter;
    protected View view;
    /**
     * Parse class name used by every query and save; null until decideCategory runs in
     * onCreateView.
     */
    protected String category;

    //ダイアログ用
    protected View customView;
    protected EditText edit_comment;
    protected EditText edit_name;
    protected Button button_pics;
    protected ImageView imageView;
    protected Bitmap bitmap;
    /**
     * True only after a picture was decoded in onActivityResult; write uploads bitmap only while
     * it is set, and reset clears it.
     */
    protected boolean havePics;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        //表示するレイアウトを決めてもらう
        decideView(inflater);

        // view must already be assigned by decideView before this lookup.
        lv = (ListView)view.findViewById(R.id.listView);

        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only posts whose Original matches the id from CommunityActivity get the delete
                // prompt; for other posts the press is still consumed by returning true.
                if(customAdapter.getItem(position).getOriginal() == CommunityActivity.getOriginal()) {
                    MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // The position captured at the long press is looked up again in the
                            // adapter when the user confirms.
                            delete(position);
                        }
                    };

                    MaterialDialog dialog = new MaterialDialog
                            .Builder(getContext())
                            .callback(callback)
                            .title(R.string.delete_alert)
                            .positiveText(R.string.okay)
                            .negativeText(R.string.negative)
                            .show();
                }
                return true;
            }
        });

        //スワイプRefreshをセットする
        sp = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh);

        // Inflated once here with no parent; makeWriteDialog looks up its widgets each time it
        // opens.
        customView = inflater.inflate(R.layout.write_dialog_layout, null);

        // Runs after the layout is set; queries start only from onStart or later, so category is
        // known by then.
        decideCategory();

        return view;
    }

    /**
     * Finds the post by objectId in this page's class, deletes the first match in the background
     * and then removes the row from the adapter; the progress dialog is also dismissed as soon as
     * the lookup returns, without waiting for the delete.
     */
    private void delete(int position){
        final CustomData customData = customAdapter.getItem(position);
        ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery(category);
        parseQuery.whereEqualTo("objectId", customData.getObjectID());
        parseQuery.setLimit(1);

        final MaterialDialog dialog = new MaterialDialog
                .Builder(getContext())
                .title(R.string.progress_load)
                .content(R.string.please_wait)
                .cancelable(false)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .show();

        parseQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> commentList, ParseException e) {
                if (e == null) {
                    commentList.get(0).deleteInBackground(new DeleteCallback() {
                        @Override
                        public void done(ParseException e) {
                            dialog.dismiss();
                            customAdapter.remove(customData);
                        }
                    });
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Default layout for the first page; overrides must assign view the same way.
     */
    public void decideView(LayoutInflater inflater){
        view = inflater.inflate(R.layout.fragment_layout_1, null);
    }

    /**
     * Opens the write dialog only when online; the positive button runs write and then reset, the
     * negative button only reset.
     */
    public void makeWriteDialog(){
        if (!netWorkCheck(getContext())) {
            Toast.makeText(getContext(), "インターネットに接続されていません。", Toast.LENGTH_SHORT).show();
        } else {
            edit_comment = (EditText) customView.findViewById(R.id.write_edit_1);
            edit_name = (EditText) customView.findViewById(R.id.write_name);
            button_pics = (Button) customView.findViewById(R.id.write_button);
            imageView = (ImageView) customView.findViewById(R.id.write_image);

            MaterialDialog.ButtonCallback callback = new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            write();
                            // Resetting right after write does not alter the post, because write
                            // reads the text and compresses the bitmap before its background saves
                            // start.
                            reset();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                            reset();
                        }
                    };

            button_pics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appear();
                }
            });

            MaterialDialog dialog = new MaterialDialog
                    .Builder(getContext())
                    .customView(customView, true)
                    .callback(callback)
                    .positiveText(R.string.positive)
                    .negativeText(R.string.negative)
                    .show();
        }
    }

    //ダイアログの内容をリセットさせます
    private void reset(){
        edit_comment.getEditableText().clear();
        imageView.setImageBitmap(null);
        imageView.destroyDrawingCache();
        // bitmap still references the last picture, but write ignores it while havePics is false.
        havePics = false;
    }

    //画像を選択するintentを呼び出すメソッド
    private void appear(){
        Intent intentGallery;

        // Below API 19 any image type is requested through GET_CONTENT; from API 19 on,
        // OPEN_DOCUMENT offers openable JPEG documents only.
        if (Build.VERSION.SDK_INT < 19) {
            intentGallery = new Intent(Intent.ACTION_GET_CONTENT);
            intentGallery.setType("image/*");
        } else {
            intentGallery = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intentGallery.addCategory(Intent.CATEGORY_OPENABLE);
            intentGallery.setType("image/jpeg");
        }

        // Request code 0 is the value onActivityResult checks for.
        startActivityForResult(intentGallery, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode, resultCode, data);
        // 成功したら
        if( requestCode==0 && resultCode==Activity.RESULT_OK ){
            //選択した画像を読み込む
            try {
                // Decodes the full-size image from the returned content URI; any exception, such
                // as missing result data, is printed and leaves havePics and bitmap unchanged.
                ContentResolver contentResolver = getContext().getContentResolver();
                InputStream in = contentResolver.openInputStream(data.getData());
                Bitmap img = BitmapFactory.decodeStream(in);
                in.close();

                //メモリを食う
                imageView.setImageBitmap(img);
                havePics = true;
                bitmap = img;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onStart(){
        super.onStart();
        // Each start discards the old items; Fragment1 calls findComments after super.onStart, so
        // its callback fills this new adapter.
        customDataList = new ArrayList<>();
        customAdapter = new CustomAdapter(getContext(), 0, customDataList);

        //アダプタの設定
        lv.setAdapter(customAdapter);

        //ここで書き換え処理
        sp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                findCommentsByPull();
            }
        });
    }

    /**
     * Default class for the first page; subclasses assign their own name to category.
     */
    public void decideCategory(){
        category = "Lobby";
    }

    //すでにparseにコメントがある場合のデータを取ってくる
    public void findComments(){
        if (!netWorkCheck(getContext())) {
            Toast.makeText(getContext(), "インターネットに接続されていません。", Toast.LENGTH_SHORT).show();
        } else {
            // Fetches the 30 newest posts by creation time; the progress dialog cannot be
            // cancelled and is dismissed when the callback runs, whatever the result.
            final ParseQuery<ParseObject> query = ParseQuery.getQuery(category);
            query.orderByDescending("createdAt");
            query.setLimit(30);

            final MaterialDialog dialog = new MaterialDialog
                    .Builder(getContext())
                    .title(R.string.progress_load)
                    .content(R.string.please_wait)
                    .cancelable(false)
                    .progress(true, 0)
                    .progressIndeterminateStyle(false)
                    .show();

            query.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> commentList, ParseException e) {
                    dialog.dismiss();
                    if (e == null) {
                        // Compares only the comment text: if the top row reads "hi" and the newest
                        // server post also reads "hi", the list is kept and a no-news toast is
                        // shown; otherwise, or when the list is empty, find replaces it.
                        if (!customAdapter.isEmpty() &&
                                customAdapter.getItem(0).getComment().equals(commentList.get(0).getString("Comment"))) {
                            Toast.makeText(getContext(), "新着コメントはありません。", Toast.LENGTH_SHORT).show();
                        } else {
                            find(commentList);
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Pull-to-refresh variant: it loads 50 posts, shows no progress dialog, and stops the swipe
     * spinner both when offline and when the query returns.
     */
    public void findCommentsByPull(){
        if (!netWorkCheck(getContext())) {
            Toast.makeText(getContext(), "インターネットに接続されていません。", Toast.LENGTH_SHORT).show();
            if(sp.isRefreshing()){
                sp.setRefreshing(false);
            }
        } else {
            ParseQuery<ParseObject> query = ParseQuery.getQuery(category);
            query.orderByDescending("createdAt");
            query.setLimit(50);

            query.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> commentList, ParseException e) {
                    if (sp.isRefreshing()) {
                        sp.setRefreshing(false);
                    }
                    if (e == null) {
                        if (!customAdapter.isEmpty() &&
                                customAdapter.getItem(0).getComment().equals(commentList.get(0).getString("Comment"))) {
                            Toast.makeText(getContext(), "新着コメントはありません。", Toast.LENGTH_SHORT).show();
                        } else {
                            find(commentList);
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //書き込みをアプリからするメソッド
    public boolean write(){
        if (!netWorkCheck(getContext())) {
            Toast.makeText(getContext(), "インターネットに接続されていません。", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String comment = edit_comment.getText().toString();
            String name = edit_name.getText().toString();

            if (name.length() == 0) {
                Toast.makeText(getContext(), "名前を入力してください。", Toast.LENGTH_SHORT).show();
                return false;
            } else if(comment.length() == 0){
                Toast.makeText(getContext(), "コメントを入力してください。", Toast.LENGTH_SHORT).show();
                return false;
            }else{
                // The Comment, Name and Original keys written here are the ones find reads back.
                final ParseObject pob = new ParseObject(category);
                pob.put("Comment", comment);
                pob.put("Name", name);
                pob.put("Original", CommunityActivity.getOriginal());

                final MaterialDialog dialog = new MaterialDialog
                        .Builder(getContext())
                        .title(R.string.progress_wright)
                        .content(R.string.please_wait)
                        .cancelable(false)
                        .progress(true, 0)
                        .progressIndeterminateStyle(false)
                        .show();

                // With a picture, the image is sent first as a JPEG at quality 100 named
                // resume.jpg; the post is saved, with the file under Pics, only once that upload
                // succeeds, and a failed upload abandons the post.
                if(havePics){
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    final ParseFile file = new ParseFile("resume.jpg", bytes);
                    file.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e != null) {
                                dialog.dismiss();
                                Toast.makeText(getContext(), "書き込みに失敗しました。", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pob.put("Pics", file);
                            pob.saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    dialog.dismiss();
                                    if (e != null) {
                                        Toast.makeText(getContext(), "書き込みに失敗しました。", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Toast.makeText(getContext(), "書き込みました。", Toast.LENGTH_SHORT).show();
                                    findCommentsAfterCommit();
                                }
                            });
                        }
                    });
                }else {
                    // Without a picture the post is saved directly; both paths close the progress
                    // dialog and reload the list on success.
                    pob.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            dialog.dismiss();
                            if (e != null) {
                                Toast.makeText(getContext(), "書き込みに失敗しました。", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(getContext(), "書き込みました。", Toast.LENGTH_SHORT).show();
                            findCommentsAfterCommit();
                        }
                    });
                }
                return true;
            }
        }
    }

    //コミットしたら、サーバーのデータを呼び出すメソッド
    public void findCommentsAfterCommit(){
        // Reloads the 50 newest posts without the top-comment comparison or a network check, so a
        // new post whose text matches the previous top one still appears.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(category);
        query.orderByDescending("createdAt");
        query.setLimit(50);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> commentList, ParseException e) {
                if(e == null) {
                    find(commentList);
                }else{
                    e.printStackTrace();
                }
            }
        });

    }

    //読み込みデータをアダプタに登録するメソッド
    private void find(List<ParseObject> commentList){
        // The adapter is emptied and refilled in query order, newest first; each add updates the
        // ListView by default.
        customAdapter.clear();
        for (int i = 0; i < commentList.size(); i++) {
            CustomData item = new CustomData();
            item.setDate(commentList.get(i).getCreatedAt());
            item.setObjectID(commentList.get(i).getObjectId());
            // Keys are checked before reading, so posts lacking a field keep CustomData's
            // defaults; Original is read as a Number and narrowed with intValue.
            if(commentList.get(i).containsKey("Original")) {
                item.setOriginal(commentList.get(i).getNumber("Original").intValue());
            }
            if(commentList.get(i).containsKey("Name")) {
                item.setName(commentList.get(i).getString("Name"));
            }
            if(commentList.get(i).containsKey("Comment")) {
                item.setComment(commentList.get(i).getString("Comment"));
            }
            if(commentList.get(i).containsKey("Pics")){
                item.setParseFile(commentList.get(i).getParseFile("Pics"));
            }
            customAdapter.add(item);
        }
    }

    //ネットワークに接続されている場合にのみtrueを返す
    private boolean netWorkCheck(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null and thus false; a network that exists but is not connected
        // is also false.
        return info != null && info.isConnected();
    }
}
