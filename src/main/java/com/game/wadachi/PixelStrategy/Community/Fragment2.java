/*
 * Second pager page: swaps in fragment_layout_2 and the Parse class Capture for every load, write
 * and delete it makes.
 */
package com.game.wadachi.PixelStrategy.Community;

import android.view.LayoutInflater;

import com.game.wadachi.PixelStrategy.R;

public class Fragment2 extends FragmentParent{


    @Override
    public void decideView(LayoutInflater inflater){
        view = inflater.inflate(R.layout.fragment_layout_2, null);
    }

    @Override
    public void decideCategory(){
        category = "Capture";
    }
}
