/*
 * Uses one search box to filter all five list tabs at once. Each text change passes the full
 * current text to every adapter, so each one rebuilds its shown items from scratch.
 */
package com.Zenletor.Game.Extra.Activity;

import android.text.Editable;

final class ListSearchTextWatcher implements android.text.TextWatcher {

    ListSearchTextWatcher(ListActivity listactivity)
    {
        activity = listactivity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.songsAdapter.filterItems(s.toString());
        activity.artistsAdapter.filterItems(s.toString());
        activity.genresAdapter.filterItems(s.toString());
        // The albums adapter filters through filterAlbums rather than filterItems.
        activity.albumsAdapter.filterAlbums(s.toString());
        activity.playlistsAdapter.filterItems(s.toString());
    }

    final ListActivity activity;
}
