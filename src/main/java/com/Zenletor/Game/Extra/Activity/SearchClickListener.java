/*
 * Holds the ListActivity it was created for and calls showSearch there on each click. It keeps no
 * state of its own, so one instance may serve several views.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showSearch; the clicked view is ignored.
 */
final class SearchClickListener implements View.OnClickListener {
    final ListActivity activity;

    SearchClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showSearch();
    }
}
