/*
 * Lobby page: default layout and category, reloading comments whenever the fragment starts.
 */
package com.game.wadachi.PixelStrategy.Community;

public class Fragment1 extends FragmentParent {

    public Fragment1(){

    }

    @Override
    public void onStart(){
        super.onStart();
        findComments();
    }

}
