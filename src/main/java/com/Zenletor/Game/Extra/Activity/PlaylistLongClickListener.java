/*
 * A long press on a playlist row stores the playlist in selectedItem and ITEM_LONG_PRESS in
 * menuMode, then opens the context menu on playlistsListView. ListActivity's menu handler acts on
 * those two fields, so Delete removes that playlist.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

final class PlaylistLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    PlaylistLongClickListener(ListActivity listactivity)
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
        // The menu is open, so the long press is consumed and no item click or second menu follows.
        return true;
    }

    final ListActivity activity;
}
