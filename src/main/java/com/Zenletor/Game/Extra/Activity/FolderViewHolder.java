/*
 * Filled once by FolderAdapter.getView when a row is inflated, then read back from the row's tag
 * whenever that row is reused.
 */
package com.Zenletor.Game.Extra.Activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row's views in the row tag so a recycled row needs no new lookups.
 */
final class FolderViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    FolderViewHolder()
    {
        super();
    }
}
