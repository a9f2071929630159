/*
 * Handles a unit's death: it plays the death sound and effect, clears the unit's map cell, passes
 * its root sprite to Turn.death, fades its sprites out over one second and disposes them
 * afterwards, then scans the whole map to decide whether that side is wiped out. Map, turn and
 * activity are captured once from MyInstance at construction, so the map must already exist then.
 * A wiped-out player side builds the game over screen, while a wiped-out enemy side only sets
 * flags.
 */
package com.game.wadachi.PixelStrategy;

import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.Turn.Turn;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.modifier.IModifier;

public class Death {
    private Rectangle[][] map;
    private Turn turn;
    private MultiSceneActivity context;
    private MyInstance myInstance;

    public Death(MyInstance myInstance) {
        this.map = myInstance.getMap();
        this.turn = myInstance.getTurn();
        this.context = myInstance.getContext();
        this.myInstance = myInstance;
    }

    /**
     * Removes a defeated player from the map and shows the game over screen
     * when no player is left.
     *
     * @param p the defeated player
     */
    public void death(PlayerInf p) {
        myInstance.getMySound().DEATH.play();
        myInstance.getRunStream().generateDEATH(p.getPre());

        // The position must still be the cell the player occupies; [0] and [1] index the map's two
        // dimensions.
        Rectangle r = map[p.getPosition()[0]][p.getPosition()[1]];

        BlockInf b = S.getBlockInf(r);

        // Clearing the cell has to come before the scan below, otherwise the dead player's own
        // cell would still report a player and the game could not end.
        b.setOnPlayer(false);
        b.setOnMainPlayer(false);
        b.setOnObjects(null);

        turn.death(p.getPre());

        p.getPre().registerEntityModifier(new FadeOutModifier(1.0f));
        p.getFactor().registerEntityModifier(new FadeOutModifier(1.0f));
        // All three fades start together with the same one-second duration, so the post layer's
        // listener alone tears down all three layers.
        p.getPost().registerEntityModifier(new FadeOutModifier(1.0f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Detach and dispose are deferred to the update thread so the sprites are not
                // removed while the engine is still updating them; each is detached before it is
                // disposed.
                context.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        p.getPre().detachSelf();
                        p.getFactor().detachSelf();
                        p.getPost().detachSelf();
                        p.getPre().dispose();
                        p.getFactor().dispose();
                        p.getPost().dispose();
                    }
                });
            }
        }));

        // any player still on the map keeps the game going
        for (Rectangle[] rs : map) {
            for (Rectangle r2 : rs) {
                if (S.getBlockInf(r2).getOnPlayer()) {
                    return;
                }
            }
        }
        // The GameOver constructor does all the work; the object is not kept.
        new GameOver(myInstance);
    }

    /**
     * Removes a defeated enemy from the map and marks the game as cleared
     * when no enemy is left.
     */
    public void death(EnemyInf e) {
        // The count drops by one per call, but whether the stage is cleared is decided by the map
        // scan below, not by this count.
        myInstance.getFlag().setEnemyCount(myInstance.getFlag().getEnemyCount() - 1);
        myInstance.getInformationTable().getUnderTable().updateEnemyCount();

        myInstance.getMySound().DEATH.play();
        myInstance.getRunStream().generateDEATH(e.getSp());

        Rectangle r = map[e.getPosition()[0]][e.getPosition()[1]];

        BlockInf b = S.getBlockInf(r);

        b.setOnEnemy(false);
        b.setOnObjects(null);

        turn.death(e.getSp());

        e.getSp().registerEntityModifier(new FadeOutModifier(1.0f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                context.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        e.getSp().detachSelf();
                        e.getSp().dispose();
                    }
                });
            }
        }));

        // any enemy still on the map keeps the game going
        for (Rectangle[] rs : map) {
            for (Rectangle r2 : rs) {
                if (S.getBlockInf(r2).getOnEnemy()) {
                    return;
                }
            }
        }
        // Clearing only raises flags and disables actions; unlike the player case, no screen is
        // built here.
        myInstance.getFlag().setGameClear(true);
        myInstance.getFlag().setOnActionEnabled(false);
    }
}
