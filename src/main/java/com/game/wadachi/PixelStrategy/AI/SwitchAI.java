/*
 * Chooses and runs the decision logic for an enemy unit from its List_AI type. The constructor
 * always builds the NORMAL and WIDE_RANGE handlers, then scans the turn's loop list and creates
 * handlers for the other types found among enemy-tagged sprites. Every type that select will meet
 * must therefore appear in the loop list when SwitchAI is built. select hands a sprite to its
 * handler's ready method; a forgetful unit ignores its type and uses the wide-range handler if it
 * is GUNNER, RANGER or WIDE_RANGE, and the normal handler otherwise.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.sprite.AnimatedSprite;

//------どのAIを実行するかを切り替えるクラス------
public class SwitchAI {
    //------各AI------
    private AI_Normal ai_normal;
    /**
     * Always created; besides WIDE_RANGE units, it also serves forgetful GUNNER and RANGER units.
     */
    private AI_WideRange ai_wideRange;
    /**
     * This and the fields below stay null unless an enemy of that type is in the loop list at
     * construction.
     */
    private AI_Bully ai_bully;
    private AI_SOLDIER ai_soldier;
    private AI_KNIGHT ai_knight;
    private AI_PRIEST ai_priest;
    private AI_MAGICAL_SOLDIER ai_magical_soldier;
    private AI_BANDIT ai_bandit;
    private AI_RANGER ai_ranger;
    private AI_GUNNER ai_gunner;
    private AI_NINJA ai_ninja;
    private AI_MINSTREL ai_minstrel;
    private AI_DANCER ai_dancer;
    private AI_SHAMAN ai_shaman;
    private AI_ASSASSIN ai_assassin;
    private AI_MAGICIAN ai_magician;

    private AI_LANCER ai_lancer;
    private AI_HIT_AWAY ai_hit_away;
    private AI_INSPIRATOR ai_inspirator;
    private AI_Abnormal ai_abnormal;
    private AI_DEVIL ai_devil;

    //------コンストラクタ------
    public SwitchAI(MyInstance myInstance) {
        // Built unconditionally because select falls back to one of these two for any forgetful
        // unit, whatever its type.
        this.ai_normal = new AI_Normal(myInstance);
        this.ai_wideRange = new AI_WideRange(myInstance);

        // The tag test limits the scan to enemy units, so any other sprites in the loop list never
        // create handlers.
        for (AnimatedSprite sp : myInstance.getTurn().getLoopList()) {
            if (sp.getTag() == ConstantList.TAG_ENEMY) {   //敵ユニット
                // The null checks keep one shared handler per type: ten SOLDIER enemies share a
                // single AI_SOLDIER.
                switch (S.getEnemyInf(sp).getAI()) {
                    // NORMAL and WIDE_RANGE need nothing here, since both handlers already exist.
                    case NORMAL:
                        break;
                    case WIDE_RANGE:
                        break;
                    case BULLY:
                        if (ai_bully == null) {
                            ai_bully = new AI_Bully(myInstance);
                        }
                        break;
                    case SOLDIER:
                        if (ai_soldier == null) {
                            ai_soldier = new AI_SOLDIER(myInstance);
                        }
                        break;
                    case KNIGHT:
                        if (ai_knight == null) {
                            ai_knight = new AI_KNIGHT(myInstance);
                        }
                        break;
                    case PRIEST:
                        if (ai_priest == null) {
                            ai_priest = new AI_PRIEST(myInstance);
                        }
                        break;
                    case MAGICAL_SOLDIER:
                        if (ai_magical_soldier == null) {
                            ai_magical_soldier = new AI_MAGICAL_SOLDIER(myInstance);
                        }
                    case BANDIT:
                        if (ai_bandit == null) {
                            ai_bandit = new AI_BANDIT(myInstance);
                        }
                        break;
                    case RANGER:
                        if (ai_ranger == null) {
                            ai_ranger = new AI_RANGER(myInstance);
                        }
                        break;
                    case GUNNER:
                        if (ai_gunner == null) {
                            ai_gunner = new AI_GUNNER(myInstance);
                        }
                        break;
                    case NINJA:
                        if (ai_ninja == null) {
                            ai_ninja = new AI_NINJA(myInstance);
                        }
                        break;
                    case MINSTREL:
                        if (ai_minstrel == null) {
                            ai_minstrel = new AI_MINSTREL(myInstance);
                        }
                        break;
                    case DANCER:
                        if (ai_dancer == null) {
                            ai_dancer = new AI_DANCER(myInstance);
                        }
                        break;
                    case SHAMAN:
                        if (ai_shaman == null) {
                            ai_shaman = new AI_SHAMAN(myInstance);
                        }
                        break;
                    case ASSASSIN:
                        if (ai_assassin == null) {
                            ai_assassin = new AI_ASSASSIN(myInstance);
                        }
                        break;
                    case MAGICIAN:
                        if (ai_magician == null) {
                            ai_magician = new AI_MAGICIAN(myInstance);
                        }
                        break;
                    case LANCER:
                        if (ai_lancer == null) {
                            ai_lancer = new AI_LANCER(myInstance);
                        }
                        break;
                    case HIT_AWAY:
                        if (ai_hit_away == null) {
                            ai_hit_away = new AI_HIT_AWAY(myInstance);
                        }
                        break;
                    case INSPIRATOR:
                        if (ai_inspirator == null) {
                            ai_inspirator = new AI_INSPIRATOR(myInstance);
                        }
                        break;
                    case ABNORMAL:
                        if (ai_abnormal == null) {
                            ai_abnormal = new AI_Abnormal(myInstance);
                        }
                        break;
                    case DEVIL:
                        if (ai_devil == null) {
                            ai_devil = new AI_DEVIL(myInstance);
                        }
                        break;
                }
            }
        }
    }

    //------ターゲット選定,意思決定------
    public void select(AnimatedSprite sp){
        // Forgetfulness overrides the unit's own AI: ranged types keep wide-range targeting and
        // every other type uses the normal logic.
        if(S.getEnemyInf(sp).getAbnormalState().isForgetfulness()){  //忘却の場合
            if(S.getEnemyInf(sp).getAI() == List_AI.GUNNER
                    || S.getEnemyInf(sp).getAI() == List_AI.RANGER
                    || S.getEnemyInf(sp).getAI() == List_AI.WIDE_RANGE) {
                ai_wideRange.ready(sp);
            }else{
                ai_normal.ready(sp);
            }
        }else{
            // Each case calls ready on the handler built in the constructor; a type missing from
            // the loop list at construction leaves its field null here.
            switch (S.getEnemyInf(sp).getAI()){
                case NORMAL:
                    ai_normal.ready(sp);
                    break;
                case WIDE_RANGE:
                    ai_wideRange.ready(sp);
                    break;
                case BULLY:
                    ai_bully.ready(sp);
                    break;
                case SOLDIER:
                    ai_soldier.ready(sp);
                    break;
                case KNIGHT:
                    ai_knight.ready(sp);
                    break;
                case PRIEST:
                    ai_priest.ready(sp);
                    break;
                case MAGICAL_SOLDIER:
                    ai_magical_soldier.ready(sp);
                    break;
                case BANDIT:
                    ai_bandit.ready(sp);
                    break;
                case RANGER:
                    ai_ranger.ready(sp);
                    break;
                case GUNNER:
                    ai_gunner.ready(sp);
                    break;
                case NINJA:
                    ai_ninja.ready(sp);
                    break;
                case MINSTREL:
                    ai_minstrel.ready(sp);
                    break;
                case DANCER:
                    ai_dancer.ready(sp);
                    break;
                case SHAMAN:
                    ai_shaman.ready(sp);
                    break;
                case ASSASSIN:
                    ai_assassin.ready(sp);
                    break;
                case MAGICIAN:
                    ai_magician.ready(sp);
                    break;
                case LANCER:
                    ai_lancer.ready(sp);
                    break;
                case HIT_AWAY:
                    ai_hit_away.ready(sp);
                    break;
                case INSPIRATOR:
                    ai_inspirator.ready(sp);
                    break;
                case ABNORMAL:
                    ai_abnormal.ready(sp);
                    break;
                case DEVIL:
                    ai_devil.ready(sp);
                    break;
            }
        }
    }
}
