/*
 * Callers reach the player only through PlayerControl, which PlayerService implements.
 */
package com.Zenletor.Game.Extra.PlayerService;

/**
 * Work that needs the player; the connector calls it on the main thread once the player is bound.
 */
public interface PlayerCallback {
	void onPlayerReady(PlayerControl player);
}
