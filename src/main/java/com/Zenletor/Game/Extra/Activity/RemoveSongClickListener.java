/*
 * Removes a track from the sub-list's playlist, then reloads and sorts the playlists. It refills
 * the adapter from the playlist's current members.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;

import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Track;

final class RemoveSongClickListener implements android.content.DialogInterface.OnClickListener {

    RemoveSongClickListener(SongsSubList songsSubList, Track track)
    {
        list = songsSubList;
        song = track;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        ContentResolver contentResolver = list.contentResolver;
        long playlistId = list.playlistId;
        Uri uri = android.provider.MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        // The member row is matched by its _id against song.id.
        StringBuilder stringbuilder = (new StringBuilder("_id = ")).append(song.id);
        contentResolver.delete(uri, stringbuilder.toString(), null);

        list.player.playbackSession.queue.playlists.clear();
        list.player.playbackSession.queue.playlists = MediaQuery.queryPlaylists(list.contentResolver);
        PlaybackQueue.sortPlaylists(list.player.playbackSession.queue.playlists);

        // SongAdapter.clear also empties allItems, so a later filter works on the refilled members
        // only.
        list.adapter.clear();
        list.adapter.addItems(MediaQuery.queryPlaylistMembers(list.getContentResolver(), list.playlistId));
    }

    final SongsSubList list;
    final Track song;
}
