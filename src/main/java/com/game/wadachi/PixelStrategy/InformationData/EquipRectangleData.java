/*
 * Groups one ring, one bracelet and one weapon with two Text objects, E and name. It is a plain
 * holder whose setters store the references they are given. Every slot reads null until it is set.
 */
package com.game.wadachi.PixelStrategy.InformationData;

import com.game.wadachi.PixelStrategy.Equipment.Bracelet;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;

import org.andengine.entity.text.Text;

public class EquipRectangleData {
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

    public Text getE() {
        return E;
    }

    /**
     * Assigns the field E directly, so passing null clears it.
     */
    public void setE(Text e) {
        E = e;
    }

    private Text E;

    public Text getName() {
        return name;
    }

    public void setName(Text name) {
        this.name = name;
    }

    private Text name;


}
