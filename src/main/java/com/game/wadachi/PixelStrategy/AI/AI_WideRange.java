/*
 * Drives an enemy whose attack reach comes from its range. start resets state, reads the range and
 * begins the target search. getTarget picks the player block with the largest move cost, then
 * looks for a free block within ACT of the enemy at the smallest protected distance from that
 * player, else paths to the player's block itself. refrain cuts the path to at most ACT steps
 * before moving, and checkAttack hits the lowest-HP player on blocks marked by
 * protectedSearchMapNeo.
 */
package com.game.wadachi.PixelStrategy.AI;

import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.My.MyInstance;
import com.game.wadachi.PixelStrategy.S;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class AI_WideRange extends AI_Parent{

    /**
     * Reach used both for marking attackable blocks and for the protected-distance bound in
     * getTarget. It is read from the enemy data on each start().
     */
    protected int range;

    /**
     * True when no standing block was found and the path leads onto the player's own block.
     * refrain then drops one path entry.
     */
    protected boolean targetIsEnemy;
    public AI_WideRange(MyInstance instance) {
        super(instance);
    }

    @Override
    public void start() {
        // Cleared on each start, so a previous turn's fallback does not shorten this turn's path.
        targetIsEnemy = false;
        range = S.getEnemyInf(sp).getRange();
        preSearchToGetTarget();
    }

    @Override
    protected void checkAttack() {
        final ArrayList<AnimatedSprite> targetList = new ArrayList<>();
        Integer[] position = S.getEnemyInf(sp).getPosition();
        int x = position[0];
        int y = position[1];
        protectedSearchMapNeo(x, y, range);

        for (Rectangle[] i : map) {
            for (Rectangle rec : i) {
                BlockInf blockInf = S.getBlockInf(rec);
                // Only players on blocks the neo search just marked count as attackable.
                if (blockInf.isNeo() && blockInf.getOnPlayer()) {
                    targetList.add(blockInf.getOnObjects());
                }
            }
        }

        if (targetList.size() == 0) {
            delay();
        }else {
            // Sorts by ascending HP so get(0) is the weakest. On an empty list delay() runs
            // instead, so get(0) is never reached there.
            Collections.sort(targetList, new Comparator<AnimatedSprite>() {
                @Override
                public int compare(AnimatedSprite lhs, AnimatedSprite rhs) {
                    int lhs_hp = S.getPlayerInf(lhs).getCurrentHP();
                    int rhs_hp = S.getPlayerInf(rhs).getCurrentHP();

                    return lhs_hp > rhs_hp ? 1 : (lhs_hp == rhs_hp ? 0 : -1);
                }
            });

            mScene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    normalAttack(targetList.get(0));
                }
            }));
        }
    }

    @Override
    protected void getTarget() {
        // Needs at least one player on the map; otherwise the later get(0) throws
        // IndexOutOfBoundsException.
        ArrayList<Rectangle> list = new ArrayList<>();
        for (Rectangle[] i : map) {
            for (Rectangle rec : i) {
                BlockInf blockInf = S.getBlockInf(rec);
                if (blockInf.getOnPlayer()) {
                    list.add(rec);
                }
            }
        }

        Collections.sort(list, new Comparator<Rectangle>() {
            @Override
            public int compare(Rectangle lhs, Rectangle rhs) {
                int move_cost_lhs = S.getBlockInf(lhs).getMoveCost();
                int move_cost_rhs = S.getBlockInf(rhs).getMoveCost();

                return move_cost_lhs > move_cost_rhs ? 1 : (move_cost_lhs == move_cost_rhs ? 0 : -1);
            }
        });

        // Sorting ascending then reversing leaves the largest move cost first. For example, costs
        // 2, 5, 3 end as 5, 3, 2.
        Collections.reverse(list);
        Integer[] point = S.getBlockInf(list.get(0)).getIndex();

        // Distances are measured from the chosen player's block, capped at range.
        preGetProtectedDistance(point[0], point[1], range);

        ArrayList<Rectangle> hopeRecList = new ArrayList<>();

        // Distance 0 is scanned first, so hopeRecList.get(0) is the first qualifying block, in map
        // order, at the smallest distance found.
        for (int i = 0; i <= range; i++) {
            checkHopePosition(hopeRecList, i);
        }

        if (hopeRecList.size() != 0) {

            targetCost = S.getBlockInf(hopeRecList.get(0)).getMoveCost();
            preShortestPath(hopeRecList.get(0));
        }else {

            targetIsEnemy = true;

            targetCost = S.getBlockInf(list.get(0)).getMoveCost();
            preShortestPath(list.get(0));
        }
    }

    protected void checkHopePosition(ArrayList<Rectangle> hopeRecList, int i) {
        for (Rectangle[] k : map) {
            for (Rectangle rec : k) {
                BlockInf blockInf = S.getBlockInf(rec);
                Integer[] enemyPos = S.getEnemyInf(sp).getPosition();
                // Move cost of the enemy's block minus this block's. This must not exceed ACT for
                // the block to count as reachable this turn; for example, 7 − 4 = 3 passes with
                // ACT 3.
                int cost = S.getBlockInf(map[enemyPos[0]][enemyPos[1]]).getMoveCost() - blockInf.getMoveCost();

                // Blocks holding any enemy or player are skipped because the mover cannot stop on
                // them.
                if (i == blockInf.getProtectedDistance() && cost <= S.getEnemyInf(sp).getACT() && !blockInf.getOnEnemy() && !blockInf.getOnPlayer()) {
                    hopeRecList.add(rec);
                }
            }
        }
    }

    @Override
    protected void refrain() {
        // An empty path means no move is needed, so the enemy attacks from where it stands.
        if (directionList.size() == 0) {

            afterSearch = true;
            checkAttack();
        } else {
            // The path ends on the occupied player block, so one entry is dropped before trimming.
            if (targetIsEnemy) {
                directionList.remove(0);
            }
            Collections.reverse(directionList);
            // Removes from the tail while the path is longer than ACT. For example, 5 entries with
            // ACT 3 lose indexes 4 and 3, keeping the first three after the reverse.
            for (int i = directionList.size() - 1; i >= 0 && directionList.size() > S.getEnemyInf(sp).getACT(); i--) {
                directionList.remove(i);
            }

            // Trimming can empty the path, for example with ACT 0. In that case the enemy attacks
            // instead of calling preMove.
            if (directionList.size() == 0) {

                afterSearch = true;
                checkAttack();
            } else {
                preMove();
            }
        }
    }
}
