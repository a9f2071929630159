/*
 * Runs the game's main menu scene. A black HUD cover with a loading animation hides the screen
 * while an AsyncTask loads fonts, save data, sounds and music. setUp() then builds the title view,
 * every menu table and every sub-scene on the update thread, and onLoadFinished() fades the cover
 * out and starts the music. The first scene tap swaps the blinking start prompt for the control
 * table; from then on onClick swaps tables or pushes sub-scenes by each button's tag. The tables
 * and sub-scenes receive this scene and can reach the shared save data, sounds, fonts and trophy
 * manager through its getters.
 */
package com.game.wadachi.PixelStrategy.Scene;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.game.wadachi.PixelStrategy.Community.CommunityActivity;
import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.ControlButtonList;
import com.game.wadachi.PixelStrategy.Design.ControlTable;
import com.game.wadachi.PixelStrategy.Design.Credit;
import com.game.wadachi.PixelStrategy.Design.DesignTable;
import com.game.wadachi.PixelStrategy.Design.Help;
import com.game.wadachi.PixelStrategy.Design.MissionTable;
import com.game.wadachi.PixelStrategy.Design.OthersTable;
import com.game.wadachi.PixelStrategy.Design.SettingTable;
import com.game.wadachi.PixelStrategy.Design.Tutorial;
import com.game.wadachi.PixelStrategy.Design.VolumeTable;
import com.game.wadachi.PixelStrategy.Engine.KeyListenScene;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Engine.ResourceUtil;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyMusic;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.EquipmentSaveData;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.Party;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Save.Skill;
import com.game.wadachi.PixelStrategy.Save.Titles;
import com.game.wadachi.PixelStrategy.Save.TrophyData;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;
import com.game.wadachi.PixelStrategy.StageSelect.SpecialStageSelectScene;
import com.game.wadachi.PixelStrategy.StageSelect.StageSelectScene;

import java.security.SecureRandom;
import java.util.ArrayList;

import jp.maru.scorecenter.ScoreCenter;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.call.Callback;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * onClick switches on the pressed ButtonSprite's tag, so a button whose tag matches no
 * ControlButtonList case only plays the confirm sound.
 */
