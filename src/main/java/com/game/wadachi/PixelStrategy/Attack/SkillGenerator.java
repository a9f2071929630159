/*
 * Turns a saved Skill into a touchable icon for skill selection. The constructor copies the
 * skill's numbers and resolves its name, description, range and icon file through MyString_Skill.
 * Touching the icon down fills the skill table with the skill's details. It also records the
 * skill's id, magnification, MP cost and required level in the shared Flag, where later skill code
 * can read them, and dims the icon to half alpha. Lifting restores full alpha.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.Constant.MyString_Skill;
import com.game.wadachi.PixelStrategy.Design.InformationTable;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.Flag;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.R;
import com.game.wadachi.PixelStrategy.Save.Skill;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SkillGenerator {

    private Sprite icon;
    private MultiSceneActivity context;
    private InformationTable iTable;
    private Flag flag;
    private int skillID;
    private String skillName;
    private String skillDescription;
    private int needsMP;
    private String range;
    private float magnification;
    private int requiredLevel;

    public SkillGenerator(MyInstance myInstance, Skill skill){
        this.context = myInstance.getContext();
        this.iTable = myInstance.getInformationTable();
        this.flag = myInstance.getFlag();
        this.skillID = skill.getSkillID();
        this.skillName = MyString_Skill.getString(skill.getSkillName());
        this.skillDescription = MyString_Skill.getString(skill.getSkillDescription());
        this.needsMP = skill.getNeedsMP();
        this.range = MyString_Skill.getString(skill.getRange());
        this.magnification = skill.getMagnification();
        this.requiredLevel = skill.getRequiredLevel();
        setIcon(MyString_Skill.getString(skill.getFileName()));
    }
    public String getSkillName(){
        return skillName;
    }
    public String getRange(){
        return range;
    }
    /**
     * Joins the localized cost label with the number, so a cost of 5 gives that label followed by
     * "5".
     */
    public String getStringNeedsMP(){
        return context.getStringFromID(R.string.cost_mp) + needsMP;
    }
    public String getRequiredLevel(){
        return context.getStringFromID(R.string.required_level) + requiredLevel;
    }

    public String getSkillDescription(){
        return skillDescription;
    }
    public Sprite getIcon(){
        return icon;
    }
    public void setIcon(String iconResourceName){

        // The sprite is placed at (0,0) and, as usual in AndEngine, only gets onAreaTouched calls
        // once a scene registers it as a touch area.
        this.icon = new Sprite(0,0,context.getResourceUtil().getSprite(iconResourceName).getTextureRegion(),context.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
                if (pSceneTouchEvent.isActionDown()) {

                    // The middle text is the cost string, " / ", then the level string, for
                    // example the cost label plus "5 / " then the level label plus "3".
                    iTable.getSkillTable().edit(getSkillName(), getRange(), getStringNeedsMP()
                            + " / " + getRequiredLevel(), getSkillDescription());
                    // These Flag values replace those of any skill selected earlier.
                    flag.setSelectedSkill(skillID);
                    flag.setMagnification(magnification);
                    flag.setNeedsMP(needsMP);
                    flag.setRequiredLevel(requiredLevel);
                    setAlpha(0.5f);
                }
                if(pSceneTouchEvent.isActionUp()){
                    setAlpha(1);
                }
                // Returning true consumes every touch event, so touch areas behind the icon do not
                // receive it.
                return true;

            }
        };
    }
}
