/*
 * Holds the ListActivity it serves. A click leaves only the genres list visible and gives the
 * genres tab button its active icon, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showGenresTab; the clicked view itself is ignored.
 */
final class GenresTabClickListener implements View.OnClickListener {
    final ListActivity activity;

    GenresTabClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showGenresTab();
    }
}
