/*
 * Holds one reference to each game subsystem of a battle session, so those objects can reach one
 * another through this single holder passed to their constructors. The activity is given at
 * construction. The caller then supplies save data, the trophy manager, scene, HUD, camera, map
 * and callbacks through setters, and setInstances builds the subsystems, handing each of them this
 * holder. Because setInstances reads sv and trophyManager, setSv and setTrophyManager must be
 * called before it. A field that is never set or built stays null, and its getter returns null.
 */
package com.game.wadachi.PixelStrategy.My;

import com.game.wadachi.PixelStrategy.AI.SwitchAI;
import com.game.wadachi.PixelStrategy.Attack.Attack;
import com.game.wadachi.PixelStrategy.Attack.SkillSwitch;
import com.game.wadachi.PixelStrategy.Damage.EnemyMultiDamage;
import com.game.wadachi.PixelStrategy.Damage.EnemySimpleDamage;
import com.game.wadachi.PixelStrategy.Damage.PlayerMultiDamage;
import com.game.wadachi.PixelStrategy.Damage.PlayerSimpleDamage;
import com.game.wadachi.PixelStrategy.Death;
import com.game.wadachi.PixelStrategy.Design.Controller;
import com.game.wadachi.PixelStrategy.Design.Effect;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.Interface.GiveUpCallBack;
import com.game.wadachi.PixelStrategy.Interface.ParentCallBack;
import com.game.wadachi.PixelStrategy.Interface.ScrollModeCallBack;
import com.game.wadachi.PixelStrategy.Interface.TurnStartCallBack;
import com.game.wadachi.PixelStrategy.Lot;
import com.game.wadachi.PixelStrategy.Making;
import com.game.wadachi.PixelStrategy.Mode;
import com.game.wadachi.PixelStrategy.Move;
import com.game.wadachi.PixelStrategy.OnFightDialog;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Result.Ending;
import com.game.wadachi.PixelStrategy.Result.Result;
import com.game.wadachi.PixelStrategy.RunStream;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.Status;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;
import com.game.wadachi.PixelStrategy.Search.ProtectedSearch;
import com.game.wadachi.PixelStrategy.Search.Search;
import com.game.wadachi.PixelStrategy.Table.ReturnCallBack;
import com.game.wadachi.PixelStrategy.Turn.Turn;

import java.util.ArrayList;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;

public class MyInstance {

	private MultiSceneActivity context;
	private Scene scene;
	private HUD hud;
	private Flag flag;
	/**
	 * Grid form of the map tiles, supplied by setMap; mapList is a flat list supplied separately,
	 * and nothing here keeps the two in step.
	 */
	private Rectangle[][] map;
	private ArrayList<Rectangle> mapList;
	/**
	 * The party list, exposed under the name party through getParty and setParty.
	 */
	private ArrayList<Status> member;
	private MyFont myFont;
	private MySound mySound;
	private BoundCamera boundCamera;
	private Lot lot;
	private TrophyManager trophyManager;
	private ArrayList<PlayerInf> playerInfs;

	//Call Back
	private ReturnCallBack returnCallBack;
	private ParentCallBack parentCallBack;
    private TurnStartCallBack turnStartCallBack;
	private ScrollModeCallBack scrollModeCallBack;
	private GiveUpCallBack giveUpCallBack;

	//Save
	private SaveData sv;
	private EquipmentSaveData esd;

	private RunStream runStream;
	private InformationTable informationTable;
	private Controller controller;
	private Search search;
	private ProtectedSearch protectedSearch;
	private Mode mode;
	private Making making;
	private Turn turn;
	/**
	 * Not built by setInstances; it only arrives through setSwitchAI, as result and ending arrive
	 * through their own setters.
	 */
	private SwitchAI switchAI;
	private PlayerSimpleDamage playerSimpleDamage;
	private PlayerMultiDamage playerMultiDamage;
	private EnemySimpleDamage enemySimpleDamage;
	private EnemyMultiDamage enemyMultiDamage;
	private Move move;
	private Attack attack;
	private Death death;
	private SkillSwitch skillSwitch;
	private OnFightDialog onFightDialog;
	private Result result;
	private Effect effect;
	private Ending ending;

	/**
	 * Only stores the activity; every other field stays null until a setter or setInstances fills
	 * it.
	 */
	public MyInstance(MultiSceneActivity context) {
		super();
		this.context = context;
	}

	// Instance Setter
	public void setInstances() {
		// Order matters: a getter called on this holder from inside one of these constructors
		// returns null for anything created further down the list.
		flag = new Flag();
		lot = new Lot();
		myFont = new MyFont(context);
		// MySound reads sv here, so setSv must already have run; its sounds are loaded at once,
		// before any other subsystem exists.
		mySound = new MySound(context, sv);
		mySound.load();
		// The trophy manager comes from setTrophyManager and must already be set, or this line
		// throws a NullPointerException.
		trophyManager.setMySound(mySound);
		runStream = new RunStream(this);
		playerSimpleDamage = new PlayerSimpleDamage(this);
		playerMultiDamage = new PlayerMultiDamage(this);
		enemySimpleDamage = new EnemySimpleDamage(this);
		enemyMultiDamage = new EnemyMultiDamage(this);
		making = new Making(this);
		mode = new Mode(this);
		informationTable = new InformationTable(this);
		effect = new Effect(this);
		controller = new Controller(this);
		turn = new Turn(this);
		move = new Move(this);
		search = new Search(this);
		protectedSearch = new ProtectedSearch(this);
		attack = new Attack(this);
		death = new Death(this);
		onFightDialog = new OnFightDialog(this);
		skillSwitch = new SkillSwitch(this);
		// The skill table receives the same SkillSwitch built just above, which is why
		// informationTable has to be created earlier in this method.
		informationTable.getSkillTable().setSkillSwitch(skillSwitch);
	}

