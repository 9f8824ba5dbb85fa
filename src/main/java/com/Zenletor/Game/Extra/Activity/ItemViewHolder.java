/*
 * Plain holder for a row's title and subtitle text views and its icon.
 */
package com.Zenletor.Game.Extra.Activity;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    ItemViewHolder() {
    }
}
