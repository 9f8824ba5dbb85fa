package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

final class GenreLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    GenreLongClickListener(ListActivity listactivity)
    {
        activity = listactivity;
    }

    /**
     * Records the playlist and the long-press mode before the menu opens so menu creation sees
     * them.
     */
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l) {
        
		activity.selectedItem = activity.playlists.get(i);
        activity.menuMode = MenuMode.ITEM_LONG_PRESS;
        activity.openContextMenu(activity.playlistsListView);
        // Returning false leaves the long press unconsumed.
        return false;
    }

    final ListActivity activity;
}
