/*
 * Filters the sub-list's songs on each change in the search box.
 */
package com.Zenletor.Game.Extra.Activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

    SearchTextWatcher(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count)  {
	    // The whole current text is passed, so the adapter rebuilds its shown items from the full
	    // list each time.
	    list.adapter.filterItems(s.toString());
	}

    final SongsSubList list;
}
