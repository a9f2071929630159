/*
 * Creates its ResultDesign once in the constructor through init, and register only makes that
 * design appear.
 */
package com.game.wadachi.PixelStrategy.Result;

import com.game.wadachi.PixelStrategy.My.MyInstance;

public class Result {
    private ResultDesign resultDesign;
    private MyInstance myInstance;


    public Result(MyInstance myInstance) {
        this.myInstance = myInstance;
        init();
    }

    private void init() {
        resultDesign = new ResultDesign(myInstance);
    }

    public void register() {
        resultDesign.appear();
    }

}
