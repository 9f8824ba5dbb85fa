/*
 * Holds the ListActivity it serves. A click leaves only the folders list visible and gives the
 * folders tab button its active icon, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showFoldersTab; the clicked view itself is ignored.
 */
final class FoldersTabClickListener implements View.OnClickListener {
    final ListActivity activity;

    FoldersTabClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showFoldersTab();
    }
}
