/*
 * Holds one ring's data: an integer identification that selects its effect, an owner that the
 * constructor sets to -1, an equipped flag and a GOLD value starting at 100. start and post pass
 * the ring to attachRing and postRing in EquipmentStream, where the identification alone picks the
 * change.
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.PostStatus;

public class Ring {
    private int name;
    private int owner;
    private int identification;
    private int effect;
    private boolean equipped;
    private int GOLD = 100;

    public Ring() {
        owner = -1;
    }

    /**
     * Each call applies the effect again, so calling start twice on the same player doubles the
     * bonus.
     */
    public void start(PlayerInf p) {
        EquipmentStream.attachRing(this, p);
    }

    public void post(PostStatus p) {
        EquipmentStream.postRing(this, p);
    }

    public void setGOLD(int GOLD) {
        this.GOLD = GOLD;
    }

    public int getGOLD() {
        return GOLD;
    }

    public boolean isEquipped() {
        return equipped;
    }

    public void setEquipped(boolean equipped) {
        this.equipped = equipped;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }
}
