/*
 * Carries out the player's special skills on a grid of tiles. Each public skill method first
 * checks the target tile or the acting unit's state. On rejection it posts an orange message and
 * calls mode.releaseMode(true), leaving sprites and turn untouched. On success it stops the acting
 * unit's animations, hides its post sprite, sets a fixed frame on its factor sprite, applies the
 * HP or status change, plays an Effect, and schedules a one-second timer that restores the sprites
 * and calls releaseMode(false). Every skill but step uses delay, whose timer also fires the
 * turn-finish callback; step uses delayForStep, which does not.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Design.Effect;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Interface.TurnFinishCallBack;
import com.game.wadachi.PixelStrategy.Mode;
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

/**
 * プレイヤースキル
 */
public class SpecialSkill {
	/**
	 * Tile grid that the area skills walk in full; each tile's occupant and move cost are read
	 * through S.getBlockInf.
	 */
	private Rectangle[][] map;
	private InformationTable iTable;
	/**
	 * Fetched once in the constructor and fired only from delay, so a skill that ends through
	 * delayForStep does not finish the turn.
	 */
	private TurnFinishCallBack turnFinishCallBack;
	private Scene mScene;
	private Mode mode;
	private Effect mEffect;
	private MyInstance myInstance;

	/**
	 * Caches the collaborators that myInstance returns at construction time; the skill methods
	 * read these fields and call back into myInstance only for flag, lot, run stream, trophy and
	 * return-callback access.
	 */
	public SpecialSkill(MyInstance myInstance) {
		this.mEffect = myInstance.getEffect();
		this.map = myInstance.getMap();
		this.mode = myInstance.getMode();
		this.iTable = myInstance.getInformationTable();
		this.mScene = myInstance.getScene();
		this.turnFinishCallBack = myInstance.getTurn().getCallBack();
		this.myInstance = myInstance;
	}

	/**
	 * ステップ
	 */
	public void step() {
		// The acting unit is whatever the flag reports as main; its position array holds the grid
		// indices as [i, j].
		AnimatedSprite pre = myInstance.getFlag().getMain();
		PlayerInf inf = S.getPlayerInf(pre);
		Integer[] playerIndex = inf.getPosition();

		// Rejected when the remaining ACT already equals the ACT maximum, so nothing is refilled
		// and no MP stat change is queued.
		if (inf.getSurplusACT() == inf.getACT()) { // ACTは最大チェック
			iTable.runMsg(myInstance.gain(R.string.act_max), MyColor.ORANGE);
			mode.releaseMode(true);
		} else {
			// Refills ACT first; the stepMP total below grows by needsMP on every successful step,
			// e.g. stepMP 3 and needsMP 2 give 5.
			inf.setSurplusACT(inf.getACT());// 残りACTをACTの値にする
			// 次のターンからのステータス上昇値を代入 (最後に強化した時のMPをプラスして更新)
			myInstance.getFlag().setStepMP(myInstance.getFlag().getStepMP() + myInstance.getFlag().getNeedsMP()	);
			myInstance.getFlag().setStep(true);// 次のターンにステータス変化を適用させる決定打

			// スキル発動
			int playerIndexI = playerIndex[0];// index
			int playerIndexJ = playerIndex[1];// index
			AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
			AnimatedSprite post = S.getPlayerInf(pre).getPost();
			pre.stopAnimation();
			factor.stopAnimation();
			post.stopAnimation();
			post.setVisible(false);
			// Frame 5 is the one the self-targeted skills (step, guard, magical sword, heal) show;
			// the other skills use 8, and cure uses 29.
			factor.setCurrentTileIndex(5);
			iTable.runMsg(myInstance.gain(R.string.skill_name_step), MyColor.ORANGE_RED);
			mEffect.step(playerIndexI, playerIndexJ);
			// Only step and the two single-target status attacks call decreaseMP here.
			mEffect.decreaseMP();
			// Uses delayForStep rather than delay, so the turn-finish callback is not fired and
			// the refilled ACT stays usable.
			delayForStep(pre, post);
		}

	}

