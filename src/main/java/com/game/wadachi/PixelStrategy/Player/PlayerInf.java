/*
 * Holds one battle character's state: sprites and their image names, grid position, base and
 * current stats, skill generators, status-effect immunities and the HP bar sprites. setStatus
 * loads all stats at once, starting surplusACT at full ACT and CurrentHP at full HP. setCurrentHP
 * is the only setter with side effects: it clamps at zero and, once the game flag says play has
 * started, refreshes the status table, the under table and the bar, or hides the bar and calls the
 * death handler. setBar must be called before HP changes during play, because it records the full
 * width the bar is scaled against.
 */
package com.game.wadachi.PixelStrategy.Player;

import com.game.wadachi.PixelStrategy.Attack.SkillGenerator;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Save.Skill;
import com.game.wadachi.PixelStrategy.Table.PlayerStatusTable;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import java.util.ArrayList;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class PlayerInf{


	//--------------------------宣言----------------------
	private MyInstance myInstance;


	//キャラクターの種類
	private int kind;

	private  AnimatedSprite pre;
	private  AnimatedSprite post;

	//位置情報(x,y)
	private Integer[] position;

	//位置の画像情報
	private String preImg;
	private String postImg;

	//顔画像
	private String factorImg;
	private AnimatedSprite factor;

	//パラメータ
	private String NAME;
	private int LEVEL;
	private int ACT;			//基礎AP
	private int surplusACT;		//行動中に徐々に減っていくAP
	private int HP;//キャラの最大HP
	private int	CurrentHP;
	private int MP;
	private int CurrentMP;


	private int ATK;
	private int DEF;
	private int SPD;
	private int INT;
	private int DEX;
	private int LUCK;


	private int attackRange;			//攻撃範囲
	private int dependent;				//依存度

	private  ArrayList<SkillGenerator> skillGenerators;		//スキルたち

	private int HIT;
	private int EVADE;
	private int CRITICAL;

	private int PIERCE;
	private int INSTANT;

	private AbnormalState abnormalState;

	private boolean luckySword;

	private boolean noPOISON;
	private boolean noPARALYSIS;
	private boolean noFORGETFULNESS;




	//HP、MP表示
	private PlayerStatusTable playerStatusTable;
	private Sprite bar;
	/**
	 * Bar width recorded by setBar, treated as the width at full HP when setCurrentHP rescales the
	 * bar.
	 */
	private float maxWidth;
	private Sprite frame;

	/**
	 * Guards fadeInBar and fadeOutBar so a repeated call in the same direction registers no
	 * further modifiers.
	 */
	private boolean barVisible=true;		//バーが表示中かどうか

	/**
	 * Kept apart from position, which changes as the character moves; SampleData gives each its
	 * own cloned array.
	 */
	private Integer [] firstPosition;		//最初に置かれた場所


	//-------------------------定義------------------------------

	public PlayerInf(MyInstance mi){
		myInstance=mi;
		abnormalState=new AbnormalState(mi);
		// The table receives this object while its stats are still defaults; SampleData calls
		// ready() on it only after stats and equipment are set.
		playerStatusTable=new PlayerStatusTable(mi,this);
	}

	//---------------------------------ゲッターセッターたち---------------------------------------
	public int getKind(){return 		kind;}
	public void setKind(int kind){		this.kind=kind;}

	public AnimatedSprite getPre(){			return pre;}
	public void setPre(AnimatedSprite sp){	pre=sp;}

	public void setPosition(Integer[] pos){		position=pos;}
	public void setFirstPosition(Integer[] pos){		firstPosition=pos;}
	public Integer [] getFirstPosition(){				return firstPosition;}
	public Integer [] getPosition(){			return position;}

	public void setPreImg(String str){	preImg=str;}
	public String getPreImg(){			return preImg;}
	public void setPostImg(String str){	postImg=str;}
	public String getPostImg(){			return postImg;}

	public void setFactor(AnimatedSprite fac){ 		factor=fac;}
	public AnimatedSprite getFactor(){return factor;}

	public void setPost(AnimatedSprite sp){			post=sp;}
	public AnimatedSprite getPost(){		return post;}

	public int getACT(){ return ACT;}
	public void setACT(int ACT){ this.ACT = ACT;}

	public int getSurplusACT() { return surplusACT;}
	public void setSurplusACT(int surplusACT){this.surplusACT=surplusACT;}

	public int getHP(){return HP;}
	public void setHP(int hp){ HP =hp;}

	public int getMP(){ return MP;}
	public void setMP(int mp){ MP =mp;}

	public int getCurrentHP(){return CurrentHP;}
	/**
	 * Values at or below zero are stored as 0, so CurrentHP never goes negative.
	 */
	public void setCurrentHP(int hp){
		CurrentHP =hp;
		if(CurrentHP <=0){
			CurrentHP =0;
		}

		// Before the game starts only the value is stored, so setStatus can run during setup
		// before the bar and tables exist.
		if(myInstance.getFlag().isGameStarted()){

			playerStatusTable.reflectHP();
			myInstance.getInformationTable().getUnderTable().updateHP();

			// Reaching zero hides the bar and hands this character to the death handler; because
			// the clamp runs first, a negative hp takes this path too.
			if(CurrentHP <=0){ bar.setVisible(false);myInstance.getDeath().death(this);}
			else{
				// maxWidth is a float, so this is float division: with maxWidth 60, HP 120 and hp
				// 30 the width becomes 60*30/120 = 15.
				bar.setWidth(maxWidth *hp/ HP);

			}

		}

	}


	public int getCurrentMP(){ return CurrentMP;}
	public void setCurrentMP(int mp){ this.CurrentMP =mp;}

	public int getATK(){ return ATK;}
	public void setATK(int ATK){ this.ATK = ATK;}

	public int getDEF(){ return DEF;}
	public void setDEF(int DEF){ this.DEF = DEF;}

	public int getSPD(){ return SPD;}
	public void setSPD(int SPD){ this.SPD = SPD;}

	public int getINT(){ return INT;}
	public void setINT(int INT){ this.INT = INT;}

	public int getDEX(){ return DEX;}
	public void setDEX(int DEX){ this.DEX = DEX;}

	public int getLUCK(){ return LUCK;}
	public void setLUCK(int LUCK){ this.LUCK = LUCK;}

	public String getNAME(){ return NAME;}
	public void setNAME(String NAME){ this.NAME = NAME;}

	public int getLEVEL() {		return LEVEL;	}
	public void setLEVEL(int LEVEL) {		this.LEVEL = LEVEL;	}

	public String getFactorImg() {		return factorImg;	}
	public void setFactorImg(String factorImg) {		this.factorImg = factorImg;	}

	public int getAttackRange() {		return attackRange;	}
	public void setAttackRange(int attackRange) {		this.attackRange = attackRange;	}

	public int getHIT() {		return HIT;	}
	public void setHIT(int HIT) {		this.HIT = HIT;	}

	public int getEVADE() {		return EVADE;	}
	public void setEVADE(int EVADE) {		this.EVADE = EVADE;	}

	public int getCRITICAL() {		return CRITICAL;	}
	public void setCRITICAL(int CRITICAL) {		this.CRITICAL = CRITICAL;	}


	/**
	 * The range argument comes fourth but is applied last; HP is set before CurrentHP so that
	 * setCurrentHP scales against the new maximum.
	 */
	public void setStatus(String NAME,int level,int ACT,int range,int HP,int MP,int ATK,int DEF,int SPD,int INT,int DEX,int LUCK){
		setNAME(NAME);
		setLEVEL(level);
		setACT(ACT);
		setSurplusACT(ACT);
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
		setAttackRange(range);


	}

	public int getDependent() {		return dependent;	}
	public void setDependent(int dependent) {		this.dependent = dependent;	}

	public ArrayList<SkillGenerator> getSkillGenerators(){return skillGenerators;}
	/**
	 * Replaces any earlier list with one SkillGenerator per Skill, kept in the order of the input;
	 * an empty input gives an empty list.
	 */
	public void makeSkillList(ArrayList<Skill> list){
		skillGenerators =new ArrayList<SkillGenerator>();
		for(Skill t:list){
			skillGenerators.add(new SkillGenerator(myInstance,t));
		}
	}

	public AbnormalState getAbnormalState() {	return abnormalState;}

	public boolean isLuckySword() {	return luckySword;	}
	public void setLuckySword(boolean luckySword) {	this.luckySword = luckySword;	}

	public int getPIERCE() {	return PIERCE;	}
	public void setPIERCE(int PIERCE) {	this.PIERCE = PIERCE;	}

	public boolean isNoPOISON() {	return noPOISON;	}
	public void setNoPOISON(boolean noPOISON) {	this.noPOISON = noPOISON;	}

	public boolean isNoPARALYSIS() {	return noPARALYSIS;	}
	public void setNoPARALYSIS(boolean noPARALYSIS) {	this.noPARALYSIS = noPARALYSIS;	}

	public boolean isNoFORGETFULNESS() {	return noFORGETFULNESS;	}
	public void setNoFORGETFULNESS(boolean noFORGETFULNESS) {	this.noFORGETFULNESS = noFORGETFULNESS;	}

	public int getINSTANT() {	return INSTANT;	}
	public void setINSTANT(int iNSTANT) {	INSTANT = iNSTANT;	}

	public PlayerStatusTable getPlayerStatusTable(){ return playerStatusTable;}

	public Sprite getBar() {	return bar;	}
	/**
	 * The width is read at this moment, so the bar must be at full width when it is passed in.
	 */
	public void setBar(Sprite bar) {	this.bar = bar;
		maxWidth=bar.getWidth();
	}

	public Sprite getFrame(){return frame;}
	public void setFrame(Sprite sp){frame=sp;}

	/**
	 * The frame goes from alpha 0 to 0.8 over half a second while the bar fades in fully; the flag
	 * flips at once rather than when the fade ends.
	 */
	public void fadeInBar(){
		if(!barVisible){
			frame.registerEntityModifier(new AlphaModifier(0.5f, 0.0f, 0.8f));
			bar.registerEntityModifier(new FadeInModifier(0.5f));
			barVisible =true;
		}
	}

	/**
	 * Mirror of fadeInBar: the frame goes from alpha 0.8 to 0 and the bar fades out over half a
	 * second.
	 */
	public void fadeOutBar(){
		if(barVisible){
			frame.registerEntityModifier(new AlphaModifier(0.5f,0.8f,0.0f));
			bar.registerEntityModifier(new FadeOutModifier(0.5f));
			barVisible =false;
		}
	}


}
