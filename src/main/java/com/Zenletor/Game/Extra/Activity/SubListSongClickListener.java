/*
 * Maps a tapped row to its Track and passes it to SongsSubList.selectSong. The index still matches
 * after a search: in ListActivityTest, filtering by "river" and tapping row 0 plays Steel River.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Track;

/**
 * Plays the tapped song.
 */
final class SubListSongClickListener implements android.widget.AdapterView.OnItemClickListener {

    SubListSongClickListener(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    public void onItemClick(AdapterView adapterview, View view, int index, long id) {
    	
    	// The index is used directly in list.songs, so songs must be in the order of the shown
    	// rows.
    	list.selectSong((Track)list.songs.get(index));
    }

    final SongsSubList list;
}
