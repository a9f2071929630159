/*
 * Holds one bracelet's data: identification, name and effect codes, the equipped flag, a GOLD
 * price of 100 unless set, and an owner that stays -1 until setOwner is called. start and post
 * pass the bracelet to EquipmentStream together with a PlayerInf or a PostStatus.
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.PostStatus;

public class Bracelet {
	private int identification;
	private boolean equipped;
	private int name;
	private int effect;
	private int GOLD = 100;
	private int owner = -1;

	/**
	 * Delegates to EquipmentStream; nothing in this class applies the effect itself.
	 */
	public void start(PlayerInf player) {
	    EquipmentStream.attachBracelet(this, player);
	}

	public void post(PostStatus status) {
	    EquipmentStream.postBracelet(this, status);
	}

	public void setGOLD(final int gOLD) {
		GOLD = gOLD;
	}

	public int getGOLD(){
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
