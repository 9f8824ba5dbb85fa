/*
 * Holds the ListActivity it serves. A click leaves only the playlists list visible and gives the
 * playlists tab button its active icon, as ListActivityTest checks.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

/**
 * Forwards every click to ListActivity.showPlaylistsTab; the clicked view itself is ignored.
 */
final class PlaylistsTabClickListener implements View.OnClickListener {
    final ListActivity activity;

    PlaylistsTabClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showPlaylistsTab();
    }
}
