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
        // The menu is open, so the long press is consumed and no item click or second menu follows.
        return true;
    }

    final ListActivity activity;
}
