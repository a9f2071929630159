/*
 * Enemy AI that adds nothing and uses AI_Parent behaviour unchanged.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.My.MyInstance;

public class AI_Normal extends AI_Parent
{

	public AI_Normal(MyInstance myInstance)
	{
		super(myInstance);
	}

}
