/*
 * Builds one skill's stats from its numeric ID and advances them on level-up. The constructor
 * first applies shared defaults (level 1, 100 gold cost, magnification 1.0, required level 1). A
 * switch then sets name, range, description and icon from MyString_Skill, plus MP cost,
 * magnification and max level, and for some IDs a growth pattern and required level.
 * incrementLevel raises the level, multiplies the gold cost by 1.5, and per ID either adds to
 * magnification or lowers MP cost; each ID the constructor handles has a matching case there.
 */
package com.game.wadachi.PixelStrategy.Save;

import com.game.wadachi.PixelStrategy.Constant.MyString_Skill;

public class Skill {

    //Skill特性
    //ID、レベル、消費GOLD、必要レベル、効力、MP

    private int skillID;
    private int LEVEL;
    private int needsGOLD;
    private int requiredLevel;
    private float magnification;
    private int needsMP;
    /**
     * skillName, skillDescription and fileName hold the int values returned by MyString_Skill
     * getters, not strings.
     */
    private int skillName;
    private int skillDescription;
    private int fileName;
    /**
     * Stays 0 unless a case sets it. Pattern 1 is set on exactly the IDs whose level-up lowers MP,
     * and pattern 2 on exactly those that gain 1.0 magnification per level; 3, 4 and 5 are each
     * used by one ID only.
     */
    private int growthPattern;
    /**
     * Stored only; nothing in this class compares LEVEL against it.
     */
    private int MAX_LEVEL;

    //スキルの範囲
    private int range;

