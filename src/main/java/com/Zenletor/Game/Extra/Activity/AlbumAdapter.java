/*
 * Array adapter that shows albums as rows with name, song count and cover art, and supports
 * filtering by name. It keeps two lists. albums is the list passed to the constructor and shown by
 * the adapter; allAlbums is a copy of every album, from which filterAlbums rebuilds albums. add,
 * remove and addAlbums update both lists so the filter source stays complete.
 */
package com.Zenletor.Game.Extra.Activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zenletor.Game.Extra.audio.Album;
import com.Zenletor.Game.NightSky3DPlayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AlbumAdapter extends ArrayAdapter
{
  protected Activity activity;
  /**
   * The same list object handed to the ArrayAdapter superclass, so changes to it are what the list
   * view shows.
   */
  protected List albums;
  protected List allAlbums;

  public final void add(Object paramObject)
  {
    Album localAlbum = (Album)paramObject;
    this.albums.add(localAlbum);
    this.allAlbums.add(localAlbum);
  }

  public final void remove(Object paramObject)
  {
    Album localAlbum = (Album)paramObject;
    this.albums.remove(localAlbum);
    this.allAlbums.remove(localAlbum);
  }

  public AlbumAdapter(Context paramContext, List paramList)
  {
    super(paramContext, R.layout.list_item, paramList);
    this.activity = ((Activity)paramContext);
    this.albums = paramList;
    // The passed list must be an ArrayList, or the cast throws ClassCastException. clone makes a
    // shallow copy, so clearing albums during filtering never loses entries from allAlbums.
    this.allAlbums = ((List)((ArrayList)this.albums).clone());
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Only new rows are inflated and have their child views cached in an ItemViewHolder. Recycled
    // rows reuse the holder stored in their tag.
    if (paramView == null)
    {
      paramView = this.activity.getLayoutInflater().inflate(R.layout.list_item, null);
      LinearLayout localLinearLayout = (LinearLayout)paramView.findViewById(R.id.layout_view);
      ItemViewHolder localItemViewHolder = new ItemViewHolder();
      localItemViewHolder.icon = ((ImageView)paramView.findViewById(R.id.image));
      localItemViewHolder.title = ((TextView)localLinearLayout.findViewById(R.id.text));
      localItemViewHolder.subtitle = ((TextView)localLinearLayout.findViewById(R.id.sub_text));
      paramView.setTag(localItemViewHolder);
    }
    ItemViewHolder holder = (ItemViewHolder)paramView.getTag();
    Album localAlbum = (Album)this.albums.get(paramInt);
    holder.title.setText(localAlbum.name);
    holder.subtitle.setText(localAlbum.songCount + " songs");
    // The icon is set on both branches because a recycled row may still show another album's art.
    if (localAlbum.artPath == null) {
      holder.icon.setImageResource(R.drawable.album24);
    } else {
      holder.icon.setImageURI(Uri.parse(localAlbum.artPath));
    }
    return paramView;
  }

  public final void addAlbums(List paramList)
  {
    this.albums.addAll(paramList);
    this.allAlbums.addAll(paramList);
  }

  /**
   * Case-insensitive substring match on album names, using the default locale. An empty string
   * restores every album. For example, "ro" keeps "Rock Hits" and "Euro" but drops "Jazz". A null
   * filter throws NullPointerException at length().
   */
  public final void filterAlbums(String paramString)
  {
    int i = paramString.length();
    int j = 0;
    if (i == 0)
    {
      this.albums.clear();
      this.albums.addAll(this.allAlbums);
    }
    else
    {
      paramString = paramString.toLowerCase(Locale.getDefault());
      this.albums.clear();
      while (j < this.allAlbums.size())
      {
        if (((Album)this.allAlbums.get(j)).name.toLowerCase(Locale.getDefault()).contains(paramString)) {
          this.albums.add(this.allAlbums.get(j));
        }
        j++;
      }
    }
    // Tells the list view to redraw, because albums was changed in place.
    notifyDataSetChanged();
  }
}
