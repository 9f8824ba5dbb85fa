package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

final class ArtistLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    ArtistLongClickListener(ListActivity listactivity)
    {
        activity = listactivity;
    }

    /**
     * Records the artist and the long-press mode before the menu opens so menu creation sees them.
     */
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l) {
        
    	activity.selectedItem = activity.artists.get(i);
        activity.menuMode = MenuMode.ITEM_LONG_PRESS;
        activity.openContextMenu(activity.artistsListView);
        // Returning false leaves the long press unconsumed.
        return false;
    }

    final ListActivity activity;
}
