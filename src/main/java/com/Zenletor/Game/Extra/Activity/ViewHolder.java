/*
 * Caches a row's title, subtitle and icon, and SongListAdapter stores it as the row's tag.
 */
package com.Zenletor.Game.Extra.Activity;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    ViewHolder() {
    }
}
