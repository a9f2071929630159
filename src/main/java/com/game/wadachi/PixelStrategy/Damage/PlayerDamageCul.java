/*
 * Resolves one enemy attack on one player: it computes hit, instant death, pierce, damage and
 * critical from the enemy's offensive stats against the player's defensive ones. The result is
 * subtracted from the player's current HP. Unlike the enemy-side calculator it has no luck
 * formula, grants no trophies, caps hits at 3000 and exempts no one from instant death.
 */
package com.game.wadachi.PixelStrategy.Damage;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Lot;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.RunStream;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import org.andengine.entity.sprite.AnimatedSprite;

public class PlayerDamageCul {
	
	private RunStream runStream;
	private MySound mySound;
	private Lot lot;
	
	public PlayerDamageCul(MyInstance myInstance){
		runStream = myInstance.getRunStream();
		mySound = myInstance.getMySound();
		lot = myInstance.getLot();
	}
	
	/**
	 * Parameters are player first, enemy second, the same order as the enemy-side calculator, even
	 * though here the enemy attacks.
	 */
	public void done(AnimatedSprite playerSp, AnimatedSprite enemySp, int dependent, float magnification){
		boolean breakOut = false;
		float playerDamage = 0;
		PlayerInf playerInf = S.getPlayerInf(playerSp);
		EnemyInf enemyInf = S.getEnemyInf(enemySp);
		AbnormalState playerState = playerInf.getAbnormalState();
		AbnormalState enemyState = enemyInf.getAbnormalState();
		int enemyATK = enemyInf.getATK();
		int playerDEF = playerInf.getDEF();
		if(playerState.isGuard()){
			float f = playerDEF*playerState.getGuardMag();
			playerDEF = (int)f;
		}
		// a very large magnification ignores defence and is not applied as a multiplier
		if(magnification > 50){
			breakOut = true;
		}
		int enemyINT = enemyInf.getINT();
		if(enemyState.isMagicSword()){
			float f = (enemyATK + enemyINT) * enemyState.getMagicSwordMag();
			enemyATK = (int)f;
		}
		int enemyDEX = enemyInf.getDEX();
		int playerLuck = playerInf.getLUCK();
		int enemyLuck = enemyInf.getLUCK();
		int HIT = enemyInf.getHIT();
		int PIERCE = enemyInf.getPIERCE();
		int CRITICAL = enemyInf.getCRITICAL();
		int INSTANT = enemyInf.getINSTANT();
		int EVADE = playerInf.getEVADE();

		////////////////////////////////////////////////////////////////////////////
		float MissProbability =  EVADE + 10 - HIT -((enemyLuck-playerLuck)/10);
		if(MissProbability < 0) MissProbability = 0;
		if(lot.drawLots((int)MissProbability)){
			runStream.generateDamage(playerSp, "MISS");
			// A miss returns at once and leaves HP unchanged.
			return;

		}else{
			switch(dependent){
			case ConstantList.DEPENDENT_ATK: playerDamage = ((enemyATK*2) - playerDEF); break;
			case ConstantList.DEPENDENT_DEX:
				// Instant death on the DEX path sets the player's HP to 0 and returns before any
				// damage number is shown.
				if(lot.drawLots(INSTANT)){
					S.getPlayerInf(playerSp).setCurrentHP(0);
					runStream.generateInstantDEATH(playerSp);
					return;
				}else{
					// Break-out forces the defence-free pierce formula, but only on the DEX path.
					if(lot.drawLots(PIERCE) || breakOut){
						playerDamage = enemyDEX*1.5f;
						runStream.generatePIERCE(playerSp);
					}else{
						playerDamage = enemyDEX*1.5f - playerDEF;
					}
				}
				break;
				////////////////////////////////////////////////////////////////////////
			case ConstantList.DEPENDENT_INT:
				playerDamage = ((enemyINT*2) - playerDEF);
				break;
			}
			// Unknown dependent values keep damage at 0 and are raised to 1 here, before
			// inspiration, curse and magnification.
			if(playerDamage <= 0) playerDamage = 1;

			if(enemyState.isInspiration()){
				playerDamage *= enemyState.getInspirationMag();
			}
			if(playerState.isCurse()){
				playerDamage *= playerState.getCurseMag();
			}
			if(!breakOut){
				playerDamage *= magnification;
			}
			// For example, CRITICAL 0 with enemy DEX 50 gives 0+10+2 = 12.
			float CriProbability = CRITICAL + 10 + (enemyDEX/25);
			if(CriProbability < 0) CriProbability = 0;
			if(lot.drawLots((int)CriProbability)){
				////////////////////////////////////////////////////////////////////////////
				playerDamage *= 1.3f;
				int d = (int)playerDamage;
				if(d >= 3000) d = 3000;

				playerInf.setCurrentHP(playerInf.getCurrentHP()-d);
				runStream.generateDamage(playerSp, String.valueOf(d));
				runStream.throwStream(playerSp, runStream.generateStream(RunStream.Special.critical));
				mySound.CRITICAL_BACK.play();

			}else{
				////////////////////////////////////////////////////////////////////////////
				int d = (int)playerDamage;
				// Normal hits share the same 3000 cap.
				if(d >= 3000) d = 3000;
				playerInf.setCurrentHP(playerInf.getCurrentHP()-d);
				runStream.generateDamage(playerSp, String.valueOf(d));
			}
		}
	}
}
