/*
 * A SimpleSkill that also builds its own MultiSkillAttack, held in rAttack.
 */
package com.game.wadachi.PixelStrategy.Attack;

import com.game.wadachi.PixelStrategy.My.MyInstance;

public class MultiSkill extends SimpleSkill{
    protected MultiSkillAttack rAttack;
    public MultiSkill(MyInstance myInstance){
        super(myInstance);
        rAttack = new MultiSkillAttack(myInstance);
    }
}
