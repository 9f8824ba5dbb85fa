/*
 * Holds the ListActivity it serves. A click leaves only the artists list visible and gives the
 * artists tab button its active icon, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showArtistsTab; the clicked view itself is ignored.
 */
final class ArtistTabClickListener implements View.OnClickListener {
    final ListActivity activity;

    ArtistTabClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showArtistsTab();
    }
}
