/*
 * Shows short-lived floating feedback over a sprite: text numbers and messages, or images chosen
 * by the Special enum. Each display is placed at the sprite's horizontal center, at its y plus 10,
 * and runs a sequence that first moves it and then fades it out. The fade's finish listener posts
 * a runnable to the update thread that detaches and disposes it. throwStream animates any sprite
 * the caller supplies, such as one from generateStream. The constructor fetches the stream images
 * once and sets their alpha to 0.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.My.MyFont;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RunStream {
    private MyFont myFont;
    private MultiSceneActivity context;
    private Scene mScene;
    private MySound mySound;
    private MyInstance myInstance;

    /**
     * Each value maps to one image file in generateStream; the instant and death images have no
     * value and are shown by generateInstantDEATH and generateDEATH instead.
     */
    public static enum Special {guard, critical, dark, poisoned, ms , pierce, cured, cursed, inspiration, forgot, paralyzed}

    public RunStream(MyInstance myInstance) {
        myFont = myInstance.getMyFont();
        this.context = myInstance.getContext();
        mScene = myInstance.getScene();
        mySound = myInstance.getMySound();
        this.myInstance = myInstance;
        load();
    }

    /**
     * Fetches every stream image, the instant and death ones included, and sets each returned
     * instance's alpha to 0; these instances are local and are not attached here.
     */
    private void load() {
        Sprite guard = context.getResourceUtil().getSprite("stream_guard.png");
        Sprite critical = context.getResourceUtil().getSprite("stream_critical.png");
        Sprite dark = context.getResourceUtil().getSprite("stream_dark.png");
        Sprite poisoned = context.getResourceUtil().getSprite("stream_poisoned.png");
        Sprite ms = context.getResourceUtil().getSprite("stream_ms.png");

        Sprite pierce = context.getResourceUtil().getSprite("stream_pierce.png");
        Sprite instant = context.getResourceUtil().getSprite("stream_instant.png");

        Sprite cured = context.getResourceUtil().getSprite("stream_cured.png");
        Sprite cursed = context.getResourceUtil().getSprite("stream_cursed.png");
        Sprite inspiration = context.getResourceUtil().getSprite("stream_inspiration.png");
        Sprite forgot = context.getResourceUtil().getSprite("stream_forgot.png");
        Sprite paralyzed = context.getResourceUtil().getSprite("stream_paralyzed.png");
        Sprite death = context.getResourceUtil().getSprite("stream_death.png");

        makeTransparent(guard, critical, dark,poisoned, ms, pierce, instant, cured, cursed, inspiration, forgot, paralyzed, death);
    }

    /**
     * Alpha 0 makes each sprite fully transparent; an empty argument list does nothing.
     */
    private void makeTransparent(Sprite... sprites) {
        for (Sprite s : sprites) {
            s.setAlpha(0);
        }
    }

    /**
     * The damage string is drawn in the damage font, left aligned, at its natural size.
     */
    public void generateDamage(AnimatedSprite sp, String damage) {

        final Text text = new Text(0, 0, myFont.damageFont, damage, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
        // Centers the text on the sprite: a sprite at x 100 and 58 px wide with 20 px wide text
        // puts the text at x 100 + 29 - 10 = 119.
        text.setPosition(sp.getX() + sp.getWidth() / 2 - text.getWidth() / 2,
                sp.getY() + 10);
        mScene.attachChild(text);
        // Rises 50 px over 0.8 s, then fades over 0.8 s, for 1.6 s on screen in all.
        text.registerEntityModifier(new SequenceEntityModifier(
                new MoveByModifier(0.8f, 0, -50),
                new FadeOutModifier(0.8f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        // Detach and dispose run later on the update thread rather than inside the
                        // modifier callback, which fires while the entity is being updated; the
                        // text is gone after its fade and is not reused.
                        context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                text.detachSelf();
                                text.dispose();
                            }
                        });
                    }
                })
        ));
    }

    /**
     * Same as generateDamage, but tinted with the given color and with a faster, higher rise.
     */
    public void generateMsg(AnimatedSprite sp, String msg, Color color) {

        final Text text = new Text(0, 0, myFont.damageFont, msg, new TextOptions(HorizontalAlign.LEFT), context.getVertexBufferObjectManager());
        text.setPosition(sp.getX() + sp.getWidth() / 2 - text.getWidth() / 2,
                sp.getY() + 10);
        text.setColor(color);
        mScene.attachChild(text);
        // Rises 100 px in 0.6 s, then fades over 1 s.
        text.registerEntityModifier(new SequenceEntityModifier(
                new MoveByModifier(0.6f, 0, -100),
                new FadeOutModifier(1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                text.detachSelf();
                                text.dispose();
                            }
                        });
                    }
                })
        ));
    }

    /**
     * Gives a caller-supplied sprite generateMsg's motion; the sprite is detached and disposed
     * when its fade ends, so it must not be passed again after that.
     */
    public void throwStream(AnimatedSprite sp, final Sprite damage) {

        // Centers the sprite on the unit the same way generateDamage centers its text.
        damage.setPosition(sp.getX() + sp.getWidth() / 2 - damage.getWidth() / 2,
                sp.getY() + 10);
        mScene.attachChild(damage);
        damage.registerEntityModifier(new SequenceEntityModifier(
                new MoveByModifier(0.6f, 0, -100),
                new FadeOutModifier(1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                damage.detachSelf();
                                damage.dispose();
                            }
                        });
                    }
                })
        ));
    }

    /**
     * Picks the image file for the Special and fetches it through the resource util; a null
     * Special throws NullPointerException, since switching on a null enum does.
     */
    public Sprite generateStream(Special special) {

        Sprite sp;
        switch (special) {
            case guard:
                sp = context.getResourceUtil().getSprite("stream_guard.png");
                break;
            case critical:
                sp = context.getResourceUtil().getSprite("stream_critical.png");
                break;
            case dark:
                sp = context.getResourceUtil().getSprite("stream_dark.png");
                break;
            case poisoned:
                sp = context.getResourceUtil().getSprite("stream_poisoned.png");
                break;
            case ms:
                sp = context.getResourceUtil().getSprite("stream_ms.png");
                break;
            case pierce:
                sp = context.getResourceUtil().getSprite("stream_pierce.png");
                break;
            case cured:
                sp = context.getResourceUtil().getSprite("stream_cured.png");
                break;
            case cursed:
                sp = context.getResourceUtil().getSprite("stream_cursed.png");
                break;
            case inspiration:
                sp = context.getResourceUtil().getSprite("stream_inspiration.png");
                break;
            case forgot:
                sp = context.getResourceUtil().getSprite("stream_forgot.png");
                break;
            case paralyzed:
                sp = context.getResourceUtil().getSprite("stream_paralyzed.png");
                break;
            default:
                sp = context.getResourceUtil().getSprite("stream_critical.png");
        }

        return sp;
    }

    /**
     * Plays the PIERCE sound, then moves the pierce image 80 px along positive y, opposite to the
     * other streams, over 0.4 s before a 1 s fade.
     */
    public void generatePIERCE(AnimatedSprite sp) {
        //SE
        mySound.PIERCE.play();
        final Sprite damage = context.getResourceUtil().getSprite("stream_pierce.png");

        damage.setPosition(sp.getX() + sp.getWidth() / 2 - damage.getWidth() / 2,
                sp.getY() + 10);
        mScene.attachChild(damage);
        damage.registerEntityModifier(new SequenceEntityModifier(
                new MoveByModifier(0.4f, 0, 80),
                new FadeOutModifier(1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                damage.detachSelf();
                                damage.dispose();
                            }
                        });
                    }
                })
        ));
    }

    /**
     * Plays no sound, unlike generatePIERCE and generateInstantDEATH; the death image rises 130 px
     * in 0.4 s, then fades over 1 s.
     */
    public void generateDEATH(AnimatedSprite sp) {
        final Sprite damage = context.getResourceUtil().getSprite("stream_death.png");

        damage.setPosition(sp.getX() + sp.getWidth() / 2 - damage.getWidth() / 2,
                sp.getY() + 10);
        mScene.attachChild(damage);
        damage.registerEntityModifier(new SequenceEntityModifier(
                new MoveByModifier(0.4f, 0, -130),
                new FadeOutModifier(1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                damage.detachSelf();
                                damage.dispose();
                            }
                        });
                    }
                })
        ));
    }
    /**
     * Plays the INSTANT sound, then the image rises 160 px while turning a full 360 degrees, both
     * in parallel over the same 0.4 s, before a 1 s fade.
     */
    public void generateInstantDEATH(AnimatedSprite sp) {
        //SE
        mySound.INSTANT.play();
        final Sprite damage = context.getResourceUtil().getSprite("stream_instant.png");

        damage.setPosition(sp.getX() + sp.getWidth() / 2 - damage.getWidth() / 2,
                sp.getY() + 10);
        mScene.attachChild(damage);
        damage.registerEntityModifier(new SequenceEntityModifier(
                new ParallelEntityModifier(
                        new MoveByModifier(0.4f, 0, -160),
                        new RotationByModifier(0.4f, 360)),
                new FadeOutModifier(1f, new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        // The trophy gain runs when the fade starts, right after the rise and spin
                        // end, and does so on every call of this method.
                        myInstance.getTrophyManager().gain(MyString_Trophy.getShadowKiller());
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                        context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                damage.detachSelf();
                                damage.dispose();
                            }
                        });
                    }
                })
        ));
    }
}
