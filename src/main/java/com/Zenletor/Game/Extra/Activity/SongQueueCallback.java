/*
 * Deferred action given to a player connection: once the player is available, the stored song is
 * added to the player's queue through PlayerControl.enqueue.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.Track;

final class SongQueueCallback implements PlayerCallback {
    final ListActivity activity;
    final Track song;

    SongQueueCallback(ListActivity activity, Track song) {
        this.activity = activity;
        this.song = song;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        playercontrol.enqueue(song);
    }
}
