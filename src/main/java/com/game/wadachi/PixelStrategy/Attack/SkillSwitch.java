/*
 * Turns a skill number into a call on the matching skill object, first to preview a target area
 * and then to apply the skill to the chosen square. The constructor goes through the turn's loop
 * list and, for each player-tagged sprite, creates the skill objects used by that sprite's kind,
 * so a skill field stays null when no present kind needs it. select(skill, range) puts the flag in
 * skill mode, colours both search overlays dark violet and calls that skill's preSkill.
 * selectedBlock(skill, r) disables actions and calls doSkill on the same object with the square
 * the player picked. Each inner class pairs a search helper and radius with either an attack call
 * or a SpecialSkill effect.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.Mode;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class SkillSwitch {
	private Mode mode;
	private Flag flag;
	private MyInstance myInstance;

	/**
	 * Unlike the skill fields below, this is always created. select calls it directly for skills
	 * 7, 9 and 15, which have no skill object of their own, and several inner classes hand their
	 * effect to it in doSkill.
	 */
	private SpecialSkill specialSkill;	// 特技
	// 攻撃系
	private PowerSlash powerSlash;
	/**
	 * Each skill field from here on stays null unless a player kind in the loop list uses it. For
	 * example, thunder exists only when a kind 1 player is present, and heavySlash only for kind
	 * 4.
	 */
	private ThrowSlash throwSlash;
	private MultiSlash multiSlash;
	private Fire fire;
	private Thunder thunder;
	private Cyclone cyclone;
	private PowerShot powerShot;
	private ArrowImpact arrowImpact;
	private HeavySlash heavySlash;
	// 回復系
	private Heal heal;
	private Cure cure;
	private MultiHeal multiHeal;
	private Inspiration inspiration;
	// 状態異常系
	private Paralysis paralysis;		// 麻痺
	private Curse curse;
	private Forget forget;				// 記憶喪失
	private MultiPoison multiPoison;
	private MultiForget multiForget;
	private MultiParalysis multiParalysis;
	private PassSlash passSlash;
	private BreakOut breakOut;
	private PoisonAttack poisonAttack;
	private HitAway hitAway;
	private DeadImpact deadImpact;
	private Hidden hidden;
	private PlasmaShot plasmaShot;

	public SkillSwitch(MyInstance myInstance) {
		mode = myInstance.getMode();
		flag = myInstance.getFlag();
		this.myInstance = myInstance;
		specialSkill = new SpecialSkill(myInstance);

		// スキルをセット ※複数持ってる場合を想定
		for(AnimatedSprite sp : myInstance.getTurn().getLoopList()) {
			// Only player-tagged sprites add skills, so enemies in the loop list create nothing
			// here.
			if(sp.getTag() == ConstantList.TAG_PLAYER) {
				// A kind outside 0 to 14 matches no case, so that player adds no skills and no
				// error is raised.
				switch(S.getPlayerInf(sp).getKind()) {
				case 0:
					if(powerSlash == null) powerSlash = new PowerSlash(myInstance);
					if(throwSlash == null) throwSlash = new ThrowSlash(myInstance);
					if(multiSlash == null) multiSlash = new MultiSlash(myInstance);
					break;
				case 1:
					if(fire == null) fire = new Fire(myInstance);
					if(thunder == null) thunder = new Thunder(myInstance);
					if(cyclone == null) cyclone = new Cyclone(myInstance);
					break;
				case 2:
					if(powerSlash == null) powerSlash = new PowerSlash(myInstance);
					if(throwSlash == null) throwSlash = new ThrowSlash(myInstance);
					break;
				case 3:
					if(powerShot == null) powerShot = new PowerShot(myInstance);
					if(arrowImpact == null) arrowImpact = new ArrowImpact(myInstance);
					break;
				case 4:
					if(powerSlash == null) powerSlash = new PowerSlash(myInstance);
					if(multiSlash == null) multiSlash = new MultiSlash(myInstance);
					if(heavySlash == null) heavySlash = new HeavySlash(myInstance);
					break;
				case 5:
					if(powerSlash == null) powerSlash = new PowerSlash(myInstance);
					if(fire == null) fire = new Fire(myInstance);
					break;
				case 6:
					if(heal == null) heal = new Heal(myInstance);
					if(cure == null) cure = new Cure(myInstance);
					if(multiHeal == null) multiHeal = new MultiHeal(myInstance);
					break;
				case 7:
					if(heal == null) heal = new Heal(myInstance);
					if(inspiration == null) inspiration = new Inspiration(myInstance);
					if(paralysis == null) paralysis = new Paralysis(myInstance);
					break;
				case 8:
					if(heal == null) heal = new Heal(myInstance);
					if(curse == null) curse = new Curse(myInstance);
					if(forget == null) forget = new Forget(myInstance);
					break;
				case 9:
					if(multiPoison == null) multiPoison = new MultiPoison(myInstance);
					if(multiForget == null) multiForget = new MultiForget(myInstance);
					if(multiParalysis == null) multiParalysis = new MultiParalysis(myInstance);
					break;
				case 10:
					if(powerSlash == null) powerSlash = new PowerSlash(myInstance);
					if(passSlash == null) passSlash = new PassSlash(myInstance);
					if(breakOut == null) breakOut = new BreakOut(myInstance);
					break;
				case 11:
					if(poisonAttack == null) poisonAttack = new PoisonAttack(myInstance);
					if(hitAway == null) hitAway = new HitAway(myInstance);
					if(deadImpact == null) deadImpact = new DeadImpact(myInstance);
					break;
				case 12:
					if(powerSlash == null) powerSlash = new PowerSlash(myInstance);
					if(passSlash == null) passSlash = new PassSlash(myInstance);
					if(hidden == null) hidden = new Hidden(myInstance);
					break;
				case 13:
					if(powerShot == null) powerShot = new PowerShot(myInstance);
					if(plasmaShot == null) plasmaShot = new PlasmaShot(myInstance);
					break;
				case 14:
					if(powerShot == null) powerShot = new PowerShot(myInstance);
					if(heal == null) heal = new Heal(myInstance);
					if(cure == null) cure = new Cure(myInstance);
					break;
				}
			}
		}
	}

	// 技選択
	public void select(int skill, int range) {
		// Skill mode is set before the dispatch, so even an unknown id reaches the default branch
		// with skill mode already set.
		flag.setMode(ConstantList.MODE_SKILL);

		// Both overlays are recoloured before any preSkill call. The healing-type search methods
		// also paint the caster's own square in this same colour.
		myInstance.getProtectedSearch().setColor(MyColor.DARK_VIOLET);
		myInstance.getSearch().setColor(MyColor.DARK_VIOLET);

		// These numbers are skill ids, not player kinds, and they have gaps such as 10 to 13, 23
		// and 30 to 33. Any id without a case goes to the default branch. The caller must only
		// pass an id whose object the constructor created, because a skill field stays null
		// otherwise.
		switch(skill) {
		// 攻撃系
		case 0:	// パワースラッシュ
			// Only ids 0, 8, 24, 25, 28 and 34 pass range on. Those are the skills whose search
			// method reads the range field instead of using a fixed radius.
			powerSlash.preSkill(range);
			break;
		case 1:	// 投げ斬り
			throwSlash.preSkill();
			break;
		case 2:
			multiSlash.preSkill();
			break;
		case 3:
			arrowImpact.preSkill();
			break;
		case 4:
			fire.preSkill();
			break;
		case 5:
			thunder.preSkill();
			break;
		case 6:
			cyclone.preSkill();
			break;
		case 7:
			// Guard, step (9) and magical sword (15) act through specialSkill straight away.
			// selectedBlock has no case for these ids, so they never reach a target-choosing step.
			specialSkill.guard();
			break;
		case 8:
			powerShot.preSkill(range);
			break;
		case 9:
			specialSkill.step();
			break;
		case 14:
			heavySlash.preSkill();
			break;
		case 15:
			specialSkill.magicalSword();
			break;
		// 回復系
		case 16:
			heal.preSkill();
			break;
		case 17:
			cure.preSkill();
			break;
		case 18:
			multiHeal.preSkill();
			break;
		case 19:
			paralysis.preSkill();
			break;
		case 20:
			inspiration.preSkill();
			break;
		case 21:
			curse.preSkill();
			break;
		case 22:
			forget.preSkill();
			break;
		case 24:
			breakOut.preSkill(range);
			break;
		case 25:
			hitAway.preSkill(range);
			break;
		case 26:
			poisonAttack.preSkill();
			break;
		case 27:
			deadImpact.preSkill();
			break;
		case 28:
			// Pass slash adds two to the range it receives. For example, a range of 1 is passed on
			// as 3.
			passSlash.preSkill(range+2);
			break;
		case 29:
			hidden.preSkill();
			break;
		case 34:
			plasmaShot.preSkill(range);
			break;
		case 35:
			multiPoison.preSkill();
			break;
		case 36:
			multiParalysis.preSkill();
			break;
		case 37:
			multiForget.preSkill();
			break;
		// 未定義（エラー処理）
		default:
			// This is the branch for unknown or missing ids, including 10 to 13.
			mode.releaseMode(true);
			break;
		}
	}

	// 発動（対象選択済み）
	public void selectedBlock(int skill, Rectangle r) {
		// Actions are turned off before the dispatch. For an id with no case, such as 7, 9 or 15,
		// nothing happens after this call.
		flag.setOnActionEnabled(false);
		// The ids here match the cases in select, except for 7, 9 and 15.
		switch(skill) {
		// 攻撃系
		case 0:
			powerSlash.doSkill(r);
			break;
		case 1:
			throwSlash.doSkill(r);
			break;
		case 2:
			multiSlash.doSkill(r);
			break;
		case 3:
			arrowImpact.doSkill(r);
			break;
		case 4:
			fire.doSkill(r);
			break;
		case 5:
			thunder.doSkill(r);
			break;
		case 6:
			cyclone.doSkill(r);
			break;
		case 8:
			powerShot.doSkill(r);
			break;
		case 14:
			heavySlash.doSkill(r);
			break;
		// 回復系
		case 16:
			heal.doSkill(r);
			break;
		case 17:
			cure.doSkill(r);
			break;
		case 18:
			multiHeal.doSkill(r);
			break;
		case 19:
			paralysis.doSkill(r);
			break;
		case 20:
			inspiration.doSkill(r);
			break;
		case 21:
			curse.doSkill(r);
			break;
		case 22:
			forget.doSkill(r);
			break;
		case 24:
			breakOut.doSkill(r);
			break;
		case 25:
			hitAway.doSkill(r);
			break;
		case 26:
			poisonAttack.doSkill(r);
			break;
		case 27:
			deadImpact.doSkill(r);
			break;
		case 28:
			passSlash.doSkill(r);
			break;
		case 29:
			hidden.doSkill(r);
			break;
		case 34:
			plasmaShot.doSkill(r);
			break;
		case 35:
			multiPoison.doSkill(r);
			break;
		case 36:
			multiParalysis.doSkill(r);
			break;
		case 37:
			multiForget.doSkill(r);
			break;
		}
	}

	// 一般攻撃
	public class PowerSlash extends SimpleSkill {
		public PowerSlash(MyInstance myInstance) {
			super(myInstance);
		}

		/**
		 * The radius comes from the range field rather than a constant, so the area matches the
		 * range that select passed in for id 0.
		 */
		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(range, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// 依存ステータスの設定
			sAttack.setSkillDependent(S.getPlayerInf(myInstance.getFlag().getMain()).getDependent());
			// 攻撃
			sAttack.attack(r, 0, flag.getMagnification());
		}
	}

	public class ThrowSlash extends SimpleSkill {
		public ThrowSlash(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			// Throw slash searches a fixed radius of 2 with pSearch. Power slash instead uses
			// mSearch with a variable range.
			pSearch.preSearchMap(2, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.attack(r, 1, flag.getMagnification());
		}
	}

	/**
	 * Subclasses of MultiSkill attack through rAttack, while subclasses of SimpleSkill use
	 * sAttack. Multi slash searches a radius of 1 and attacks with id 2.
	 */
	public class MultiSlash extends MultiSkill {
		public MultiSlash(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(1, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			rAttack.attack(r, 2, flag.getMagnification());
		}
	}

	public class HeavySlash extends SimpleSkill {
		public HeavySlash(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(1, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// Heavy slash keeps the id 14 used in both switches and sets no dependent stat before
			// attacking.
			sAttack.attack(r, 14, flag.getMagnification());
		}
	}

	public class Fire extends SimpleSkill {
		public Fire(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			pSearch.preSearchMap(2, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_INT);
			sAttack.attack(r, 4, flag.getMagnification());
		}
	}

	public class Thunder extends SimpleSkill {
		public Thunder(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			// Thunder has the largest fixed attack radius in this file, 4, compared with 2 for
			// Fire.
			mSearch.preSearchMap(4, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_INT);
			sAttack.attack(r, 5, flag.getMagnification());
		}
	}

	public class Cyclone extends MultiSkill {
		public Cyclone(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			// Cyclone sets the INT dependency on rAttack, not sAttack, because it is a MultiSkill.
			// Its search radius is 3.
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			rAttack.setSkillDependent(ConstantList.DEPENDENT_INT);
			rAttack.attack(r, 6, flag.getMagnification());
		}
	}

	public class PowerShot extends SimpleSkill {
		public PowerShot(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			// Power shot takes its radius from range, so select's case 8 must pass a range for the
			// area to be sized.
			pSearch.preSearchMap(range, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			sAttack.attack(r, 8, flag.getMagnification());
		}
	}

	public class ArrowImpact extends MultiSkill {
		public ArrowImpact(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			rAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			// Arrow impact attacks with id 3, which matches its case in both switches.
			rAttack.attack(r, 3, flag.getMagnification());
		}
	}

	public class BreakOut extends SimpleSkill {
		public BreakOut(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			pSearch.preSearchMap(range, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			// Break out passes a fixed 100 as its last argument instead of the flag's
			// magnification.
			sAttack.attack(r, 24, 100);
		}
	}

	public class HitAway extends SimpleSkill {
		public HitAway(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(range, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			// Hit away uses mSearch with the passed range, while break out and plasma shot use
			// pSearch with it.
			sAttack.attack(r, 25, flag.getMagnification());
		}
	}

	public class PoisonAttack extends MultiSkill {
		public PoisonAttack(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(1, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// Poison attack only supplies the radius-1 search area. The poison effect on the
			// chosen square is done by specialSkill.
			specialSkill.poisonAttack(r);
		}
	}

	public class DeadImpact extends MultiSkill {
		public DeadImpact(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(1, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// Dead impact follows the same pattern as poison attack: a radius-1 search, then
			// specialSkill applies the effect to r.
			specialSkill.deadImpact(r);
		}
	}

	public class PassSlash extends SimpleSkill {
		public PassSlash(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			// The range this reads is the value select passed in for id 28, which is range plus
			// two.
			pSearch.preSearchMap(range, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			sAttack.attack(r, 28, flag.getMagnification());
		}
	}

	public class Hidden extends MultiSkill {
		public Hidden(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			rAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			// Hidden is a MultiSkill that deals damage through rAttack with id 29 and a DEX
			// dependency.
			rAttack.attack(r, 29, flag.getMagnification());
		}
	}

	public class PlasmaShot extends SimpleSkill {
		public PlasmaShot(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			pSearch.preSearchMap(range, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			sAttack.setSkillDependent(ConstantList.DEPENDENT_DEX);
			// Plasma shot attacks with id 34 and depends on DEX, using the magnification from the
			// flag.
			sAttack.attack(r, 34, flag.getMagnification());
		}
	}

	// 回復系
	public class Heal extends MultiSkill {
		public Heal(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			// The caster's own square at x and y is painted dark violet at half alpha before the
			// radius-3 search. This marks the caster's square too, not just the squares around it.
			map[x][y].setColor(MyColor.DARK_VIOLET);
			map[x][y].setAlpha(0.5f);
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			specialSkill.heal(r);
		}
	}

	public class MultiHeal extends MultiSkill {
		public MultiHeal(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			map[x][y].setColor(MyColor.DARK_VIOLET);
			map[x][y].setAlpha(0.5f);
			mSearch.preSearchMap(4, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// r is ignored here, because specialSkill.multiHeal takes no target. The radius-4
			// search only shows the area.
			specialSkill.multiHeal();
		}
	}

	public class Inspiration extends MultiSkill {
		public Inspiration(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			map[x][y].setColor(MyColor.DARK_VIOLET);
			map[x][y].setAlpha(0.5f);
			// Inspiration highlights its origin square in the same way as the heals, but uses a
			// smaller radius of 2.
			mSearch.preSearchMap(2, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			specialSkill.inspiration(r);
		}
	}

	public class Cure extends MultiSkill {
		public Cure(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			map[x][y].setColor(MyColor.DARK_VIOLET);
			map[x][y].setAlpha(0.5f);
			// Cure uses the same origin highlight and radius 3 as Heal, and differs only in which
			// specialSkill method it calls.
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			specialSkill.cure(r);
		}
	}

	// 状態異常攻撃
	public class Paralysis extends MultiSkill {
		public Paralysis(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(1, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// Paralysis has no origin highlight. It searches a radius of 1 and passes the chosen
			// square to specialSkill.
			specialSkill.paralysis(r);
		}
	}

	public class MultiParalysis extends MultiSkill {
		public MultiParalysis(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// The chosen square is not used here, because specialSkill.multiParalysis takes no
			// target.
			specialSkill.multiParalysis();
		}
	}

	public class Curse extends MultiSkill {
		public Curse(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// Curse searches a radius of 3, wider than the other single-target status skills,
			// Paralysis and Forget, which use 1.
			specialSkill.curse(r);
		}
	}

	public class Forget extends MultiSkill {
		public Forget(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(1, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			specialSkill.forget(r);
		}
	}

	public class MultiForget extends MultiSkill {
		public MultiForget(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// As with the other multi status skills, r is ignored and specialSkill.multiForget is
			// called with no arguments.
			specialSkill.multiForget();
		}
	}

	public class MultiPoison extends MultiSkill {
		public MultiPoison(MyInstance myInstance) {
			super(myInstance);
		}

		@Override
		protected void search(int x, int y) {
			mSearch.preSearchMap(3, x, y);
		}

		@Override
		protected void doSkill(Rectangle r) {
			// r is ignored here too, and the radius-3 search only shows the area for
			// specialSkill.multiPoison.
			specialSkill.multiPoison();
		}
	}
}
