package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.audio.Genre;

final class GenreClickListener implements AdapterView.OnItemClickListener {
	  final ListActivity activity;

	  GenreClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    // The position indexes activity.genres, so that list must stay in the same order as the
	    // adapter.
	    this.activity.openGenre((Genre)this.activity.genres.get(paramInt));
	  }
	}
