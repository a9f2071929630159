/*
 * Holds a ring, bracelet and weapon together with a float position, two AnimatedSprites named
 * factor and post, and an int kind. It has no logic, and each setter replaces its reference
 * without checking it. Object fields read null and kind reads 0 until they are set.
 */
package com.game.wadachi.PixelStrategy.InformationData;

import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;

import org.andengine.entity.sprite.AnimatedSprite;

public class InterimEquipData {
    public Ring getRing() {
        return ring;
    }

    public void setRing(Ring ring) {
        this.ring = ring;
    }

    private Ring ring;

    public Bracelet getBracelet() {
        return bracelet;
    }

    public void setBracelet(Bracelet bracelet) {
        this.bracelet = bracelet;

    }

    private Bracelet bracelet;
    public Weapon getWeapon() {
        return weapon;
    }

    public void setWeapon(Weapon weapon) {
        this.weapon = weapon;
    }

    private Weapon weapon;

    public float[] getPosition() {
        return position;
    }

    /**
     * Kept by reference, so changes to the caller's array after setPosition also change what
     * getPosition returns.
     */
    private float[] position;
    private AnimatedSprite factor;

    public AnimatedSprite getFactor() {
        return factor;
    }

    public void setFactor(AnimatedSprite factor) {
        this.factor = factor;
    }

    public AnimatedSprite getPost() {
        return post;
    }

    public void setPost(AnimatedSprite post) {
        this.post = post;
    }

    private AnimatedSprite post;

    public void setPosition(float[] position) {
        this.position = position;
    }

    /**
     * Defaults to 0 when setKind has never been called.
     */
    private int kind;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }


}
