/*
 * Plays the battle's skill and status animations: each sprite sheet is loaded, scaled, hidden and
 * attached to the shared scene up front, and each effect method then positions one prepared
 * sprite, shows it and plays it once. Most skill methods first charge the caster's MP through
 * decreaseMP, post the skill name to the information table in a chosen colour, and play one or two
 * sounds. doSkill stores the target rectangle, a map cell and the facing direction in fields
 * before dispatching by skill number, so the private effects it reaches read those fields. A
 * shared listener hides each sprite when its single pass ends.
 */
package com.game.wadachi.PixelStrategy.Design;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Constant.SkillList;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.My.MyColor;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.My.MySound;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.S;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Holds one reusable sprite per effect. They are created in create(), or in devilLoad for three of
 * them, and are replayed by toggling visibility.
 */
public class Effect {
	private MultiSceneActivity context;
	private Scene mScene;
	private Rectangle[][] map;
	private InformationTable iTable;
	private Flag flag;
	private MySound mSound;
	private MyInstance myInstance;

	private AnimatedSprite normal_slash;
	private AnimatedSprite power_slash;
	private AnimatedSprite throw_slash;
	private AnimatedSprite pass_slash;
	private AnimatedSprite arrow_impact;
	private AnimatedSprite multi_slash;
	private AnimatedSprite power_shot;
	private AnimatedSprite step;
	private AnimatedSprite cure;
	private AnimatedSprite heal;
	private AnimatedSprite multi_heal;
	private AnimatedSprite hidden;
	private AnimatedSprite fire;
	private AnimatedSprite thunder;
	private AnimatedSprite cyclone;

	private AnimatedSprite animation_magical_sword;
	private AnimatedSprite animation_inspiration;
	private AnimatedSprite animation_curse;
	private AnimatedSprite animation_forget;
	private AnimatedSprite animation_range_forget;
	private AnimatedSprite animation_range_paralysis;
	private AnimatedSprite animation_range_poison;
	private AnimatedSprite animation_paralysis;
	private AnimatedSprite animation_poison;
	private AnimatedSprite animation_guard;
	private AnimatedSprite animation_break_out;
	private AnimatedSprite animation_plasmaShot;
	private AnimatedSprite animation_heavy_slash;
	private AnimatedSprite animation_deadImpact;

	/**
	 * These four fields hold the context of the latest doSkill call. The private effects and
	 * breakOut read them instead of taking arguments, so they always see whatever doSkill stored
	 * last.
	 */
	private Rectangle rec;
	private int direction;
	private int pI;
	private int pJ;

	/**
	 * Copies the shared battle objects out of MyInstance before calling create(). create() needs
	 * context to load sheets and mScene to attach sprites, so running it first would hit null
	 * fields.
	 */
	public Effect(MyInstance myInstance) {
		context = myInstance.getContext();
		mScene = myInstance.getScene();
		map = myInstance.getMap();
		iTable = myInstance.getInformationTable();
		flag = myInstance.getFlag();
		mSound = myInstance.getMySound();
		this.myInstance = myInstance;
		create();
	}

