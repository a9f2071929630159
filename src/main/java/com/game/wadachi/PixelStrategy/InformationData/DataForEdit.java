/*
 * Pairs a Status with a fixed x/y coordinate, plus editable state: a moving flag, a grid position,
 * party membership and a block sprite. Player and coordinates are fixed at construction and have
 * no setters. The other fields stay false or null until their setters run.
 */
package com.game.wadachi.PixelStrategy.InformationData;

import com.game.wadachi.PixelStrategy.Save.Status;

import org.andengine.entity.sprite.Sprite;

public class DataForEdit {

    private Status player;
    private float pX;
    private float pY;
    private boolean moving;
    private Integer[] position;
    private boolean inParty;
    private Sprite block;

    /**
     * Only the player and coordinates are set here, so moving and inParty start false, while
     * position and block start null.
     */
    public DataForEdit(Status player, float pX, float pY) {
        this.player = player;
        this.pX = pX;
        this.pY = pY;

    }

    public Status getPlayer() {
        return player;
    }

    public float getpX() {
        return pX;
    }

    public float getpY() {
        return pY;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public Integer[] getPosition() {
        return position;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array also change what getPosition
     * returns.
     */
    public void setPosition(Integer[] position) {
        this.position = position;
    }

    public boolean isInParty() {
        return inParty;
    }

    public void setInParty(boolean inParty) {
        this.inParty = inParty;
    }

    public Sprite getBlock() {
        return block;
    }

    public void setBlock(Sprite block) {
        this.block = block;
    }



}
