/*
 * Holds the ListActivity it serves. A click leaves only the albums list visible and gives the
 * albums tab button its active icon, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showAlbumsTab; the clicked view itself is ignored.
 */
final class AlbumsTabClickListener implements View.OnClickListener {
    final ListActivity activity;

    AlbumsTabClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showAlbumsTab();
    }
}
