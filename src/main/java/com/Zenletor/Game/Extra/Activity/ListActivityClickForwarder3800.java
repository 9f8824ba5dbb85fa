package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showAlbumsTab; the clicked view itself is ignored.
 */
final class ListActivityClickForwarder3800 implements View.OnClickListener {
    final ListActivity activity;

    ListActivityClickForwarder3800(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showAlbumsTab();
    }
}