	/**
	 * ガード
	 */
	public void guard() {
		AnimatedSprite pre = myInstance.getFlag().getMain();
		PlayerInf inf = S.getPlayerInf(pre);
		Integer[] playerIndex = inf.getPosition();

		// Guard cannot stack; a second use is rejected before any sprite is touched.
		if (inf.getAbnormalState().isGuard()) {
			iTable.runMsg(myInstance.gain(R.string.already_guard),	MyColor.ORANGE);
			mode.releaseMode(true);
		} else {
			// The guard flag is set before the animation starts, so it is already in place while
			// the one-second timer runs.
			inf.getAbnormalState().setGuard(true);

			// スキル発動
			int playerIndexI = playerIndex[0];// index
			int playerIndexJ = playerIndex[1];// index
			AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
			AnimatedSprite post = S.getPlayerInf(pre).getPost();
			pre.stopAnimation();
			factor.stopAnimation();
			post.stopAnimation();
			post.setVisible(false);
			factor.setCurrentTileIndex(5);

			// 流す文字列を生成
			myInstance.getRunStream().throwStream(pre, myInstance.getRunStream()
				.generateStream(RunStream.Special.guard));
			mEffect.guard(playerIndexI, playerIndexJ);
			// Ends the turn one second later through delay.
			delay(pre, post);
		}
	}

	/**
	 * 魔剣
	 */
	public void magicalSword() {
		AnimatedSprite pre = myInstance.getFlag().getMain();
		PlayerInf inf = S.getPlayerInf(pre);
		Integer[] playerIndex = inf.getPosition();
		// No already-active check here: the flag is simply set again and the skill still plays and
		// ends the turn.
		inf.getAbnormalState().setMagicSword(true);

		// スキル発動
		int playerIndexI = playerIndex[0];// index
		int playerIndexJ = playerIndex[1];// index
		AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
		AnimatedSprite post = S.getPlayerInf(pre).getPost();
		pre.stopAnimation();
		factor.stopAnimation();
		post.stopAnimation();
		post.setVisible(false);
		factor.setCurrentTileIndex(5);
		myInstance.getRunStream().throwStream(pre, myInstance.getRunStream().generateStream(RunStream.Special.ms));
		mEffect.magicalSword(playerIndexI, playerIndexJ);
		delay(pre, post);

	}

