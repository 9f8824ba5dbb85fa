package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.media.MediaQuery;
import com.Zenletor.Game.Extra.media.Playlist;
import com.Zenletor.Game.Extra.media.Track;

import java.util.List;

/**
 * Rebuilds the play queue from the first playlist's tracks.
 */
final class PlaylistRefreshCallback implements com.Zenletor.Game.Extra.PlayerService.PlayerCallback {

    PlaylistRefreshCallback(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    @Override
    public void execute(PlayerControl player) {
        // playlists must hold at least one entry, or get(0) throws.
        List<Track> trackList = MediaQuery.queryPlaylistTracks(list.contentResolver, (Playlist)list.player.state.playbackQueue.playlists.get(0));
        // The current song is passed along with the new track list.
        list.player.state.playbackQueue.playQueue(trackList, player.getCurrentSong());
    }

    final SongsSubList list;
}
