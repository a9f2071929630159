/*
 * Tracks one unit's timed status effects, some harmful and some helpful, by counting that unit's
 * own turns. Switching an effect on stores the turn count at which it ends. increaseMyTurnCount()
 * advances the counter, and check() then clears effects whose end has come or does their per-turn
 * work. Paralysis skips the turn and ends it after a delay, and poison deals damage and, for an
 * enemy that survives, starts its AI move. Guard, magic sword, inspiration and curse strengths are
 * copied from the shared flag's magnification when the effect is switched on.
 */
package com.game.wadachi.PixelStrategy.Turn;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.color.Color;

public class AbnormalState {

    /**
     * Each flag is true from its setter's true call until the turn on which check() reaches its
     * end count.
     */
    private boolean paralysis,poison,forgetfulness,curse,inspiration;

    private boolean guard, magicSword;


    /**
     * Turns this unit has started; the count fields below hold absolute values of it at which each
     * effect ends, not remaining turns.
     */
    private int myTurnCount;

    private int poisonCount; //毒のタイムアウトを知らせる

    private int forgetfulnessCount; //混乱のタイムアウトを知らせる

    private int paralysisCount;

    private int guardCount;

    private int magicSwordCount;

    private int curseCount;

    private int inspirationCount;


    /**
     * Each magnification is copied from the flag when its effect is switched on, so later flag
     * changes leave an active effect as it was.
     */
    private float guardMag;
    private float magicSwordMag;
    private float curseMag;
    private float inspirationMag;

    private MyInstance myInstance;

    public AbnormalState(MyInstance myInstance) {
        this.myInstance = myInstance;
    }

    /**
     * Meant to run once at the start of each of the unit's turns; the increment comes before
     * check(), so an effect set on turn n with +3 ends when the counter reads n+3.
     */
    public void increaseMyTurnCount(AnimatedSprite sp) {
        myTurnCount++;

        check(sp);
    }

    private void check(AnimatedSprite sp){
        // Paralysis set on turn 5 ends at 8: turns 6 and 7 call skip(), and on turn 8 the flag is
        // cleared with no skip, so the unit acts.
        if(paralysis){
            if(myTurnCount == paralysisCount){
                setParalysis(false);
            }else{
                skip(sp);
            }
        }
        // Runs after the paralysis step, so a paralysis cleared this very turn is already false
        // when poisonDamage() chooses between ending the turn and starting the AI. Poison set on
        // turn 5 hurts on turns 6, 7 and 8 and is cleared on 9.
        if(poison){
            if(myTurnCount == poisonCount){
                setPoison(false);
            }else{
                poisonDamage(sp);
            }
        }
        // The remaining effects have no per-turn work in this class; they only expire here.
        if(forgetfulness){
            if(myTurnCount== forgetfulnessCount){
                setForgetfulness(false);
            }
        }
        if(guard){
            if(myTurnCount == guardCount){
                setGuard(false);
            }
        }
        if(magicSword){
            if(myTurnCount == magicSwordCount){
                setMagicSword(false);
            }
        }
        if(curse){
            if(myTurnCount == curseCount){
                setCurse(false);
            }
        }
        if(inspiration){
            if(myTurnCount == inspirationCount){
                setInspiration(false);
            }
        }
    }

