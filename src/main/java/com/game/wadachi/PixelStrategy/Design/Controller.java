/*
 * Shows four action sprites around a chosen rectangle and highlights one as a direction is picked.
 * init creates them hidden on the MyInstance scene. set places them around the given rectangle and
 * shows them, selected dims all four and brightens the one matching direction 0 to 3, and reset
 * hides them again. pre holds the last direction so that repeat calls with the same value do
 * nothing.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyInstance;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Controller {

    private MyInstance myInstance;
    private Sprite cl_attack, cl_move, cl_skill, cl_skip;
    //previously selected direction
    private int pre;

    public Controller(MyInstance myInstance){
        this.myInstance = myInstance;
        init();
    }

    private void init(){
        MultiSceneActivity context = myInstance.getContext();
        Scene scene = myInstance.getScene();

        cl_attack = context.getResourceUtil().getSprite("cl_attack.png");
        cl_skill = context.getResourceUtil().getSprite("cl_skill.png");
        cl_move = context.getResourceUtil().getSprite("cl_move.png");
        cl_skip = context.getResourceUtil().getSprite("cl_skip.png");

        cl_attack.setVisible(false);
        cl_skill.setVisible(false);
        cl_move.setVisible(false);
        cl_skip.setVisible(false);

        scene.attachChild(cl_attack);
        scene.attachChild(cl_skill);
        scene.attachChild(cl_move);
        scene.attachChild(cl_skip);
    }

    /**
     * Offsets from the rectangle's top-left corner: attack (-110, -107), move (+44, -107), skill
     * (+41, +45) and skip (-110, +45). Alpha is not touched here, so sprites keep the alpha from
     * the last selected call.
     */
    public void set(Rectangle r){
        pre = 5;

        cl_attack.setPosition(r.getX() - 110.0f, r.getY() - 107.0f);
        cl_move.setPosition(r.getX() + 44.0f, r.getY() - 107.0f);
        cl_skill.setPosition(r.getX() + 41.0f, r.getY() + 45.0f);
        cl_skip.setPosition(r.getX() - 110.0f, r.getY() + 45.0f);

        cl_attack.setVisible(true);
        cl_skill.setVisible(true);
        cl_move.setVisible(true);
        cl_skip.setVisible(true);
    }

    /**
     * Example: selected(2) right after set finds pre 5 ≠ 2, dims all four to 0.5, brightens skill
     * to 1.0 and stores 2. A value outside 0 to 3 leaves all four at 0.5.
     */
    public void selected(int direction){
        if(direction == pre) return;//同じ位置なら何もしない


        //選択されている矢印は表示、他は薄くする
        final float selected = 1.0f, other = 0.5f;

        cl_attack.setAlpha(other);
        cl_skill.setAlpha(other);
        cl_move.setAlpha(other);
        cl_skip.setAlpha(other);

        // pre is stored before the switch, so a second call with the same direction returns early.
        pre = direction;

        switch (pre){
            case 0:
                cl_attack.setAlpha(selected);
                break;
            case 1:
                cl_move.setAlpha(selected);
                break;
            case 2:
                cl_skill.setAlpha(selected);
                break;
            case 3:
                cl_skip.setAlpha(selected);
                break;
        }
    }

    /**
     * Only hides the sprites. Positions, alpha and pre stay until the next set.
     */
    public void reset(){
        cl_attack.setVisible(false);
        cl_skill.setVisible(false);
        cl_move.setVisible(false);
        cl_skip.setVisible(false);
    }
}