	// other
	public void setSkillSwitch(SkillSwitch skillSwitch) {
		// Replaces only this holder's reference; the skill table keeps the instance wired in by
		// setInstances.
		this.skillSwitch = skillSwitch;
	}

	public void setSwitchAI(SwitchAI switchAI) {
		this.switchAI = switchAI;
	}

	public PlayerMultiDamage getPlayerMultiDamage() {
		return playerMultiDamage;
	}

	public ReturnCallBack getReturnCallBack() {
		return returnCallBack;
	}

	public void setReturnCallBack(ReturnCallBack returnCallBack) {
		this.returnCallBack = returnCallBack;
	}

	public Controller getController() {
		return controller;
	}

	public Lot getLot() {
		return lot;
	}

	public RunStream getRunStream() {
		return runStream;
	}

	public ArrayList<Status> getParty() {
		// Returns the stored list object itself, so every caller shares and sees changes to the
		// same party.
		return member;
	}

	public void setParty(ArrayList<Status> party) {
		this.member = party;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public SaveData getSv() {
		return sv;
	}

	public void setSv(SaveData sv) {
		this.sv = sv;
	}

	public ParentCallBack getParentCallBack() {
		return parentCallBack;
	}

	public void setParentCallBack(ParentCallBack parentCallBack) {
		this.parentCallBack = parentCallBack;
	}

	public Flag getFlag() {
		return flag;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public Death getDeath() {
		return death;
	}

	public void setHud(HUD hud) {
		this.hud = hud;
	}

	public void setMap(Rectangle[][] map) {
		this.map = map;
	}

	public Scene getScene() {
		return scene;
	}

	public HUD getHud() {
		return hud;
	}

	public Rectangle[][] getMap() {
		return map;
	}

	public MyFont getMyFont() {
		return myFont;
	}

	public MySound getMySound() {
		return mySound;
	}

	public InformationTable getInformationTable() {
		return informationTable;
	}

	public Search getSearch() {
		return search;
	}

	public Move getMove() {
		return move;
	}

	public Mode getMode() {
		return mode;
	}

	public Attack getAttack() {
		return attack;
	}

	public SwitchAI getSwitchAI() {
		return switchAI;
	}

	public Turn getTurn() {
		return turn;
	}

	public SkillSwitch getSkillSwitch() {
		return skillSwitch;
	}

	public Effect getEffect() {
		return effect;
	}

	public ProtectedSearch getProtectedSearch() {
		return protectedSearch;
	}

	public MultiSceneActivity getContext() {
		return context;
	}

	public Making getMaking() {
		return making;
	}

	public PlayerSimpleDamage getPlayerSimpleDamage() {
		return playerSimpleDamage;
	}

	public EnemySimpleDamage getEnemySimpleDamage() {
		return enemySimpleDamage;
	}

	public EnemyMultiDamage getEnemyMultiDamage() {
		return enemyMultiDamage;
	}

	public TurnStartCallBack getTurnStartCallBack() {
		return turnStartCallBack;
	}

	public void setTurnStartCallBack(TurnStartCallBack turnStartCallBack) {
		this.turnStartCallBack = turnStartCallBack;
	}

	public ScrollModeCallBack getScrollModeCallBack() {
		return scrollModeCallBack;
	}

	public void setScrollModeCallBack(ScrollModeCallBack scrollModeCallBack) {
		this.scrollModeCallBack = scrollModeCallBack;
	}

	public GiveUpCallBack getGiveUpCallBack() {
		return giveUpCallBack;
	}

	public void setGiveUpCallBack(GiveUpCallBack giveUpCallBack) {
		this.giveUpCallBack = giveUpCallBack;
	}

	public Result getResult() {
		return result;
	}

	public OnFightDialog getOnFightDialog() {
		return onFightDialog;
	}

	public EquipmentSaveData getEsd() {
		return esd;
	}

	public void setEsd(EquipmentSaveData esd) {
		this.esd = esd;
	}

	public String gain(int id) {
		// Resolves a string resource id to its text through the activity.
		return context.getStringFromID(id);
	}

	public BoundCamera getBoundCamera() {
		return boundCamera;
	}

	public void setBoundCamera(BoundCamera boundCamera) {
		this.boundCamera = boundCamera;
	}

	public TrophyManager getTrophyManager() {
		return trophyManager;
	}

	public void setTrophyManager(TrophyManager trophyManager) {
		this.trophyManager = trophyManager;
	}

	public ArrayList<PlayerInf> getPlayerInfs() {
		return playerInfs;
	}

	public void setPlayerInfs(ArrayList<PlayerInf> playerInfs) {
		this.playerInfs = playerInfs;
	}

	public Ending getEnding() {
		return ending;
	}

	public void setEnding(Ending ending) {
		this.ending = ending;
	}

	public ArrayList<Rectangle> getMapList() {
		return mapList;
	}

	public void setMapList(ArrayList<Rectangle> mapList) {
		this.mapList = mapList;
	}


}
