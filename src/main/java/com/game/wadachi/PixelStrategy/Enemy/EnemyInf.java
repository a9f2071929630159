/*
 * Holds one enemy's stats, position, AI list, sprite and HP bar. At construction it creates the
 * enemy's abnormal state and a status table that is given this object. Changing current HP clamps
 * the value at zero. Once the game has started, that change also refreshes both status tables and
 * then either shrinks the bar or hides it and passes the enemy to the death handler. setBar must
 * therefore run before any HP change after the start, since it fixes the full bar width. The fade
 * methods use a visibility flag, so repeated calls do not stack modifiers.
 */
package com.game.wadachi.PixelStrategy.Enemy;

import com.game.wadachi.PixelStrategy.AI.List_AI;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Table.EnemyStatusTable;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class EnemyInf {

	private MyInstance myInstance;

	private String img;

	/** 現在地 */
	private Integer[] position;

	/** 初期位置 */
	private Integer[] firstPosition;

	private int dependence;

	private List_AI AI;

	/** sprite */
	private AnimatedSprite sp;

	private int ACT;

	/** 最大HP */
	private int HP;

	/** 最大MP */
	private int MP;

	/** 現在HP(初期 : 最大HP) */
	private int CurrentHP;

	/** 現在MP(初期 : 最大MP) */
	private int CurrentMP;

	private int ATK;

	private int DEF;

	private int SPD;

	private int EVADE;

	private int INT;

	private int DEX;

	private int HIT;

	private int LUCK;

	private int CRITICAL;

	private int range;

	private int PIERCE;

	/** エネミーレベル */
	private int LEVEL;

	private int INSTANT;

	/** 状態異常 */
	private AbnormalState abnormalState;

	/** HPバーの最大幅 */
	private float maxWidth;

	private boolean noInstant;

	private boolean stay;

	/**
	 * Starts true, so fadeInBar does nothing until fadeOutBar has run once.
	 */
	private boolean barVisible = true;

	private EnemyStatusTable enemyStatusTable;

	private Sprite bar, frame;

	private String NAME;

	/**
	 * Dependence starts at 0. The status table is tied to this enemy from the start.
	 */
	public EnemyInf(MyInstance myInstance) {
		this.myInstance = myInstance;
		abnormalState = new AbnormalState(myInstance);
		enemyStatusTable = new EnemyStatusTable(myInstance, this);
		dependence = 0;
	}

	public void setPosition(Integer[] position) {
		this.position = position;
	}

	public void setFirstPosition(Integer[] position) {
		firstPosition = position;
	}

	public Integer[] getFirstPosition() {
		return firstPosition;
	}

	public Integer[] getPosition() {
		return position;
	}

	public void setAI(List_AI list) {
		AI = list;
	}

	public List_AI getAI() {
		return AI;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getImg() {
		return img;
	}

	public int getACT() {
		return ACT;
	}

	public void setACT(int aCT) {
		ACT = aCT;
	}

	public int getHP() {
		return HP;
	}

	public void setHP(int hP) {
		HP = hP;
	}

	public int getMP() {
		return MP;
	}

	public void setMP(int mP) {
		MP = mP;
	}

	public int getCurrentHP() {
		return CurrentHP;
	}

	/**
	 * Negative values become 0. Before the game starts, only the field changes, so setStatus can
	 * fill in stats without a bar or tables. After the start, bar must be set. The width scales by
	 * the remaining share: with maxWidth 100, HP 40 and currentHP 10, it becomes 100 * 10 / 40 =
	 * 25. Reaching 0 hides the bar and calls the death handler instead.
	 */
	public void setCurrentHP(int currentHP) {
		CurrentHP = currentHP;

		if (CurrentHP <= 0) {
			CurrentHP = 0;
		}

		if (myInstance.getFlag().isGameStarted()) {
			enemyStatusTable.reflectHP();
			myInstance.getInformationTable().getUnderTable().updateHP();
			if (CurrentHP <= 0) {
				bar.setVisible(false);
				myInstance.getDeath().death(this);
			} else {
				bar.setWidth(maxWidth * currentHP / HP);
			}

		}

	}

	public int getCurrentMP() {
		return CurrentMP;
	}

	public void setCurrentMP(int currentMP) {
		CurrentMP = currentMP;
	}

	public int getATK() {
		return ATK;
	}

	public void setATK(int aTK) {
		ATK = aTK;
	}

	public int getDEF() {
		return DEF;
	}

	public void setDEF(int dEF) {
		DEF = dEF;
	}

	public int getSPD() {
		return SPD;
	}

	public void setSPD(int sPD) {
		SPD = sPD;
	}

	public int getINT() {
		return INT;
	}

	public void setINT(int iNT) {
		INT = iNT;
	}

	public int getDEX() {
		return DEX;
	}

	public void setDEX(int dEX) {
		DEX = dEX;
	}

	public int getLUCK() {
		return LUCK;
	}

	public void setLUCK(int lUCK) {
		LUCK = lUCK;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public int getLEVEL() {
		return LEVEL;
	}

	public void setLEVEL(int lEVEL) {
		LEVEL = lEVEL;
	}

	/**
	 * Maximum HP and MP are set before the current values, so each enemy starts at full. Because
	 * this goes through setCurrentHP, calling it after the start also refreshes the tables and
	 * bar.
	 */
	public void setStatus(String NAME, int LEVEL, int ACT, int HP, int MP, int ATK, int DEF, int SPD, int INT, int DEX,
			int LUCK, int range) {

		setNAME(NAME);

		setLEVEL(LEVEL);

		setACT(ACT);

		setHP(HP);
		setCurrentHP(HP);

		setMP(MP);
		setCurrentMP(MP);

		setATK(ATK);

		setDEF(DEF);

		setSPD(SPD);

		setINT(INT);

		setDEX(DEX);

		setLUCK(LUCK);

		setRange(range);

	}

	public int getDependence() {
		return dependence;
	}

	public void setDependence(int dependence) {
		this.dependence = dependence;
	}

	public int getRange() {
		return range;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public AnimatedSprite getSp() {
		return sp;
	}

	public void setSp(AnimatedSprite sp) {
		this.sp = sp;
	}

	public AbnormalState getAbnormalState() {
		return abnormalState;
	}

	/**
	 * True at or below two thirds of maximum HP. With HP 30 the limit is 30 / 1.5 = 20, so 20
	 * needs healing and 21 does not.
	 */
	public boolean getNeedHealOrNot() {
		if (CurrentHP <= HP / 1.5f) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Any one of forgetfulness, poison, paralysis or curse is enough to need a cure.
	 */
	public boolean getNeedCureOrNot() {
		if (abnormalState.isForgetfulness() || abnormalState.isPoison() || abnormalState.isParalysis()
				|| abnormalState.isCurse()) {
			return true;
		} else {
			return false;
		}

	}

	public boolean isNoInstant() {
		return noInstant;
	}

	public void setNoInstant(boolean noInstant) {
		this.noInstant = noInstant;
	}

	public boolean isStay() {
		return stay;
	}

	public void setStay(boolean stay) {
		this.stay = stay;
	}

	public int getEVADE() {
		return EVADE;
	}

	public void setEVADE(int eVADE) {
		EVADE = eVADE;
	}

	public int getHIT() {
		return HIT;
	}

	public void setHIT(int hIT) {
		HIT = hIT;
	}

	public int getCRITICAL() {
		return CRITICAL;
	}

	public void setCRITICAL(int cRITICAL) {
		CRITICAL = cRITICAL;
	}

	public int getPIERCE() {
		return PIERCE;
	}

	public void setPIERCE(int pIERCE) {
		PIERCE = pIERCE;
	}

	public EnemyStatusTable getEnemyStatusTable() {
		return enemyStatusTable;
	}

	public int getINSTANT() {
		return INSTANT;
	}

	public void setINSTANT(int iNSTANT) {
		INSTANT = iNSTANT;
	}

	public Sprite getBar() {
		return bar;
	}

	/**
	 * Takes the bar's current width as the full-HP width, so pass it in while it is still full
	 * size.
	 */
	public void setBar(Sprite bar) {
		this.bar = bar;
		this.maxWidth = bar.getWidth();
	}

	public Sprite getFrame() {
		return frame;
	}

	public void setFrame(Sprite frame) {
		this.frame = frame;
	}

	/**
	 * Over 0.5 seconds the frame goes from alpha 0 to 0.8 and the bar fades fully in. This only
	 * runs when the bar is hidden.
	 */
	public void fadeInBar() {

		if (barVisible == false) {
			frame.registerEntityModifier(new AlphaModifier(0.5f, 0f, 0.8f));
			bar.registerEntityModifier(new FadeInModifier(0.5f));
			barVisible = true;
		}

	}

	/**
	 * Reverse of fadeInBar: the frame goes from 0.8 to 0 and the bar fades out, only while the bar
	 * is shown.
	 */
	public void fadeOutBar() {

		if (barVisible == true) {
			frame.registerEntityModifier(new AlphaModifier(0.5f, 0.8f, 0f));
			bar.registerEntityModifier(new FadeOutModifier(0.5f));
			barVisible = false;
		}

	}

}
