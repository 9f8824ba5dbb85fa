/*
 * Opens the artist whose position was clicked, looking the position up in the activity's artists
 * list.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Artist;

final class ArtistClickListener implements android.widget.AdapterView.OnItemClickListener {

    ArtistClickListener(ListActivity listactivity)
    {
        activity = listactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    	
       // The position indexes activity.artists, not this adapter's filtered items.
       activity.openArtist((Artist)activity.artists.get(i));
    }

    final ListActivity activity;
}
