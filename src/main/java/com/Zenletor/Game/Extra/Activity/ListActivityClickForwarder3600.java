package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showSearch; the clicked view is ignored.
 */
final class ListActivityClickForwarder3600 implements View.OnClickListener {
    final ListActivity activity;

    ListActivityClickForwarder3600(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showSearch();
    }
}