	private void create() {
		// Each call loads one sheet into a new sprite. The setSize calls below start from that
		// sprite's loaded width and height.
		normal_slash = context.getResourceUtil().getAnimatedSprite("normal_slash.png", 9, 1);
		power_slash = context.getResourceUtil().getAnimatedSprite("power_slash.png", 5, 4);
		throw_slash = context.getResourceUtil().getAnimatedSprite("throw_slash.png", 9, 1);
		pass_slash = context.getResourceUtil().getAnimatedSprite("pass_slash.png", 9, 1);

		arrow_impact = context.getResourceUtil().getAnimatedSprite("arrow_impact.png", 7, 1);
		multi_slash = context.getResourceUtil().getAnimatedSprite("multi_slash.png", 7, 1);
		power_shot = context.getResourceUtil().getAnimatedSprite("power_shot.png", 5, 1);
		step = context.getResourceUtil().getAnimatedSprite("step.png", 10, 1);

		animation_inspiration = context.getResourceUtil().getAnimatedSprite("magic_inspiration.png", 10, 1);
		animation_magical_sword = context.getResourceUtil().getAnimatedSprite("magic_magicalSword.png", 10, 1);
		heal = context.getResourceUtil().getAnimatedSprite("heal.png", 5, 3);
		cure = context.getResourceUtil().getAnimatedSprite("cure.png", 5, 3);
		animation_guard = context.getResourceUtil().getAnimatedSprite("magic_guard.png", 5, 2);
		animation_heavy_slash = context.getResourceUtil().getAnimatedSprite("heavy_slash.png", 5, 5);
		animation_range_poison = context.getResourceUtil().getAnimatedSprite("fog_poison.png", 13, 1);
		animation_range_forget = context.getResourceUtil().getAnimatedSprite("fog_forget.png", 13, 1);
		animation_plasmaShot = context.getResourceUtil().getAnimatedSprite("plasmaShot.png", 12, 1);
		animation_range_paralysis = context.getResourceUtil().getAnimatedSprite("fog_paralysis.png", 13, 1);
		animation_deadImpact = context.getResourceUtil().getAnimatedSprite("dead_impact.png", 15, 1);
		multi_heal = context.getResourceUtil().getAnimatedSprite("multi_heal.png", 8, 1);
		hidden = context.getResourceUtil().getAnimatedSprite("hidden.png", 10, 1);
		fire = context.getResourceUtil().getAnimatedSprite("magic_fire.png", 8, 1);
		thunder = context.getResourceUtil().getAnimatedSprite("magic_thunder.png", 8, 1);
		cyclone = context.getResourceUtil().getAnimatedSprite("magic_cyclone.png", 8, 1);
		animation_break_out = context.getResourceUtil().getAnimatedSprite("break_out.png", 8, 1);
		animation_curse = context.getResourceUtil().getAnimatedSprite("magic_curse.png", 8, 1);
		animation_forget = context.getResourceUtil().getAnimatedSprite("magic_forget.png", 8, 1);
		animation_paralysis = context.getResourceUtil()
				.getAnimatedSprite("magic_paralysis.png", 8, 1);
		animation_poison = context.getResourceUtil().getAnimatedSprite("magic_poison.png", 8, 1);

		// Scale factors multiply the loaded size. For example, a 100 by 100 sprite at 0.8 becomes
		// 80 by 80. multi_heal is stretched unevenly, so 100 by 100 would become 300 by 250.
		power_slash.setSize(power_slash.getWidth() * 0.8f, power_slash.getHeight() * 0.8f);
		arrow_impact.setSize(arrow_impact.getWidth() * 2, arrow_impact.getHeight() * 2);
		hidden.setSize(hidden.getWidth() * 1.5f, hidden.getHeight() * 1.5f);
		multi_slash.setSize(multi_slash.getWidth() * 1.6f, multi_slash.getHeight() * 1.6f);
		step.setSize(step.getWidth() * 1.5f, step.getHeight() * 1.5f);

		animation_inspiration.setSize(animation_inspiration.getWidth() * 1.5f,
				animation_inspiration.getHeight() * 1.5f);
		animation_magical_sword.setSize(animation_magical_sword.getWidth() * 1.5f,
				animation_magical_sword.getHeight() * 1.5f);
		animation_paralysis
				.setSize(animation_paralysis.getWidth() * 1.5f, animation_paralysis.getHeight() * 1.5f);
		animation_poison.setSize(animation_poison.getWidth() * 1.8f, animation_poison.getHeight() * 1.8f);
		animation_forget.setSize(animation_forget.getWidth() * 1.5f, animation_forget.getHeight() * 1.5f);
		animation_curse.setSize(animation_curse.getWidth() * 1.2f, animation_curse.getHeight() * 1.2f);
		animation_break_out.setSize(animation_break_out.getWidth() * 1.5f,
				animation_break_out.getHeight() * 1.5f);
		heal.setSize(heal.getWidth() * 0.8f, heal.getHeight() * 0.8f);
		cure.setSize(cure.getWidth() * 0.8f, cure.getHeight() * 0.8f);
		multi_heal.setSize(multi_heal.getWidth() * 3f, multi_heal.getHeight() * 2.5f);
		cyclone.setSize(cyclone.getWidth() * 2f, cyclone.getHeight() * 2f);
		animation_range_forget.setSize(animation_range_forget.getWidth() * 1.5f,
				animation_range_forget.getHeight() * 1.5f);
		animation_range_paralysis.setSize(animation_range_paralysis.getWidth() * 1.5f,
				animation_range_paralysis.getHeight() * 1.5f);
		animation_range_poison.setSize(animation_range_poison.getWidth() * 1.5f,
				animation_range_poison.getHeight() * 1.5f);

		// This is set only here. The finish listener clears only horizontal flips, so this
		// vertical flip stays for every play of the arrow effect.
		arrow_impact.setFlippedVertical(true);

		// Every sprite built in create() is passed here, so it is on the scene before any effect
		// method positions it and makes it visible.
		this.attachAndInvisible(normal_slash, power_slash, throw_slash, arrow_impact, multi_slash,
				power_shot, step, heal, cure, multi_heal, pass_slash, hidden, fire, thunder, cyclone,
				animation_guard, animation_heavy_slash, animation_magical_sword, animation_inspiration,
				animation_curse, animation_forget, animation_paralysis, animation_range_forget,
				animation_range_paralysis, animation_range_poison, animation_poison, animation_break_out,animation_plasmaShot,animation_deadImpact);
	}

