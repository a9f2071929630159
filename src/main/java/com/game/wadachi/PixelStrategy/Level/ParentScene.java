/*
 * Runs one battle stage of a turn-based grid game as an AndEngine scene, and leaves the stage
 * layout, units and rewards to subclasses through three abstract hooks. Construction starts the
 * music, asks for the rewards and shows a black loading cover. The heavy build then runs in a
 * background task under the engine lock, and when it ends the cover fades and the first turn
 * starts. Most helpers come from a shared MyInstance, which this scene first fills with itself,
 * its camera, HUD, map and callbacks before asking it to create the rest. Input is gated by
 * tapEnabled and by Flag state: a swipe from the acting player's square picks attack, move, skill
 * or turn end, and a tap on a highlighted square completes the chosen action.
 */
package com.game.wadachi.PixelStrategy.Level;

import static com.game.wadachi.PixelStrategy.S.getAngle;
import static com.game.wadachi.PixelStrategy.S.getBlockInf;
import static com.game.wadachi.PixelStrategy.S.getEnemyInf;
import static com.game.wadachi.PixelStrategy.S.getPlayerInf;

import android.os.AsyncTask;
import android.util.Log;
import android.view.KeyEvent;

import com.game.wadachi.PixelStrategy.AI.SwitchAI;
import com.game.wadachi.PixelStrategy.Attack.Attack;
import com.game.wadachi.PixelStrategy.Attack.SkillSwitch;
import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.SkillList;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.Interface.GiveUpCallBack;
import com.game.wadachi.PixelStrategy.Interface.ParentCallBack;
import com.game.wadachi.PixelStrategy.Interface.ScrollModeCallBack;
import com.game.wadachi.PixelStrategy.Interface.TurnStartCallBack;
import com.game.wadachi.PixelStrategy.Making;
import com.game.wadachi.PixelStrategy.Mode;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MyMusic;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Result.Ending;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;
import com.game.wadachi.PixelStrategy.Search.ProtectedSearch;
import com.game.wadachi.PixelStrategy.Search.Search;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;
import com.game.wadachi.PixelStrategy.Turn.Turn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Implements the scene-touch, scroll, turn-start, scroll-mode and give-up callbacks itself, so one
 * object receives all of these events for the stage.
 */
public abstract class ParentScene extends KeyListenScene implements IOnSceneTouchListener,ScrollDetector.IScrollDetectorListener,TurnStartCallBack, ParentCallBack, ScrollModeCallBack, GiveUpCallBack {

	protected SaveData sv;
    protected EquipmentSaveData esd;
    protected TrophyManager trophyManager;
	protected BoundCamera camera;
	protected Scene mScene;
	protected HUD hud;
	/**
	 * Grid of 9 rows by 16 columns indexed map[row][column]; each square carries a BlockInf as
	 * user data that holds its occupancy and its current move cost.
	 */
	protected Rectangle[][] map;
    /**
     * Invisible 96-pixel square the camera chases while it slides between units, so camera moves
     * are animated by moving this rectangle.
     */
    protected Rectangle chased;
    protected Rectangle loadRec;
    protected AnimatedSprite loadSprite;
    protected ProtectedSearch pSearch;
    protected InformationTable iTable;
	protected Search mSearch;
	protected MyFont mFont;
	protected MySound mSound;
	protected Turn mTurn;
	protected Flag flag;
	protected Mode mMode;
	protected Making making;
	protected MyMusic mMusic;
	protected Attack mAttack;
	protected SurfaceScrollDetector mScrollDetector;
	protected Party party;
	protected int stageNum,rewardExp,rewardGold;
	/**
	 * flashed is true while the acting player's square runs its white flash loop, and the first
	 * touch on that square clears it. tapEnabled stays false until loading finishes, so map taps,
	 * swipes and the back key do nothing before then.
	 */
	protected boolean finalStage,flashed,tapEnabled;
	protected SkillSwitch skillSwitch;
	protected MyInstance myInstance;
    protected SwitchAI switchAI;
	/**
	 * Scene points where a swipe on the acting player began and where its latest event is; their
	 * difference decides between a tap and a swipe.
	 */
	protected float touchStartPointX,touchStartPointY,touchEndPointX,touchEndPointY;

