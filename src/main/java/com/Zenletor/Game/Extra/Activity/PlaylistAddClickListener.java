/*
 * Adds a track to the playlist named in the dialog's text field. It hides the keyboard, finds or
 * creates the playlist, then appends a member row after the last play order. Whatever the outcome,
 * it reloads and sorts the queue's playlists.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Track;

final class PlaylistAddClickListener implements android.content.DialogInterface.OnClickListener {

    PlaylistAddClickListener(SongsSubList songsSubList, EditText edittext, Track track)
    {
        songList = songsSubList;
        input = edittext;
        song = track;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    	
        ((InputMethodManager)songList.getSystemService("input_method")).hideSoftInputFromWindow(input.getWindowToken(), 0);
        // A result of -1 means no playlist was found or made, so the insert is skipped, but the
        // refresh still runs.
        long playlistId = MediaQuery.getOrCreatePlaylistId(songList.contentResolver, input.getText().toString());
        ContentResolver contentResolver = songList.contentResolver;
        Track track = song;

        if(playlistId != -1L)
        {
            Uri uri = android.provider.MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
            Cursor cursor = contentResolver.query(uri, new String[] {
                "play_order"
            }, null, null, null);
            int j;
            // With a last play_order of 4, j becomes 5 and 6 is stored; an empty playlist gives j
            // = 0 and a stored 1.
            if(cursor.moveToLast())
                j = cursor.getInt(0) + 1;
            else
                j = 0;
            cursor.close();
            android.content.ContentValues contentvalues = new ContentValues(2);
            contentvalues.put("play_order", Integer.valueOf(j + 1));
            contentvalues.put("audio_id", Long.valueOf(track.albumId));
            contentResolver.insert(uri, contentvalues);
        }

        // The list is cleared and then replaced by a fresh query, so a playlist added just now
        // appears in the sorted list.
        songList.player.playbackSession.queue.playlists.clear();
        songList.player.playbackSession.queue.playlists = MediaQuery.queryPlaylists(songList.contentResolver);
        PlaybackQueue.sortPlaylists(songList.player.playbackSession.queue.playlists);
    }

    final SongsSubList songList;
    final EditText input;
    final Track song;
}
