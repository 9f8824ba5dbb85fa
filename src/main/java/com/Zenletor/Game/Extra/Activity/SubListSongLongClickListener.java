/*
 * Stores the long-pressed song and ListMode.MODE_SELECT on the SongsSubList, then opens its
 * context menu on songListView. When the list was opened from a playlist, the menu's Delete
 * removes that song from that playlist only, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the song context menu for the long-pressed row.
 */
final class SubListSongLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    SubListSongLongClickListener(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    public boolean onItemLongClick(AdapterView adapterview, View view, int index, long id) {
        // Selection and mode are set before the menu opens so that menu creation sees them.
        list.selectedItem = list.songs.get(index);
        list.menuMode = ListMode.MODE_SELECT;
        list.openContextMenu(list.songListView);
        // The menu is open, so the long press is consumed and no item click or second menu follows.
        return true;
    }

    final SongsSubList list;
}