	/**
	 * These three sprites are assigned only in devilLoad and stay null until it runs. darkCharge
	 * and doSkill codes 52 and 53 therefore need devilLoad to have been called first.
	 */
	private AnimatedSprite animation_crimsonThunder;
	private AnimatedSprite animation_darkCharge;
	private AnimatedSprite animation_darkBall;

	/**
	 * Runs the same load, scale, hide and attach steps as create() for three extra effects. Each
	 * call builds and attaches a fresh set of these sprites.
	 */
	public void devilLoad() {
		animation_crimsonThunder = context.getResourceUtil().getAnimatedSprite("crimson_thunder.png", 8, 1);
		animation_darkCharge = context.getResourceUtil().getAnimatedSprite("dark_charge.png", 10, 1);
		animation_darkBall = context.getResourceUtil().getAnimatedSprite("dark_ball.png", 5, 3);

		animation_darkCharge.setSize(animation_darkCharge.getWidth() * 1.5f,
				animation_darkCharge.getHeight() * 1.5f);
		animation_darkBall.setSize(animation_darkBall.getWidth() * 2, animation_darkBall.getHeight() * 2);

		this.attachAndInvisible(animation_crimsonThunder, animation_darkCharge, animation_darkBall);
	}

	/**
	 * Hides each sprite and enables culling before attaching it, so nothing is drawn until an
	 * effect sets it visible. mScene must already be assigned when this runs.
	 */
	private void attachAndInvisible(AnimatedSprite... sp) {
		for (AnimatedSprite as : sp) {
			as.setVisible(false);
			as.setCullingEnabled(true);
			mScene.attachChild(as);
		}
	}

	/**
	 * Entry point for numbered skills. It captures the facing from flag and stores rec, pI and pJ
	 * before the switch, because the effect methods below read those fields rather than
	 * parameters. Any number without its own case, such as 7, plays the normal slash, which posts
	 * the normal-attack message and charges no MP.
	 */
	public void doSkill(int skill, Rectangle rec, int pI, int pJ) {
		direction = flag.getFaceDirection();
		this.rec = rec;
		this.pI = pI;
		this.pJ = pJ;
		switch (skill) {
		case 0:
			powerSlash();
			break;
		case 1:
			throwSlash();
			break;
		case 2:
			multiSlash();
			break;
		case 3:
			arrowImpact();
			break;
		case 4:
			fireBall();
			break;
		case 5:
			thunder();
			break;
		case 6:
			cyclone();
			break;
		case 8:
			powerShot();
			break;
		case 14:
			heavySlash();
			break;
		case 24:
			breakOut();
			break;
		case 25:
			hitAway();
			break;
		case 28:
			passSlash();
			break;
		case 29:
			hidden();
			break;
		case 34:
			plasmaShot();
			break;
		case 52:
			darkBall();
			break;
		case 53:
			crimsonThunder();
			break;
		// NONE and the default branch both play the normal slash. Removing this case changes
		// nothing.
		case SkillList.NONE:
			normalSlash();
			break;
		default:
			normalSlash();
			break;
		}
	}

