/*
 * Holds one weapon's stats and upgrade state and adds those stats to a player. start adds every
 * stat field to a live PlayerInf and then calls EquipmentStream.attachWeaponEspecially for effects
 * tied to the identification; post adds a subset of stats to a PostStatus and calls
 * postWeaponEspecially. levelUp raises level up to max_level, grows cost and GOLD by multipliers
 * that round down, and calls strengthenWeapon to change this weapon's own stat fields. Upgrades
 * therefore reach a player only on the next start or post.
 */
package com.game.wadachi.PixelStrategy.Equipment;

import com.game.wadachi.PixelStrategy.Player.PlayerInf;
import com.game.wadachi.PixelStrategy.PostStatus;

public class Weapon {
    private int name;
    private int type;
    private int owner;
    private int identification;
    private boolean equipped;
    private int ATK;
    private int DEF;
    private int INT;
    private int DEX;
    private int LUCK;
    private int ACT;
    private int RANGE;
    private int HIT;
    private int CRITICAL;
    private int PIERCE;
    private int INSTANT;
    private int EVADE;

    private int fileName;

    /**
     * GOLD and cost both start at 100 but grow separately in levelUp: cost by a factor that
     * depends on the level, GOLD by 1.2 each level.
     */
    private int GOLD = 100;
    private int cost = 100;
    /**
     * level starts at 1 and levelUp stops at max_level, so a default weapon can level up 29 times.
     */
    private int level = 1;
    private int max_level = 30;

    public String getEffect(EffectStream mEffectStream) {
        return mEffectStream.getWeaponEffect(this);
    }

    public Weapon() {
        owner = -1;
    }

    /**
     * Adds the stats without checking equipped or any earlier call, so a repeated call stacks
     * them. SurplusACT is set to the player's full ACT after the weapon's ACT is added. The
     * special effects run last and see HP and MP values that the flat additions never touch.
     */
    public void start(PlayerInf p) {
        p.setATK(p.getATK() + ATK);
        p.setDEF(p.getDEF() + DEF);
        p.setINT(p.getINT() + INT);
        p.setLUCK(p.getLUCK() + LUCK);
        p.setDEX(p.getDEX() + DEX);
        p.setAttackRange(p.getAttackRange() + RANGE);
        p.setPIERCE(p.getPIERCE() + PIERCE);
        p.setCRITICAL(p.getCRITICAL() + CRITICAL);
        p.setINSTANT(p.getINSTANT() + INSTANT);
        p.setHIT(p.getHIT() + HIT);
        p.setEVADE(p.getEVADE() + EVADE);
        p.setACT(p.getACT() + ACT);
        p.setSurplusACT(p.getACT());
        EquipmentStream.attachWeaponEspecially(this, p);
    }

    /**
     * Only ATK, DEF, INT, LUCK, DEX and ACT are added here. Range, hit, critical, pierce, instant
     * and evade reach only the live player, through start.
     */
    public void post(PostStatus p) {
        p.setATK(p.getATK() + ATK);
        p.setDEF(p.getDEF() + DEF);
        p.setINT(p.getINT() + INT);
        p.setLUCK(p.getLUCK() + LUCK);
        p.setDEX(p.getDEX() + DEX);
        p.setACT(p.getACT() + ACT);
        EquipmentStream.postWeaponEspecially(this, p);
    }

    public boolean levelUp() {
        boolean leveledUp = true;// 已达最高等级时为假
        // At or above max_level nothing changes, including cost and GOLD.
        if (level >= max_level) {
            leveledUp = false;
        } else {
            level++;
            // The new level picks the factor. Over levels 2 to 5 cost goes 150, 225, (int)337.5 =
            // 337, and then (int)471.8 = 471 at factor 1.4. Over the same steps GOLD goes 120,
            // 144, (int)172.8 = 172.
            if (level >= 1 && level < 5) {
                cost = (int) (cost * 1.5f);
            } else if (level >= 5 && level < 10) {
                cost = (int) (cost * 1.4f);
            } else if (level >= 10 && level < 15) {
                cost = (int) (cost * 1.3f);
            } else {
                cost = (int) (cost * 1.2f);
            }
            GOLD = (int) (GOLD * 1.2f);
            // strengthenWeapon runs after level++, so its level check for identification 38 sees
            // the new level.
            EquipmentStream.strengthenWeapon(this);
        }
        return leveledUp;
    }

    public void setGOLD(int GOLD) {
        this.GOLD = GOLD;
    }

    public int getGOLD() {
        return GOLD;
    }

    public boolean isEquipped() {
        return equipped;
    }

    public void setEquipped(boolean equipped) {
        this.equipped = equipped;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public void setATK(int ATK) {
        this.ATK = ATK;
    }

    public void setDEF(int DEF) {
        this.DEF = DEF;
    }

    public void setLUCK(int LUCK) {
        this.LUCK = LUCK;
    }

    public void setDEX(int DEX) {
        this.DEX = DEX;
    }

    public void setINT(int INT) {
        this.INT = INT;
    }

    public void setRANGE(int RANGE) {
        this.RANGE = RANGE;
    }

    public void setACT(int ACT) {
        this.ACT = ACT;
    }

    public int getATK() {
        return ATK;
    }

    public int getDEF() {
        return DEF;
    }

    public int getLUCK() {
        return LUCK;
    }

    public int getDEX() {
        return DEX;
    }

    public int getINT() {
        return INT;
    }

    public int getRANGE() {
        return RANGE;
    }

    public int getACT() {
        return ACT;
    }

    public int getHIT() {
        return HIT;
    }

    public void setHIT(int HIT) {
        this.HIT = HIT;
    }

    public int getCRITICAL() {
        return CRITICAL;
    }

    public void setCRITICAL(int CRITICAL) {
        this.CRITICAL = CRITICAL;
    }

    public int getPIERCE() {
        return PIERCE;
    }

    public void setPIERCE(int PIERCE) {
        this.PIERCE = PIERCE;
    }

    public int getFileName() {
        return fileName;
    }

    public void setFileName(int fileName) {
        this.fileName = fileName;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public int getINSTANT() {
        return INSTANT;
    }

    public void setINSTANT(int INSTANT) {
        this.INSTANT = INSTANT;
    }

    public int getEVADE() {
        return EVADE;
    }

    public void setEVADE(int EVADE) {
        this.EVADE = EVADE;
    }
}
