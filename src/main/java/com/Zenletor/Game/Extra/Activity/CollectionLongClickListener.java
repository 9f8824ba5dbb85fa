/*
 * On a long press on a folder row, records that folder as the selected item and the menu mode as
 * ITEM_LONG_PRESS. It then opens the folders list's context menu. Returning true consumes the
 * event.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

final class CollectionLongClickListener implements AdapterView.OnItemLongClickListener {
	  final ListActivity activity;

	  CollectionLongClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final boolean onItemLongClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    this.activity.selectedItem = this.activity.folders.get(paramInt);
	    this.activity.menuMode = MenuMode.ITEM_LONG_PRESS;
	    this.activity.openContextMenu(this.activity.foldersListView);
	    return true;
	  }
	}