	/**
	 * Works only from its rec argument, not from the doSkill fields, and charges MP like the
	 * skills.
	 */
	public void darkCharge(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_dark_charge), MyColor.ORANGE_RED);
		mSound.DARK_CHARGE.play();
		// The z-index is set to the scene's current child count and the children are re-sorted, so
		// this sprite draws above children with lower indices. With 40 children attached, it would
		// get index 40.
		animation_darkCharge.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_darkCharge.setPosition(rec.getX() - 65, rec.getY() - 60);
		animation_darkCharge.setVisible(true);
		animation_darkCharge
				.animate(80, false, createListener(animation_darkCharge));
	}

	/**
	 * Positioned from the map cell that doSkill stored, not from rec. The sprite is placed 150
	 * left of and 200 above that cell's coordinates.
	 */
	private void darkBall() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_worm_hole), MyColor.GOLD);
		mSound.WORM_HOLE.play();
		animation_darkBall.setPosition(map[pI][pJ].getX() - 150, map[pI][pJ].getY() - 200);
		animation_darkBall.setVisible(true);
		animation_darkBall.animate(80, false, createListener(animation_darkBall));
	}

	/**
	 * Uses the same position offsets and thunder sound as thunder(), adds the paralysis sound, and
	 * reads rec as stored by doSkill.
	 */
	private void crimsonThunder() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_crimson_thunder), MyColor.PURPLE);
		mSound.THUNDER.play();
		mSound.PARALYSIS.play();
		animation_crimsonThunder.setPosition(rec.getX() - 98, rec.getY() - 180);
		animation_crimsonThunder.setVisible(true);
		animation_crimsonThunder.animate(80, false,
				createListener(animation_crimsonThunder));
	}

	/**
	 * animate takes the time each frame is held, in milliseconds. Here it is 20 ms against 80 ms
	 * for most effects, so each frame lasts a quarter as long. Passing false plays the sheet once,
	 * which lets the listener's finish call fire.
	 */
	private void heavySlash() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_heavy_slash), MyColor.DODGER_BLUE);
		mSound.HEAVY_SLASH.play();
		mSound.SLASH.play();
		animation_heavy_slash.setPosition(rec.getX() - 60, rec.getY() - 60);
		animation_heavy_slash.setVisible(true);
		animation_heavy_slash.animate(20, false, createListener(animation_heavy_slash));
	}

	/**
	 * Positioned from the stored map cell: 220 left of and 230 above its coordinates, which pairs
	 * with the doubled size set in create().
	 */
	private void cyclone() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_cyclone), MyColor.GOLD);
		mSound.CYCLONE.play();
		cyclone.setPosition(map[pI][pJ].getX() - 220, map[pI][pJ].getY() - 230);
		cyclone.setVisible(true);
		cyclone.animate(80, false, createListener(cyclone));
	}

	/**
	 * Offsets are taken from the stored target rectangle. The 180 pixel upward shift places most
	 * of the sprite above the target.
	 */
	private void thunder() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_thunder), MyColor.PURPLE);
		mSound.THUNDER.play();
		thunder.setPosition(rec.getX() - 98, rec.getY() - 180);
		thunder.setVisible(true);
		thunder.animate(80, false, createListener(thunder));
	}

	private void fireBall() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_fire_ball), MyColor.DODGER_BLUE);
		mSound.FIRE.play();
		fire.setPosition(rec.getX() - 35, rec.getY() - 40);
		fire.setVisible(true);
		fire.animate(80, false, createListener(fire));
	}

	/**
	 * Reached by doSkill code 29. It posts the explosion name key and places the enlarged sprite
	 * 220 left of and 250 above the stored map cell.
	 */
	private void hidden() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_explosion), MyColor.GOLD);
		mSound.HIDDEN.play();
		hidden.setPosition(map[pI][pJ].getX() - 220, map[pI][pJ].getY() - 250);
		hidden.setVisible(true);
		hidden.animate(80, false, createListener(hidden));
	}

	/**
	 * Charges MP, then plays the pass-slash sound, which throwSlash also uses.
	 */
	private void passSlash() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_pass_attack), MyColor.DODGER_BLUE);
		mSound.PASS_SLASH.play();
		pass_slash.setPosition(rec.getX() - 40, rec.getY() - 40);
		pass_slash.setVisible(true);
		// Flips the sheet horizontally only when the stored facing is up or right. The listener
		// clears the flip at the end, so a later play while facing left or down starts unflipped.
		if (direction == ConstantList.FACE_UP || direction == ConstantList.FACE_RIGHT) {
			pass_slash.setFlippedHorizontal(true);
		}
		pass_slash.animate(50, false, createListener(pass_slash));
	}

	/**
	 * Public effects like this one take their target directly and leave the doSkill fields
	 * untouched, so they can run without a prior doSkill. The sprite is raised above lower-indexed
	 * children before it is shown.
	 */
	public void heal(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_heal), MyColor.DEEP_PINK);
		mSound.HEAL.play();
		heal.setPosition(rec.getX() - 20, rec.getY() - 30);
		heal.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		heal.setVisible(true);
		heal.animate(80, false, createListener(heal));
	}

	public void cure(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_cure), MyColor.DEEP_PINK);
		mSound.CURE.play();
		cure.setPosition(rec.getX() - 20, rec.getY() - 30);
		cure.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		cure.setVisible(true);
		cure.animate(80, false, createListener(cure));
	}

	/**
	 * Not raised in z-order, so it keeps the index it had when attached. Its offsets of 320 and
	 * 230 pair with the 3 by 2.5 stretch applied in create().
	 */
	public void multiHeal(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_multi_heal), MyColor.DEEP_PINK);
		mSound.MULTI_HEAL.play();
		multi_heal.setPosition(rec.getX() - 320, rec.getY() - 230);
		multi_heal.setVisible(true);
		multi_heal.animate(80, false, createListener(multi_heal));
	}

	/**
	 * The three range ailments share the same offsets, 60 ms frames and fog sound. They differ
	 * only in sprite, message key and second sound.
	 */
	public void multiPoison(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_inducing_poison), MyColor.ORANGE_RED);
		mSound.FOG.play();
		mSound.POISON.play();
		animation_range_poison.setPosition(rec.getX() - 150, rec.getY() - 200);
		animation_range_poison.setVisible(true);
		animation_range_poison.animate(60, false, createListener(animation_range_poison));
	}

	public void multiParalysis(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_inducing_paralysis), MyColor.ORANGE_RED);
		mSound.FOG.play();
		mSound.PARALYSIS.play();
		animation_range_paralysis.setPosition(rec.getX() - 150, rec.getY() - 200);
		animation_range_paralysis.setVisible(true);
		animation_range_paralysis.animate(60, false,
				createListener(animation_range_paralysis));
	}

	public void multiForget(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_inducing_forgetfulness), MyColor.ORANGE_RED);
		mSound.FOG.play();
		mSound.FORGET.play();
		animation_range_forget.setPosition(rec.getX() - 150, rec.getY() - 200);
		animation_range_forget.setVisible(true);
		animation_range_forget.animate(60, false, createListener(animation_range_forget));
	}

	/**
	 * A movement effect with no MP charge and no message. It is placed from the map indices passed
	 * in rather than the stored ones, and raised above lower-indexed children.
	 */
	public void step(int pI, int pJ) {
		mSound.STEP.play();
		step.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		step.setPosition(map[pI][pJ].getX() - 60, map[pI][pJ].getY() - 50);
		step.setVisible(true);
		step.animate(80, false, createListener(step));
	}

	public void inspiration(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_inspiration), MyColor.ORANGE_RED);
		mSound.GUARD.play();
		animation_inspiration.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_inspiration.setPosition(rec.getX() - 65, rec.getY() - 60);
		animation_inspiration.setVisible(true);
		animation_inspiration.animate(80, false, createListener(animation_inspiration));
	}

	public void curse(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_curse), MyColor.ORANGE_RED);
		mSound.CURSE.play();
		animation_curse.setPosition(rec.getX() - 45, rec.getY() - 62);
		animation_curse.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_curse.setVisible(true);
		animation_curse.animate(80, false, createListener(animation_curse));
	}

	/**
	 * Public, but unlike the other public effects it reads the rec field. A doSkill call must
	 * therefore have stored the intended target first, as doSkill's case 24 does before calling
	 * it.
	 */
	public void breakOut() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_break_out), MyColor.PURPLE);
		mSound.BREAK_OUT.play();
		mSound.SLASH.play();
		animation_break_out.setPosition(rec.getX() - 50, rec.getY() - 65);
		animation_break_out.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_break_out.setVisible(true);
		animation_break_out.animate(80, false, createListener(animation_break_out));
	}

	/**
	 * Plays only a sound and an animation, with no MP cost or message, in the same way as poison
	 * and step.
	 */
	public void paralysis(Rectangle rec) {
		mSound.PARALYSIS.play();
		animation_paralysis.setPosition(rec.getX() - 55, rec.getY() - 60);
		animation_paralysis.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_paralysis.setVisible(true);
		animation_paralysis.animate(80, false, createListener(animation_paralysis));
	}

	/**
	 * Charges MP and raises the sprite, then plays its frames at 60 ms each.
	 */
	public void deadImpact(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_dead_impact), MyColor.ORANGE_RED);
		mSound.DEAD_IMPACT.play();
		animation_deadImpact.setPosition(rec.getX() - 52, rec.getY() - 60);
		animation_deadImpact.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_deadImpact.setVisible(true);
		animation_deadImpact.animate(60, false, createListener(animation_deadImpact));
	}

	public void poison(Rectangle rec) {
		mSound.POISON.play();
		animation_poison.setPosition(rec.getX() - 75, rec.getY() - 115);
		animation_poison.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_poison.setVisible(true);
		animation_poison.animate(80, false, createListener(animation_poison));
	}

	public void forget(Rectangle rec) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_forget), MyColor.ORANGE_RED);
		mSound.FORGET.play();
		animation_forget.setPosition(rec.getX() - 58, rec.getY() - 53);
		animation_forget.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_forget.setVisible(true);
		animation_forget.animate(80, false, createListener(animation_forget));
	}

	/**
	 * Takes its own map indices and uses them to index map directly, so both must lie inside the
	 * map array's bounds. The stored pI and pJ are not changed.
	 */
	public void magicalSword(int pI, int pJ) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_magical_sword), MyColor.ORANGE_RED);
		mSound.MAGICAL_SWORD.play();
		animation_magical_sword.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_magical_sword.setPosition(map[pI][pJ].getX() - 60, map[pI][pJ].getY() - 50);
		animation_magical_sword.setVisible(true);
		animation_magical_sword.animate(80, false, createListener(animation_magical_sword));
	}

	/**
	 * Shares the GUARD sound with inspiration. The sprite sits 30 left of and 30 above the given
	 * cell.
	 */
	public void guard(int pI, int pJ) {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_guard), MyColor.ORANGE_RED);
		mSound.GUARD.play();
		animation_guard.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_guard.setPosition(map[pI][pJ].getX() - 30, map[pI][pJ].getY() - 30);
		animation_guard.setVisible(true);
		animation_guard.animate(80, false, createListener(animation_guard));
	}

	private void powerShot() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_power_shot), MyColor.PURPLE);
		mSound.POWER_SHOT.play();
		power_shot.setPosition(rec.getX() - 35, rec.getY() - 40);
		power_shot.setVisible(true);
		power_shot.animate(80, false, createListener(power_shot));
	}

	/**
	 * Starts two sounds together, then raises the sprite above lower-indexed children before
	 * showing it at 60 ms per frame.
	 */
	private void plasmaShot() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_plasma_shot), MyColor.PURPLE);
		mSound.PLASMA_SHOT.play();
		mSound.POWER_SHOT.play();
		animation_plasmaShot.setZIndex(mScene.getChildCount());
		mScene.sortChildren(true);
		animation_plasmaShot.setPosition(rec.getX() - 70, rec.getY() - 75);
		animation_plasmaShot.setVisible(true);
		animation_plasmaShot.animate(60, false, createListener(animation_plasmaShot));
	}

	/**
	 * Plays at 30 ms per frame, and flips the sprite for up or right facing as the other slashes
	 * do.
	 */
	private void powerSlash() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_power_slash), MyColor.PURPLE);
		mSound.POWER_SLASH.play();
		mSound.SLASH.play();
		power_slash.setPosition(rec.getX() - 40, rec.getY() - 40);
		power_slash.setVisible(true);
		if (direction == ConstantList.FACE_UP || direction == ConstantList.FACE_RIGHT)
			power_slash.setFlippedHorizontal(true);
		power_slash.animate(30, false, createListener(power_slash));
	}

	/**
	 * Makes no decreaseMP call, so the basic attack costs nothing. It disables the return callback
	 * itself and does so on every turn, whereas decreaseMP does this only on the player's turn.
	 */
	private void normalSlash() {
		iTable.runMsg(myInstance.gain(R.string.normal_attack), MyColor.WHITE);
		myInstance.getReturnCallBack().disable();
		mSound.SLASH.play();
		normal_slash.setPosition(rec.getX() - 40, rec.getY() - 40);
		normal_slash.setVisible(true);
		if (direction == ConstantList.FACE_UP || direction == ConstantList.FACE_RIGHT)
			normal_slash.setFlippedHorizontal(true);
		normal_slash.animate(50, false, createListener(normal_slash));
	}

	/**
	 * Sets the hit-away flag before the animation starts and reuses the normal slash sprite. It
	 * looks like a normal attack but charges MP and posts its own name.
	 */
	private void hitAway() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_hit_and_away), MyColor.ORANGE_RED);
		mSound.SLASH.play();
		flag.setHitAway(true);
		normal_slash.setPosition(rec.getX() - 40, rec.getY() - 40);
		normal_slash.setVisible(true);
		if (direction == ConstantList.FACE_UP || direction == ConstantList.FACE_RIGHT)
			normal_slash.setFlippedHorizontal(true);
		normal_slash.animate(50, false, createListener(normal_slash));
	}

	private void throwSlash() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_throw_slash), MyColor.DODGER_BLUE);
		mSound.PASS_SLASH.play();
		throw_slash.setPosition(rec.getX() - 40, rec.getY() - 40);
		throw_slash.setVisible(true);
		if (direction == ConstantList.FACE_UP || direction == ConstantList.FACE_RIGHT)
			throw_slash.setFlippedHorizontal(true);
		throw_slash.animate(50, false, createListener(throw_slash));
	}

	/**
	 * The offsets of 210 and 250 from the stored map cell pair with the doubled, vertically
	 * flipped arrow sprite.
	 */
	private void arrowImpact() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_arrow_impact), MyColor.GOLD);
		mSound.ARROW_IMPACT.play();
		arrow_impact.setPosition(map[pI][pJ].getX() - 210, map[pI][pJ].getY() - 250);
		arrow_impact.setVisible(true);
		arrow_impact.animate(70, false, createListener(arrow_impact));
	}

	/**
	 * Reached by doSkill code 2. It posts the crash name key and plays the crash sound over the
	 * stored map cell.
	 */
	private void multiSlash() {
		decreaseMP();
		iTable.runMsg(myInstance.gain(R.string.skill_name_crash), MyColor.GOLD);
		mSound.CRASH.play();
		multi_slash.setPosition(map[pI][pJ].getX() - 70, map[pI][pJ].getY() - 100);
		multi_slash.setVisible(true);
		multi_slash.animate(80, false, createListener(multi_slash));
	}

	/**
	 * Charges flag's required MP to whoever is acting: on the player's turn, the main player,
	 * after disabling the return callback; otherwise, the enemy behind the moving sprite. For
	 * example, 30 current MP with 12 needed stores 18; this method applies no bound of its own.
	 */
	public void decreaseMP() {
		if (flag.isPlayerTurn()) {
			myInstance.getReturnCallBack().disable();
			PlayerInf p_inf = S.getPlayerInf(flag.getMain());
			p_inf.setCurrentMP(p_inf.getCurrentMP() - flag.getNeedsMP());
			// Refreshing the status table after the new value is stored keeps the displayed MP in
			// step with it.
			p_inf.getPlayerStatusTable().reflectMP();
		} else {
			EnemyInf e_inf = S.getEnemyInf(flag.getMovingSprite());
			e_inf.setCurrentMP(e_inf.getCurrentMP() - flag.getNeedsMP());
			e_inf.getEnemyStatusTable().reflectMP();
		}
	}

	/**
	 * Builds a finish handler for the given sprites, and only onAnimationFinished does any work.
	 * Every call in this class passes one sprite with looping off, so the finish callback arrives
	 * after one pass.
	 */
	private AnimatedSprite.IAnimationListener createListener(final AnimatedSprite... sp) {
		return new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {// アニメーション開始時に呼び出される
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {// フレームが変更された場合呼び出される
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {// アニメーションの繰り返しが終了した場合呼び出される
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {// アニメーションの再生が終了し、アニメーションが繰り返されない場合呼び出される
				// Clearing the flip, stopping and hiding return each sprite to the state
				// attachAndInvisible left it in, apart from its position, z-index and vertical
				// flip. The next effect therefore only has to set its position and make it
				// visible.
				for (AnimatedSprite s : sp) {
					s.setFlippedHorizontal(false);
					s.stopAnimation();
					s.setVisible(false);
				}
			}
		};
	}
}
