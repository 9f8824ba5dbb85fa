/*
 * Saves the list activity's state when the back control is clicked.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

final class ListBackClickListener implements android.view.View.OnClickListener {

    ListBackClickListener(ListActivity listactivity)
    {
        activity = listactivity;
    }

    public void onClick(View view) {
        activity.saveListState();
    }

    final ListActivity activity;
}
