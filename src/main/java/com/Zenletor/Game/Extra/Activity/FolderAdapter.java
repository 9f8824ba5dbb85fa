/*
 * Binds Folder objects to list rows that show the name, the track count and a fixed folder icon,
 * recycling row views through FolderViewHolder. items is the very list handed to ArrayAdapter, so
 * the adapter's count and getView read the same data. allItems is a copy that add, remove and
 * addItems keep in step with it.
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

import com.Zenletor.Game.Extra.audio.Folder;
import com.Zenletor.Game.NightSky3DPlayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows folders; keeps a shown list and a full list, but has no text filter.
 */
public final class FolderAdapter extends ArrayAdapter<Folder> {

	public FolderAdapter(Context context, List<Folder> items)
	{
		super(context, R.layout.list_item, items);
		
		// getView inflates rows with this activity's inflater, so the context passed in must be an
		// Activity.
		activity = (Activity)context;
		this.items = items;
		// Shallow copy sharing the same Folder objects; the list passed in must be an ArrayList
		// or this cast throws.
		allItems = (List)((ArrayList<Folder>)this.items).clone();
	}

	/**
	 * Adds to both lists without notifyDataSetChanged; the view updates on the next notify.
	 */
	public void add(Folder item)
	{
		items.add(item);
		allItems.add(item);
	}

	public void remove(Folder item)
	{
		// List.remove drops the first equal element from each list; a folder that is not present
		// changes nothing.
		items.remove(item);
		allItems.remove(item);
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		View rowview = convertview;
		FolderViewHolder holder;

		// Rows are inflated once and then recycled; the holder in the tag saves repeated lookups.
		if(rowview == null)
		{
			rowview = ((android.app.Activity)activity).getLayoutInflater().inflate(R.layout.list_item, null);
			// Title and subtitle sit inside layout_view, while the icon is looked up directly in
			// the row.
			LinearLayout listLayout = (LinearLayout)rowview.findViewById(R.id.layout_view);
			holder = new FolderViewHolder();
			holder.icon = (ImageView)rowview.findViewById(R.id.image);
			holder.title = (TextView)listLayout.findViewById(R.id.text);
			holder.subtitle = (TextView)listLayout.findViewById(R.id.sub_text);
			rowview.setTag(holder);
		}
		else
		{
			holder = (FolderViewHolder)rowview.getTag();
		}

		// The position indexes items, the list the adapter counts, and never allItems.
		Folder item = items.get(position);

		holder.title.setText(item.name);
		// The count is the number of tracks, read again each time a row is bound.
		holder.subtitle.setText(item.tracks.size() + " songs");
		holder.icon.setImageResource(R.drawable.dir24);

		return rowview;
	}
	
	/**
	 * Adds to both lists and does not notify the view.
	 */
	public void addItems(List<Folder> newItems) {
		items.addAll(newItems);
		allItems.addAll(newItems);
	}

	protected Activity activity;
	protected List<Folder> items;
	protected List<Folder> allItems;
}