public class ControlScene extends KeyListenScene implements ButtonSprite.OnClickListener,
        IOnSceneTouchListener {

    //セーブデータ
    private SaveData sv;

    /**
     * Set to this in load(), so getScene() returns null until loading has run.
     */
    private Scene mScene;

    //サウンド
    private MySound mySound;
    /**
     * Created in prepareMusic(); it is null before load() runs, which is why stopMusic and
     * restartMusic check it.
     */
    private MyMusic myMusic;

    private ArrayList<Party> parties;

    private MultiSceneActivity context;

    //アニメーション描画用
    private boolean onAnimation;
    /**
     * Four runner sprites created in setAnimation() and moved each frame in onManagedUpdate while
     * onAnimation is true; they are null until setUp(), so onAnimation stays false until
     * onLoadFinished.
     */
    private AnimatedSprite sp1;
    private AnimatedSprite sp2;
    private AnimatedSprite sp3;
    private AnimatedSprite sp4;

    /**
     * Main menu table; onClick shows the other tables by unregistering one table and registering
     * another.
     */
    private ControlTable controlTable;
    private MissionTable missionTable;
    private DesignTable designTable;
    private VolumeTable volumeTable;
    private SettingTable settingTable;
    private OthersTable othersTable;
    private Credit credit;
    private Help help;
    private Tutorial tutorial;

    private EditParty editParty;

    private StageSelectScene stageSelectScene;
    private SpecialStageSelectScene specialStageSelectScene;

    private ChangeAbility changeAbility;
    private StrengthenSkill strengthenSkill;

    private EquipmentSaveData esd;

    private MyFont myFont;

    /**
     * The blinking TAP TO START label; its loop modifier is cleared and it is hidden on the first
     * tap.
     */
    private Text text;

    /**
     * Black cover on the HUD, removed and disposed when its fade-out finishes.
     */
    private Rectangle loadRectangle;
    private AnimatedSprite loadSprite;

    /**
     * True only from onLoadFinished until the first scene tap, which clears it; nothing in this
     * class sets it again, so controlTable.register() runs once.
     */
    private boolean tapEnabled;
    /**
     * Set in onLoadFinished; it guards the titles call in onSceneTouchEvent, since titles is null
     * before setUp().
     */
    private boolean ready;

    private TrophyManager trophyManager;

    /**
     * Counts ACTION_DOWN touches on the logo and resets on the fifth, so the code dialog opens on
     * every fifth tap.
     */
    private int tapCount;

    private Titles titles;

    /**
     * True only when load() finds a new save; tutorial is then non-null, and the first tap and the
     * PARTY button open its steps.
     */
    private boolean tutorialMode;


    public ControlScene(MultiSceneActivity context) {
        super(context);
        this.context = context;
        // Touch areas are checked from front to back, so an area drawn on top handles a touch
        // before those beneath it.
        this.setOnAreaTouchTraversalFrontToBack();
        // init() only shows the cover and schedules loading; the other fields are still null when
        // the constructor returns.
        init();
    }

    /**
     * Runs on the update thread after load() and setUp(). Touch handling and the runner animation
     * are switched on only here, because the fields they use are null until then.
     */
    public void onLoadFinished() {
        // Both cover parts fade over 0.5 s, but only the rectangle's fade carries the listener, so
        // cleanup of both depends on it.
        loadSprite.registerEntityModifier(new FadeOutModifier(0.5f));
        loadRectangle.registerEntityModifier(new FadeOutModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                // Music starts as the fade begins, so it is heard while the cover is still fading.
                myMusic.getPlayingMusic().play();
                myMusic.getPlayingMusic().setLooping(true);
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Detach and dispose are deferred to a later update-thread run rather than done
                // inside the modifier callback for the entity being faded.
                getBaseActivity().runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        loadSprite.detachSelf();
                        loadRectangle.detachSelf();
                        loadSprite.dispose();
                        loadRectangle.dispose();
                        // The HUD held only the loading cover, so it is removed once that cover is
                        // gone.
                        getBaseActivity().getEngine().getCamera().setHUD(null);
                    }
                });
            }
        }));

        tapEnabled = true;
        ready = true;
        // Scene touches reach onSceneTouchEvent only from this point.
        setOnSceneTouchListener(this);
        onAnimation = true;
    }


    @Override
    public void init() {

        // The HUD draws over the scene, so the cover hides the entities that setUp() builds
        // beneath it.
        final HUD hud = new HUD();
        getBaseActivity().getEngine().getCamera().setHUD(hud);

        // 480 by 800 matches the layout of this scene: the start text centers on x 240 and the
        // runners wrap past x 480.
        loadRectangle = new Rectangle(0, 0, 480, 800, getBaseActivity().getVertexBufferObjectManager());
        loadRectangle.setColor(Color.BLACK);
        hud.attachChild(loadRectangle);

        loadSprite = getBaseActivity().getResourceUtil().getAnimatedSprite("loading_sprite.png", 1, 26);
        placeToCenter(loadSprite);
        // 80 ms per frame.
        loadSprite.animate(80);
        hud.attachChild(loadSprite);

        // load() runs on a background thread and setUp() is sent back to the update thread, so
        // entity creation stays on the engine's thread.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Runs off the main thread and loads fonts, save data and sounds; setUp() then
                // builds every sub-scene on the update thread. Nothing touch-driven may run until
                // onLoadFinished sets ready and tapEnabled.
                load();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                getBaseActivity().runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        setUp();
                        onLoadFinished();
                    }
                });
            }
        };

        // A TimerHandler built without auto-reset fires once, after 0.01 s of scene updates; the
        // task is then executed from the UI thread, as AsyncTask requires, and an AsyncTask
        // instance can be executed only once.
        registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {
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

    private void setUp() {

        setBackground(new Background(MyColor.DODGER_BLUE));

        Sprite backGround = getBaseActivity().getResourceUtil().getSprite("map.png");
        attachChild(backGround);

        // Built as a Sprite subclass from the texture region of a freshly loaded sprite, so it can
        // override onAreaTouched.
        Sprite logo = new Sprite(0, 0, context.getResourceUtil().getSprite("logo_test.png").getTextureRegion(), context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                // Only ACTION_DOWN counts, so a press followed by moves counts once. Returning
                // true marks every logo touch as handled, so the scene touch listener does not get
                // it as well.
                if (pSceneTouchEvent.isActionDown()) {
                    tapCount++;
                    // Taps one to four only count; the fifth resets the count to 0 and opens the
                    // dialog, and taps six to ten open it again.
                    if (tapCount >= 5) {
                        tapCount = 0;
                        mySound.DECIDE.play();
                        showCodeDialog();
                    }
                }
                return true;
            }
        };
        registerTouchArea(logo);
        // Centered horizontally at y 60.
        placeToCenterX(logo, 60);
        attachChild(logo);

        // Pulses for ever between scale 1.0 and 1.1, one second each way.
        logo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new ScaleModifier(1.0f, 1.0f, 1.1f),
                new ScaleModifier(1.0f, 1.1f, 1.0f))));


        text = new Text(0, 0, myFont.tableFont2, "TAP TO START", getBaseActivity().getVertexBufferObjectManager());
        // Centers on x 240 using the measured text width, half of the 480 layout width.
        text.setPosition(240 - text.getWidth() / 2, 550);
        text.setColor(Color.BLACK);
        // Fades out over 0.8 s, then back in over 0.8 s, until the first tap clears it.
        text.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new FadeOutModifier(0.8f),
                new FadeInModifier(0.8f)
        )));

        attachChild(text);

        // Attached after the text, so the runners draw above it.
        setAnimation();

        // Tables and sub-scenes are created only after load() has filled the fields they can reach
        // through this scene's getters.
        controlTable = new ControlTable(this);
        volumeTable = new VolumeTable(this);
        designTable = new DesignTable(this);
        missionTable = new MissionTable(this);
        settingTable = new SettingTable(this);
        othersTable = new OthersTable(this);

        editParty = new EditParty(this);

        stageSelectScene = new StageSelectScene(this);
        specialStageSelectScene = new SpecialStageSelectScene(this);

        changeAbility = new ChangeAbility(this);
        strengthenSkill = new StrengthenSkill(this);

        // titles must exist before ready is set, since onSceneTouchEvent calls
        // titles.isTitleVisible() once ready is true.
        titles = new Titles(this);

        credit = new Credit(this);
        help = new Help(this);
    }

    private void load() {

        myFont = new MyFont(context);

        sv = Hozon.getInstance(context).getSaveData();
        esd = Hozon.getInstance(context).getEquipmentSaveData();

        // A missing first character marks a new save. It starts the tutorial, grants the four
        // starting characters, and skips the migrations in update(): a new SaveData starts with
        // every update flag already set.
        if (!sv.getPlayerData().getStatus(0).isHaving()) {
            tutorialMode = true;
            tutorial = new Tutorial(this);

            // Characters 0, 1, 6 and 3 are granted in that order; each gain call receives the
            // weapon list from the equipment save.
            sv.getPlayerData().getStatus(0).gain(esd.getWeapons());
            sv.getPlayerData().getStatus(1).gain(esd.getWeapons());
            sv.getPlayerData().getStatus(6).gain(esd.getWeapons());
            sv.getPlayerData().getStatus(3).gain(esd.getWeapons());

            //保存
            Hozon.getInstance(context).setSaveData(sv);
            Hozon.getInstance(context).setEquipmentSaveData(esd);
        }else {
            update();
        }

        parties = Hozon.getInstance(context).getParties();

        mScene = this;

        // MySound and MyMusic are built from sv, so they come after the save data is read and
        // migrated.
        mySound = new MySound(getBaseActivity(), sv);
        mySound.loadForControlScene();

        prepareMusic();

        TrophyData trophyData = Hozon.getInstance(context).getTrophyData();
        // Built from mySound, so it must follow it; setControlScene links the manager back to this
        // scene.
        trophyManager = new TrophyManager(getBaseActivity(),mySound,trophyData);
        trophyManager.setControlScene(this);
    }


    private void setAnimation() {

        // Each runner plays frames 3 to 8 with the ANIMATION_DASH_BESIDE durations, looping, and
        // starts 80 px left of the one before (0, -80, -160, -240, all at y 270), so they enter as
        // a line.
        sp1 = getBaseActivity().getResourceUtil().getAnimatedSprite("soldier.png", 16, 2);
        sp1.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
        sp1.setPosition(0, 270);
        // Culling skips drawing a runner while it is outside the camera, as at its starting
        // negative x.
        sp1.setCullingEnabled(true);
        attachChild(sp1);

        sp2 = getBaseActivity().getResourceUtil().getAnimatedSprite("priest.png", 16, 2);
        sp2.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
        sp2.setPosition(-80, 270);
        sp2.setCullingEnabled(true);
        attachChild(sp2);

        sp3 = getBaseActivity().getResourceUtil().getAnimatedSprite("magician.png", 16, 2);
        sp3.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
        sp3.setPosition(-160, 270);
        sp3.setCullingEnabled(true);
        attachChild(sp3);

        sp4 = getBaseActivity().getResourceUtil().getAnimatedSprite("ranger.png", 16, 2);
        sp4.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
        sp4.setPosition(-240, 270);
        sp4.setCullingEnabled(true);
        attachChild(sp4);

    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Only the first ACTION_DOWN after loading passes, because tapEnabled is cleared here.
        if (tapEnabled && pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

            mySound.DECIDE.play();
            tapEnabled = false;

            text.clearEntityModifiers();
            text.setVisible(false);

            // Shows the main menu table in place of the start prompt.
            controlTable.register();

            // A new save goes straight into the first tutorial step on the same tap.
            if(tutorialMode)tutorial.openTutorial1(getScene());

        }

        // After loading, every touch is passed to titles.getSc() while titles is visible,
        // including the tap that started the menu.
        if(ready && titles.isTitleVisible())titles.getSc().touched(pSceneTouchEvent);

        return true;
    }
    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The confirm sound plays for every button, including tags that match no case.
        mySound.DECIDE.play();
        switch (pButtonSprite.getTag()) {
            // Table buttons swap menus in place by unregistering the current table and registering
            // the next; BACK_1, BACK_3 and BACK_4 return to the control table.
            case ControlButtonList.MISSION:
                controlTable.unregister();
                missionTable.register();
                break;
            case ControlButtonList.STATUS:
                // Full-screen sub-scenes are set as the engine's scene and also appended to the
                // activity through appendScene.
                getBaseActivity().getEngine().setScene(changeAbility);
                getBaseActivity().appendScene(changeAbility);
                break;
            case ControlButtonList.STRENGTHEN:
                // Refreshed first, so the skill screen shows the current money value when opened.
                strengthenSkill.setText_money();
                getBaseActivity().getEngine().setScene(strengthenSkill);
                getBaseActivity().appendScene(strengthenSkill);
                break;
            case ControlButtonList.SETTING:
                controlTable.unregister();
                settingTable.register();
                break;
            case ControlButtonList.PARTY:
                getBaseActivity().getEngine().setScene(editParty);
                getBaseActivity().appendScene(editParty);
                // In tutorial mode the second tutorial step opens over the party editor.
                if(tutorialMode)tutorial.openTutorial2(editParty);
                break;
            case ControlButtonList.OTHERS:
                controlTable.unregister();
                othersTable.register();
                break;
            case ControlButtonList.NORMAL:
                getBaseActivity().getEngine().setScene(stageSelectScene);
                getBaseActivity().appendScene(stageSelectScene);
                break;
            case ControlButtonList.SPECIAL:
                getBaseActivity().getEngine().setScene(specialStageSelectScene);
                getBaseActivity().appendScene(specialStageSelectScene);
                break;
            case ControlButtonList.BACK_1:
                missionTable.unregister();
                controlTable.register();
                break;
            case ControlButtonList.TITLE:
                titles.open();
                break;
            case ControlButtonList.RANKING:
                // The score board is updated on the UI thread: the trophy manager's score is
                // posted as a string, then the board is shown.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ScoreCenter scoreCenter = ScoreCenter.getInstance();
                        scoreCenter.postScore("com.game.wadachi.PixelStrategy_scoreboard1", String.valueOf(trophyManager.getScore()));
                        scoreCenter.show("com.game.wadachi.PixelStrategy_scoreboard1");
                    }
                });
                break;
            case ControlButtonList.CREDITS:
                credit.open();
                break;
            case ControlButtonList.BACK_3:
                othersTable.unregister();
                controlTable.register();
                break;
            case ControlButtonList.VOLUME:
                settingTable.unregister();
                volumeTable.register();
                break;
            case ControlButtonList.DESIGN:
                settingTable.unregister();
                designTable.register();
                break;
            case ControlButtonList.BACK_4:
                settingTable.unregister();
                controlTable.register();
                break;
            case ControlButtonList.FORUM:
                Intent intent = new Intent(context, CommunityActivity.class);
                // Passes sv.getOriginal(), the value that update() may assign from random numbers,
                // as the "original" extra.
                intent.putExtra("original", sv.getOriginal());
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void prepareSoundAndMusic() {

    }

    private void prepareMusic() {
        myMusic = new MyMusic(getBaseActivity(),sv);
        // Only loads the track; playback starts when the cover begins to fade in onLoadFinished.
        myMusic.loadMusic_02();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {

        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    @Override
    public void stopMusic() {
        // The null checks cover calls made before load() has created myMusic or loaded a track.
        if(myMusic != null && myMusic.getPlayingMusic() != null) {
            myMusic.getPlayingMusic().pause();
        }
    }

    @Override
    public void restartMusic() {
        if(myMusic != null && myMusic.getPlayingMusic() != null) {
            myMusic.getPlayingMusic().play();
        }
    }
    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        if (onAnimation) {
            // Runners move 1.5 px per update, not per second, so their speed follows the frame
            // rate; past x 480 each jumps back to -100. Example: a runner at 479.5 moves to 481,
            // exceeds 480 and restarts at -100.
            sp1.setX(sp1.getX() + 1.5f);
            if (sp1.getX() > 480) sp1.setX(-100);
            sp2.setX(sp2.getX() + 1.5f);
            if (sp2.getX() > 480) sp2.setX(-100);
            sp3.setX(sp3.getX() + 1.5f);
            if (sp3.getX() > 480) sp3.setX(-100);
            sp4.setX(sp4.getX() + 1.5f);
            if (sp4.getX() > 480) sp4.setX(-100);

        }
    }

    private void showCodeDialog() {
        // The dialog is built and shown on the UI thread, and its callback runs there as well.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringInputDialogBuilder builder = new StringInputDialogBuilder(getBaseActivity(), R.string.code_title,R.string.code_detail,R.string.code_error, R.mipmap.ic_launcher, new Callback<String>() {
                    @Override
                    public void onCallback(String pCallbackValue) {

                        // Owning character 14 rejects any entry before the text is checked, so the
                        // grant can happen only once per save.
                        if(sv.getPlayerData().getStatus(14).isHaving()){
                            mySound.ERROR.play();
                            Toast.makeText(getBaseActivity(), "既に獲得済みです。", Toast.LENGTH_SHORT).show();
                        }else {
                            // A match grants character 14, saves both objects and rebuilds the
                            // menu; any other text plays the error sound and shows a toast.
                            if (pCallbackValue.equals("2z4bz")) {
                                mySound.SKILL_UP.play();
                                Toast.makeText(getBaseActivity(), "キャラクター獲得！", Toast.LENGTH_SHORT).show();

                                sv.getPlayerData().getStatus(14).gain(esd.getWeapons());
                                Hozon.getInstance(getBaseActivity()).setEquipmentSaveData(esd);
                                Hozon.getInstance(getBaseActivity()).setSaveData(sv);
                                // Textures, music and the stage-select sounds are released before
                                // a fresh ControlScene is built, which reloads everything from the
                                // saved data behind a new loading cover.
                                ResourceUtil.getInstance(context).resetAllTexture();
                                context.getMusicManager().releaseAll();
                                stageSelectScene.getMySound().releaseAll();

                                // The new scene is appended to the activity and set as the
                                // engine's scene.
                                KeyListenScene scene = new ControlScene(getBaseActivity());
                                context.appendScene(scene);
                                context.getEngine().setScene(scene);

                            } else {
                                mySound.ERROR.play();
                                Toast.makeText(getBaseActivity(), "コードが間違っています。", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

                builder.create().show();
            }
        });
    }

    /**
     * Like the other getters for objects built in setUp() or load(), this returns null until that
     * step has run.
     */
    public Help getHelp() {
        return help;
    }

    public ControlTable getControlTable() {
        return controlTable;
    }

    public Scene getScene() {
        return mScene;
    }

    public MultiSceneActivity getContext() {
        return context;
    }

    public MyFont getMyFont(){
        return  myFont;
    }

    public MySound getMySound() {
        return mySound;
    }

    public MyMusic getMyMusic() {
        return myMusic;
    }

    public SaveData getSv() {
        return sv;
    }

    public ArrayList<Party> getParties() {
        return parties;
    }

    public StageSelectScene getStageSelectScene() {
        return stageSelectScene;
    }

    public SpecialStageSelectScene getSpecialStageSelectScene() {
        return specialStageSelectScene;
    }

    public EquipmentSaveData getEsd() {
        return esd;
    }

    public TrophyManager getTrophyManager(){
        return trophyManager;
    }

    public OthersTable getOthersTable() {
        return othersTable;
    }

    public Titles getTitles() {
        return titles;
    }

    public boolean isTutorialMode() {
        return tutorialMode;
    }

    /**
     * Frees music, sounds and fonts, then schedules clearing of this scene and its five pushed
     * sub-scenes; an Exception thrown here is logged instead of thrown.
     */
    public void release() {

        try {

            getBaseActivity().getMusicManager().releaseAll();
            if (mySound != null) mySound.releaseAll();
            if (myFont != null) myFont.unLoad();
            clearScene(this, changeAbility, editParty , strengthenSkill, stageSelectScene, specialStageSelectScene);

        } catch (Exception e) {
            Log.e("ReleaseError:", String.valueOf(e));
        }
    }

    private void clearScene(final Scene... scenes) {

        // The clearing runs later on the update thread, after release() has returned, so
        // exceptions thrown inside it are not caught by release's try block.
        getBaseActivity().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                // Each scene loses its modifiers, touch areas, update handlers and children before
                // it is disposed; a garbage collection is requested after the last one.
                for (Scene scene : scenes) {
                    scene.clearEntityModifiers();
                    scene.clearTouchAreas();
                    scene.clearUpdateHandlers();
                    scene.detachChildren();
                    scene.dispose();
                }
                System.gc();
            }
        });
    }

    public ChangeAbility getChangeAbility() {
        return changeAbility;
    }

    public StrengthenSkill getStrengthenSkill() {
        return strengthenSkill;
    }

    public EditParty getEditParty() {
        return editParty;
    }

    /**
     * Migrates older saves in flagged steps: each step runs only while its flag is false and then
     * sets it, and the save is written at the end even when no step ran.
     */
    private void update(){

        if (!sv.isUpdate2()) {
            //吟遊詩人修正
            ArrayList<Skill> minstrelSkill = sv.getPlayerData().getStatus(7).getSkillList();
            //踊り子修正
            ArrayList<Skill> dancerSkill = sv.getPlayerData().getStatus(8).getSkillList();

            //インスピレーション
            Skill inspiration = minstrelSkill.get(1);
            // The old level is kept first, because setLEVEL(1) overwrites it before the replay
            // loop.
            int level = inspiration.getLEVEL();
            // Magnification is reset to 1.1 at level 1, then raiseMagnification(0.01f) is replayed
            // once per level above 1, so a level 5 skill gets four raises.
            inspiration.setMagnification(1.1f);
            inspiration.setLEVEL(1);
            // A skill at level 1 or lower skips the loop and keeps magnification 1.1.
            while (inspiration.getLEVEL() < level) {
                inspiration.raiseMagnification(0.01f);
                inspiration.setLEVEL(inspiration.getLEVEL() + 1);
            }

            //カース
            Skill curse = dancerSkill.get(1);
            int level2 = curse.getLEVEL();
            // Same replay as inspiration, for skill 1 of character 8.
            curse.setMagnification(1.1f);
            curse.setLEVEL(1);
            while (curse.getLEVEL() < level2){
                curse.raiseMagnification(0.01f);
                curse.setLEVEL(curse.getLEVEL() + 1);
            }

            sv.setUpdate2(true);

        }

        if (!sv.isUpdate3()) {
            //アサシン修正
            ArrayList<Skill> assassinSkill = sv.getPlayerData().getStatus(11).getSkillList();
            //ヒットアンドアウェイ
            Skill hitAway = assassinSkill.get(1);
            // Same level replay for skill 1 of character 11, but with decreaseNeedsMP(1) once per
            // level above 1 (three calls at level 4) and no reset of the MP value first.
            int level = hitAway.getLEVEL();
            hitAway.setLEVEL(1);
            while (hitAway.getLEVEL() < level){
                hitAway.decreaseNeedsMP(1);
                hitAway.setLEVEL(hitAway.getLEVEL() + 1);
            }

            sv.setUpdate3(true);
        }

        if (!sv.isUpdate4()) {
            SecureRandom r = new SecureRandom();

            // nextInt(99999) gives 0 to 99998 and nextInt(6666) gives 0 to 6665, so the stored
            // value lies between 0 and 106663, and sums near the middle are more likely than the
            // ends.
            int r1 = r.nextInt(99999);
            int r2 = r.nextInt(6666);
            sv.setOriginal(r1+r2);

            sv.setUpdate4(true);
        }

        // Saved once after all steps, so the stored save changes only when the whole migration has
        // run.
        Hozon.getInstance(context).setSaveData(sv);

    }

}
