/*
 * Plays the tapped song by passing the track at that position in activity.songs to playTrack. That
 * list must keep the same order as the adapter.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Track;

final class SongClickListener implements AdapterView.OnItemClickListener {
	  final ListActivity activity;

	  SongClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    this.activity.playTrack((Track)this.activity.songs.get(paramInt));
	  }
	}
