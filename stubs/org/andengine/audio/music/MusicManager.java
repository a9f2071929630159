// Stand-in for the game engine (no renderer), written from the game's calls.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager<Music> {}
