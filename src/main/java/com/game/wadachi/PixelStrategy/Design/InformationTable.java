/*
 * Creates and holds four information tables from a shared MyInstance and passes a few calls
 * through to them. init builds the under, top, icon and skill tables and a black 480×140 rectangle
 * at y 660. loadFinished registers the top, under and icon tables. runMsg forwards text to the top
 * table only when scroll mode is off.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Table.IconTable;
import com.game.wadachi.PixelStrategy.Table.SkillTable;
import com.game.wadachi.PixelStrategy.Table.TopTable;
import com.game.wadachi.PixelStrategy.Table.UnderTable;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;

public class InformationTable {

    private MultiSceneActivity context;

    private UnderTable underTable;
    private TopTable topTable;
    private IconTable iconTable;
    private SkillTable skillTable;

    private Rectangle infoTable;
    private MyInstance myInstance;

    public InformationTable(MyInstance myInstance) {
        this.context = myInstance.getContext();
        this.myInstance = myInstance;
        init();
    }

    /**
     * Public as well as called by the constructor. A second call replaces all four tables and the
     * rectangle with new ones.
     */
    public void init(){
        underTable = new UnderTable(myInstance);
        topTable = new TopTable(myInstance);
        iconTable = new IconTable(myInstance);
        skillTable = new SkillTable(myInstance);

        //infotable
        infoTable = new Rectangle(0, 660, 480, 140, context.getVertexBufferObjectManager());
        infoTable.setColor(Color.BLACK);
    }

    public void release(){
        underTable.underRelease();
    }

    public void runMsg(String msg, Color color){
        // While scroll mode is on, the message is dropped rather than queued.
        if (!myInstance.getFlag().isScrollMode()) {
            topTable.runMsg(msg, color);
        }
    }

    public SkillTable getSkillTable() {
        return skillTable;
    }

    public UnderTable getUnderTable() {
        return underTable;
    }

    public String getName(AnimatedSprite sp){
        // A TAG_PLAYER tag reads player data, and any other tag is treated as an enemy.
        return sp.getTag() == ConstantList.TAG_PLAYER ? S.getPlayerInf(sp).getNAME() : S.getEnemyInf(sp).getNAME();
    }

    /**
     * skillTable is not registered in this step.
     */
    public void loadFinished(){
        topTable.register();
        underTable.register();
        iconTable.register();
    }

    public IconTable getIconTable() {
        return iconTable;
    }
}
