package com.Zenletor.Game.Extra.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.Zenletor.Game.Extra.media.Artist;

final class GenreClickListener implements AdapterView.OnItemClickListener {
	  final ListActivity activity;

	  GenreClickListener(ListActivity paramListActivity)
	  {
	    this.activity = paramListActivity;
	  }

	  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	  {
	    // Items are taken from activity.artists and cast to Artist before being passed to
	    // openGenre.
	    ListActivity.openGenre(this.activity, (Artist)this.activity.artists.get(paramInt));
	  }
	}
