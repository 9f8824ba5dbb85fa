package com.Zenletor.Game.contracts;

/**
 * Sound effects of the game.
 */
public interface Audio {

	/**
	 * Plays a loaded sound; 0 is no sound.
	 */
	void play(int soundId);
}
