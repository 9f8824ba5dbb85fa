/*
 * Holds the ListActivity it was created for and runs its saveListState on each click. The listener
 * keeps no state of its own, so one instance may serve several views.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Every click, whatever the view, goes to ListActivity.saveListState for this activity.
 */
final class SaveListStateClickListener implements View.OnClickListener {
    final ListActivity activity;

    SaveListStateClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveListState();
    }
}
