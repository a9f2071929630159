/*
 * Holds one party member's level, experience, status points, combat stats, rings and skills, with
 * HP/MP growth and the starting weapon chosen by playerKind. set fills the combat stats in one
 * call. incrementLevel adds a level, 5 status points and a kind-dependent HP/MP increase. gain
 * appends a starting weapon to a caller-supplied list at most once per instance. Rings and skills
 * are kept in lists returned by reference, so callers change them in place.
 */
package com.game.wadachi.PixelStrategy.Save;

import com.game.wadachi.PixelStrategy.Equipment.EquipmentManager;
import com.game.wadachi.PixelStrategy.Equipment.Ring;
import com.game.wadachi.PixelStrategy.Equipment.Weapon;

import java.util.ArrayList;

public class Status {

    private int attackRange;
    private int playerKind;
    private int LEVEL = 1;
    private int EXP = 0;
    private int statusPoint;
    private int name = 0;
    private int dependence = 0;

    //5つの初期ステ
    private int ACT;
    private int HP;
    private int MP;
    private int ATK;
    private int DEF;

    //能力値
    private int SPD;
    private int DEX;
    private int LUCK;
    private int INT;

    //ファイルネーム
    private String imageData;

    /**
     * getRings returns this list itself, so outside additions or removals change the stored rings
     * directly.
     */
    private ArrayList<Ring> rings = new ArrayList<Ring>();
    private ArrayList<Skill> skillList = new ArrayList<>();

    //武器持
    private boolean having;

    public Status(int playerKind,String imageData){
        setPlayerKind(playerKind);
        setImageData(imageData);
    }

    /**
     * Parameter order is DEX, SPD, INT, LUCK, which differs from the field order SPD, DEX, LUCK,
     * INT; callers must follow the parameter order or stats end up swapped.
     */
    public void set(int attackRange,int ACT,int HP, int MP, int ATK, int DEF, int DEX, int SPD, int INT, int LUCK){
        setAttackRange(attackRange);
        setACT(ACT);
        setHP(HP);
        setMP(MP);
        setATK(ATK);
        setDEF(DEF);
        setDEX(DEX);
        setSPD(SPD);
        setINT(INT);
        setLUCK(LUCK);
    }

    public ArrayList<Skill> getSkillList() {
        return skillList;
    }

    public void addSkill(Skill addSkill){
        skillList.add(addSkill);
    }

    /**
     * There is no duplicate check, so the same ring can be added twice.
     */
    public void attachEquipment(Ring ring){
        rings.add(ring);
    }

    public void detachEquipment(Ring ring){
        // ArrayList.remove(Object) drops only the first element equal to ring and leaves the list
        // unchanged if it is absent.
        rings.remove(ring);
    }

    public ArrayList<Ring> getRings() {
        return rings;
    }

    public int getACT() {
        return ACT;
    }

    public void setACT(int ACT) {
        this.ACT = ACT;
    }

    public int getHP() {
        return HP;
    }

    public void setHP(int HP) {
        this.HP = HP;
    }

    public int getMP() {
        return MP;
    }

    public void setMP(int MP) {
        this.MP = MP;
    }

    public int getATK() {
        return ATK;
    }

    public void setATK(int ATK) {
        this.ATK = ATK;
    }

    public int getDEF() {
        return DEF;
    }

    public void setDEF(int DEF) {
        this.DEF = DEF;
    }

    public int getSPD() {
        return SPD;
    }

    public void setSPD(int SPD) {
        this.SPD = SPD;
    }

    public int getINT() {
        return INT;
    }

    public void setINT(int INT) {
        this.INT = INT;
    }

    public int getDEX() {
        return DEX;
    }

    public void setDEX(int DEX) {
        this.DEX = DEX;
    }

    public int getLUCK() {
        return LUCK;
    }

    public void setLUCK(int LUCK) {
        this.LUCK = LUCK;
    }

    public int getLEVEL() {
        return LEVEL;
    }

