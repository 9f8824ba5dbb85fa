/*
 * Adds the chosen track to the player's queue once the player is ready.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.Track;

final class PlaySongCallback implements com.Zenletor.Game.Extra.PlayerService.PlayerCallback {

    PlaySongCallback(SongsSubList songsSubList, Track track)
    {
        list = songsSubList;
        song = track;
    }

    @Override
    public void onPlayerReady(PlayerControl player) {
	// Runs only after the connector supplies a ready player, so the enqueue never reaches a
	// missing player.
	player.enqueue(song);
}

    final SongsSubList list;
    final Track song;
}
