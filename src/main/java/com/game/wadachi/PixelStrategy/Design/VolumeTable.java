/*
 * Builds a sliding settings panel on the control scene with two rows of ten level bars, one for
 * music and one for sound effects, each with minus and plus buttons, and an OK button. The levels
 * run from 0 to 10 and are loaded from save data. Each press moves a level by one, applies
 * level/10 as the volume, and lights or dims one bar. OK saves the levels if any button was
 * pressed and slides the panel away. register and unregister slide the panel in or out and switch
 * its five touch areas on or off. unregister also returns control to the control table.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyMusic;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Save.Hozon;
import com.game.wadachi.PixelStrategy.Save.SaveData;
import com.game.wadachi.PixelStrategy.Scene.ControlScene;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;

public class VolumeTable {

    private MyFont myFont;
    private MyMusic myMusic;
    private MySound mySound;
    private MultiSceneActivity context;
    private Scene mScene;
    private Sprite table;
    private Sprite[] music_volume_sprites;
    private Sprite[] sound_volume_sprites;
    private ButtonSprite minus_music;
    private ButtonSprite plus_music;
    private ButtonSprite minus_sound;
    private ButtonSprite plus_sound;
    private ButtonSprite ok;
    /**
     * Music level from 0 to 10. Bars with an index below it are lit at alpha 1 and the rest are
     * dimmed to 0.3. The playing music's volume is this value divided by 10.
     */
    private int music_volume;
    /**
     * Same scale and bar rule for sound effects, applied through mySound.setVolume.
     */
    private int sound_volume;
    /**
     * Set by any plus or minus press, even one stopped at a limit; OK writes save data only when
     * this is true.
     */
    private boolean changed;
    private ControlScene controlScene;

    /**
     * Save object shared with the control scene; OK sets its two volume fields in place before
     * persisting it.
     */
    private SaveData sv;

    public VolumeTable(ControlScene controlScene) {
        this.mScene = controlScene.getScene();
        this.context = controlScene.getContext();
        this.myFont = controlScene.getMyFont();
        this.myMusic = controlScene.getMyMusic();
        this.mySound = controlScene.getMySound();
        this.controlScene = controlScene;
        sv = controlScene.getSv();
        init();
    }

    private void init(){
        table = context.getResourceUtil().getSprite("control_table.png");
        // Starts at x 519, the hidden position that unregister returns to; register slides it to
        // 39.
        table.setPosition(519,389);
        mScene.attachChild(table);

        Text music_text = new Text(0,0,myFont.tableFont1,"MUSIC",context.getVertexBufferObjectManager());
        // Centres the label on x 201 of the table by subtracting half its width from 190 + 11.
        music_text.setPosition(190-music_text.getWidth()/2f+11,40);
        table.attachChild(music_text);

        music_volume_sprites = new Sprite[10];
        for(int i = 0;i < music_volume_sprites.length;i++){
            music_volume_sprites[i] = context.getResourceUtil().getSprite("volume_sprite.png");
            if(i == 0) music_volume_sprites[i].setPosition(103.5f,90);
            else music_volume_sprites[i].setPosition(music_volume_sprites[i-1].getX()+20,90);
            // Every bar starts dimmed; volumeInitialize then lights as many as the saved level.
            music_volume_sprites[i].setAlpha(0.3f);
            table.attachChild(music_volume_sprites[i]);
        }

        minus_music = context.getResourceUtil().getButtonSprite("minus_button_1.png","minus_button_2.png");
        minus_music.setPosition(21,60);
        table.attachChild(minus_music);

        plus_music = context.getResourceUtil().getButtonSprite("plus_button_1.png","plus_button_2.png");
        plus_music.setPosition(301,60);
        table.attachChild(plus_music);

        Text sound_text = new Text(0,0,myFont.tableFont1,"SOUND",context.getVertexBufferObjectManager());
        sound_text.setPosition(190-sound_text.getWidth()/2f+11,140);
        table.attachChild(sound_text);

        sound_volume_sprites = new Sprite[10];
        for(int i = 0;i < sound_volume_sprites.length;i++){
            sound_volume_sprites[i] = context.getResourceUtil().getSprite("volume_sprite.png");
            if(i == 0) sound_volume_sprites[i].setPosition(103.5f,190);
            else sound_volume_sprites[i].setPosition(sound_volume_sprites[i-1].getX()+20,190);
            sound_volume_sprites[i].setAlpha(0.3f);
            table.attachChild(sound_volume_sprites[i]);
        }

        minus_sound = context.getResourceUtil().getButtonSprite("minus_button_1.png","minus_button_2.png");
        minus_sound.setPosition(21,160);
        table.attachChild(minus_sound);

        plus_sound = context.getResourceUtil().getButtonSprite("plus_button_1.png","plus_button_2.png");
        plus_sound.setPosition(301,160);
        table.attachChild(plus_sound);

        ok = context.getResourceUtil().getButtonSprite("setting_ok_1.png","setting_ok_2.png");
        ok.setPosition(90,250);
        table.attachChild(ok);

        // Must run after both bar arrays are filled, since it indexes into them.
        volumeInitialize();
        onClick();
    }

    private void onClick(){
        minus_music.setOnClickListener(new ButtonSprite.OnClickListener(){
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                changed = true;
                mySound.DECIDE.play();
                // The lower limit is read from the playing track's actual volume, not from
                // music_volume. The click sound has already played even when nothing changes.
                if(myMusic.getPlayingMusic().getVolume() <= 0){
                    return;
                }else{
                    // Decrementing first makes the new level equal to the index of the bar to dim.
                    // For example, from 5 the level becomes 4, bar 4 (the fifth) is dimmed, and
                    // the volume becomes 0.4.
                    music_volume--;
                    if(music_volume <= 0){
                        music_volume = 0;
                        myMusic.getPlayingMusic().setVolume(0);
                        music_volume_sprites[0].setAlpha(0.3f);
                    }else{
                        myMusic.getPlayingMusic().setVolume(music_volume/10f);
                        music_volume_sprites[music_volume].setAlpha(0.3f);
                    }
                }
            }
        });
        plus_music.setOnClickListener(new ButtonSprite.OnClickListener(){
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                changed = true;
                mySound.DECIDE.play();
                if(myMusic.getPlayingMusic().getVolume() >= 1){
                    return;
                }else {
                    // Incrementing lights the bar just below the new level. For example, from 4
                    // the level becomes 5, bar 4 lights, and the volume becomes 0.5. Reaching 10
                    // pins the volume at 1 and lights bar 9.
                    music_volume++;
                    if(music_volume >= 10){
                        music_volume = 10;
                        myMusic.getPlayingMusic().setVolume(1f);
                        music_volume_sprites[9].setAlpha(1f);
                    }else {
                        myMusic.getPlayingMusic().setVolume(music_volume / 10f);
                        music_volume_sprites[music_volume - 1].setAlpha(1f);
                    }
                }
            }
        });
        minus_sound.setOnClickListener(new ButtonSprite.OnClickListener(){
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                changed = true;
                // The limit here comes from the DECIDE click's own volume. The click is played
                // after setVolume, so it sounds at the newly chosen level.
                if(mySound.DECIDE.getVolume() <= 0){
                    mySound.DECIDE.play();
                }else{
                    sound_volume--;
                    if(sound_volume <= 0){
                        sound_volume = 0;
                        mySound.setVolume(0);
                        sound_volume_sprites[0].setAlpha(0.3f);
                        mySound.DECIDE.play();
                    } else {
                        mySound.setVolume(sound_volume/10f);
                        sound_volume_sprites[sound_volume].setAlpha(0.3f);
                        mySound.DECIDE.play();
                    }
                }
            }
        });
        plus_sound.setOnClickListener(new ButtonSprite.OnClickListener(){
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                changed = true;
                if(mySound.DECIDE.getVolume() >= 1){
                    mySound.DECIDE.play();
                }else {
                    sound_volume++;
                    if(sound_volume >= 10){
                        sound_volume = 10;
                        mySound.setVolume(1);
                        sound_volume_sprites[9].setAlpha(1f);
                        mySound.DECIDE.play();
                    }else {
                        mySound.setVolume(sound_volume/10f);
                        sound_volume_sprites[sound_volume-1].setAlpha(1);
                        mySound.DECIDE.play();
                    }
                }
            }
        });

        ok.setOnClickListener(new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mySound.DECIDE.play();
                // Unchanged settings skip the write; the click still plays and the table still
                // closes.
                if(changed) {
                    sv.setVolume_music(music_volume);
                    sv.setVolume_sound(sound_volume);

                    // Persists the shared sv object through Hozon after its two volume fields are
                    // updated.
                    Hozon.getInstance(context).setSaveData(sv);

                }
                unregister();
            }
        });

    }

    private void volumeInitialize(){
        // Saved levels are used directly as bar counts: 0 lights none and 10 lights all. The loops
        // rely on levels staying within 0 to 10, the length of each array.
        music_volume = sv.getVolume_music();
        for(int i = 0;i < music_volume;i++){
            music_volume_sprites[i].setAlpha(1f);
        }
        sound_volume = sv.getVolume_sound();
        for(int i = 0;i < sound_volume;i++){
            sound_volume_sprites[i].setAlpha(1f);
        }
    }

    public void register(){
        // Slides the table from its current x to 39 over half a second with an overshooting ease.
        // The touch areas are registered at once, while the slide is still running.
        table.registerEntityModifier(new MoveXModifier(0.5f,table.getX(),39,EaseBackOut.getInstance()));
        mScene.registerTouchArea(minus_music);
        mScene.registerTouchArea(plus_music);
        mScene.registerTouchArea(minus_sound);
        mScene.registerTouchArea(plus_sound);
        mScene.registerTouchArea(ok);
    }

    private void unregister(){
        // Slides the table back out to x 519 and removes all five touch areas, so its buttons stop
        // reacting while it is away.
        table.registerEntityModifier(new MoveXModifier(0.5f,table.getX(),519,EaseBackIn.getInstance()));
        mScene.unregisterTouchArea(minus_music);
        mScene.unregisterTouchArea(plus_music);
        mScene.unregisterTouchArea(minus_sound);
        mScene.unregisterTouchArea(plus_sound);
        mScene.unregisterTouchArea(ok);
        // Re-enables the control table's own controls on the same scene once this panel closes.
        controlScene.getControlTable().register();
    }


}
