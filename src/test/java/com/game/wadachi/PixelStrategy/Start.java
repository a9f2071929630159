/*
 * Launches the game through Screen and prints the title scene's class name, each visible text, and
 * each registered button's tag and scene position, making no assertions.
 */
package com.game.wadachi.PixelStrategy;

import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the game and prints the title screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Screen screen = new Screen();
        System.out.println("Scene: " + screen.scene().getClass().getSimpleName());
        for (String text : screen.texts()) System.out.println("Text: " + text);
        for (ButtonSprite b : screen.buttons()) {
            System.out.println("Button tag " + b.getTag() + " at (" + b.getSceneX() + ", " + b.getSceneY() + ")");
        }
    }
}
