/*
 * Holds the state of one map block, with several distance values, a move cost, an index array, the
 * sprite standing on it, and flags for whether a player, the main player or an enemy is there. It
 * only stores values, so whatever fills it sets the meaning and keeps them consistent. Unset ints
 * read 0, the sprite and index read null, and every flag reads false.
 */
package com.game.wadachi.PixelStrategy.InformationData;

import org.andengine.entity.sprite.AnimatedSprite;

public class BlockInf {
    private int distance;
    private AnimatedSprite sp;
    private boolean neo;
    /**
     * Initialised to false on purpose, so a fresh block reports no player until setOnPlayer is
     * called.
     */
    private boolean onPlayer=false;
    private int moveCost;
    /**
     * Stored by reference, so changes to the caller's array show through getIndex.
     */
    private Integer[] index;
    private boolean onMainPlayer;
    private int protectedDistance;
    private int pureDistance;
    /**
     * Defaults to false, so a block only counts as holding an enemy after setOnEnemy(true).
     */
    private boolean onEnemy=false;
    public int getPureDistance() {
        return pureDistance;
    }
    public void setPureDistance(int pureDistance) {
        this.pureDistance = pureDistance;
    }
    public int getProtectedDistance() {
        return protectedDistance;
    }

    public void setProtectedDistance(int protectedDistance) {
        this.protectedDistance = protectedDistance;
    }


    public boolean isNeo() {
        return neo;
    }
    public int getDistance() {
        return distance;
    }
    public void setDistance(int distance) {
        this.distance = distance;
    }
    public void setNeo(boolean b)
    {
        neo=b;
    }
    public void setOnPlayer(boolean b)
    {
        onPlayer=b;
    }
    public void setMoveCost(int c) {moveCost=c;};
    public int getMoveCost(){return moveCost;};

    /**
     * This is the only way to set the sprite; passing null clears it, and getOnObjects then
     * returns null.
     */
    public void setOnObjects(AnimatedSprite sp)
    {
        this.sp=sp;
    }
    public AnimatedSprite getOnObjects()
    {
        return sp;
    }
    public void setIndex( Integer[] index) {
        this.index = index;
    }

    public Integer[] getIndex() {
        return index;
    }
    public void setOnMainPlayer(boolean b)
    {
        onMainPlayer=b;
    }
    public boolean getOnMainPlayer()
    {
        return onMainPlayer;
    }
    public boolean getOnPlayer() { return onPlayer; }
    public void setOnEnemy(boolean b) {onEnemy=b;}
    public boolean getOnEnemy() { return onEnemy; }
}