    public void incrementLevel() {
        // Example: kind 0 at level 1 with 0 points ends at level 2 with 5 points, 60 more HP and 8
        // more MP.
        this.LEVEL ++;
        this.statusPoint += 5;
        grow();
    }

    public int getDependence() {
        return dependence;
    }

    public void setDependence(int dependence) {
        this.dependence = dependence;
    }

    public int getAttackRange() {
        return attackRange;
    }

    public void setAttackRange(int attackRange) {
        this.attackRange = attackRange;
    }

    public int getPlayerKind() {
        return playerKind;
    }

    public void setPlayerKind(int playerKind) {
        this.playerKind = playerKind;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public String getImageData() {
        return imageData;
    }

    public int getEXP() {
        return EXP;
    }

    public void setEXP(int EXP) {
        this.EXP = EXP;
    }

    public boolean isHaving() {
        return having;
    }

    //まだ武器を持っていなければ、種類に応じた武器を獲得
    public void gain(ArrayList<Weapon> weapons){
        // Once having is true, later calls add nothing to the list.
        if (!isHaving()){

            Weapon newWeapon;
            int owner = this.playerKind;
            // Kinds 1, 6 and 9 share one weapon ID, 11 and 12 share another, and 3, 13 and 14 a
            // third; 10 and 4 each get their own, and every other kind falls back to ID 0.
            switch (owner){
                case 1:
                case 6:
                case 9:
                    newWeapon = new EquipmentManager().generateWeapon(19);
                    break;
                case 10:
                    newWeapon = new EquipmentManager().generateWeapon(42);
                    break;
                case 11:
                case 12:
                    newWeapon  = new EquipmentManager().generateWeapon(32);
                    break;
                case 13:
                case 3:
                case 14:
                    newWeapon = new EquipmentManager().generateWeapon(51);
                    break;
                case 4:
                    newWeapon = new EquipmentManager().generateWeapon(10);
                    break;
                default:
                    newWeapon = new EquipmentManager().generateWeapon(0);
            }
            // The weapon is tagged with this kind as owner and marked equipped before it goes into
            // the caller's list.
            newWeapon.setOwner(owner);
            newWeapon.setEquipped(true);
            weapons.add(newWeapon);
            having = true;
        }
    }

    public int getStatusPoint() {
        return statusPoint;
    }

    public void setStatusPoint(int statusPoint) {
        this.statusPoint = statusPoint;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    //レベルアップするとHPとMPが上がる
    private void grow() {

        // Kinds outside 0 to 14 match no case and gain no HP or MP, though incrementLevel still
        // raises the level and points.
        switch (playerKind) {
            case 0:
                addHP(60);
                addMP(8);
                break;
            case 1:
                addHP(35);
                addMP(10);
                break;
            case 2:
                addHP(70);
                addMP(8);
                break;
            case 3:
                addHP(43);
                addMP(8);
                break;
            case 4:
                addHP(73);
                addMP(5);
                break;
            case 5:
                addHP(55);
                addMP(10);
                break;

            case 6:
                addHP(30);
                addMP(10);
                break;
            case 7:
                addHP(52);
                addMP(10);
                break;
            case 8:
                addHP(55);
                addMP(8);
                break;
            case 9:
                addHP(50);
                addMP(8);
                break;
            case 10:
                addHP(60);
                addMP(10);
                break;
            case 11:
                addHP(40);
                addMP(10);
                break;
            case 12:
                addHP(50);
                addMP(10);
                break;

            case 13:
                addHP(40);
                addMP(10);
                break;

            case 14:
                addHP(35);
                addMP(10);
                break;

        }
    }

    private void addHP(int addHP){

        this.HP += addHP;
    }

    private void addMP(int addMP){
        this.MP+= addMP;
    }

    public void setLEVEL(int LEVEL) {
        // Only LEVEL changes; statusPoint, HP and MP are not recomputed for the new level.
        this.LEVEL = LEVEL;
    }
}
