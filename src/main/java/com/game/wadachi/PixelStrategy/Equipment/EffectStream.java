/*
 * Builds the multi-line text that describes a weapon's bonuses. The constructor loads the labels
 * for hit, critical, evade, pierce and two special effects from string resources through the
 * activity; the other labels are fixed literals. getWeaponEffect picks a line pattern by the
 * weapon's identification. It fills in numbers from the weapon's getters or from fixed literals
 * and joins the lines with "\n".
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.R;

public class EffectStream {
	
	/**
	 * Each label ends in its sign, so the value is appended straight after it.
	 */
	private String ATK = "ATK:+";
	private String RANGE = "RANGE:+";
	private String DEX = "DEX:+";
	private String ACT = "ACT:+";
	private String INT = "INT:+";
	private String DEF = "DEF:+";
	private String LUCK = "LUCK:+";
	/**
	 * Appended after a number, as in "MP:+10%".
	 */
	private String PERCENT = "%";
	/**
	 * The HP line shows a minus sign, the MP line a plus.
	 */
	private String mHP = "HP:-";
	private String pMP = "MP:+";
	private String BR = "\n";
	/**
	 * Loaded in the constructor. pHIT and mHIT both label getHIT(), but in different
	 * identifications: pHIT in 34, 35, 41, 52, 55 and 59, mHIT in 10–18 and 61–69.
	 */
	private String pHIT;
	private String mHIT;
	private String CRITICAL;
	private String EVADE;
	private String PIERCE;
	private String LUCKY_SWORD, INSTANT_DEATH;
	
	public EffectStream(MultiSceneActivity context) {
		pHIT = context.getStringFromID(R.string.stream_pHIT);
		mHIT = context.getStringFromID(R.string.stream_mHIT);
		CRITICAL = context.getStringFromID(R.string.stream_CRITICAL);
		EVADE = context.getStringFromID(R.string.stream_EVADE);
		PIERCE = context.getStringFromID(R.string.stream_PIERCE);
		LUCKY_SWORD = context.getStringFromID(R.string.stream_LUCKY_SWORD);
		INSTANT_DEATH = context.getStringFromID(R.string.stream_INSTANT_DEATH);
	}

	public String getWeaponEffect(Weapon w) {
		// Identifications outside 0–69 match no case and return the empty string.
		String effect = "";
		switch (w.getIdentification()){
		// Identifications 0–18 lead with ATK. Example: identification 1 with getATK() 5 and
		// getINT() 3 gives "ATK:+5\nINT:+3".
		case(0):effect = ATK + w.getATK();break;
		case(1):effect = ATK + w.getATK() + BR + INT + w.getINT();break;
		case(2):effect = LUCK + w.getLUCK() + BR + LUCKY_SWORD;break;
		case(3):effect = ATK + w.getATK();break;
		case(4):effect = ATK + w.getATK() + BR + INT + w.getINT();break;
		case(5):effect = ATK + w.getATK() + BR + DEF + w.getDEF();break;
		case(6):effect = ATK + w.getATK();break;
		case(7):effect = ATK + w.getATK() + BR + INT + w.getINT();break;
		case(8):effect = ATK + w.getATK() + BR + DEF + w.getDEF();break;
		case(9):effect = ATK + w.getATK() + BR + DEF + w.getDEF();break;
		case(10):effect = ATK + w.getATK() + BR + mHIT + w.getHIT();break;
		case(11):effect = ATK + w.getATK() + BR + CRITICAL + w.getCRITICAL() + BR + mHIT + w.getHIT();break;
		case(12):effect = ATK + w.getATK() + BR + mHIT + w.getHIT();break;
		case(13):effect = ATK + w.getATK() + BR + mHIT + w.getHIT();break;
		case(14):effect = ATK + w.getATK() + BR + CRITICAL + w.getCRITICAL() + BR + mHIT + w.getHIT();break;
		case(15):effect = ATK + w.getATK() + BR + mHIT + w.getHIT();break;
		case(16):effect = ATK + w.getATK() + BR + mHIT + w.getHIT();break;
		case(17):effect = ATK + w.getATK() + BR + mHIT + w.getHIT();break;
		case(18):effect = ATK + w.getATK() + BR + CRITICAL + w.getCRITICAL() + BR + mHIT + w.getHIT();break;
		// 19–31 lead with INT, except 27, which is an ATK line. The MP and HP percentages here are
		// fixed by identification, not read from the weapon.
		case(19):effect = INT + w.getINT();break;
		case(20):effect = INT + w.getINT() + BR + pMP + "10" + PERCENT;break;
		case(21):effect = INT + w.getINT() + BR + EVADE + w.getEVADE();break;
		case(22):effect = INT + w.getINT() + BR + mHP + "10" + PERCENT;break;
		case(23):effect = INT + w.getINT();break;
		case(24):effect = INT + w.getINT() + BR + pMP + "20" + PERCENT;break;
		case(25):effect = INT + w.getINT() + BR + EVADE + w.getEVADE();break;
		case(26):effect = INT + w.getINT() + BR + mHP + "15" + PERCENT;break;
		case(27):effect = ATK + w.getATK();break;
		case(28):effect = INT + w.getINT();break;
		case(29):effect = INT + w.getINT() + BR + pMP + "30" + PERCENT;break;
		case(30):effect = INT + w.getINT() + BR + EVADE + w.getEVADE();break;
		case(31):effect = INT + w.getINT() + BR + mHP + "20" + PERCENT;break;
		// 32–41 lead with DEX and each adds a fixed "ACT:+1" line.
		case(32):effect = DEX + w.getDEX() + BR + ACT + "1";break;
		case(33):effect = DEX + w.getDEX() + BR + EVADE + w.getEVADE() + BR + ACT + "1";break;
		case(34):effect = DEX + w.getDEX() + BR + pHIT + w.getHIT() + BR + PIERCE + w.getPIERCE() + BR + ACT + "1";break;
		case(35):effect = DEX + w.getDEX() + BR + pHIT + w.getHIT() + BR + PIERCE + w.getPIERCE() + BR + ACT + "1";break;
		case(36):effect = DEX + w.getDEX() + BR + ACT + "1";break;
		case(37):effect = DEX + w.getDEX() + BR + EVADE + w.getEVADE() + BR + ACT + "1";break;
		// The INSTANT_DEATH label is followed by getINSTANT() and a percent sign.
		case(38):effect = DEX + w.getDEX() + BR + ACT + "1" + BR + INSTANT_DEATH +  w.getINSTANT() + PERCENT;break;
		case(39):effect = DEX + w.getDEX() + BR + ACT + "1";break;
		case(40):effect = DEX + w.getDEX() + BR + EVADE + w.getEVADE() + BR + ACT + "1";break;
		case(41):effect = DEX + w.getDEX() + BR + pHIT + w.getHIT() + BR + PIERCE + w.getPIERCE() + BR + ACT + "1";break;
		// 42–60 add "RANGE:+1", except 57, which has only the DEX line and a trailing newline.
		// Their critical, pierce and MP percentages are fixed literals.
		case(42):effect = DEX + w.getDEX() + BR + RANGE + "1";break;
		case(43):effect = DEX + w.getDEX() + BR + RANGE + "1" + BR + CRITICAL + "10" + PERCENT;break;
		case(44):effect = DEX + w.getDEX() + BR + RANGE + "1" + BR + PIERCE + "10" +  PERCENT;break;
		case(45):effect = DEX + w.getDEX() + BR + RANGE + "1";break;
		case(46):effect = DEX + w.getDEX() + BR + RANGE + "1" + BR + CRITICAL + "20" + PERCENT;break;
		case(47):effect = DEX + w.getDEX() + BR + RANGE + "1" + BR + PIERCE + "15" + PERCENT;break;
		case(48):effect = DEX + w.getDEX() + BR + RANGE + "1";break;
		case(49):effect = DEX + w.getDEX() + BR + RANGE + "1" + BR + CRITICAL + "30" + PERCENT;break;
		case(50):effect = DEX + w.getDEX() + BR + RANGE + "1" + BR + PIERCE + "20" + PERCENT;break;
		case(51):effect = DEX + w.getDEX() + BR + RANGE + "1";break;
		case(52):effect = DEX + w.getDEX() + BR + pHIT + w.getHIT() + BR + RANGE + "1";break;
		case(53):effect = DEX + w.getDEX() + BR + pMP + "10" + PERCENT + BR + RANGE + "1";break;
		case(54):effect = DEX + w.getDEX() + BR + RANGE + "1";break;
		case(55):effect = DEX + w.getDEX() + BR + pHIT + w.getHIT() + BR + RANGE + "1";break;
		case(56):effect = DEX + w.getDEX() + BR + pMP + "20" + PERCENT + BR + RANGE + "1";break;
		case(57):effect = DEX + w.getDEX() + BR;break;
		case(58):effect = DEX + w.getDEX() + BR + RANGE + "1";break;
		case(59):effect = DEX + w.getDEX() + BR + pHIT + w.getHIT() + BR + RANGE + "1";break;
		case(60):effect = DEX + w.getDEX() + BR + pMP + "30" + PERCENT + BR + RANGE + "1";break;
		// 61–69 add "RANGE:+2" and an mHIT line; 64, 65 and 68 also add a fixed critical
		// percentage.
		case(61):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2";break;
		case(62):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2";break;
		case(63):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2";break;
		case(64):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2" + BR + CRITICAL + "10" + PERCENT;break;
		case(65):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2" + BR + CRITICAL + "20" + PERCENT;break;
		case(66):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2";break;
		case(67):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2";break;
		case(68):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2" + BR + CRITICAL + "20" + PERCENT;break;
		case(69):effect = DEX + w.getDEX() + BR + mHIT + w.getHIT() + BR + RANGE + "2";break;
		}
		return effect;
	}
}
