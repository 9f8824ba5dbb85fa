/*
 * Runs once the player is reachable. It loads the tracks of the queue's first playlist from the
 * media store and plays them as the queue, passing along the song that is currently playing.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.Playlist;
import java.util.List;

final class PlaylistLoadCallback implements PlayerCallback {
    final ListActivity activity;

    PlaylistLoadCallback(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        // Index 0 is read, so the queue's playlist list must be non-empty before this runs. An
        // empty list throws IndexOutOfBoundsException.
        List list = MediaQuery.queryPlaylistTracks(activity.contentResolver, (Playlist) activity.player.playbackSession.queue.playlists.get(0));
        activity.player.playbackSession.queue.playQueue(list, playercontrol.getCurrentSong());
    }
}
