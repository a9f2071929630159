// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager<Sound> {}
