/*
 * Supplies the forum's three pages and their tab titles, with position 0 the lobby, 1 the Capture
 * page and 2 the ScreenShots page.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyPagerAdapter extends FragmentPagerAdapter{

    public MyPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int i){
        FragmentParent fragment;

        switch (i){
            case 0:
                fragment = new Fragment1();
                break;
            case 1:
                fragment = new Fragment2();
                break;
            default:
                fragment = new Fragment3();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount(){
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position){
        String title;

        switch (position){
            case 0:
                title = "ロビー";
                break;
            case 1:
                title = "攻略";
                break;
            default:
                title = "画像";
                break;
        }
        return title;
    }

}
