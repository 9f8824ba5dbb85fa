package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

final class AlbumClickListener2 implements android.widget.AdapterView.OnItemClickListener {

    AlbumClickListener2(ListActivity listactivity)
    {
        activity = listactivity;
    }

    /**
     * Row index i must match the order of activity.playlists.
     */
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    
    	ListActivity.openPlaylist(activity, activity.playlists.get(i));
    }
    final ListActivity activity;
}
