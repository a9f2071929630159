// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene fixed to the camera: drawn above the current scene and touched first, in camera coordinates. */
public class HUD extends Scene {}
