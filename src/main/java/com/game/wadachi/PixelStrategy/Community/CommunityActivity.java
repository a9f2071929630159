/*
 * Hosts the forum screen: it initializes Parse, stores the caller's poster id, and wires a
 * toolbar, a three-page ViewPager and a tab strip together. Each page is a FragmentParent
 * subclass, and the toolbar menu forwards its refresh and write actions to whichever page is
 * currently selected, found through the tag the pager adapter gives its fragments.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.game.wadachi.PixelStrategy.R;
import com.parse.Parse;
import com.parse.ParseInstallation;

public class CommunityActivity extends AppCompatActivity{
    /**
     * Poster id from the launching intent, 0 when the extra is absent; static so fragments can
     * read it through getOriginal to stamp and recognize their own posts.
     */
    private static int original;
    /**
     * Index of the selected page; stays 0 until the user changes page, since onPageSelected is not
     * called for the first page.
     */
    private int myPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Parseの初期化
        initParse();

        //投稿者の識別に使う
        original = getIntent().getIntExtra("original", 0);

        setContentView(R.layout.community_main);

        //ツールバーの設置
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.forum);
        setSupportActionBar(toolbar);

        FragmentManager manager = getSupportFragmentManager();
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        MyPagerAdapter adapter = new MyPagerAdapter(manager);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                myPosition = position;
            }
        });

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setViewPager(viewPager);

    }

    /**
     * Errors while initializing are only printed, so the screen still opens; the installation
     * record is saved in the background.
     */
    private void initParse(){
        try{
            Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
            ParseInstallation.getCurrentInstallation().saveInBackground();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //ここからツールバーのメニュー設定
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //メニューの選択
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.renew) {
            //表示中のページのフラグメントを取得する
            FragmentParent myFragment = (FragmentParent)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + myPosition);
            myFragment.findComments();
            return true;
        }else if(id == R.id.commit){
            FragmentParent myFragment = (FragmentParent)getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + myPosition);
            myFragment.makeWriteDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static int getOriginal(){
        return original;
    }
}
