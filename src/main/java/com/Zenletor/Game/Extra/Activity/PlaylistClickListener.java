/*
 * Opens a playlist's songs. The tapped row index picks from activity.playlists, and openPlaylist
 * starts the song list with that playlist's id, as ListActivityTest expects.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Playlist;

final class PlaylistClickListener implements android.widget.AdapterView.OnItemClickListener {

    PlaylistClickListener(ListActivity listactivity)
    {
        activity = listactivity;
    }

    /**
     * Row index i must match the order of activity.playlists.
     */
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    
    	activity.openPlaylist((Playlist)activity.playlists.get(i));
    }
    final ListActivity activity;
}