	/**
	 * ステップ後処理
	 */
	private void delayForStep(final AnimatedSprite pre,
			final AnimatedSprite post) {

		// One-shot one-second timer; it shows post again, returns the unit to its downward idle
		// motion, then releases the mode, without calling onTurnFinished.
		mScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				post.setVisible(true);// Postを復活させる
				// 帰ってくるモーション
				S.animate_Idle(ConstantList.FACE_DOWN, pre);
				mode.releaseMode(false);
			}
		}));
	}

	/**
	 * 回復(タッチ)
	 * 
	 * @param rec
	 *            タッチ位置
	 */
	public void heal(final Rectangle rec) {
		// An enemy tile is rejected with a message, and this branch also unlocks a trophy through
		// the trophy manager.
		if (S.getBlockInf(rec).getOnEnemy()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_not_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
			//実績解除
			myInstance.getTrophyManager().gain(MyString_Trophy.getSPY());
		} else if (S.getBlockInf(rec).getOnMainPlayer()
				|| S.getBlockInf(rec).getOnPlayer()) {
			// The heal target is the occupant of the touched tile, which may be another player or
			// the caster; the caster's sprites are animated separately below.
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
			PlayerInf inf = S.getPlayerInf(sp);

			// A target already at full HP is rejected, so no MP-free no-op heal can end the turn.
			if (inf.getCurrentHP() == inf.getHP()) {
				iTable.runMsg(myInstance.gain(R.string.maximum_hp),MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				// スキル発動
				final AnimatedSprite pre = myInstance.getFlag().getMain();
				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
				AnimatedSprite post = S.getPlayerInf(pre).getPost();
				pre.stopAnimation();
				factor.stopAnimation();
				post.stopAnimation();
				post.setVisible(false);
				factor.setCurrentTileIndex(5);
				mEffect.heal(rec);
				// The HP change is applied right away; only the sprite restore and turn end wait
				// for the timer.
				healCul(sp);
				delay(pre, post);
			}
		} else {
			// A tile holding neither an enemy nor a player just releases the mode with no message.
			mode.releaseMode(true);
		}
	}

	/**
	 * 回復の計算処理
	 * 
	 * @param sp
	 */
	private void healCul(AnimatedSprite sp) {
		AnimatedSprite mainSp = myInstance.getFlag().getMain();
		PlayerInf mainInf = S.getPlayerInf(mainSp);
		// Heal amount comes from the caster's INT, not the target's: INT 7 gives 14.
		int healAmount = mainInf.getINT() * 2;

		PlayerInf inf = S.getPlayerInf(sp);
		// Caps at max HP; with HP 50 and current 40, 40 + 14 = 54 exceeds 50, so current becomes
		// 50.
		if ((inf.getCurrentHP() + healAmount) > inf.getHP()) {
			inf.setCurrentHP(inf.getHP());
		} else {
			inf.setCurrentHP(inf.getCurrentHP() + healAmount);// HP回復
		}
		// The popup always shows the full healAmount, so the example above shows 14 though only 10
		// HP was restored.
		myInstance.getRunStream().generateMsg(sp, String.valueOf(healAmount),
				MyColor.DEEP_PINK);
	}

	/**
	 * 全体毒
	 */
	public void multiPoison() {
		// pre and preR stay null unless some tile reports the main player; if several did, the
		// last one scanned would win.
		AnimatedSprite pre = null;
		Rectangle preR = null;
		ArrayList<AnimatedSprite> spList = new ArrayList<AnimatedSprite>();
		for (Rectangle rec[] : map) {
			for (Rectangle r : rec) {
				if (S.getBlockInf(r).getOnMainPlayer()) {
					pre = S.getBlockInf(r).getOnObjects();
					preR = r;
				}
				// Tiles with a negative move cost are out of range and skipped; the main player's
				// tile is picked up whether or not it is in range.
				if (S.getBlockInf(r).getMoveCost() >= 0
						&& S.getBlockInf(r).getOnEnemy()) {// マスに移動コスト（範囲）がある場合該当マスに敵がいればオッケー
					spList.add(S.getBlockInf(r).getOnObjects());
				}
			}
		}
		// With no enemy in range the skill is rejected before any sprite or state changes.
		if (spList.size() == 0) {
			iTable.runMsg(myInstance.gain(R.string.no_enemy_range),
					MyColor.ORANGE);
			mode.releaseMode(true);
		} else {
			// スキル発動
			assert pre != null;
			// The assert above is checked only when assertions are enabled, so pre is dereferenced
			// here either way.
			AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
			AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
			pre.stopAnimation();
			factor.stopAnimation();
			post.stopAnimation();
			post.setVisible(false);// 自スプライトを消して
			factor.setCurrentTileIndex(8);
			// The effect is placed on the caster's tile, not on each target.
			mEffect.multiPoison(preR);
			// Statuses are rolled for all targets before delay is scheduled.
			multiPoisonCal(spList);
			delay(pre, post);
		}
	}

	/**
	 * 全体麻痺
	 */
	public void multiParalysis() {
		// Same scan and flow as multiPoison; only the effect and the status roll differ.
		AnimatedSprite pre = null;
		Rectangle preR = null;
		ArrayList<AnimatedSprite> spList = new ArrayList<AnimatedSprite>();
		for (Rectangle rec[] : map) {
			for (Rectangle r : rec) {
				if (S.getBlockInf(r).getOnMainPlayer()) {
					pre = S.getBlockInf(r).getOnObjects();
					preR = r;
				}
				if (S.getBlockInf(r).getMoveCost() >= 0
						&& S.getBlockInf(r).getOnEnemy()) {// マスに移動コスト（範囲）がある場合該当マスに敵がいればオッケー
					spList.add(S.getBlockInf(r).getOnObjects());
				}
			}
		}
		if (spList.size() == 0) {
			iTable.runMsg(myInstance.gain(R.string.no_enemy_range),MyColor.ORANGE);
			mode.releaseMode(true);
		} else {
			// スキル発動
			assert pre != null;
			AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
			AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
			pre.stopAnimation();
			factor.stopAnimation();
			post.stopAnimation();
			post.setVisible(false);// 自スプライトを消して
			factor.setCurrentTileIndex(8);
			mEffect.multiParalysis(preR);
			multiParalysisCal(spList);
			delay(pre, post);
		}
	}

	/**
	 * 全体混乱
	 */
	public void multiForget() {
		// Same scan and flow as multiPoison; this one rolls forgetfulness.
		AnimatedSprite pre = null;
		Rectangle preR = null;
		ArrayList<AnimatedSprite> spList = new ArrayList<AnimatedSprite>();
		for (Rectangle rec[] : map) {
			for (Rectangle r : rec) {
				if (S.getBlockInf(r).getOnMainPlayer()) {
					pre = S.getBlockInf(r).getOnObjects();
					preR = r;
				}
				if (S.getBlockInf(r).getMoveCost() >= 0
						&& S.getBlockInf(r).getOnEnemy()) {// マスに移動コスト（範囲）がある場合該当マスに敵がいればオッケー
					spList.add(S.getBlockInf(r).getOnObjects());
				}
			}
		}
		if (spList.size() == 0) {
			iTable.runMsg(myInstance.gain(R.string.no_enemy_range),MyColor.ORANGE);
			mode.releaseMode(true);
		} else {
			// スキル発動
			assert pre != null;
			AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
			AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
			pre.stopAnimation();
			factor.stopAnimation();
			post.stopAnimation();
			post.setVisible(false);// 自スプライトを消して
			factor.setCurrentTileIndex(8);
			mEffect.multiForget(preR);
			multiForgetCal(spList);
			delay(pre, post);
		}
	}

	/**
	 * 毒処理
	 * 
	 * @param spList
	 */
	private void multiPoisonCal(ArrayList<AnimatedSprite> spList) {
		// Targets already poisoned show MISS without a roll; the others each get an independent
		// drawLots call.
		for (AnimatedSprite sp : spList) {
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();
			if (!state.isPoison()) {
				// The magnification is cast to int before the roll, dropping any fraction: 2.7 is
				// passed as 2.
				if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())) {
					state.setPoison(true);
					// 流す文字列を生成
					myInstance.getRunStream().throwStream(sp, myInstance.getRunStream()
						.generateStream(RunStream.Special.poisoned));
				} else {
					// 流す文字列を生成
					myInstance.getRunStream().generateDamage(sp, "MISS");
				}
			} else {
				// すでに毒にかかっていた場合
				// 流す文字列を生成
				myInstance.getRunStream().generateDamage(sp, "MISS");
			}
		}
	}

	/**
	 * 麻痺処理
	 * 
	 * @param spList
	 */
	private void multiParalysisCal(ArrayList<AnimatedSprite> spList) {
		// Mirrors multiPoisonCal for paralysis: already paralyzed means MISS with no roll,
		// otherwise one roll per target.
		for (AnimatedSprite sp : spList) {
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();
			if (!state.isParalysis()) {
				if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())) {
					state.setParalysis(true);
					// 流す文字列を生成
					myInstance.getRunStream().throwStream(sp, myInstance.getRunStream()
						.generateStream(RunStream.Special.paralyzed));
				} else {
					// 流す文字列を生成
					myInstance.getRunStream().generateDamage(sp, "MISS");
				}
			} else {
				// すでに麻痺にかかっていた場合
				// 流す文字列を生成
				myInstance.getRunStream().generateDamage(sp, "MISS");
			}
		}
	}

	/**
	 * 混乱処理
	 * 
	 * @param spList
	 */
	private void multiForgetCal(ArrayList<AnimatedSprite> spList) {
		// Mirrors multiPoisonCal for forgetfulness.
		for (AnimatedSprite sp : spList) {
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();
			if (!state.isForgetfulness()) {
				if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())) {
					state.setForgetfulness(true);
					// 流す文字列を生成
					myInstance.getRunStream().throwStream(sp, myInstance.getRunStream()
						.generateStream(RunStream.Special.forgot));
				} else {
					// 流す文字列を生成
					myInstance.getRunStream().generateDamage(sp, "MISS");
				}
			} else {
				// すでに混乱にかかっていた場合
				// 流す文字列を生成
				myInstance.getRunStream().generateDamage(sp, "MISS");
			}
		}
	}

	/**
	 * 全体回復
	 */
	public void multiHeal() {
		// Unlike the multi-status skills there is no empty check: with no player in range the
		// animation still plays and the turn still ends.
		AnimatedSprite pre = null;
		Rectangle preR = null;
		ArrayList<AnimatedSprite> spList = new ArrayList<AnimatedSprite>();
		for (Rectangle rec[] : map) {
			for (Rectangle r : rec) {
				if (S.getBlockInf(r).getOnMainPlayer()) {
					pre = S.getBlockInf(r).getOnObjects();
					preR = r;
				}
				// Only getOnPlayer is tested, unlike heal, which also accepts getOnMainPlayer.
				if (S.getBlockInf(r).getMoveCost() >= 0
						&& S.getBlockInf(r).getOnPlayer()) {// マスに移動コスト（範囲）がある場合該当マスにプレイヤーがいればオッケー
					spList.add(S.getBlockInf(r).getOnObjects());
				}
			}
		}
		// スキル発動
		assert pre != null;
		AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
		AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
		pre.stopAnimation();
		factor.stopAnimation();
		post.stopAnimation();
		post.setVisible(false);// 自スプライトを消して
		factor.setCurrentTileIndex(8);
		mEffect.multiHeal(preR);
		// HP is applied to every listed ally before the one-second timer is scheduled.
		multiHealCul(spList);
		delay(pre, post);
	}

	/**
	 * 回復の計算処理
	 * 
	 * @param spList
	 */
	public void multiHealCul(ArrayList<AnimatedSprite> spList) {
		// The amount is computed once from the caster and applied equally to every ally in the
		// list.
		AnimatedSprite mainSp = myInstance.getFlag().getMain();
		PlayerInf mainInf = S.getPlayerInf(mainSp);
		// HP回復量
		int hp = (int) (mainInf.getINT() * 1.5F);

		for (AnimatedSprite sp : spList) {
			PlayerInf inf = S.getPlayerInf(sp);
			// Capped at max HP per ally; the popup still shows the full amount even when the cap
			// cut it.
			if ((inf.getCurrentHP() + hp) > inf.getHP()) {
				inf.setCurrentHP(inf.getHP());
			} else {
				inf.setCurrentHP(inf.getCurrentHP() + hp);// HP回復
			}
			myInstance.getRunStream().generateMsg(sp, String.valueOf(hp), MyColor.DEEP_PINK);
		}
	}

	/**
	 * 鼓舞
	 */
	public void inspiration(Rectangle rec) {
		// Target checks match heal's: enemies are rejected, and any player tile including the
		// caster's is accepted; no trophy here.
		if (S.getBlockInf(rec).getOnEnemy()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_not_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnMainPlayer()
				|| S.getBlockInf(rec).getOnPlayer()) {
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
			PlayerInf inf = S.getPlayerInf(sp);

			// Inspiration cannot stack on the same target.
			if (inf.getAbnormalState().isInspiration()) {
				iTable.runMsg(myInstance.gain(R.string.on_inspiration),MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				AbnormalState state = inf.getAbnormalState();
				// The status goes on the target, while the animation below runs on the caster
				// taken from the flag.
				state.setInspiration(true);
				// スキル発動
				final AnimatedSprite pre = myInstance.getFlag().getMain();
				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
				AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
				pre.stopAnimation();
				factor.stopAnimation();
				post.stopAnimation();
				post.setVisible(false);// 自スプライトを消して
				factor.setCurrentTileIndex(8);
				myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(),
					myInstance.getRunStream().generateStream(RunStream.Special.inspiration));
				mEffect.inspiration(rec);
				delay(pre, post);
			}
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * 呪い
	 */
	public void curse(Rectangle rec) {
		// A player tile is rejected first; only an enemy occupant goes on, and any other tile
		// releases silently.
		if (S.getBlockInf(rec).getOnPlayer()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnEnemy()) {
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();

			// Curse cannot stack; it is applied with no roll, unlike poison, paralysis and forget.
			if (state.isCurse()) {
				iTable.runMsg(myInstance.gain(R.string.already_curse),	MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				state.setCurse(true);
				// スキル発動
				final AnimatedSprite pre = myInstance.getFlag().getMain();
				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
				AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
				pre.stopAnimation();
				factor.stopAnimation();
				post.stopAnimation();
				post.setVisible(false);// 自スプライトを消して
				factor.setCurrentTileIndex(8);
				myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(), myInstance.getRunStream()
					.generateStream(RunStream.Special.cursed));
				mEffect.curse(rec);
				delay(pre, post);
			}
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * 毒攻撃
	 * 
	 */
	public void poisonAttack(Rectangle rec) {
		// Target checks match curse's: a player tile is rejected, an enemy tile proceeds.
		if (S.getBlockInf(rec).getOnPlayer()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnEnemy()) {
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();

			// Unlike multiPoisonCal, an already poisoned target is rejected with a message instead
			// of showing MISS, so no turn is spent.
			if (state.isPoison()) {
				iTable.runMsg(myInstance.gain(R.string.already_poison),	MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				// スキル発動
				final AnimatedSprite pre = myInstance.getFlag().getMain();
				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
				AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
				pre.stopAnimation();
				factor.stopAnimation();
				post.stopAnimation();
				post.setVisible(false);// 自スプライトを消して
				factor.setCurrentTileIndex(8);
				// The same int-truncated magnification roll as the area skills; a failed roll
				// still plays the effect and ends the turn.
				if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())) {
					state.setPoison(true);
					// 流す文字列を生成
					myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(),
						myInstance.getRunStream().generateStream(RunStream.Special.poisoned));
				} else {
					// 流す文字列を生成
					myInstance.getRunStream().generateDamage(S.getBlockInf(rec).getOnObjects(), "MISS");
				}
				iTable.runMsg(myInstance.gain(R.string.skill_name_poison_attack),	MyColor.ORANGE_RED);
				// Only this skill and the paralysis attack disable the return callback.
				myInstance.getReturnCallBack().disable();
				mEffect.poison(rec);
				// MP is spent whether or not the roll succeeded.
				mEffect.decreaseMP();
				delay(pre, post);
			}
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * 麻痺攻撃
	 * 
	 */
	public void paralysis(Rectangle rec) {
		if (S.getBlockInf(rec).getOnPlayer()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnEnemy()) {
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();

			// Paralysis cannot be stacked; the check comes before any animation or MP use.
			if (state.isParalysis()) {
				iTable.runMsg(myInstance.gain(R.string.already_paralyzed),MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				// スキル発動
				final AnimatedSprite pre = myInstance.getFlag().getMain();
				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
				AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
				pre.stopAnimation();
				factor.stopAnimation();
				post.stopAnimation();
				post.setVisible(false);// 自スプライトを消して
				factor.setCurrentTileIndex(8);
				// A failed roll still spends MP and the turn, with only a MISS popup on the
				// target.
				if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())) {
					state.setParalysis(true);
					// 流す文字列を生成
					myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(),
						myInstance.getRunStream().generateStream(RunStream.Special.paralyzed));
				} else {
					// 流す文字列を生成
					myInstance.getRunStream().generateDamage(sp, "MISS");
				}
				iTable.runMsg(myInstance.gain(R.string.skill_name_paralysis_attack),	MyColor.ORANGE_RED);
				// Disabled here as in poisonAttack.
				myInstance.getReturnCallBack().disable();
				mEffect.paralysis(rec);
				mEffect.decreaseMP();
				delay(pre, post);
			}
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * 一撃必殺
	 * 
	 */
	public void deadImpact(Rectangle rec) {
		if (S.getBlockInf(rec).getOnPlayer()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnEnemy()) {
			// No prior-state check: any enemy can be targeted again.
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();

			// スキル発動
			final AnimatedSprite pre = myInstance.getFlag().getMain();
			AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
			AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
			pre.stopAnimation();
			factor.stopAnimation();
			post.stopAnimation();
			post.setVisible(false);// 自スプライトを消して
			factor.setCurrentTileIndex(8);
			// The roll is drawn first and isNoInstant is checked only after a win; a target
			// flagged noInstant always shows MISS.
			if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())
					&& !S.getEnemyInf(sp).isNoInstant()) {
				// Sets current HP to 0 directly, with no damage calculation.
				S.getEnemyInf(sp).setCurrentHP(0);
				myInstance.getRunStream().generateInstantDEATH(sp);
			} else {
				// 流す文字列を生成
				myInstance.getRunStream().generateDamage(sp, "MISS");
			}
			// No decreaseMP call here, unlike the poison and paralysis attacks.
			mEffect.deadImpact(rec);
			delay(pre, post);
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * 混乱攻撃
	 */
	public void forget(Rectangle rec) {
		if (S.getBlockInf(rec).getOnPlayer()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnEnemy()) {
			final AnimatedSprite sp = S.getBlockInf(rec).getOnObjects();
			AbnormalState state = S.getEnemyInf(sp).getAbnormalState();

			// Forgetfulness cannot stack; a repeat is rejected before any animation.
			if (state.isForgetfulness()) {
				iTable.runMsg(myInstance.gain(R.string.already_forgot),MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				// スキル発動
				final AnimatedSprite pre = myInstance.getFlag().getMain();
				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();
				AnimatedSprite post = S.getPlayerInf(pre).getPost();// BIND用（自身が消えてスキルエフェクトがHPバーの上に出るように）
				pre.stopAnimation();
				factor.stopAnimation();
				post.stopAnimation();
				post.setVisible(false);// 自スプライトを消して
				factor.setCurrentTileIndex(8);
				// Rolled like the other status attacks, but neither MP nor the return callback is
				// touched here.
				if (myInstance.getLot().drawLots((int) myInstance.getFlag()
					.getMagnification())) {
					state.setForgetfulness(true);
					// 流す文字列を生成
					myInstance.getRunStream().throwStream(S.getBlockInf(rec).getOnObjects(),
						myInstance.getRunStream().generateStream(RunStream.Special.forgot));
				} else {
					// 流す文字列を生成
					myInstance.getRunStream().generateDamage(sp, "MISS");
				}
				mEffect.forget(rec);
				delay(pre, post);
			}
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * キュアー
	 */
	public void cure(Rectangle rec) {
		// Enemy tiles are rejected; a player or main-player tile proceeds, anything else releases
		// silently.
		if (S.getBlockInf(rec).getOnEnemy()) {
			iTable.runMsg(myInstance.gain(R.string.target_is_not_enemy),MyColor.ORANGE);
			mode.releaseMode(true);
		} else if (S.getBlockInf(rec).getOnMainPlayer()
				|| S.getBlockInf(rec).getOnPlayer()) {

			// スキル発動
			AnimatedSprite pre = myInstance.getFlag().getMain();// 使用者状態のアニメーション制御
			// The state read is the target's, which may be the caster's own when the caster's tile
			// is touched.
			AbnormalState state = S.getPlayerInf(S.getBlockInf(rec).getOnObjects()).getAbnormalState();
			// Guard, inspiration and magic sword do not count: a target with only those is told it
			// has no abnormal state.
			if (!state.isForgetfulness() && !state.isParalysis()
					&& !state.isPoison() && !state.isCurse()) {
				iTable.runMsg(myInstance.gain(R.string.no_abnormal),MyColor.ORANGE);
				mode.releaseMode(true);
			} else {
				// All four removable statuses are cleared together, even those that were not set.
				state.setParalysis(false);
				state.setPoison(false);
				state.setForgetfulness(false);
				state.setCurse(false);

				AnimatedSprite factor = S.getPlayerInf(pre).getFactor();// 使用者状態のアニメーション制御
				AnimatedSprite post = S.getPlayerInf(pre).getPost();// 使用者状態のアニメーション制御(停止中)
				pre.stopAnimation();// 使用者状態のアニメーション制御(停止中)
				factor.stopAnimation();// 使用者状態のアニメーション制御
				post.stopAnimation();// 使用者状態のアニメーション制御(停止中)
				post.setVisible(false);// 使用者状態のアニメーション制御(停止中)
				factor.setCurrentTileIndex(29);// キュアー中の画像を設定
				mEffect.cure(rec);
				// The cured popup is thrown over the target, not the caster.
				cureProcess(S.getBlockInf(rec).getOnObjects());
				
				// 1秒後に後処理
				delay(pre,post);
			}
		} else {
			mode.releaseMode(true);
		}
	}

	/**
	 * 回復した旨の文字列を流す
	 */
	private void cureProcess(AnimatedSprite sp) {
		// 流す文字列を生成
		myInstance.getRunStream().throwStream(sp, myInstance.getRunStream().generateStream(RunStream.Special.cured));
	}

	/**
	 * スキル後処理
	 * 
	 * @param pre
	 * @param post
	 */
	private void delay(final AnimatedSprite pre, final AnimatedSprite post) {

		// One-shot one-second timer registered on the scene; all skills but step end here.
		mScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The mode is released before the sprites are restored, the reverse of
				// delayForStep's order.
				mode.releaseMode(false);
				post.setVisible(true);// Postを復活させる
				// 帰ってくるモーション
				S.animate_Idle(ConstantList.FACE_DOWN, pre);
				// Fired last, after the caster is back in its idle motion, so turn handling starts
				// from a restored sprite state.
				turnFinishCallBack.onTurnFinished();
			}
		}));
	}
}
