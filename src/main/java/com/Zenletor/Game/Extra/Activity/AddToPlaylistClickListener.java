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

/**
 * OK handler of the add-to-playlist dialog. It collects the tracks of the long-pressed item and
 * writes them to the playlist named in the text field.
 */
final class AddToPlaylistClickListener implements DialogInterface.OnClickListener {
	  final ListActivity listActivity;
	  final EditText nameText;
	  final Object target;

	  AddToPlaylistClickListener(ListActivity activity, EditText nameText, Object target)
	  {
	    this.listActivity = activity;
	    this.nameText = nameText;
	    this.target = target;
	  }

	  @Override
	  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	  {
	    ((InputMethodManager)this.listActivity.getSystemService("input_method")).hideSoftInputFromWindow(this.nameText.getWindowToken(), 0);
	    // An unrecognized target type leaves this list empty, and the playlist is still written.
	    List tracks = new ArrayList();
	    if ((this.target instanceof Track)) {
	      tracks.add((Track)this.target);
	    }
	    else if ((this.target instanceof Folder)) {
	      tracks.addAll(((Folder)this.target).tracks);
	    }
	    else if ((this.target instanceof Album))
	    {
	      Album album = (Album)this.target;
	      // Tracks are queried and sorted by title only once, then cached on the object; the same
	      // holds for genre, playlist and artist below.
	      if (album.songs == null)
	      {
	        album.songs = MediaQuery.queryAlbumTracks(this.listActivity.contentResolver, album);
	        PlaybackQueue.sortByTitle(album.songs);
	      }
	      tracks.addAll(album.songs);
	    }
	    else if ((this.target instanceof Genre))
	    {
	      Genre genre = (Genre)this.target;
	      if (genre.songs == null)
	      {
	        genre.songs = MediaQuery.queryGenreTracks(this.listActivity.contentResolver, genre);
	        PlaybackQueue.sortByTitle(genre.songs);
	      }
	      tracks.addAll(genre.songs);
	    }
	    else if ((this.target instanceof Playlist))
	    {
	      Playlist playlist = (Playlist)this.target;
	      if (playlist.songs == null)
	      {
	        playlist.songs = MediaQuery.queryPlaylistTracks(this.listActivity.contentResolver, playlist);
	        PlaybackQueue.sortByTitle(playlist.songs);
	      }
	      tracks.addAll(playlist.songs);
	    }
	    else if ((this.target instanceof Artist))
	    {
	      Artist artist = (Artist)this.target;
	      if (artist.songs == null)
	      {
	        artist.songs = MediaQuery.queryArtistTracks(this.listActivity.contentResolver, artist);
	        PlaybackQueue.sortByTitle(artist.songs);
	      }
	      tracks.addAll(artist.songs);
	    }
	    // Finds the playlist by the typed name, creating it if absent, then appends the collected
	    // tracks.
	    long playlistId = MediaQuery.getOrCreatePlaylistId(this.listActivity.contentResolver, this.nameText.getText().toString());
	    MediaQuery.appendPlaylistTracks(this.listActivity.contentResolver, playlistId, tracks);
	    // The cached playlists are re-queried and sorted, then the adapter is refilled so the list
	    // shows the change.
	    this.listActivity.player.playbackSession.queue.playlists.clear();
	    this.listActivity.player.playbackSession.queue.playlists = MediaQuery.queryPlaylists(this.listActivity.contentResolver);
	    PlaybackQueue.sortPlaylists(this.listActivity.player.playbackSession.queue.playlists);
	    this.listActivity.playlistsAdapter.clear();
	    this.listActivity.playlistsAdapter.addItems(this.listActivity.player.playbackSession.queue.playlists);
	  }
	}
