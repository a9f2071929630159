/*
 * Static helpers: toasts posted to the UI thread, an angle formula, typed access to the info
 * objects stored as user data on blocks and sprites, and placing a sprite on a block. It also runs
 * dash and idle animations on a player sprite together with the factor and post sprites its
 * PlayerInf returns, checks for a Japanese locale and looks up background sprites by index. The
 * getters only cast getUserData, so each block Rectangle must carry a BlockInf and each sprite a
 * PlayerInf or EnemyInf before use.
 */
package com.game.wadachi.PixelStrategy;

import android.widget.Toast;

import com.game.wadachi.PixelStrategy.Constant.ConstantList;
import com.game.wadachi.PixelStrategy.Enemy.EnemyInf;
import com.game.wadachi.PixelStrategy.Engine.MultiSceneActivity;
import com.game.wadachi.PixelStrategy.InformationData.BlockInf;
import com.game.wadachi.PixelStrategy.Player.PlayerInf;

import java.util.Locale;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class S {

    /**
     * Action codes for animate_Dash; any other value leaves all three sprites stopped with nothing
     * restarted.
     */
    public static final int DASH_LEFT = 0;
    public static final int DASH_DOWN = 1;
    public static final int DASH_UP = 2;
    public static final int DASH_RIGHT = 3;

    /**
     * Toast needs the UI thread, so each helper posts through runOnUiThread and can be called from
     * other threads.
     */
    public static void runToast(final MultiSceneActivity context, final String message) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void runLongToast(final MultiSceneActivity context, final String message) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The string ID is resolved inside the runnable, on the UI thread.
     */
    public static void runToast(final MultiSceneActivity context, final int stringId) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, context.getStringFromID(stringId), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Degrees of the vector from the first point to the second, as atan2 gives it plus 90, so
     * results fall in (-90, 270]. Example: (0,0) to (0,1) gives 90 + 90 = 180, and (0,0) to (1,0)
     * gives 0 + 90 = 90.
     */
    public static double getAngle(float disX, float disY, float disX2, float disY2) {
        double deltX = disX2 - disX;
        double deltY = disY2 - disY;
        return Math.atan2(deltY, deltX) * 180 / Math.PI + 90;
    }

    /**
     * Plain cast: null user data returns null and any other type throws ClassCastException.
     */
    public static BlockInf getBlockInf(Rectangle rec) {
        return (BlockInf) rec.getUserData();
    }

    /**
     * Sprite user data is either PlayerInf or EnemyInf, so the getter must match the sprite's
     * side.
     */
    public static PlayerInf getPlayerInf(AnimatedSprite sp) {
        return (PlayerInf) sp.getUserData();
    }

    public static EnemyInf getEnemyInf(AnimatedSprite sp) {
        return (EnemyInf) sp.getUserData();
    }

    public static void putMap(AnimatedSprite sp, Rectangle rec) {
        // Offsets the sprite by -20 in x and -30 in y from the block's position.
        sp.setPosition(rec.getX() - 20, rec.getY() - 30);
    }




    /**
     * Stopping all three first restarts the looping animation on each together, keeping them in
     * step. Left and right share frames 3 to 8 and differ only by flip, while up and down leave
     * the flip as it was.
     */
    public static void animate_Dash(int action, AnimatedSprite pre) {
        AnimatedSprite factor = getPlayerInf(pre).getFactor();
        AnimatedSprite post = getPlayerInf(pre).getPost();
        pre.stopAnimation();
        factor.stopAnimation();
        post.stopAnimation();
        switch (action) {
            case S.DASH_LEFT:
                pre.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
                factor.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
                post.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
                pre.setFlippedHorizontal(true);
                factor.setFlippedHorizontal(true);
                post.setFlippedHorizontal(true);
                break;
            case S.DASH_DOWN:
                pre.animate(ConstantList.ANIMATION_DASH_DOWN, 16, 19, true);
                factor.animate(ConstantList.ANIMATION_DASH_DOWN, 16, 19, true);
                post.animate(ConstantList.ANIMATION_DASH_DOWN, 16, 19, true);
                break;
            case S.DASH_UP:
                pre.animate(ConstantList.ANIMATION_DASH_UP, 12, 15, true);
                factor.animate(ConstantList.ANIMATION_DASH_UP, 12, 15, true);
                post.animate(ConstantList.ANIMATION_DASH_UP, 12, 15, true);
                break;
            case S.DASH_RIGHT:
                pre.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
                factor.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
                post.animate(ConstantList.ANIMATION_DASH_BESIDE, 3, 8, true);
                pre.setFlippedHorizontal(false);
                factor.setFlippedHorizontal(false);
                post.setFlippedHorizontal(false);
                break;
        }
    }

    /**
     * Unlike the dash, every direction sets the flip before animating, and only left is mirrored.
     */
    public static void animate_Idle(int faceDirection, AnimatedSprite pre) {
        AnimatedSprite factor = getPlayerInf(pre).getFactor();
        AnimatedSprite post = getPlayerInf(pre).getPost();
        pre.stopAnimation();
        factor.stopAnimation();
        post.stopAnimation();
        // face directions: 701 up, 702 left, 703 down, 704 right
        switch (faceDirection) {
            case ConstantList.FACE_UP:
                pre.setFlippedHorizontal(false);
                factor.setFlippedHorizontal(false);
                post.setFlippedHorizontal(false);
                pre.animate(ConstantList.ANIMATION_IDLE_UP, 20, 22, true);
                factor.animate(ConstantList.ANIMATION_IDLE_UP, 20, 22, true);
                post.animate(ConstantList.ANIMATION_IDLE_UP, 20, 22, true);
                break;
            case ConstantList.FACE_LEFT:
                pre.setFlippedHorizontal(true);
                factor.setFlippedHorizontal(true);
                post.setFlippedHorizontal(true);
                pre.animate(ConstantList.ANIMATION_IDLE_LEFT, 0, 2, true);
                factor.animate(ConstantList.ANIMATION_IDLE_LEFT, 0, 2, true);
                post.animate(ConstantList.ANIMATION_IDLE_LEFT, 0, 2, true);
                break;
            case ConstantList.FACE_DOWN:
                pre.setFlippedHorizontal(false);
                factor.setFlippedHorizontal(false);
                post.setFlippedHorizontal(false);
                pre.animate(ConstantList.ANIMATION_IDLE_DOWN, 26, 28, true);
                factor.animate(ConstantList.ANIMATION_IDLE_DOWN, 26, 28, true);
                post.animate(ConstantList.ANIMATION_IDLE_DOWN, 26, 28, true);
                break;
            case ConstantList.FACE_RIGHT:
                pre.setFlippedHorizontal(false);
                factor.setFlippedHorizontal(false);
                post.setFlippedHorizontal(false);
                pre.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
                factor.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
                post.animate(ConstantList.ANIMATION_IDLE_RIGHT, 0, 2, true);
                break;
        }
    }

    /**
     * Locale.JAPAN is language ja with country JP, so plain Japanese with no country, or another
     * country, returns false.
     */
    public static boolean isJpn() {
        Locale lo = Locale.getDefault();
        if (lo.equals(Locale.JAPAN)) {
            return true;
        }
        return false;
    }

    /**
     * Indices 0 to 5 pick bg_1 to bg_6; any other index, negatives included, falls back to bg_1.
     */
    public static Sprite getBackGround(int num, MultiSceneActivity context) {
        Sprite sprite;
        switch (num) {
            case 0:
                sprite = context.getResourceUtil().getSprite("bg_1.png");
                break;
            case 1:
                sprite = context.getResourceUtil().getSprite("bg_2.png");
                break;
            case 2:
                sprite = context.getResourceUtil().getSprite("bg_3.png");
                break;
            case 3:
                sprite = context.getResourceUtil().getSprite("bg_4.png");
                break;
            case 4:
                sprite = context.getResourceUtil().getSprite("bg_5.png");
                break;
            case 5:
                sprite = context.getResourceUtil().getSprite("bg_6.png");
                break;
            default:
                sprite = context.getResourceUtil().getSprite("bg_1.png");
                break;
        }
        return sprite;
    }
}
