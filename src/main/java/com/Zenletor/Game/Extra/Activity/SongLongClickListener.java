/*
 * On a long press on a song row, stores that track as the selected item and sets the menu mode to
 * ITEM_LONG_PRESS. It then opens the songs list's context menu. Returning true consumes the event.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

final class SongLongClickListener implements AdapterView.OnItemLongClickListener {
	  final ListActivity activity;

	  SongLongClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final boolean onItemLongClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    this.activity.selectedItem = this.activity.songs.get(paramInt);
	    this.activity.menuMode = MenuMode.ITEM_LONG_PRESS;
	    this.activity.openContextMenu(this.activity.songsListView);
	    return true;
	  }
	}
