/*
 * Plain int constants. values() builds a new array on each call, so callers may change it freely.
 */
package com.Zenletor.Game.Extra.PlayerService;

/**
 * The player's message types, 1-based as PlaybackModeMap indexes them.
 */
final class PlaybackMode {
	static final int FIRST = 1;
	static final int SECOND = 2;
	static final int THIRD = 3;

	static int[] values() {
		return new int[] { FIRST, SECOND, THIRD };
	}
}