    //IDをもらって生成する
    public Skill(int skillID){

        //皆共通
        this.skillID = skillID;
        // These defaults remain for whatever a case leaves unset. An ID with no case keeps them
        // and leaves name, range, description, icon, MP cost and max level at 0.
        this.LEVEL = 1;
        this.needsGOLD = 100;
        this.magnification = 1.0f;
        this.requiredLevel = 1;

        //個々のスキルごとに効力とかMPとかを設定する
        switch (skillID){

            // Raised from level 1 to MAX_LEVEL 51 (50 incrementLevel calls), magnification goes
            // from 1.5 to about 4.0 in 0.05 steps.
            case 0:
                this.setSkillName(MyString_Skill.getNamePowerSlash());
                this.setRange(MyString_Skill.getRangePowerSlash());
                this.setSkillDescription(MyString_Skill.getDescriptionPowerSlash());
                this.setFileName(MyString_Skill.getIconPowerSlash());
                this.setNeedsMP(30);
                this.setMagnification(1.5f);
                this.setMAX_LEVEL(51);
                break;
            // Thirty level-ups at 0.05 take magnification from 1.2 to about 2.7; usable from level
            // 8.
            case 1:
                this.setSkillName(MyString_Skill.getNameThrowSlash());
                this.setRange(MyString_Skill.getRangeThrowSlash());
                this.setSkillDescription(MyString_Skill.getDescriptionThrowSlash());
                this.setFileName(MyString_Skill.getIconThrowSlash());
                this.setNeedsMP(30);
                this.setMagnification(1.2f);
                this.setMAX_LEVEL(31);
                this.setRequiredLevel(8);
                break;
            // Fifty level-ups take magnification from 1.0 to about 3.5.
            case 2:
                this.setSkillName(MyString_Skill.getNameCrash());
                this.setRange(MyString_Skill.getRangeCrash());
                this.setSkillDescription(MyString_Skill.getDesCrash());
                this.setFileName(MyString_Skill.getIconCrash());
                this.setNeedsMP(50);
                this.setMagnification(1f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(15);
                break;
            // Magnification goes from 0.8 to about 3.3 over 50 level-ups; MP cost stays at 100.
            case 3:
                this.setSkillName(MyString_Skill.getNameArrowI());
                this.setRange(MyString_Skill.getRangeArrowI());
                this.setSkillDescription(MyString_Skill.getDesArrowI());
                this.setFileName(MyString_Skill.getIconArrowI());
                this.setNeedsMP(100);
                this.setMagnification(0.8f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(20);
                break;
            // Keeps the default required level 1; magnification goes from 1.2 to about 2.7 by
            // level 31.
            case 4:
                this.setSkillName(MyString_Skill.getNameFirr());
                this.setRange(MyString_Skill.getRangeFire());
                this.setSkillDescription(MyString_Skill.getDesFire());
                this.setFileName(MyString_Skill.getIconFire());
                this.setNeedsMP(20);
                this.setMagnification(1.2f);
                this.setMAX_LEVEL(31);
                break;
            // Magnification goes from 1.5 to about 4.0 by level 51.
            case 5:
                this.setSkillName(MyString_Skill.getNameThunder());
                this.setRange(MyString_Skill.getRangeThunder());
                this.setSkillDescription(MyString_Skill.getDesThunder());
                this.setFileName(MyString_Skill.getIconThunder());
                this.setNeedsMP(50);
                this.setMagnification(1.5f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(10);
                break;
            // Same figures as ID 3: 100 MP, 0.8 rising to about 3.3, required level 20.
            case 6:
                this.setSkillName(MyString_Skill.getNameCyclone());
                this.setRange(MyString_Skill.getRangeCyclone());
                this.setSkillDescription(MyString_Skill.getDesCyclone());
                this.setFileName(MyString_Skill.getIconCyclone());
                this.setNeedsMP(100);
                this.setMagnification(0.8f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(20);
                break;
            // Grows only 0.01 per level, so 30 level-ups take magnification from 1.2 to about 1.5.
            case 7:
                this.setSkillName(MyString_Skill.getNameGuard());
                this.setRange(MyString_Skill.getRangeGuard());
                this.setSkillDescription(MyString_Skill.getDesGuard());
                this.setFileName(MyString_Skill.getIconGuard());
                this.setNeedsMP(80);
                this.setMagnification(1.2f);
                this.setMAX_LEVEL(31);
                this.setGrowthPattern(3);
                this.setRequiredLevel(15);
                break;
            // Same growth as ID 0: 1.5 to about 4.0 over 50 level-ups.
            case 8:
                this.setSkillName(MyString_Skill.getNamePowerShot());
                this.setRange(MyString_Skill.getRangePowerShot());
                this.setSkillDescription(MyString_Skill.getDesPowerShot());
                this.setFileName(MyString_Skill.getIconPowerShot());
                this.setNeedsMP(30);
                this.setMagnification(1.5f);
                this.setMAX_LEVEL(51);
                break;
            // Magnification is never set and stays 1.0; each level-up lowers MP instead, 50 down
            // to 30 at level 21.
            case 9:
                this.setSkillName(MyString_Skill.getNameStep());
                this.setRange(MyString_Skill.getRangeStep());
                this.setSkillDescription(MyString_Skill.getDesStep());
                this.setFileName(MyString_Skill.getIconStep());
                this.setNeedsMP(50);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(1);
                this.setRequiredLevel(8);
                break;
            // The highest starting magnification among the 0.05-step IDs: 2.5 rising to about 5.0
            // by level 51.
            case 14:
                this.setSkillName(MyString_Skill.getNameHeavy());
                this.setRange(MyString_Skill.getRangeHeavy());
                this.setSkillDescription(MyString_Skill.getDesHeavy());
                this.setFileName(MyString_Skill.getIconHeavy());
                this.setNeedsMP(100);
                this.setMagnification(2.5f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(20);
                break;

            // Grows 0.01 per level: 1.8 to about 2.1 over 30 level-ups.
            case 15:
                this.setSkillName(MyString_Skill.getNameMagical());
                this.setRange(MyString_Skill.getRangeMagical());
                this.setSkillDescription(MyString_Skill.getDesMagical());
                this.setFileName(MyString_Skill.getIconMagical());
                this.setNeedsMP(80);
                this.setMAX_LEVEL(31);
                this.setMagnification(1.8f);
                this.setRequiredLevel(15);
                break;
            // Keeps the default required level 1; MP cost falls from 30 to 10 by level 21 while
            // magnification stays 1.0.
            case 16:

                this.setSkillName(MyString_Skill.getNameHeal());
                this.setRange(MyString_Skill.getRangeHeal());
                this.setSkillDescription(MyString_Skill.getDesHeal());
                this.setFileName(MyString_Skill.getIconHeal());
                this.setNeedsMP(30);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(1);
                break;
            // MP cost falls from 50 to 30 over 20 level-ups.
            case 17:
                this.setSkillName(MyString_Skill.getNameCure());
                this.setRange(MyString_Skill.getRangeCure());
                this.setSkillDescription(MyString_Skill.getDesCure());
                this.setFileName(MyString_Skill.getIconCure());
                this.setNeedsMP(50);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(1);
                this.setRequiredLevel(10);
                break;
            // Fifty level-ups lower MP cost from 100 to 50, the largest total reduction among the
            // MP-lowering IDs.
            case 18:
                this.setSkillName(MyString_Skill.getNameMultiHeal());
                this.setRange(MyString_Skill.getRangeMultiHeal());
                this.setSkillDescription(MyString_Skill.getDesMultiHeal());
                this.setFileName(MyString_Skill.getIconMultiHeal());
                this.setNeedsMP(100);
                this.setMAX_LEVEL(51);
                this.setGrowthPattern(1);
                this.setRequiredLevel(20);
                break;
            // Magnification here is a whole number that grows by 1 per level: 30 at level 1, 50 at
            // level 21.
            case 19:
                this.setSkillName(MyString_Skill.getNameParalysis());
                this.setRange(MyString_Skill.getRangeParalysis());
                this.setSkillDescription(MyString_Skill.getDesParalysis());
                this.setFileName(MyString_Skill.getIconParalysis());
                this.setNeedsMP(50);
                this.setMagnification(30f);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(2);
                this.setRequiredLevel(8);
                break;
            // Grows 0.01 per level: 1.1 to about 1.4 by level 31.
            case 20:
                this.setSkillName(MyString_Skill.getNameIns());
                this.setRange(MyString_Skill.getRangeIns());
                this.setSkillDescription(MyString_Skill.getDesIns());
                this.setFileName(MyString_Skill.getIconIns());
                this.setNeedsMP(50);
                this.setMagnification(1.1f);
                this.setMAX_LEVEL(31);
                this.setGrowthPattern(5);
                this.setRequiredLevel(15);
                break;
            // Same magnification growth as ID 20, but with a 30 MP cost and growth pattern 4.
            case 21:
                this.setSkillName(MyString_Skill.getNameCurse());
                this.setRange(MyString_Skill.getRangeCurse());
                this.setSkillDescription(MyString_Skill.getDesCurse());
                this.setFileName(MyString_Skill.getIconCurse());
                this.setNeedsMP(30);
                this.setMagnification(1.1f);
                this.setMAX_LEVEL(31);
                this.setGrowthPattern(4);
                this.setRequiredLevel(15);
                break;
            // The int 40 is widened to float; it grows by 1 per level to 60 at level 21.
            case 22:
                this.setSkillName(MyString_Skill.getNameForget());
                this.setRange(MyString_Skill.getRangeForget());
                this.setSkillDescription(MyString_Skill.getDesForget());
                this.setFileName(MyString_Skill.getIconForget());
                this.setNeedsMP(50);
                this.setMagnification(40);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(2);
                this.setRequiredLevel(8);
                break;
            // Magnification stays at 100 because this ID's level-up lowers MP instead: 80 down to
            // 50 at level 31.
            case 24:
                this.setSkillName(MyString_Skill.getNameBreak());
                this.setRange(MyString_Skill.getRangeBreak());
                this.setSkillDescription(MyString_Skill.getDesBreak());
                this.setFileName(MyString_Skill.getIconBreak());
                this.setNeedsMP(80);
                this.setMagnification(100);
                this.setMAX_LEVEL(31);
                this.setGrowthPattern(1);
                this.setRequiredLevel(15);
                break;
            // Magnification stays 1.0; MP cost goes from 50 to 30 by level 21.
            case 25:
                this.setSkillName(MyString_Skill.getNameAway());
                this.setRange(MyString_Skill.getRangeAway());
                this.setSkillDescription(MyString_Skill.getDesAway());
                this.setFileName(MyString_Skill.getIconAway());
                this.setNeedsMP(50);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(1);
                this.setRequiredLevel(15);
                break;
            // Magnification goes from 80 to 100 over 20 level-ups.
            case 26:
                this.setSkillName(MyString_Skill.getNamePoison());
                this.setRange(MyString_Skill.getRangePoison());
                this.setSkillDescription(MyString_Skill.getDesPoison());
                this.setFileName(MyString_Skill.getIconPoison());
                this.setNeedsMP(50);
                this.setMagnification(80f);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(2);
                break;
            // The lowest MAX_LEVEL, 11, so only 10 level-ups: magnification 10 rising to 20.
            case 27:
                this.setSkillName(MyString_Skill.getNameDead());
                this.setRange(MyString_Skill.getRangeDead());
                this.setSkillDescription(MyString_Skill.getDesDead());
                this.setFileName(MyString_Skill.getIconDead());
                this.setNeedsMP(80);
                this.setMagnification(10);
                this.setMAX_LEVEL(11);
                this.setGrowthPattern(2);
                this.setRequiredLevel(20);
                break;
            // Magnification goes from 1.2 to about 2.7 by level 31.
            case 28:
                this.setSkillName(MyString_Skill.getNamePass());
                this.setRange(MyString_Skill.getRangePass());
                this.setSkillDescription(MyString_Skill.getDesPass());
                this.setFileName(MyString_Skill.getIconPass());
                this.setNeedsMP(30);
                this.setMAX_LEVEL(31);
                this.setMagnification(1.2f);
                this.setRequiredLevel(10);
                break;
            // Same figures as IDs 3 and 6.
            case 29:
                this.setSkillName(MyString_Skill.getNameSoil());
                this.setRange(MyString_Skill.getRangeSoil());
                this.setSkillDescription(MyString_Skill.getDesSoil());
                this.setFileName(MyString_Skill.getIconSoil());
                this.setNeedsMP(100);
                this.setMagnification(0.8f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(20);
                break;

            // Magnification goes from 2.0 to about 4.5 by level 51; required level 18.
            case 34:
                this.setSkillName(MyString_Skill.getNamePlasma());
                this.setRange(MyString_Skill.getRangePlasma());
                this.setSkillDescription(MyString_Skill.getDesPlasma());
                this.setFileName(MyString_Skill.getIconPlasma());
                this.setNeedsMP(80);
                this.setMagnification(2.0f);
                this.setMAX_LEVEL(51);
                this.setRequiredLevel(18);
                break;
            // Keeps the default required level 1; magnification goes from 20 to 40 by level 21.
            case 35:
                this.setSkillName(MyString_Skill.getNamePoFog());
                this.setRange(MyString_Skill.getRangePoFog());
                this.setSkillDescription(MyString_Skill.getDesPoFog());
                this.setFileName(MyString_Skill.getIconPoFog());
                this.setNeedsMP(30);
                this.setMagnification(20);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(2);
                break;
            // Magnification goes from 10 to 30 by level 21.
            case 36:
                this.setSkillName(MyString_Skill.getNamePaFog());
                this.setRange(MyString_Skill.getRangePaFog());
                this.setSkillDescription(MyString_Skill.getDesPaFog());
                this.setFileName(MyString_Skill.getIconPaFog());
                this.setNeedsMP(30);
                this.setMagnification(10);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(2);
                this.setRequiredLevel(10);
                break;
            // Magnification goes from 15 to 35 by level 21.
            case 37:
                this.setSkillName(MyString_Skill.getNameFFog());
                this.setRange(MyString_Skill.getRangeFFog());
                this.setSkillDescription(MyString_Skill.getDesFFog());
                this.setFileName(MyString_Skill.getIconFFog());
                this.setNeedsMP(30);
                this.setMagnification(15);
                this.setMAX_LEVEL(21);
                this.setGrowthPattern(2);
                this.setRequiredLevel(10);
                break;
        }
    }

    //レベルアップしたときの処理はスキルごとに違う
    public void incrementLevel(){
        // Nothing here checks MAX_LEVEL, so every call raises the level and cost whatever the
        // current level is.
        this.LEVEL++;
        // The cast truncates, so the cost runs 100, 150, 225, 337, 505 and so on. After roughly 42
        // calls the product passes the int range, and the float-to-int cast saturates at
        // Integer.MAX_VALUE, where it then stays.
        this.needsGOLD = (int)(this.needsGOLD * 1.5f);
        // Each case takes exactly one growth step, either magnification or MP. An ID with no case
        // still gets the level and gold changes above.
        switch (skillID){
            //効力の成長かMP削減のどちらかを行う
            case 0:
                raiseMagnification(0.05f);
                break;

            case 1:
                raiseMagnification(0.05f);
                break;

            case 2:
                raiseMagnification(0.05f);
                break;

            case 3:
                raiseMagnification(0.05f);
                break;

            case 4:
                raiseMagnification(0.05f);
                break;

            case 5:
                raiseMagnification(0.05f);
                break;

            case 6:
                raiseMagnification(0.05f);
                break;

            case 7:
                raiseMagnification(0.01f);
                break;

            case 8:
                raiseMagnification(0.05f);
                break;

            case 9:
                decreaseNeedsMP(1);
                break;

            case 14:
                raiseMagnification(0.05f);
                break;

            case 15:
                raiseMagnification(0.01f);
                break;

            case 16:
                decreaseNeedsMP(1);
                break;

            case 17:
                decreaseNeedsMP(1);
                break;

            case 18:
                decreaseNeedsMP(1);
                break;

            case 19:
                raiseMagnification(1f);
                break;

            case 20:
                raiseMagnification(0.01f);
                break;

            case 21:
                raiseMagnification(0.01f);
                break;

            case 22:
                raiseMagnification(1f);
                break;

            case 24:
                decreaseNeedsMP(1);
                break;

            case 25:
                decreaseNeedsMP(1);
                break;

            case 26:
                raiseMagnification(1f);
                break;

            case 27:
                raiseMagnification(1f);
                break;

            case 28:
                raiseMagnification(0.05f);
                break;

            case 29:
                raiseMagnification(0.05f);
                break;

            case 34:
                raiseMagnification(0.05f);
                break;

            case 35:
                raiseMagnification(1f);
                break;

            case 36:
                raiseMagnification(1f);
                break;

            case 37:
                raiseMagnification(1f);
                break;
        }


    }

    public int getNeedsGOLD() {
        return needsGOLD;
    }

    //効果成長
    public void raiseMagnification(float ratio){
        // This is float addition, so fifty 0.05 steps from 1.5 end near 4.0, not exactly on it.
        this.magnification += ratio;
    }

    //MP削減
    public void decreaseNeedsMP(int mp){
        // Subtracts without a lower bound; over the shown MAX_LEVEL ranges the largest total
        // reduction is 50 (ID 18, from 100 to 50).
        this.needsMP -= mp;
    }

    public void setSkillName(int skillName) {
        this.skillName = skillName;
    }

    public void setSkillDescription(int skillDescription) {
        this.skillDescription = skillDescription;
    }

    public void setNeedsMP(int needsMP) {
        this.needsMP = needsMP;
    }

    public void setFileName(int icon) {
        this.fileName = icon;
    }

    public void setMagnification(float magnification) {
        this.magnification = magnification;
    }

    public int getSkillID() {
        return skillID;
    }

    public int getNeedsMP() {
        return needsMP;
    }

    public int getLEVEL() {
        return LEVEL;
    }

    public float getMagnification() {
        return magnification;
    }

    public int getSkillName() {
        return skillName;
    }

    public int getSkillDescription() {
        return skillDescription;
    }

    public int getFileName() {
        return fileName;
    }

    public int getGrowthPattern() {
        return growthPattern;
    }

    public void setGrowthPattern(int growthPattern) {
        this.growthPattern = growthPattern;
    }

    public int getMAX_LEVEL() {
        return MAX_LEVEL;
    }

    public void setMAX_LEVEL(int MAX_LEVEL) {
        this.MAX_LEVEL = MAX_LEVEL;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getRequiredLevel() {
        return requiredLevel;
    }

    public void setRequiredLevel(int requiredLevel) {
        this.requiredLevel = requiredLevel;
    }

    /**
     * Only LEVEL changes. A skill set to level 10 this way keeps its level-1 cost, magnification
     * and MP until incrementLevel is called.
     */
    public void setLEVEL(int LEVEL) {
        this.LEVEL = LEVEL;
    }
}
