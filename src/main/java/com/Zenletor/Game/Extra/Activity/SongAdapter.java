/*
 * Lists tracks as rows with a title, an artist and a fixed icon, and narrows them by a search
 * text. Two lists are kept: items is the list handed to ArrayAdapter and is what the rows show,
 * while allItems holds every track and is the source each filter rebuilds items from. Every
 * change, including clear, goes to both lists.
 */
package com.Zenletor.Game.Extra.Activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.NightSky3DPlayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SongAdapter extends ArrayAdapter<Track> {

	public SongAdapter(Context context, List<Track> items)
	{
		super(context, R.layout.list_item, items);
		
		activity = (Activity)context;
		this.items = items;
		// items must be an ArrayList or this cast throws; the clone is shallow, so both lists
		// share the same Track objects.
		allItems = (List)((ArrayList<Track>)this.items).clone();
	}

	public void add(Track item)
	{
		items.add(item);
		allItems.add(item);
	}

	public void remove(Track item)
	{
		items.remove(item);
		allItems.remove(item);
	}

	@Override
	public void clear()
	{
		// super.clear empties items, the list shared with ArrayAdapter; allItems is cleared too,
		// or the next filter would bring back the old tracks.
		super.clear();
		allItems.clear();
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		View rowview = convertview;
		SongViewHolder holder;

		// A recycled row already carries its holder in its tag, so the view lookups run only when
		// a row is first inflated.
		if(rowview == null)
		{
			rowview = ((android.app.Activity)activity).getLayoutInflater().inflate(R.layout.list_item, null);
			LinearLayout listLayout = (LinearLayout)rowview.findViewById(R.id.layout_view);
			holder = new SongViewHolder();
			holder.icon = (ImageView)rowview.findViewById(R.id.image);
			holder.title = (TextView)listLayout.findViewById(R.id.text);
			holder.subtitle = (TextView)listLayout.findViewById(R.id.sub_text);
			rowview.setTag(holder);
		}
		else
		{
			holder = (SongViewHolder)rowview.getTag();
		}

		Track item = items.get(position);

		holder.title.setText(item.title);
		holder.subtitle.setText(item.artist);
		holder.icon.setImageResource(R.drawable.track24);

		return rowview;
	}
	
	public void addItems(List<Track> newItems) {
		items.addAll(newItems);
		allItems.addAll(newItems);
	}
	
	/**
	 * Returns the full list itself, not a copy, so a caller's changes also reach later filters.
	 */
	public List<Track> getAllItems() {
		return allItems;
	}

	// Shows only the items whose title contains the text
	public void filterItems(String charText) {
		// Only the title is matched, not the artist; "lo" matches "Hello", and an empty text
		// restores every track.
		charText = charText.toLowerCase(Locale.getDefault());
		if (charText.length() == 0) {
			items.clear();
			items.addAll(allItems);
		}
		else
		{
			items.clear();
			for(int i = 0; i < allItems.size(); i++)
			{
				if(allItems.get(i).title.toLowerCase(Locale.getDefault()).contains(charText))
					items.add(allItems.get(i));
			}
		}
		notifyDataSetChanged();
	}

	protected Activity activity;
	protected List<Track> items;
	protected List<Track> allItems;
}
