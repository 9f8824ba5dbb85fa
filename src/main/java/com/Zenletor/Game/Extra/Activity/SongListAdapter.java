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
 * Lists playlists by name and song count. songs2 holds what the rows show, and filteredSongs holds
 * every playlist so a filter can be undone.
 */
public final class SongListAdapter extends ArrayAdapter {
    protected Activity songs;
    protected List songs2;
    protected List filteredSongs;

    /**
     * Changes both lists but does not notify, so rows update only on the next
     * notifyDataSetChanged.
     */
    @Override
    public final void add(Object obj) {
        Playlist song = (Playlist) obj;
        songs2.add(song);
        filteredSongs.add(song);
    }

    @Override
    public final void remove(Object obj) {
        Playlist song = (Playlist) obj;
        songs2.remove(song);
        filteredSongs.remove(song);
    }

    @Override
    public final void clear() {
        super.clear();
        filteredSongs.clear();
    }

    /**
     * context must be an Activity. playlists becomes the adapter's own backing list and must be an
     * ArrayList. The clone is shallow.
     */
    public SongListAdapter(Context context, List playlists) {
        super(context, R.layout.list_item, playlists);
        this.songs = (Activity) context;
        this.songs2 = playlists;
        this.filteredSongs = (List) ((ArrayList) songs2).clone();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        if (itemView == null) {
            LayoutInflater inflater = songs.getLayoutInflater();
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
        Playlist result = (Playlist) songs2.get(position);
        holder.title.setText(result.name);
        holder.subtitle.setText(result.count + " songs");
        holder.icon.setImageResource(R.drawable.list24);

        return itemView;
    }

    public final void addSongs(List list) {
        songs2.addAll(list);
        filteredSongs.addAll(list);
    }

    /**
     * Rebuilds songs2 in place and keeps the original order. Matching is a case-insensitive
     * substring test in the default locale. A null filter throws, and an empty one restores every
     * playlist.
     */
    public final void filterSongs(String filter) {
        if (filter.length() == 0) {
            songs2.clear();
            songs2.addAll(filteredSongs);
        }
        else {
            filter = filter.toLowerCase(Locale.getDefault());
            songs2.clear();
            for (int i = 0; i < filteredSongs.size(); i++) {
                if (((Playlist) filteredSongs.get(i)).name.toLowerCase(Locale.getDefault()).contains(filter)) {
                    songs2.add(filteredSongs.get(i));
                }
            }
        }

        notifyDataSetChanged();
    }
}
