/*
 * Sends the bully toward the player with the lowest current HP, with no skills of its own. Each
 * turn begins with a target search, and getTarget ranks every player-occupied block by current HP,
 * then either builds a shortest path to the weakest player or defers to the parent's target choice
 * when that block's move cost fails the check.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class AI_Bully extends AI_Parent{

    public AI_Bully(MyInstance myInstance) {
        super(myInstance);
    }

    /**
     * Begins every turn directly with the target search.
     */
    @Override
    public void start() {
        preSearchToGetTarget();
    }

    /**
     * 欺凌者不会使用技能
     * 只会走到最脆弱的人
     * */
    @Override
    protected void getTarget() {
        ArrayList<Rectangle> list = new ArrayList<Rectangle>();
        for (Rectangle[] aMap : map) {
            for (Rectangle rectangle : aMap) {
                BlockInf inf = S.getBlockInf(rectangle);
                if (inf.getOnPlayer()) {
                    list.add(rectangle);
                }
            }
        }
        // Ascending HP order puts the weakest player's block at index 0.
        Collections.sort(list, new Comparator<Rectangle>() {
            @Override
            public int compare(Rectangle lhs, Rectangle rhs) {
                AnimatedSprite sp1 = S.getBlockInf(lhs).getOnObjects();
                AnimatedSprite sp2 = S.getBlockInf(rhs).getOnObjects();
                int l = S.getPlayerInf(sp1).getCurrentHP(),
                        r = S.getPlayerInf(sp2).getCurrentHP();
                return l>r ? 1 : (l==r ? 0 : -1);
            }
        });

        // The move-cost threshold depends on stay. Without it, the weakest player's block needs
        // cost 4 or more, so a cost of 3 falls back to the parent's choice. With it, any
        // non-negative cost is accepted.
        if (!stay) {
            if (S.getBlockInf(list.get(0)).getMoveCost() < 4) {//选择的人不能挡住去路就随便瞎几把移动
                super.getTarget();
                return;
            }
        } else {
            if (S.getBlockInf(list.get(0)).getMoveCost() < 0) {//选择的人不能挡住去路就随便瞎几把移动
                super.getTarget();
                return;
            }
        }
        // Records the chosen block's cost in targetCost before building the path to that block.
        targetCost = S.getBlockInf(list.get(0)).getMoveCost();
        preShortestPath(list.get(0));
    }


}
