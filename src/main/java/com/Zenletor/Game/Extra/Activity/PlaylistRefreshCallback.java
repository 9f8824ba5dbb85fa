/*
 * Replaces the play queue with the tracks of the first stored playlist, keeping the current song
 * as the start point.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.Extra.audio.Track;

import java.util.List;

final class PlaylistRefreshCallback implements com.Zenletor.Game.Extra.PlayerService.PlayerCallback {

    PlaylistRefreshCallback(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    @Override
    public void onPlayerReady(PlayerControl player) {
        // Index 0 requires the queue to hold at least one playlist; an empty list throws here.
        List<Track> trackList = MediaQuery.queryPlaylistTracks(list.contentResolver, (Playlist)list.player.playbackSession.queue.playlists.get(0));
        list.player.playbackSession.queue.playQueue(trackList, player.getCurrentSong());
    }

    final SongsSubList list;
}
