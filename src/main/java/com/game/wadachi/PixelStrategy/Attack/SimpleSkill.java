/*
 * Base for player skills. preSkill() plays the confirm sound, sets every tile's move cost to -1
 * and finds the main player. It then calls search() to mark the area around the player. doSkill()
 * then runs the shared Attack on the chosen tile with effect 0 and multiplier 1.0. The overload
 * preSkill(int) does the same but first stores range.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Search.ProtectedSearch;
import com.game.wadachi.PixelStrategy.Search.Search;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;

public class SimpleSkill {
    protected Rectangle[][] map;
    protected Scene mScene;
    protected Search mSearch;
    protected InformationTable iTable;
    protected Attack mAttack;
    protected SimpleSkillAttack sAttack;
    protected ProtectedSearch pSearch;
    protected MySound mSound;
    protected Flag flag;
    protected MyInstance myInstance;
    /**
     * Holds the value last passed to preSkill(int); it starts at 1.
     */
    protected int range = 1;
    public SimpleSkill(MyInstance myInstance){
        this.mScene = myInstance.getScene();
        this.iTable = myInstance.getInformationTable();
        this.map = myInstance.getMap();
        this.mSearch = myInstance.getSearch();
        this.mAttack = myInstance.getAttack();
        this.pSearch = myInstance.getProtectedSearch();
        this.mSound = myInstance.getMySound();
        // A separate SimpleSkillAttack is built per skill, while mAttack is the shared instance
        // from MyInstance.
        sAttack = new SimpleSkillAttack(myInstance);
        flag = myInstance.getFlag();
        this.myInstance = myInstance;
    }
    protected void preSkill(){
        mSound.DECIDE.play();
        // Starting at 0 means that with no main player on the map the search starts from tile
        // (0,0).
        int x = 0;
        int y = 0;
        for(int i=0;i<map.length;i++){
            for(int j=0;j<map[i].length;j++){
                BlockInf inf = S.getBlockInf(map[i][j]);
                // Every tile is reset before searching, so attack code that tests for cost >= 0
                // only sees tiles the new search reached.
                inf.setMoveCost(-1);
                if(inf.getOnMainPlayer()){
                    x = i;
                    y = j;
                }
            }
        }
        search(x,y);
    }
    protected void preSkill(int range){
        this.range = range;
        mSound.DECIDE.play();
        int x = 0;
        int y = 0;
        for(int i=0;i<map.length;i++){
            for(int j=0;j<map[i].length;j++){
                BlockInf inf = S.getBlockInf(map[i][j]);
                inf.setMoveCost(-1);
                if(inf.getOnMainPlayer()){
                    x = i;
                    y = j;
                }
            }
        }
        search(x,y);
    }
    /**
     * Starts the area search from the player's row x and column y, passing 1 as the first
     * argument.
     */
    protected void search(int x, int y) {
        mSearch.preSearchMap(1,x,y);
    }
    protected void doSkill(Rectangle r){
        mAttack.attack(r,0,1.0f);
    }
}