    /***
     * 毒ダメージの処理
     * @param sp
     */
    @SuppressWarnings("all")
    private void poisonDamage(AnimatedSprite sp) {
        Rectangle[][] map = myInstance.getMap();
        int d;
        // Player and enemy branches differ only in the info type, the trophy and the enemy's AI
        // start.
        if (sp.getTag() == ConstantList.TAG_PLAYER) { // プレイヤーのタグ
            PlayerInf inf = S.getPlayerInf(sp);
            Integer[] p = inf.getPosition();
            Rectangle rec = map[p[0]][p[1]];

            myInstance.getEffect().poison(rec);

            // Damage is the max HP divided by 20 in integer division, so 119 HP gives 5 and
            // anything under 20 gives 0.
            d = inf.getHP() / 20;

            // Shows the damage number over the sprite before HP is lowered.
            myInstance.getRunStream().generateDamage(sp, String.valueOf(d));

            // If the hit would end the unit, its tile is dimmed and the turn ends after 1 s, unless
            // skip() already ends it. HP is still lowered below, even into negative values.
            if (inf.getCurrentHP() - d <= 0) {
                rec.setColor(Color.BLACK);
                rec.setAlpha(0.1f);
                rec.clearEntityModifiers();

                if (!paralysis) {
                    myInstance.getScene().registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            myInstance.getTurn().getCallBack().onTurnFinished();
                        }
                    }));
                }
            }

            // HP is lowered after the check above, so the check sees the value before the hit.
            inf.setCurrentHP(inf.getCurrentHP() - d);

        } else {
            EnemyInf inf = S.getEnemyInf(sp);

            Integer[] p = inf.getPosition();
            Rectangle rec = map[p[0]][p[1]];

            myInstance.getEffect().poison(rec);

            // Same rule as for players: an enemy with 60 max HP loses 3 on each poisoned turn.
            d = inf.getHP() / 20;

            myInstance.getRunStream().generateDamage(sp, String.valueOf(d));

            if (inf.getCurrentHP() - d <= 0) {
                rec.setColor(Color.BLACK);
                rec.setAlpha(0.1f);
                rec.clearEntityModifiers();

                // skip() already ends the turn when the enemy is paralyzed.
                if (!paralysis) {
                    myInstance.getScene().registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {

                            myInstance.getTurn().getCallBack().onTurnFinished();

                        }
                    }));
                }

                // A lethal poison hit on an enemy grants the poisoner trophy.
                myInstance.getTrophyManager().gain(MyString_Trophy.getPOISONER());

            }else{
                // An enemy that survives and is not paralyzed starts its AI move from here, so a
                // poisoned enemy's action begins inside this method.
                if(!paralysis){
                    myInstance.getSwitchAI().select(sp); //もし、麻痺している場合は行ってはならない。
                }
            }

            inf.setCurrentHP(inf.getCurrentHP() - d);

        }
    }

    /***
     * 麻痺の処理
     * @param sp
     */
    @SuppressWarnings("all")
    private void skip(final AnimatedSprite sp) {
        InformationTable it = myInstance.getInformationTable();
        // Shows the unit's name and the localized paralysis message in orange at once.
        it.runMsg(it.getName(sp) + myInstance.gain(R.string.cant_move_paralyzed), MyColor.ORANGE);

        final Rectangle[][] map = myInstance.getMap();

        // After 0.5 s the tile is dimmed and shows the paralysis effect; a nested timer ends the
        // turn 1 s later, about 1.5 s after the skip began.
        myInstance.getScene().registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (sp.getTag() == ConstantList.TAG_PLAYER) { // プレイヤーのタグ

                    Integer[] p = S.getPlayerInf(sp).getPosition();
                    Rectangle rec = map[p[0]][p[1]];

                    rec.setColor(Color.BLACK);
                    rec.setAlpha(0.1f);
                    rec.clearEntityModifiers();

                    myInstance.getEffect().paralysis(rec);
                } else {

                    Integer[] p = S.getEnemyInf(sp).getPosition();

                    Rectangle rec = map[p[0]][p[1]];

                    rec.setColor(Color.BLACK);
                    rec.setAlpha(0.1f);
                    rec.clearEntityModifiers();

                    myInstance.getEffect().paralysis(rec);
                }

                myInstance.getScene().registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        myInstance.getTurn().getCallBack().onTurnFinished();
                    }
                }));

            }
        }));
    }

    /**
     * Switching on an active effect restarts its end from the current count rather than adding to
     * it: poison set again on turn 7 ends on 11.
     */
    public void setPoison(boolean b) {
        if (b) {
            setPoisonCount(myTurnCount + 4);
            poison = true;
        } else {
            poison = false;
        }
    }

    public void setForgetfulness(boolean b) {
        if (b) {
            setForgetfulnessCount(myTurnCount + 4);
            forgetfulness = true;
        } else {
            forgetfulness = false;
        }
    }

    /**
     * Paralysis and guard use +3; the other five effects use +4.
     */
    public void setParalysis(boolean b) {
        if (b) {
            setParalysisCount(myTurnCount + 3);
            paralysis = true;
        } else {
            paralysis = false;
        }
    }

    public void setGuard(boolean b) {
        if (b) {
            setGuardCount(myTurnCount + 3);
            // Stores the flag's magnification at this moment as the guard strength.
            setGuardMag(myInstance.getFlag().getMagnification());
            guard = true;
        } else {
            guard = false;
        }
    }

    public void setMagicSword(boolean b) {
        if (b) {
            setMagicSwordCount(myTurnCount + 4);
            setMagicSwordMag(myInstance.getFlag().getMagnification());
            magicSword = true;
        } else {
            magicSword = false;
        }
    }

    public void setInspiration(boolean b){
        if (b) {
            setInspirationCount(myTurnCount + 4);
            setInspirationMag(myInstance.getFlag().getMagnification());
            inspiration = true;
        } else {
            inspiration = false;
        }
    }

    public void setCurse(boolean b){
        if(b){
            setCurseCount(myTurnCount+4);
            setCurseMag(myInstance.getFlag().getMagnification());
            curse = true;
        }else{
            curse = false;
        }
    }


    public void setInspirationCount(int inspirationCount) {
        this.inspirationCount = inspirationCount;
    }

    public void setCurseCount(int curseCount) {
        this.curseCount = curseCount;
    }

    public void setMagicSwordCount(int magicSwordCount) {
        this.magicSwordCount = magicSwordCount;
    }

    public void setGuardCount(int guardCount) {
        this.guardCount = guardCount;
    }

    public void setPoisonCount(int poisonCount) {
        this.poisonCount = poisonCount;
    }

    public void setForgetfulnessCount(int forgetfulnessCount) {
        this.forgetfulnessCount = forgetfulnessCount;
    }

    public void setParalysisCount(int paralysisCount) {
        this.paralysisCount = paralysisCount;
    }

    /**
     * Each is* accessor reports whether its effect is active now; it turns false on the turn
     * check() expires the effect.
     */
    public boolean isMagicSword() {
        return magicSword;
    }

    public boolean isPoison() {
        return poison;
    }

    public boolean isForgetfulness() {
        return forgetfulness;
    }

    public boolean isParalysis() {
        return paralysis;
    }

    public boolean isGuard() {
        return guard;
    }

    public boolean isInspiration() {
        return inspiration;
    }

    public boolean isCurse() {
        return curse;
    }

    @SuppressWarnings("unused")
    public float getGuardMag() {
        return guardMag;
    }

    public void setGuardMag(float guardMag) {
        this.guardMag = guardMag;
    }

    /**
     * The magnification getters return the value stored at the last switch-on, even after the
     * effect has ended.
     */
    public float getMagicSwordMag() {
        return magicSwordMag;
    }

    public void setMagicSwordMag(float magicSwordMag) {
        this.magicSwordMag = magicSwordMag;
    }

    public float getInspirationMag(){
        return inspirationMag;
    }

    public void setInspirationMag(float inspirationMag){
        this.inspirationMag = inspirationMag;
    }

    public float getCurseMag() {
        return curseMag;
    }

    public void setCurseMag(float curseMag) {
        this.curseMag = curseMag;
    }


}
