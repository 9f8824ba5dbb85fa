package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showFoldersTab; the clicked view itself is ignored.
 */
final class ListActivityClickForwarder3900 implements View.OnClickListener {
    final ListActivity activity;

    ListActivityClickForwarder3900(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showFoldersTab();
    }
}
