/*
 * Opens the tapped album by passing the entry of activity.albums at the clicked position to
 * openAlbum. The position is only correct while that list keeps the adapter's row order.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Album;

final class AlbumClickListener implements AdapterView.OnItemClickListener {
	  final ListActivity activity;

	  AlbumClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    this.activity.openAlbum((Album)this.activity.albums.get(paramInt));
	  }
	}