	/**
	 * Order matters: prepareMusic and setReward run before init, so the reward fields are set
	 * before loading begins. Fields such as flag, iTable and mTurn stay null until onLoadStarted
	 * fills them.
	 */
	public ParentScene(ControlScene controlScene,Party party){
        super(controlScene.getContext());
        this.camera=(BoundCamera)controlScene.getContext().getEngine().getCamera();
		this.party=party;
        sv = controlScene.getSv();
        esd = controlScene.getEsd();
        trophyManager = controlScene.getTrophyManager();
        mScene=this;
        myInstance=new MyInstance(controlScene.getContext());
        prepareMusic();
        setReward();
        init();
	}

    @Override
    public void init(){
        hud=new HUD();
        camera.setHUD(hud);
        // World bounds are 960 by 800, twice the width of the 480-wide cover, which leaves room to
        // pan sideways.
        camera.setBounds(0, 0, 960f, 800f);
        camera.setBoundsEnabled(true);
        loadRec=new Rectangle(0, 0, 480f, 800f, getBaseActivity().getVertexBufferObjectManager());
        loadRec.setColor(Color.BLACK);
        hud.attachChild(loadRec);
        loadSprite=getBaseActivity().getResourceUtil().getAnimatedSprite("loading_sprite.png",1,26);
        placeToCenter(loadSprite);
        loadSprite.animate(80L);
        hud.attachChild(loadSprite);
        // Builds the stage off the UI thread and reports back on the UI thread through
        // onPostExecute.
        AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // The engine lock keeps the engine from drawing or updating the scene while it
                // is being filled.
                getBaseActivity().getEngine().getEngineLock().lock();
                try{
                    onLoadStarted();
                }finally{
                    getBaseActivity().getEngine().getEngineLock().unlock();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                onLoadFinished();
            }
        };
        // AsyncTask must be started on the UI thread, so the timer, which fires on the update
        // thread, posts the execute call there. The short delay lets the scene run with the cover
        // showing before the load begins.
        registerUpdateHandler(new TimerHandler(0.01f,new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        task.execute();
                    }
                });
            }
        }));
    }

	/**
	 * Sets up scene-level input and the subclass layout, then hands this scene, its camera, save
	 * data, HUD and callbacks to myInstance, which must hold them before setInstances is called in
	 * onLoadStarted.
	 */
	protected void build(){
		mScrollDetector=new SurfaceScrollDetector(this);
		// A drag must travel 25 pixels before it counts as a scroll, so small finger jitter in
		// scroll mode does not move the camera.
		mScrollDetector.setTriggerScrollMinimumDistance(25f);
		mScrollDetector.setEnabled(true);
        chased=new Rectangle(0, 0, 96f, 96f, getBaseActivity().getVertexBufferObjectManager());
		chased.setAlpha(0);
        chased.setY(400f);
		attachChild(chased);
		// Touch areas are checked front to back and are bound on action down, so the square that
		// was pressed keeps receiving the move and up events of that touch.
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListener(this);
		setTouchAreaBindingOnActionDownEnabled(true);
		setLevelDesign();
        myInstance.setScene(this);
        myInstance.setBoundCamera(camera);
        myInstance.setSv(sv);
        myInstance.setEsd(esd);
        myInstance.setHud(hud);
        myInstance.setTrophyManager(trophyManager);
        myInstance.setTurnStartCallBack(this);
		myInstance.setParentCallBack(this);
		myInstance.setScrollModeCallBack(this);
		myInstance.setGiveUpCallBack(this);
	}

    /**
     * Runs on the background thread while holding the engine lock. The steps depend on each other:
     * setUp must create map before setMap, setInstances must run before any getter, and
     * makeObjects runs only after the helpers exist. The SkillSwitch fetched from myInstance is
     * then replaced by a new one, which is registered back with myInstance and given to the skill
     * table.
     */
    protected void onLoadStarted(){
        build();
        setUp();
        myInstance.setMap(map);
        myInstance.setInstances();
        iTable=myInstance.getInformationTable();
        making=myInstance.getMaking();
        mTurn=myInstance.getTurn();
        mMode=myInstance.getMode();
        skillSwitch=myInstance.getSkillSwitch();
        mSearch=myInstance.getSearch();
        pSearch=myInstance.getProtectedSearch();
        mSound=myInstance.getMySound();
        flag=myInstance.getFlag();
        mAttack=myInstance.getAttack();
        mFont=myInstance.getMyFont();
        makeObjects();
        mTurn.check();
        iTable.getSkillTable().makeText();
        iTable.getIconTable().makeLoop(making.getSpList(),making.getHash());
        skillSwitch=new SkillSwitch(myInstance);
        myInstance.setSkillSwitch(skillSwitch);
        iTable.getSkillTable().setSkillSwitch(skillSwitch);
        switchAI=new SwitchAI(myInstance);
        myInstance.setSwitchAI(switchAI);
        // finalStage must already be set by a hook that has run. A normal stage gets a Result
        // screen and the final stage gets an Ending.
        if(!finalStage){
            myInstance.setResult(new com.game.wadachi.PixelStrategy.Result.Result(myInstance));
        }else{
            myInstance.setEnding(new Ending(myInstance));
        }
        // Raises each occupied square's unit above all current children, in mapList order. s goes
        // 0, -1, -2, so with 200 children the first occupied square's unit gets z-index 200, the
        // next 201, and so on. Because mapList is sorted by row, units in later rows are drawn
        // over earlier ones once sortChildren applies the new indices.
        int s=0;
        for(Rectangle rec:myInstance.getMapList()){
            if(getBlockInf(rec).getOnPlayer()||getBlockInf(rec).getOnEnemy()){
                getBlockInf(rec).getOnObjects().setZIndex(this.getChildCount()-s);
                s--;
            }
        }
        sortChildren(true);
    }

    /**
     * Runs on the UI thread. The spinner and the cover both fade over half a second, and only the
     * cover's listener carries on.
     */
    public void onLoadFinished(){
        loadSprite.registerEntityModifier(new FadeOutModifier(0.5f));
        loadRec.registerEntityModifier(new FadeOutModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Detaching, disposing and starting the turn are moved to the update thread, where
                // the scene graph is updated. Actions are enabled only after mTurn.start, and
                // tapEnabled is set last.
                getBaseActivity().runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        loadRec.detachSelf();
                        loadSprite.detachSelf();
                        loadRec.dispose();
                        loadSprite.dispose();
                        iTable.loadFinished();
                        mTurn.start();
                        iTable.getUnderTable().initial();
                        flag.setOnActionEnabled(true);
                        tapEnabled=true;
                        flag.setGameStarted(true);
                    }
                });
            }
        }));
    }

	/**
	 * Builds the 9 by 16 grid. Each square starts at (17, 90) and is shifted by one square plus a
	 * 5-pixel gap per column and row, so square [v][h] sits at x = 17 + 58.5h and y = 90 + 58.5v.
	 * For example, [2][3] is at (192.5, 207), and the last column ends at 948, inside the 960-wide
	 * bounds.
	 */
	protected void setUp(){
		ArrayList<Rectangle> mapList=new ArrayList<Rectangle>();
		map=new Rectangle[9][16];
		for(int v=0;v<map.length;v++){
			for(int h=0;h<map[v].length;h++){
				// Touch handler for one square. It acts only on action down while tapEnabled is
				// true and actions are enabled, and it chooses its behaviour by Flag mode. In the
				// three targeting modes only squares with a move cost of zero or more respond;
				// actionMove and actionAttack reset every square to a negative cost before their
				// search.
				map[v][h]=new Rectangle(17, 90, 53.5f,  53.5f, getBaseActivity().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						boolean touched=false;
						if(tapEnabled){
							if(pSceneTouchEvent.isActionDown()){}
							if(pSceneTouchEvent.isActionDown()&&flag.isOnActionEnabled()){
								// Move target: tapping the acting player's own square releases the
								// mode with true, and any other square releases it with false and
								// asks the search for a path to that square.
								if(flag.getMode()==ConstantList.MODE_SELECT_MAP&&!flag.isOnMOVE()){
									if(getBlockInf(this).getMoveCost()>=0){
										if(getBlockInf(this).getOnMainPlayer()){
											mMode.releaseMode(true);
										}else{
											mMode.releaseMode(false);
											mSearch.preShortestPath(this);
										}
										touched=true;
									}else{
										touched=false;
									}
								}else if(flag.getMode()==ConstantList.MODE_ATTACK&&!flag.isOnMOVE()){
									// Attack target: the player's own square releases the mode, an
									// enemy square locks input and attacks with no skill at factor
									// 1, and an empty square only shows a message.
									if(getBlockInf(this).getMoveCost()>=0){
										if(getBlockInf(this).getOnMainPlayer()){
											mMode.releaseMode(true);
										}else if(getBlockInf(this).getOnEnemy()){
											flag.setOnActionEnabled(false);
											mAttack.attack(this, SkillList.NONE, 1f);
										}else{
											iTable.runMsg(getBaseActivity().getStringFromID(R.string.no_enemies_square),MyColor.ORANGE);
										}
										touched=true;
									}else{
										touched=false;
									}
								}else if(flag.getMode()==ConstantList.MODE_SKILL&&!flag.isOnMOVE()){
									// Skill target: for skills 16, 17 and 20 the player's own
									// square is passed to skillSwitch like any other square; for
									// other skills that square releases the mode.
									if(getBlockInf(this).getMoveCost()>=0){
										if(getBlockInf(this).getOnMainPlayer()&&flag.getSelectedSkill()!=16&&flag.getSelectedSkill()!=17&&flag.getSelectedSkill()!=20){
											mMode.releaseMode(true);
										}else{
											skillSwitch.selectedBlock(flag.getSelectedSkill(),this);
										}
										touched=true;
									}else{
										touched=false;
									}
								}else{
									// No targeting mode: touching the acting player's square
									// starts a swipe, except in scroll mode, where it only opens
									// the status table. Touching any other occupied square opens
									// that unit's status table.
									if(!flag.isTouchPlayer()&&getBlockInf(this).getOnMainPlayer()){
                                        if(flag.isScrollMode()){
                                            getPlayerInf(getBlockInf(this).getOnObjects()).getPlayerStatusTable().register();
                                            return true;
                                        }
										// The first touch stops the white flash and sets the
										// square back to its idle black at 0.1 alpha.
										if(flashed){
                                            setColor(Color.BLACK);
                                            setAlpha(0.1f);
                                            clearEntityModifiers();
                                            flashed=false;
										}
										myInstance.getController().set(this);
										flag.setIsTouchPlayer(true);
										// The start point is kept for onSceneTouchEvent, which
										// measures the swipe from it.
										touchStartPointX=pSceneTouchEvent.getX();
										touchStartPointY=pSceneTouchEvent.getY();
										touched=true;
									}else{
										if(getBlockInf(this).getOnPlayer()){
											getPlayerInf(getBlockInf(this).getOnObjects()).getPlayerStatusTable().register();
											touched=true;
										}else if(getBlockInf(this).getOnEnemy()){
											getEnemyInf(getBlockInf(this).getOnObjects()).getEnemyStatusTable().register();
											touched=true;
										}else{
											touched=false;
										}
									}
								}
							}else{
								touched=false;
							}
						}
						return touched;
					}
				};
				if(h!=0){
					map[v][h].setX(map[v][h-1].getX()+map[v][h-1].getWidth()+5);
				}
				if(v!=0){
					map[v][h].setY(map[v-1][h].getY()+map[v-1][h].getHeight()+5);
				}
                BlockInf blockInf=new BlockInf();
				// Every square starts with move cost -1, the same value that actionMove and
				// actionAttack give empty squares before a search.
				blockInf.setMoveCost(-1);
				blockInf.setIndex(new Integer[]{v,h});
				map[v][h].setUserData(blockInf);
				map[v][h].setColor(Color.BLACK);
				map[v][h].setAlpha(0.1f);
				registerTouchArea(map[v][h]);
				attachChild(map[v][h]);
				mapList.add(map[v][h]);
			}
		}
		// Sorts by row index only. Collections.sort is stable, so squares keep their column order
		// within a row and mapList ends in row-major order.
		Collections.sort(mapList,new Comparator<Rectangle>() {
			@Override
			public int compare(Rectangle lhs, Rectangle rhs) {
				int result;
				int n1=getBlockInf(lhs).getIndex()[0];
				int n2=getBlockInf(rhs).getIndex()[0];
				if(n1>n2){
					result=1;
				}else if(n1==n2){
					result=0;
				}else{
					result=-1;
				}
				return result;
			}
		});
		myInstance.setMapList(mapList);
	}

	protected void actionSkill(){
		iTable.getSkillTable().register(myInstance.getFlag().getMain());
		iTable.runMsg(myInstance.gain(R.string.Skill),MyColor.WHITE);
	}

	/**
	 * Resets the move costs, marking occupied squares -9 and empty ones -1, and finds the acting
	 * player's square at map[x][y], with x as the row and y as the column. The remaining action
	 * points cap the search; with 0, only a message is shown and the mode stays as it was.
	 */
	protected void actionMove(){
		mSound.DECIDE.play();
		int x=0;
		int y=0;
		for(int v=0;v<map.length;v++){
			for(int h=0;h<map[v].length;h++){
				BlockInf blockInf=getBlockInf(map[v][h]);
				if(blockInf.getOnEnemy()||blockInf.getOnPlayer()){
					blockInf.setMoveCost(-9);
				}else{
					blockInf.setMoveCost(-1);
				}
				if(blockInf.getOnMainPlayer()){
					x=v;
					y=h;
				}
			}
		}
		AnimatedSprite sp=getBlockInf(map[x][y]).getOnObjects();
		int moveLimit=((PlayerInf)sp.getUserData()).getSurplusACT();

		mSearch.setColor(MyColor.LIME_GREEN);
		if(moveLimit==0){
			iTable.runMsg(myInstance.gain(R.string.short_of_act),MyColor.ORANGE);
		}else{
			iTable.runMsg(myInstance.gain(R.string.move),MyColor.WHITE);
			mSearch.preSearchMap(moveLimit, x, y);
			flag.setMode(ConstantList.MODE_SELECT_MAP);
		}
	}

	/**
	 * Unlike actionMove, every square gets -1 whether occupied or not, and the range comes from
	 * the player's attack range instead of action points. The search then highlights in BROWN2,
	 * and map taps switch to attack handling.
	 */
	protected void actionAttack(){
		mSound.DECIDE.play();
		iTable.runMsg(myInstance.gain(R.string.normal_attack),MyColor.WHITE);
		int range=0;
		int x=0;
		int y=0;
		for(int v=0;v<map.length;v++){
			for(int h=0;h<map[v].length;h++){
				BlockInf blockInf=getBlockInf(map[v][h]);
				blockInf.setMoveCost(-1);
				if(blockInf.getOnMainPlayer()){
					range=getPlayerInf(blockInf.getOnObjects()).getAttackRange();
					x=v;
					y=h;
				}
			}
		}
		pSearch.setColor(MyColor.BROWN2);
		pSearch.preSearchMap(range,x,y);
		flag.setMode(ConstantList.MODE_ATTACK);
	}

	/**
	 * Turn end: hit-away is cleared before mTurn.end, so the flag is false when the next turn
	 * begins.
	 */
	protected void actionSkip(){
		mSound.DECIDE.play();
		iTable.runMsg(myInstance.gain(R.string.turn_end),MyColor.WHITE);
		myInstance.getReturnCallBack().disable();
		if(flag.isHitAway()){
			flag.setHitAway(false);
		}
		mTurn.end();
	}

	/**
	 * Slides the camera from the last recorded X to the unit. chased moves over 0.2 s while the
	 * camera follows it. The camera then follows the unit itself, the new X is stored for the next
	 * slide, and fadeOut switches the units' bars.
	 */
	protected void cameraWork(final AnimatedSprite sp){
		camera.setChaseEntity(null);
		chased.registerEntityModifier(new MoveXModifier(0.2f,flag.getPreCameraX(),sp.getX(),new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				camera.setChaseEntity(chased);
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				camera.setChaseEntity(sp);
				flag.setPreCameraX(sp.getX());
				fadeOut();
			}
		}));
	}

	/**
	 * Chooses among game over, stage clear and a normal turn. Music is swapped only if a track
	 * exists and is not released, but Result or Ending starts either way. On the final stage the
	 * ending music starts 2 s after the old track stops.
	 */
	@Override
	public void onTurnStarted(final AnimatedSprite sp, int turn) {
		if(flag.isGameOver()){
			if(mMusic.getPlayingMusic() != null&&!mMusic.getPlayingMusic().isReleased()){
				mMusic.getPlayingMusic().stop();
				mMusic.getPlayingMusic().release();
				mMusic.loadGameOverMusic();
				mMusic.getPlayingMusic().play();
			}
		}else if(flag.isGameClear()){
			if(!finalStage){
				if(mMusic.getPlayingMusic() != null&&!mMusic.getPlayingMusic().isReleased()){
					mMusic.getPlayingMusic().stop();
					mMusic.getPlayingMusic().release();
					mMusic.loadResultMusic();
					mMusic.getPlayingMusic().play();
					mMusic.getPlayingMusic().setLooping(true);
				}
				myInstance.getResult().register();
			}else{
				if(mMusic.getPlayingMusic() != null&&!mMusic.getPlayingMusic().isReleased()){
					mMusic.getPlayingMusic().stop();
					mMusic.getPlayingMusic().release();
					registerUpdateHandler(new TimerHandler(2,new ITimerCallback(){
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							mMusic.loadEndingMusic();
							mMusic.getPlayingMusic().play();
						}
					}));
				}
				myInstance.getEnding().start();
			}
		}else{
			// A normal turn starts after 0.5 s: the unit becomes the moving sprite, the icon row
			// and the camera move to it, and the rest depends on the unit's tag.
			registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					flag.setMovingSprite(sp);
					mSound.TURN_START.play();
					iTable.getIconTable().loop(sp);
					cameraWork(sp);
					// Enemy turn: actions stay enabled but playerTurn is false, and the enemy's
					// square flashes FIRE_BRICK. The AI picks an action 0.5 s later unless the
					// enemy is paralysed or poisoned, in which case no AI call is scheduled here.
					if(sp.getTag()==ConstantList.TAG_ENEMY){
						flag.setOnActionEnabled(true);
						flag.setPlayerTurn(false);
						iTable.runMsg(iTable.getName(sp)+myInstance.gain(R.string.his_turn),MyColor.WHITE);
						AbnormalState abnormalState=getEnemyInf(sp).getAbnormalState();
						abnormalState.increaseMyTurnCount(sp);
						Integer[] i=getEnemyInf(sp).getPosition();
						map[i[0]][i[1]].setColor(MyColor.FIRE_BRICK);
						map[i[0]][i[1]].registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new FadeOutModifier(0.5f),new FadeInModifier(0.5f))));
						if(!abnormalState.isParalysis()&&!abnormalState.isPoison()){
							registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									switchAI.select(sp);
								}
							}));
						}
					}
					// Player turn: the unit becomes main, the Move helper saves its state, and the
					// square is marked as the main player's and flashes white. flashed is set so
					// the first touch stops the flash. A paralysed player gets actions disabled.
					if(sp.getTag()==ConstantList.TAG_PLAYER){
						flag.setPlayerTurn(true);
						iTable.runMsg(iTable.getName(sp)+myInstance.gain(R.string.his_turn),MyColor.WHITE);
						myInstance.getFlag().setMain(sp);
						myInstance.getMove().save();
						Integer[] i=getPlayerInf(sp).getPosition();
						getBlockInf(map[i[0]][i[1]]).setOnMainPlayer(true);
						map[i[0]][i[1]].setColor(Color.WHITE);
						map[i[0]][i[1]].registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new FadeOutModifier(0.5f),new FadeInModifier(0.5f))));
						flashed=true;
						getPlayerInf(sp).getAbnormalState().increaseMyTurnCount(sp);
						if(!getPlayerInf(sp).getAbnormalState().isParalysis()){
							flag.setOnActionEnabled(true);
						}else{
							flag.setOnActionEnabled(false);
						}
					}
				}
			}));
		}
	}

	/**
	 * Walks every square once: on a player turn, enemy bars fade in and player bars fade out; on
	 * an enemy turn it is the reverse.
	 */
	protected void fadeOut(){
		if(flag.isPlayerTurn()){
			for(Rectangle rec:myInstance.getMapList()){
				if(getBlockInf(rec).getOnEnemy()){
					getEnemyInf(getBlockInf(rec).getOnObjects()).fadeInBar();
				}
				if(getBlockInf(rec).getOnPlayer()){
					getPlayerInf(getBlockInf(rec).getOnObjects()).fadeOutBar();
				}
			}
		}else{
			for(Rectangle rec:myInstance.getMapList()){
				if(getBlockInf(rec).getOnEnemy()){
					getEnemyInf(getBlockInf(rec).getOnObjects()).fadeOutBar();
				}
				if(getBlockInf(rec).getOnPlayer()){
					getPlayerInf(getBlockInf(rec).getOnObjects()).fadeInBar();
				}
			}
		}
	}

	/**
	 * Handles the swipe begun on the acting player's square. A move within 10 pixels on both axes,
	 * with exclusive bounds, counts as a tap: from (100, 400) to (108, 395) is a tap, but to (111,
	 * 400) is not.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(tapEnabled){
			if(!flag.isScrollMode()){
				if(flag.isTouchPlayer()){
					touchEndPointX=pSceneTouchEvent.getX();
					touchEndPointY=pSceneTouchEvent.getY();
					// The angle picks the action: between -90 and 0 is attack, 0 to 90 is move,
					// and 90 to 180 is skill. Anything else, including exactly 0, 90 or -90, is
					// turn end.
					final double angle=getAngle(touchStartPointX, touchStartPointY, touchEndPointX, touchEndPointY);
					// While the finger is down, only the controller highlight and the message
					// change: 4 for a tap, and 0 to 3 for attack, move, skill and turn end.
					if(!pSceneTouchEvent.isActionUp()){
						if(touchEndPointX-touchStartPointX<10f&&touchEndPointX-touchStartPointX>-10f
								&&touchEndPointY-touchStartPointY<10f&&touchEndPointY-touchStartPointY>-10f){
							iTable.runMsg("",MyColor.WHITE);
							myInstance.getController().selected(4);
							return true;
						}else if(angle>-90&&angle<0){
							iTable.runMsg(myInstance.gain(R.string.normal_attack),MyColor.WHITE);
							myInstance.getController().selected(0);
							return true;
						}else if(angle>0&&angle<90){
							iTable.runMsg(myInstance.gain(R.string.move),MyColor.WHITE);
							myInstance.getController().selected(1);
							return true;
						}else if(angle>90&&angle<180){
							iTable.runMsg(myInstance.gain(R.string.Skill),MyColor.WHITE);
							myInstance.getController().selected(2);
							return true;
						}else{
							iTable.runMsg(myInstance.gain(R.string.turn_end),MyColor.WHITE);
							myInstance.getController().selected(3);
							return true;
						}
					}else{
						// On release the highlight is reset. A tap opens the acting player's
						// status table; otherwise the chosen action runs after its checks.
						myInstance.getController().reset();
						if(touchEndPointX-touchStartPointX<10f&&touchEndPointX-touchStartPointX>-10f
								&&touchEndPointY-touchStartPointY<10f&&touchEndPointY-touchStartPointY>-10f){
							flag.setIsTouchPlayer(false);
							getPlayerInf(myInstance.getFlag().getMain()).getPlayerStatusTable().register();
							return true;
						}
						AbnormalState abnormalState=getPlayerInf(myInstance.getFlag().getMain()).getAbnormalState();
						// Attack is refused after a hit-away. Skill is refused under
						// forgetfulness, magic sword or hit-away. Each refusal ends the swipe with
						// a message.
						if(angle>-90&&angle<0){
							if(flag.isHitAway()){
								iTable.runMsg(myInstance.gain(R.string.cant_attack_second),MyColor.ORANGE);
								flag.setIsTouchPlayer(false);
								return true;
							}
							actionAttack();
						}else if(angle>0&&angle<90){
							actionMove();
						}else if(angle>90&&angle<180){
							if(abnormalState.isForgetfulness()){
								iTable.runMsg(myInstance.gain(R.string.cant_skill_forget),MyColor.ORANGE);
								flag.setIsTouchPlayer(false);
								return true;
							}
							if(abnormalState.isMagicSword()){
								iTable.runMsg(myInstance.gain(R.string.cant_attack_ms),MyColor.ORANGE);
								flag.setIsTouchPlayer(false);
								return true;
							}
							if(flag.isHitAway()){
								iTable.runMsg(myInstance.gain(R.string.cant_skill_second),MyColor.ORANGE);
								flag.setIsTouchPlayer(false);
								return true;
							}
							actionSkill();
						}else{
							// Input is locked before the turn ends, so no further tap acts on the
							// old turn.
							flag.setOnActionEnabled(false);
							actionSkip();
						}
						flag.setIsTouchPlayer(false);
					}
				}
			}else{
				// In scroll mode every event goes to the scroll detector instead.
				mScrollDetector.onTouchEvent(pSceneTouchEvent);
			}
            // After a normal stage is cleared, touches that reach this point are also forwarded to
            // flag.getSc().
            if(flag.isGameClear()){
                if(!finalStage){
                    flag.getSc().touched(pSceneTouchEvent);
                }
            }
		}
		// Always reports the event as handled.
		return true;
	}

	/**
	 * All three scroll phases apply the same offset, with the horizontal distance negated, and
	 * place chased at those offsets.
	 */
	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		camera.offsetCenter(-pDistanceX, pDistanceY);
		chased.setPosition(-pDistanceX, pDistanceY);
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		camera.offsetCenter(-pDistanceX, pDistanceY);
		chased.setPosition(-pDistanceX, pDistanceY);
	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		camera.offsetCenter(-pDistanceX, pDistanceY);
		chased.setPosition(-pDistanceX, pDistanceY);
	}

	@Override
	public void prepareSoundAndMusic() {}

	/**
	 * Scroll mode is entered only on the player's turn, with actions enabled, no move running, no
	 * swipe in progress and the stage not cleared. The camera stops chasing so the scroll detector
	 * can pan it freely.
	 */
	@Override
	public void onScrollMode() {
		if(!flag.isOnMOVE()&&flag.isOnActionEnabled()&&!flag.isTouchPlayer()&&!flag.isGameClear()&&flag.isPlayerTurn()){
			iTable.runMsg(myInstance.gain(R.string.scroll_mode),MyColor.WHITE);
			flag.setScrollMode(true);
			camera.setChaseEntity(null);
		}
	}

	/**
	 * Always leaves scroll mode and slides the camera back to the main player, starting from the
	 * stored X. The slide takes 0.3 s when chased is more than 200 pixels from the unit, and 0.15
	 * s otherwise; chased at 700 with the unit at 300 gives 400, so 0.3 s.
	 */
	@Override
	public void offScrollMode() {
		flag.setScrollMode(false);
		iTable.runMsg(iTable.getName(flag.getMain())+myInstance.gain(R.string.his_turn),MyColor.WHITE);
		final AnimatedSprite sp=flag.getMain();
		if(Math.abs(chased.getX()-sp.getX())>200){
			chased.registerEntityModifier(new MoveXModifier(0.3f,flag.getPreCameraX(),sp.getX(),new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					camera.setChaseEntity(chased);
				}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					camera.setChaseEntity(sp);
					flag.setPreCameraX(sp.getX());
				}
			}));
		}else{
			chased.registerEntityModifier(new MoveXModifier(0.15f,flag.getPreCameraX(),sp.getX(),new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					camera.setChaseEntity(chased);
				}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					camera.setChaseEntity(sp);
					flag.setPreCameraX(sp.getX());
				}
			}));
		}
	}

	@Override
	public void giveUp() {
		backToControlScene();
	}

	/**
	 * changeMusic picks the track; a subclass may override it to load another track before it is
	 * played on loop.
	 */
	protected void prepareMusic() {
		mMusic=new MyMusic(getBaseActivity(),sv);
		changeMusic();
		mMusic.getPlayingMusic().play();
		mMusic.getPlayingMusic().setLooping(true);
	}

	protected void changeMusic(){
		mMusic.loadMusic_01();
	}

	/**
	 * The track is stopped and released only if it exists and is not already released. The scene
	 * is then torn down before backToInitial.
	 */
	@Override
	public void backToControlScene() {
		if(mMusic.getPlayingMusic() != null&&!mMusic.getPlayingMusic().isReleased()){
			mMusic.getPlayingMusic().stop();
			mMusic.getPlayingMusic().release();
		}
		destroy();
		getBaseActivity().backToInitial();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// The back key opens the give-up dialog only once play has started and the stage is
		// neither won nor lost. Every key event is consumed.
		if(e.getKeyCode()==KeyEvent.KEYCODE_BACK&&tapEnabled&&!flag.isGameClear()&&!flag.isGameOver()){
			myInstance.getOnFightDialog().call();
		}
		return true;
	}

    /**
     * Pauses rather than stops, so restartMusic can resume the same track.
     */
    @Override
    public void stopMusic(){
        if(mMusic.getPlayingMusic()!=null){
            mMusic.getPlayingMusic().pause();
        }
    }

    @Override
    public void restartMusic(){
        if(mMusic.getPlayingMusic()!=null){
            mMusic.getPlayingMusic().play();
        }
    }

	/**
	 * Subclass hooks, called in this order: setReward from the constructor, setLevelDesign from
	 * build, and makeObjects from onLoadStarted once myInstance has created its helpers.
	 */
	abstract void makeObjects();
	abstract void setLevelDesign();
	abstract void setReward();
	@Override
	public int getRewardExp(){
		return rewardExp;
	}
	@Override
	public int getRewardGold(){
		return rewardGold;
	}
	@Override
	public int getStageNum(){
		return stageNum;
	}
    /**
     * Puts the camera back to a 480 by 800 view at the origin with no HUD or chase. It then
     * removes the touch listener, modifiers and handlers, and releases sounds and fonts if
     * present. Detaching and disposing the HUD and scene children is deferred to the update
     * thread. Any exception is logged and not rethrown.
     */
    public void destroy(){
        try{
            camera.setChaseEntity(null);
            camera.set(0, 0, 480f, 800f);
            camera.setHUD(null);
            setOnSceneTouchListener(null);
            this.clearEntityModifiers();
            this.clearUpdateHandlers();
            if(mSound!=null){
                mSound.releaseAll();
            }
            if(mFont!=null){
                mFont.unLoad();
            }
            getBaseActivity().runOnUpdateThread(new Runnable(){
                @Override
                public void run() {
                    if(hud!=null){
                        hud.detachChildren();
                        hud.dispose();
                        hud=null;
                    }
                    mScene.detachChildren();
                    mScene.dispose();
                }
            });
            System.gc();
        }catch(Exception e){
            Log.e("ERROR:", String.valueOf(e));
        }
    }
}
