/*
 * Opens the tapped folder by looking up activity.folders at the clicked position and handing it to
 * openFolder, so that list must follow the adapter's row order.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Folder;

final class CollectionClickListener implements AdapterView.OnItemClickListener {
	  final ListActivity activity;

	  CollectionClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    this.activity.openFolder((Folder)this.activity.folders.get(paramInt));
	  }
	}
