package com.Zenletor.Game.Extra.Activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.NightSky3DPlayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists playlists by name and song count. items holds what the rows show, and allItems holds
 * every playlist so a filter can be undone.
 */
public final class SongListAdapter extends ArrayAdapter {
    protected Activity activity;
    protected List items;
    protected List allItems;

    /**
     * Changes both lists but does not notify, so rows update only on the next
     * notifyDataSetChanged.
     */
    @Override
    public final void add(Object obj) {
        Playlist playlist = (Playlist) obj;
        items.add(playlist);
        allItems.add(playlist);
    }

    @Override
    public final void remove(Object obj) {
        Playlist playlist = (Playlist) obj;
        items.remove(playlist);
        allItems.remove(playlist);
    }

    @Override
    public final void clear() {
        super.clear();
        allItems.clear();
    }

    /**
     * context must be an Activity. playlists becomes the adapter's own backing list and must be an
     * ArrayList. The clone is shallow.
     */
    public SongListAdapter(Context context, List playlists) {
        super(context, R.layout.list_item, playlists);
        this.activity = (Activity) context;
        this.items = playlists;
        this.allItems = (List) ((ArrayList) items).clone();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        if (itemView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            itemView = inflater.inflate(R.layout.list_item, null);

            LinearLayout item = (LinearLayout) itemView.findViewById(R.id.layout_view);
            ViewHolder holder = new ViewHolder();
            holder.icon = (ImageView) itemView.findViewById(R.id.image);
            holder.title = (TextView) item.findViewById(R.id.text);
            holder.subtitle = (TextView) item.findViewById(R.id.sub_text);
            itemView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) itemView.getTag();
        // position indexes the currently filtered list. A count of 12 gives the subtitle "12
        // songs".
        Playlist result = (Playlist) items.get(position);
        holder.title.setText(result.name);
        holder.subtitle.setText(result.count + " songs");
        holder.icon.setImageResource(R.drawable.list24);

        return itemView;
    }

    public final void addItems(List list) {
        items.addAll(list);
        allItems.addAll(list);
    }

    /**
     * Rebuilds items in place and keeps the original order. Matching is a case-insensitive
     * substring test in the default locale. A null filter throws, and an empty one restores every
     * playlist.
     */
    public final void filterItems(String filter) {
        if (filter.length() == 0) {
            items.clear();
            items.addAll(allItems);
        }
        else {
            filter = filter.toLowerCase(Locale.getDefault());
            items.clear();
            for (int i = 0; i < allItems.size(); i++) {
                if (((Playlist) allItems.get(i)).name.toLowerCase(Locale.getDefault()).contains(filter)) {
                    items.add(allItems.get(i));
                }
            }
        }

        notifyDataSetChanged();
    }
}
