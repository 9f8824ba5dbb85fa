/*
 * Lists artists as rows with a name, a song count and a fixed icon, and narrows them by a search
 * text. Two lists are kept: items is the list handed to ArrayAdapter and is what the rows show,
 * while allItems holds every artist and is the source each filter rebuilds items from. add, remove
 * and addItems change both lists, so a later filter still sees the change.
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

import com.Zenletor.Game.Extra.audio.Artist;
import com.Zenletor.Game.NightSky3DPlayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ArtistAdapter extends ArrayAdapter<Artist> {

	public ArtistAdapter(Context context, List<Artist> artistitems) {
		super(context, R.layout.list_item, artistitems);
		activity = (Activity)context;
		items = artistitems;
		// items must be an ArrayList or this cast throws; the clone is shallow, so both lists
		// share the same Artist objects.
		allItems = (List)((ArrayList<Artist>)items).clone();
	}

	public void add(Artist item)
	{
		items.add(item);
		allItems.add(item);
	}

	public void remove(Artist item)
	{
		items.remove(item);
		allItems.remove(item);
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		View rowview = convertview;
		ArtistViewHolder holder;

		// A recycled row already carries its holder in its tag, so the view lookups run only when
		// a row is first inflated.
		if(rowview == null)
		{
			rowview = ((Activity)activity).getLayoutInflater().inflate(R.layout.list_item, null);
			LinearLayout listLayout = (LinearLayout)rowview.findViewById(R.id.layout_view);
			holder = new ArtistViewHolder();
			holder.icon = (ImageView)rowview.findViewById(R.id.image);
			holder.title = (TextView)listLayout.findViewById(R.id.text);
			holder.subtitle = (TextView)listLayout.findViewById(R.id.sub_text);
			rowview.setTag(holder);
		}
		else
		{
			holder = (ArtistViewHolder)rowview.getTag();
		}

		Artist item = items.get(position);

		holder.title.setText(item.name);
		holder.subtitle.setText(item.trackCount + " songs");
		holder.icon.setImageResource(R.drawable.artist24);

		return rowview;
	}

	public void addItems(List<Artist> newItems) {
		items.addAll(newItems);
		allItems.addAll(newItems);
	}

	// Shows only the items whose name contains the text
	public void filterItems(String charText) {
		// Both sides are lowercased, so "ab" matches "Abba"; an empty text restores every artist,
		// and an artist listed twice in allItems shows twice.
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
				if(allItems.get(i).name.toLowerCase(Locale.getDefault()).contains(charText))
					items.add(allItems.get(i));
			}
		}
		notifyDataSetChanged();
	}

	protected Activity activity;
	protected List<Artist> items;
	protected List<Artist> allItems;
}
