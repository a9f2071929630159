/*
 * Resolves one player attack on one enemy and applies the result to the enemy's current HP. The
 * player's and enemy's stats and states are read from their sprites through S, and the Lot
 * instance decides the miss, instant-death, pierce and critical chances. The dependent code picks
 * the damage formula: attack, dexterity, intelligence, or a luck formula that the lucky sword
 * forces. A critical or normal hit is capped at 5000 and shown as a number, and hits large enough
 * grant trophies through the TrophyManager.
 */
package com.game.wadachi.PixelStrategy.Damage;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.MyString_Trophy;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Lot;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.RunStream;
import com.game.wadachi.PixelStrategy.S;
import com.game.wadachi.PixelStrategy.Save.TrophyManager;
import com.game.wadachi.PixelStrategy.Turn.AbnormalState;

import java.security.SecureRandom;

import org.andengine.entity.sprite.AnimatedSprite;

public class EnemyDamageCul {

	private RunStream runStream;
	private MySound mySound;
	private TrophyManager trophyManager;
	private Lot lot;

	public EnemyDamageCul(MyInstance myInstance){
		runStream = myInstance.getRunStream();
		mySound = myInstance.getMySound();
		trophyManager = myInstance.getTrophyManager();
		lot = myInstance.getLot();
	}

	/**
	 * Parameters are ordered player then enemy. A miss only shows a label, instant death zeroes HP
	 * and returns early, and every other outcome subtracts a whole number from HP.
	 */
	public void done(AnimatedSprite playerSp, AnimatedSprite enemySp, int dependent, float magnification){
		boolean breakOut = false;
		float enemyDamage = 0;
		PlayerInf playerInf = S.getPlayerInf(playerSp);
		EnemyInf enemyInf = S.getEnemyInf(enemySp);
		AbnormalState playerState = playerInf.getAbnormalState();
		AbnormalState enemyState = enemyInf.getAbnormalState();
		int playerATK = playerInf.getATK();
		int enemyDEF = enemyInf.getDEF();
		// Guard scales the enemy's defence and the result is truncated to an int. For example, DEF
		// 20 with a guard factor of 1.5 becomes 30.
		if(enemyState.isGuard()){
			float f = enemyDEF*enemyState.getGuardMag();
			enemyDEF = (int)f;
		}
		// a very large magnification ignores defence and is not applied as a multiplier
		if(magnification > 50){
			breakOut = true;
		}
		int playerINT = playerInf.getINT();
		// Magic sword replaces attack with attack plus intelligence, times the state's factor.
		// Only the ATK formula reads playerATK, so the other formulas ignore this.
		if(playerState.isMagicSword()){
			float f = (playerATK + playerINT) * playerState.getMagicSwordMag();
			playerATK = (int)f;
		}
		int playerDEX = playerInf.getDEX();
		int enemyLuck = enemyInf.getLUCK();
		int playerLuck = playerInf.getLUCK();
		int HIT = playerInf.getHIT();
		int EVADE = enemyInf.getEVADE();
		int CRITICAL = playerInf.getCRITICAL();
		int INSTANT = playerInf.getINSTANT();
		int PIERCE = playerInf.getPIERCE();
		// Lucky sword overrides whatever formula the caller asked for and sends control to case
		// 999.
		if(playerInf.isLuckySword()){
			dependent = 999;
		}

		////////////////////////////////////////////////////////////////////////
		float MissProbability =  EVADE + 10 - HIT -((playerLuck-enemyLuck)/10);
		if(MissProbability < 0) MissProbability = 0;
		if(lot.drawLots((int)MissProbability)){
			runStream.generateDamage(enemySp, "MISS");

			//////////////////////////////////////////////////////////////////////
		}else{
			// Any dependent value outside these cases leaves damage at 0, which the floor below
			// raises to 1.
			switch(dependent){
			case ConstantList.DEPENDENT_ATK: enemyDamage = ((playerATK*2) - enemyDEF); break;
			case ConstantList.DEPENDENT_DEX:
				// Instant death is tried first on the DEX path and is skipped for enemies flagged
				// no-instant. It returns at once, so no damage number, critical or trophy follows.
				if(lot.drawLots(INSTANT) && !enemyInf.isNoInstant()){
					S.getEnemyInf(enemySp).setCurrentHP(0);
					runStream.generateInstantDEATH(enemySp);
					return;
				}else{
					// A pierce draw, or a break-out magnification, drops defence from the DEX
					// formula. On the ATK and INT paths break-out only skips the multiplier.
					if(lot.drawLots(PIERCE) || breakOut){
						enemyDamage = playerDEX*1.5f;
						runStream.generatePIERCE(enemySp);
					}else{
						enemyDamage = playerDEX*1.5f - enemyDEF;
					}
				}
				break;
			////////////////////////////////////////////////////////////////////////
			case ConstantList.DEPENDENT_INT:
				enemyDamage = ((playerINT*2) - enemyDEF);
				break;
			case 999: // lucky sword: damage scales with luck by a random factor
				// nextInt(35) yields 0 to 34, and i / 10 is integer division, so f takes only the
				// values 0, 1, 2 or 3.
				int i = new SecureRandom().nextInt(35);
				float f = i /10;
				enemyDamage = (playerLuck*f -enemyDEF);
				break;
			}
			// The floor of 1 comes before inspiration, curse and magnification, so those factors
			// scale the floored value.
			if(enemyDamage <= 0) enemyDamage = 1;

			if(playerState.isInspiration()){
				enemyDamage *= playerState.getInspirationMag();
			}
			if(enemyState.isCurse()){
				enemyDamage *= enemyState.getCurseMag();
			}
			if(!breakOut){
				enemyDamage *= magnification;
			}
			// Critical chance grows by one point per 25 DEX. For example, CRITICAL 5 with DEX 60
			// gives 5+10+2 = 17.
			float CriProbability = CRITICAL + 10 + (playerDEX/25);
			if(CriProbability < 0) CriProbability = 0;
			if(lot.drawLots((int)CriProbability)) {
				////////////////////////////////////////////////////////////////////////
				int d = (int)(enemyDamage*1.3f);
				if(d >= 5000) d = 5000;
				// Each threshold reached grants its trophy, so one hit can grant several at once.
				if(d >= 100) trophyManager.gain(MyString_Trophy.getPOWERFUL());
				if(d >= 1000) trophyManager.gain(MyString_Trophy.getBREAKER());
				if(d >= 3000) trophyManager.gain(MyString_Trophy.getDESTROYER());
				if(d >= 5000) trophyManager.gain(MyString_Trophy.getTheStrongest());

				// HP is reduced by the capped value, and this method does not clamp it at zero.
				enemyInf.setCurrentHP(enemyInf.getCurrentHP() - d);
				runStream.generateDamage(enemySp, String.valueOf(d));
				runStream.throwStream(enemySp, runStream.generateStream(RunStream.Special.critical));
				mySound.CRITICAL_BACK.play();
			}else{
				////////////////////////////////////////////////////////////////////////
				int d = (int)enemyDamage;
				if(d >= 5000) d = 5000;
				if(d >= 100) trophyManager.gain(MyString_Trophy.getPOWERFUL());
				if(d >= 1000) trophyManager.gain(MyString_Trophy.getBREAKER());
				if(d >= 5000) trophyManager.gain(MyString_Trophy.getDESTROYER());
				if(d >= 10000) trophyManager.gain(MyString_Trophy.getTheStrongest());

				enemyInf.setCurrentHP(enemyInf.getCurrentHP() - d);
				runStream.generateDamage(enemySp, String.valueOf(d));
			}
		}
	}
}
