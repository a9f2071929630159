/*
 * Holds one equipment drop slot: whether it has been obtained, and the stage number that
 * EquipmentSaveData compares against place.
 */
package com.game.wadachi.PixelStrategy.Save;

public class EquipmentCheck {
    private boolean gain;
    private int place;

    public boolean isGain() {
        return gain;
    }

    public void setGain(boolean gain) {
        this.gain = gain;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }
}
