/*
 * Holds the ListActivity it serves. A click leaves only the songs list visible and gives the songs
 * tab button its active icon, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showSongsTab; the clicked view itself is ignored.
 */
final class SongsTabClickListener implements View.OnClickListener {
    final ListActivity activity;

    SongsTabClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showSongsTab();
    }
}
