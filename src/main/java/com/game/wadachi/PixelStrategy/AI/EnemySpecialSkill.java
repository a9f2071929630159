/*
 * Carries out enemy special skills during an enemy action: curing and healing allies, buffing self
 * or an ally, and status or instant-kill attacks on player units, singly or over a list. Each
 * public skill method records its MP cost on the shared flag object (a few also set a
 * magnification), holds the acting sprite on frame 5, changes HP or AbnormalState fields, sends
 * floating text through the run stream and starts the matching Effect animation. Every public
 * method ends by calling delay, which after 0.5 seconds idles the sprite, resets its map tile and
 * fires the turn-finished callback, so calling two skill methods for one action would fire that
 * callback twice.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Design.Effect;
import com.game.wadachi.PixelStrategy.Enemy.EnemyAnimation;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Interface.TurnFinishCallBack;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.RunStream;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;

public class EnemySpecialSkill {
    private Effect mEffect;
    /**
     * Tile grid indexed by the two values of a unit's getPosition() array; delay and the area
     * skills read tiles from it.
     */
    private Rectangle[][] map;
    private Scene mScene;
    /**
     * Fetched once in the constructor; delay fires it to end the enemy's action.
     */
    private TurnFinishCallBack turnFinishCallBack;
    private MyInstance myInstance;

    //------コンストラクタ------
    public EnemySpecialSkill(MyInstance myInstance) {
        // Shared objects are cached once here, so if the turn's callback object is later replaced,
        // this instance still holds the old one.
        this.mEffect = myInstance.getEffect();
        this.map = myInstance.getMap();
        this.mScene = myInstance.getScene();
        this.turnFinishCallBack = myInstance.getTurn().getCallBack();
        this.myInstance = myInstance;
    }

    //------回復スキル演算------
    public void cure(Rectangle rec){
        // setNeedsMP only records the cost of 50; this method subtracts no MP itself.
        myInstance.getFlag().setNeedsMP(50);
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        // The cured unit is the sprite standing on rec, while caster is the moving sprite; they
        // are the same sprite when the enemy targets its own tile.
        AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
        AbnormalState state = S.getEnemyInf(sp).getAbnormalState();

        // Clears the four ailments only; guard, magic sword and inspiration flags are left as they
        // are.
        state.setParalysis(false);  //麻痺
        state.setPoison(false);     //毒
        state.setForgetfulness(false);  //忘却
        state.setCurse(false);   //呪い

        // Stops the walk cycle and holds frame 5 as the casting pose until delay switches back to
        // idle.
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        // The cured text floats over the target, not the caster.
        myInstance.getRunStream().throwStream(sp, myInstance.getRunStream().generateStream(RunStream.Special.cured));
        mEffect.cure(rec);
        delay(caster);
    }
    public void heal(Rectangle rec){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();

        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        // HP gained is derived from the caster's INT, not the target's; see healCul.
        healCul(sp);
        mEffect.heal(rec);

        delay(caster);
    }
    /**
     * Unlike heal, the sprite on rec is the one posed and handed to delay, so rec should hold the
     * caster: delay idles and resets the tile of whatever sprite stands there. The area effect is
     * also drawn at rec.
     */
    public void multiHeal(Rectangle rec, ArrayList<AnimatedSprite> healList){
        myInstance.getFlag().setNeedsMP(100);
        AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();

        sp.stopAnimation();
        sp.setCurrentTileIndex(5);

        multiHealCul(healList);
        mEffect.multiHeal(rec);

        delay(sp);
    }
    /**
     * Restores caster INT × 3, clamped to max HP: with INT 12 the amount is 36, so a unit at
     * 90/100 ends at 100. The floating number still shows 36, the unclamped amount.
     */
    private void healCul(AnimatedSprite sp){
        int recoveryAmount = S.getEnemyInf(myInstance.getFlag().getMovingSprite()).getINT() * 3;
        EnemyInf inf = S.getEnemyInf(sp);

        // Comparing the sum against getHP() before writing keeps current HP from ever exceeding
        // max HP.
        if (inf.getCurrentHP() + recoveryAmount > inf.getHP()) {
            inf.setCurrentHP(inf.getHP());
        } else {
            inf.setCurrentHP(inf.getCurrentHP() + recoveryAmount);
        }

        myInstance.getRunStream().generateMsg(sp, String.valueOf(recoveryAmount), MyColor.DEEP_PINK);
    }
    /**
     * Each sprite in the list gains caster INT × 2, clamped to its own max HP; INT 12 heals 24 per
     * ally. An empty list heals nobody, yet the effect and delay in multiHeal still run.
     */
    private void multiHealCul(ArrayList<AnimatedSprite> spList){
        int recoveryAmount = S.getEnemyInf(myInstance.getFlag().getMovingSprite()).getINT() * 2;

        for(AnimatedSprite sp: spList) {
            EnemyInf inf = S.getEnemyInf(sp);
            if (inf.getCurrentHP() + recoveryAmount > inf.getHP()) {
                inf.setCurrentHP(inf.getHP());
            } else {
                inf.setCurrentHP(inf.getCurrentHP() + recoveryAmount);
            }

            myInstance.getRunStream().generateMsg(sp, String.valueOf(recoveryAmount), MyColor.DEEP_PINK);
        }
    }

    //------補助スキル演算------
    public void guard(AnimatedSprite as){
        // Self-buff: the acting sprite is both caster and target, and its grid position places the
        // effect.
        EnemyInf inf = S.getEnemyInf(as);
        Integer [] index = inf.getPosition();

        myInstance.getFlag().setNeedsMP(50);
        // guard, magicalSword, inspiration and curse set magnification 1.8 on the shared flag;
        // every other skill leaves whatever value is already stored there.
        myInstance.getFlag().setMagnification(1.8f);
        inf.getAbnormalState().setGuard(true);

        as.stopAnimation();
        as.setCurrentTileIndex(5);

        myInstance.getRunStream().throwStream(as, myInstance.getRunStream().generateStream(RunStream.Special.guard));
        mEffect.guard(index[0], index[1]);
        delay(as);
    }

    /**
     * Same flow as guard, but it costs 80 MP and sets the magic-sword flag instead.
     */
    public void magicalSword(AnimatedSprite as){
        EnemyInf inf = S.getEnemyInf(as);
        Integer [] index = inf.getPosition();

        myInstance.getFlag().setNeedsMP(80);
        myInstance.getFlag().setMagnification(1.8f);
        inf.getAbnormalState().setMagicSword(true);

        as.stopAnimation();
        as.setCurrentTileIndex(5);

        myInstance.getRunStream().throwStream(as, myInstance.getRunStream().generateStream(RunStream.Special.ms));
        mEffect.magicalSword(index[0], index[1]);
        delay(as);
    }

    /**
     * Buffs the sprite on rec rather than the caster; the lookup through rec's block runs twice,
     * once for the state and once for the floating text.
     */
    public void inspiration(Rectangle rec){
        myInstance.getFlag().setNeedsMP(50);
        myInstance.getFlag().setMagnification(1.8f);
        AbnormalState state
                = S.getEnemyInf(S.getBlockInf(rec).getOnObjects()).getAbnormalState();
        state.setInspiration(true);

        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(), myInstance.getRunStream().generateStream(RunStream.Special.inspiration));
        mEffect.inspiration(rec);
        delay(caster);
    }

    /**
     * Changes no stats or flags: it records 30 MP, shows the dark text over the sprite on rec and
     * plays the effect.
     */
    public void darkCharge(Rectangle rec){
        myInstance.getFlag().setNeedsMP(30);

        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(), myInstance.getRunStream().generateStream(RunStream.Special.dark));
        mEffect.darkCharge(rec);
        delay(caster);
    }

    //------攻撃スキル演算------
    public void paralysis(Rectangle rec){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite target = S.getBlockInf(rec).getOnObjects();
        AbnormalState state = S.getPlayerInf(target).getAbnormalState();
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        // Paralysis lands only when drawLots(50) returns true and the player is not immune. The
        // draw is made first, so it happens even against an immune target; every failure shows
        // MISS as damage text.
        if(myInstance.getLot().drawLots(50) && !S.getPlayerInf(target).isNoPARALYSIS()) {
            state.setParalysis(true);
            myInstance.getRunStream().throwStream(target, myInstance.getRunStream().generateStream(RunStream.Special.paralyzed));
        }else {
            myInstance.getRunStream().generateDamage(target, "MISS");
        }
        //-----説明-----
        myInstance.getInformationTable().runMsg(myInstance.gain(R.string.skill_name_paralysis_attack), MyColor.ORANGE_RED);
        mEffect.paralysis(rec);
        // Only paralysis, deadImpact and poisonAttack post a skill name to the information table
        // and call decreaseMP; the other skills just record needsMP.
        mEffect.decreaseMP();

        delay(caster);
    }
    public void deadImpact(Rectangle rec){   //敵のスキル
        myInstance.getFlag().setNeedsMP(50);

        AnimatedSprite target = S.getBlockInf(rec).getOnObjects();
        PlayerInf inf = S.getPlayerInf(target);
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);


            // When drawLots(20) returns true, current HP drops straight to 0 and the instant-death
            // display runs. No immunity is checked here, unlike paralysis and poison.
            if (myInstance.getLot().drawLots(20)) {
                inf.setCurrentHP(0);
                myInstance.getRunStream().generateInstantDEATH(target);
            } else {
                myInstance.getRunStream().generateDamage(target, "MISS");
            }

        myInstance.getInformationTable().runMsg(myInstance.gain(R.string.skill_name_dead_impact), MyColor.ORANGE_RED);

        mEffect.deadImpact(rec);
        mEffect.decreaseMP();

        delay(caster);
    }

    public void poisonAttack(Rectangle rec){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite target = S.getBlockInf(rec).getOnObjects();
        AbnormalState state = S.getPlayerInf(target).getAbnormalState();
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        // Needs drawLots(90) and no poison immunity. A target that is already poisoned can be
        // poisoned again instead of showing MISS, unlike multiPoisonCal.
        if(myInstance.getLot().drawLots(90) && !S.getPlayerInf(target).isNoPOISON()) {
            state.setPoison(true);
            myInstance.getRunStream().throwStream(target, myInstance.getRunStream().generateStream(RunStream.Special.poisoned));
        }else {
            myInstance.getRunStream().generateDamage(target, "MISS");
        }

        //-----説明欄-----
        myInstance.getInformationTable().runMsg(myInstance.gain(R.string.skill_name_poison_attack), MyColor.ORANGE_RED);

        mEffect.poison(rec);
        mEffect.decreaseMP();

        delay(caster);
    }

    public void forget(Rectangle rec){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite target = S.getBlockInf(rec).getOnObjects();
        AbnormalState state = S.getPlayerInf(target).getAbnormalState();
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        // Only the drawLots(60) result decides; unlike multiForgetCal, isNoFORGETFULNESS is not
        // consulted here.
        if(myInstance.getLot().drawLots(60)) {
            state.setForgetfulness(true);
            myInstance.getRunStream().throwStream(target, myInstance.getRunStream().generateStream(RunStream.Special.forgot));
        }else {
            myInstance.getRunStream().generateDamage(target, "MISS");
        }

        mEffect.forget(rec);

        delay(caster);
    }

    public void curse(Rectangle rec){
        myInstance.getFlag().setNeedsMP(30);
        myInstance.getFlag().setMagnification(1.8f);
        AnimatedSprite target = S.getBlockInf(rec).getOnObjects();
        AbnormalState state = S.getPlayerInf(target).getAbnormalState();
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();

        // No draw or immunity check: the curse is always applied, so there is no MISS branch.
        state.setCurse(true);

        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        myInstance.getRunStream().throwStream(target, myInstance.getRunStream().generateStream(RunStream.Special.cursed));

        mEffect.curse(rec);

        delay(caster);
    }

    /**
     * For each target, a player who is already poisoned shows MISS without a draw. Otherwise
     * drawLots(80) must pass and the player must lack poison immunity; the draw comes before the
     * immunity test.
     */
    private void multiPoisonCal(ArrayList<AnimatedSprite> spList){
        for(AnimatedSprite sp: spList) {
            AbnormalState state = S.getPlayerInf(sp).getAbnormalState();

            if(!state.isPoison()) {
                if (myInstance.getLot().drawLots(80) && !S.getPlayerInf(sp).isNoPOISON()) {
                    state.setPoison(true);
                    myInstance.getRunStream().throwStream(sp, myInstance.getRunStream().generateStream(RunStream.Special.poisoned));

                } else {
                    myInstance.getRunStream().generateDamage(sp, "MISS");
                }
            }else{
                myInstance.getRunStream().generateDamage(sp, "MISS");
            }
        }
    }
    /**
     * Same per-target rules as multiPoisonCal, applied to paralysis with drawLots(50) and
     * paralysis immunity.
     */
    private void multiParalysisCal(ArrayList<AnimatedSprite> spList){
        for(AnimatedSprite sp: spList) {
            AbnormalState state = S.getPlayerInf(sp).getAbnormalState();

            if(!state.isParalysis()) {
                if (myInstance.getLot().drawLots(50) && !S.getPlayerInf(sp).isNoPARALYSIS()) {
                    state.setParalysis(true);
                    myInstance.getRunStream().throwStream(sp, myInstance.getRunStream().generateStream(RunStream.Special.paralyzed));
                } else {
                    myInstance.getRunStream().generateDamage(sp, "MISS");
                }
            }else{
                myInstance.getRunStream().generateDamage(sp, "MISS");
            }
        }
    }
    /**
     * Same per-target rules as multiPoisonCal, applied to forgetfulness with drawLots(60) and
     * forgetfulness immunity.
     */
    private void multiForgetCal(ArrayList<AnimatedSprite> spList){
        for(AnimatedSprite sp: spList) {
            AbnormalState state = S.getPlayerInf(sp).getAbnormalState();

            if(!state.isForgetfulness()) {
                if (myInstance.getLot().drawLots(60) && !S.getPlayerInf(sp).isNoFORGETFULNESS()) {
                    state.setForgetfulness(true);
                    myInstance.getRunStream().throwStream(sp, myInstance.getRunStream().generateStream(RunStream.Special.forgot));
                } else {
                    myInstance.getRunStream().generateDamage(sp, "MISS");
                }
            }else{
                myInstance.getRunStream().generateDamage(sp, "MISS");
            }
        }
    }

    //------範囲スキル------
    public void multiPoison(ArrayList<AnimatedSprite> list){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        // The area effect is anchored on the caster's own tile, and the affected units come only
        // from list, not from the map.
        Integer [] p = S.getEnemyInf(caster).getPosition();

        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        mEffect.multiPoison(map[p[0]][p[1]]);
        multiPoisonCal(list);

        delay(caster);
    }

    public void multiForget(ArrayList<AnimatedSprite> list){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        Integer [] p = S.getEnemyInf(caster).getPosition();

        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        mEffect.multiForget(map[p[0]][p[1]]);
        multiForgetCal(list);

        delay(caster);
    }

    public void multiParalysis(ArrayList<AnimatedSprite> list){
        myInstance.getFlag().setNeedsMP(30);
        AnimatedSprite caster = myInstance.getFlag().getMovingSprite();
        Integer [] p = S.getEnemyInf(caster).getPosition();

        caster.stopAnimation();
        caster.setCurrentTileIndex(5);

        mEffect.multiParalysis(map[p[0]][p[1]]);
        multiParalysisCal(list);

        delay(caster);
    }

    //------待機------
    private void delay(final AnimatedSprite as){
        // Fires once after 0.5 s through the scene's update handlers. Position is read when the
        // timer fires, so the tile that gets reset is wherever the unit stands at that moment.
        mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                EnemyAnimation.idle(ConstantList.FACE_DOWN, as);
                Integer [] i = S.getEnemyInf(as).getPosition();

                map[i[0]][i[1]].setColor(Color.BLACK);
                map[i[0]][i[1]].setAlpha(0.1f);
                // Dropping the tile's running modifiers stops any of them from changing the tile
                // after the black, 0.1-alpha reset.
                map[i[0]][i[1]].clearEntityModifiers();

                // Called last, so the turn ends only after the sprite and tile visuals have been
                // reset.
                turnFinishCallBack.onTurnFinished();
            }
        }));
    }
}
