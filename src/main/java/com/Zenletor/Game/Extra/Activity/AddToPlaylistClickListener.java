/*
 * Handles the OK button of a dialog that adds the chosen item to a playlist whose name is typed in
 * a text field. A click first hides the keyboard. It then turns the target into one list of
 * tracks: a single track, a folder's tracks, or the songs of an album, genre, playlist or artist,
 * which are loaded and sorted by title on first use. It writes that list to the named playlist,
 * reloads the shared playlist list in the playback queue, and refills the activity's playlists
 * adapter so the result shows at once.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.Zenletor.Game.Extra.audio.Album;
import com.Zenletor.Game.Extra.audio.Artist;
import com.Zenletor.Game.Extra.audio.Folder;
import com.Zenletor.Game.Extra.audio.Genre;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.Extra.audio.Track;

import java.util.ArrayList;
import java.util.List;

final class AddToPlaylistClickListener implements DialogInterface.OnClickListener {
	  final ListActivity listActivity;
	  final EditText searchText;
	  /**
	   * Expected to be a Track, Folder, Album, Genre, Playlist or Artist. For any other type the
	   * track list stays empty, but the playlist is still looked up or created.
	   */
	  final Object target;

	  AddToPlaylistClickListener(ListActivity paramListActivity, EditText paramEditText, Object paramObject)
	  {
	    this.listActivity = paramListActivity;
	    this.searchText = paramEditText;
	    this.target = paramObject;
	  }

	  @Override
	  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	  {
	    ((InputMethodManager)this.listActivity.getSystemService("input_method")).hideSoftInputFromWindow(this.searchText.getWindowToken(), 0);
	    // Collects the tracks to append. It stays empty when the target matches none of the
	    // branches below.
	    List localList = new ArrayList();
	    if ((this.target instanceof Track)) {
	      localList.add((Track)this.target);
	    }
	    else if ((this.target instanceof Folder)) {
	      localList.addAll(((Folder)this.target).tracks);
	    }
	    else if ((this.target instanceof Album))
	    {
	      Album localAlbum1 = (Album)this.target;
	      // songs is a cache kept on the Album object itself, and null means not yet loaded. The
	      // first add queries the media store and sorts by title, and later adds reuse the stored
	      // list without querying again.
	      if (localAlbum1.songs == null)
	      {
	        localAlbum1.songs = MediaQuery.queryAlbumTracks(this.listActivity.contentResolver, localAlbum1);
	        PlaybackQueue.sortByTitle(localAlbum1.songs);
	      }
	      localList.addAll(localAlbum1.songs);
	    }
	    else if ((this.target instanceof Genre))
	    {
	      Genre localGenre = (Genre)this.target;
	      // Genres use the same lazy query-then-sort caching as albums.
	      if (localGenre.songs == null)
	      {
	        localGenre.songs = MediaQuery.queryGenreTracks(this.listActivity.contentResolver, localGenre);
	        PlaybackQueue.sortByTitle(localGenre.songs);
	      }
	      localList.addAll(localGenre.songs);
	    }
	    else if ((this.target instanceof Playlist))
	    {
	      Playlist localPlaylist = (Playlist)this.target;
	      if (localPlaylist.songs == null)
	      {
	        localPlaylist.songs = MediaQuery.queryPlaylistTracks(this.listActivity.contentResolver, localPlaylist);
	        PlaybackQueue.sortByTitle(localPlaylist.songs);
	      }
	      localList.addAll(localPlaylist.songs);
	    }
	    else if ((this.target instanceof Artist))
	    {
	      Artist localArtist = (Artist)this.target;
	      if (localArtist.songs == null)
	      {
	        localArtist.songs = MediaQuery.queryArtistTracks(this.listActivity.contentResolver, localArtist);
	        PlaybackQueue.sortByTitle(localArtist.songs);
	      }
	      localList.addAll(localArtist.songs);
	    }
	    // Finds the playlist by the typed name, creating it if absent, then appends the collected
	    // tracks.
	    long l = MediaQuery.getOrCreatePlaylistId(this.listActivity.contentResolver, this.searchText.getText().toString());
	    MediaQuery.appendPlaylistTracks(this.listActivity.contentResolver, l, localList);
	    // The old list object is emptied before the field is replaced, so any other holder of that
	    // reference sees an empty list.
	    this.listActivity.player.playbackSession.queue.playlists.clear();
	    this.listActivity.player.playbackSession.queue.playlists = MediaQuery.queryPlaylists(this.listActivity.contentResolver);
	    PlaybackQueue.sortPlaylists(this.listActivity.player.playbackSession.queue.playlists);
	    // The adapter is emptied and refilled from the reloaded list, so the playlists view shows
	    // the new, sorted order.
	    this.listActivity.playlistsAdapter.clear();
	    this.listActivity.playlistsAdapter.addItems(this.listActivity.player.playbackSession.queue.playlists);
	  }
	}
