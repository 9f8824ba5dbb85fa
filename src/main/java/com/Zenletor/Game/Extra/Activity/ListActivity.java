/*
 * Library browser that shows the shared player's tracks, folders, albums, artists, genres and
 * playlists in six stacked ListViews, one visible at a time, chosen by six tab buttons. Item
 * clicks and the long-press context menu do one of four things: play a track, open a collection's
 * songs in SongsSubList through the queue's spare list, append songs to a playlist, or delete an
 * item after a confirm dialog. The scroll state of all six lists travels in the intent extra
 * "Parcelable". It is restored in onCreate and written back as the result on finish, back and
 * destroy.
 */
package com.Zenletor.Game.Extra.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.Extra.audio.Album;
import com.Zenletor.Game.Extra.audio.Artist;
import com.Zenletor.Game.Extra.audio.Folder;
import com.Zenletor.Game.Extra.audio.Genre;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.NightSky3DPlayer.R;
import com.Zenletor.Game.ads.ActivityBannerManager;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends Activity {

	/**
	 * Shared by every instance: it is used to start SongsSubList and is matched again in
	 * onActivityResult, so both places always agree.
	 */
	public static int requestCode = 0;
	/**
	 * Passed to setResult each time this activity returns its saved list states.
	 */
	public static int resultCode = 0;

	private ActivityBannerManager adManager;
	private EditText searchEditText;

	Button songsViewButton;
	Button playlistViewButton;
	Button artistViewButton;
	Button folderViewButton;
	Button genresViewButton;
	Button albumViewButton;

	private ListView currentListView;
	ListView songsListView;
	ListView albumsListView;
	ListView artistsListView;
	ListView genresListView;
	ListView playlistsListView;
	ListView foldersListView;

	/**
	 * After saveListState it holds six entries in a fixed order: songs, artists, genres, albums,
	 * playlists, folders. The restore code in onCreate reads them by that same order.
	 */
	private List savedListStates = new ArrayList();
	ContentResolver contentResolver;
	Player player;

	SongAdapter songsAdapter;
	AlbumAdapter albumsAdapter;
	ArtistAdapter artistsAdapter;
	GenreAdapter genresAdapter;
	SongListAdapter playlistsAdapter;
	private FolderAdapter foldersAdapter;

	/**
	 * Each list is handed empty to its adapter's constructor. The content comes from the
	 * PlaybackQueue lists passed to addItems or addAlbums.
	 */
	ArrayList songs;
	ArrayList albums;
	ArrayList artists;
	ArrayList genres;
	ArrayList playlists;
	ArrayList folders;

	
	/**
	 * Chooses which menu onCreateContextMenu builds. ITEM_LONG_PRESS gives the Play, Add and
	 * Delete items in group 0. ITEM_CONTEXT gives the playlist chooser in group 1.
	 */
	int menuMode = MenuMode.ITEM_LONG_PRESS;
	/**
	 * onContextItemSelected matches these labels case-insensitively against the chosen item's
	 * title. Changing a label changes both the menu text and the dispatch.
	 */
	private String playLabel = "Play";
	private String deleteLabel = "Delete";
	private String newPlaylistLabel = "+New playlist...";
	private String addToPlaylistLabel = "Add to playlist...";

	/**
	 * onContextItemSelected ignores any selection while either of these is null. contextView is
	 * set each time a context menu is built.
	 */
	Object selectedItem = null;
	View contextView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				// Window features must be requested before setContentView, so these calls stay
				// ahead of it.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				setContentView(R.layout.list_activity);


		contentResolver = getContentResolver();

		// The application object is cast to Player, so the app's Application class must be Player
		// or this line throws ClassCastException.
		player = (Player) getApplicationContext();


	

		/*---- View setting up -----------------------*/


				songsListView = (ListView) findViewById(R.id.songs_list_view);
				// Songs is the list shown first; the other five are created INVISIBLE until a tab
				// button switches to them.
				currentListView = songsListView;
				registerForContextMenu(songsListView);
				songsListView.setVisibility(ListView.VISIBLE);
				songs = new ArrayList();
				songsAdapter = new SongAdapter(ListActivity.this, songs);
				songsListView.setAdapter(songsAdapter);
				songsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				// Each adapter is filled from the matching PlaybackQueue field as it stands when
				// the activity is created. Only the playlist adapter is refilled later, in
				// onResume and after an append.
				songsAdapter.addItems(player.playbackSession.queue.tracks);
				songsListView.setOnItemClickListener(new SongClickListener(this));
				songsListView.setOnItemLongClickListener(new SongLongClickListener(ListActivity.this));


				foldersListView = (ListView) findViewById(R.id.folders_list_view);
				registerForContextMenu(foldersListView);
				foldersListView.setVisibility(ListView.INVISIBLE);
				folders = new ArrayList();
				foldersAdapter = new FolderAdapter(ListActivity.this, folders);
				foldersListView.setAdapter(foldersAdapter);
				foldersListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				foldersAdapter.addItems(player.playbackSession.queue.folders);
				foldersListView.setOnItemClickListener(new CollectionClickListener(ListActivity.this));
				foldersListView.setOnItemLongClickListener(new CollectionLongClickListener(ListActivity.this));

				albumsListView = (ListView) findViewById(R.id.albums_list_view);
				registerForContextMenu(albumsListView);
				albumsListView.setVisibility(ListView.INVISIBLE);
				albums = new ArrayList();
				albumsAdapter = new AlbumAdapter(ListActivity.this, albums);
				albumsListView.setAdapter(albumsAdapter);
				albumsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				albumsAdapter.addAlbums(player.playbackSession.queue.albums);
				albumsListView.setOnItemClickListener(new AlbumClickListener(this));
				albumsListView.setOnItemLongClickListener(new AlbumLongClickListener(ListActivity.this));


				artistsListView = (ListView) findViewById(R.id.artists_list_view);
				registerForContextMenu(artistsListView);
				artistsListView.setVisibility(ListView.INVISIBLE);
				artists = new ArrayList();
				artistsAdapter = new ArtistAdapter(ListActivity.this, artists);
				artistsListView.setAdapter(artistsAdapter);
				artistsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				artistsAdapter.addItems(player.playbackSession.queue.artists);
				artistsListView.setOnItemClickListener(new ArtistClickListener(this));
				artistsListView.setOnItemLongClickListener(new ArtistLongClickListener(ListActivity.this));


				genresListView = (ListView) findViewById(R.id.genres_list_view);
				registerForContextMenu(genresListView);
				genresListView.setVisibility(ListView.INVISIBLE);
				genres = new ArrayList();
				genresAdapter = new GenreAdapter(ListActivity.this, genres);
				genresListView.setAdapter(genresAdapter);
				genresListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				genresAdapter.addItems(player.playbackSession.queue.genres);
				genresListView.setOnItemClickListener(new GenreClickListener(this));
				genresListView.setOnItemLongClickListener(new GenreLongClickListener(ListActivity.this));


				playlistsListView = (ListView) findViewById(R.id.playlists_list_view);
				registerForContextMenu(playlistsListView);
				playlistsListView.setVisibility(ListView.INVISIBLE);
				playlists = new ArrayList();
				playlistsAdapter = new SongListAdapter(ListActivity.this, playlists);
				playlistsListView.setAdapter(playlistsAdapter);
				playlistsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				playlistsAdapter.addItems(player.playbackSession.queue.playlists);
				playlistsListView.setOnItemClickListener(new PlaylistClickListener(ListActivity.this));
				playlistsListView.setOnItemLongClickListener(new PlaylistLongClickListener(ListActivity.this));


				searchEditText = (EditText) findViewById(R.id.search_song);
				searchEditText.addTextChangedListener(new ListSearchTextWatcher(this));


				playlistViewButton = (Button) findViewById(R.id.playlist_view);
				playlistViewButton.setOnClickListener(new PlaylistsTabClickListener(this));
				
				albumViewButton = (Button) findViewById(R.id.album_view);
				albumViewButton.setOnClickListener(new AlbumsTabClickListener(this));
				
				songsViewButton = (Button) findViewById(R.id.songs_view);
				songsViewButton.setOnClickListener(new SongsTabClickListener(this));
				
				genresViewButton = (Button) findViewById(R.id.genres_view);
				genresViewButton.setOnClickListener(new GenresTabClickListener(this));
				
				artistViewButton = (Button) findViewById(R.id.artist_view);
				artistViewButton.setOnClickListener(new ArtistTabClickListener(this));
				
				folderViewButton = (Button) findViewById(R.id.folder_view);
				folderViewButton.setOnClickListener(new FoldersTabClickListener(this));


				// The extra is present when a previous run of this activity returned its states
				// and the caller passed them back in the intent.
				if (getIntent().hasExtra("Parcelable")) {

					savedListStates = getIntent().getParcelableArrayListExtra(
							"Parcelable");

					// A non-empty list must hold all six states in saveListState order. Index 0 is
					// songs and index 5 is folders; the indexes below depend on that order.
					if (savedListStates.size() != 0) {
						songsListView
								.onRestoreInstanceState((Parcelable) savedListStates
										.get(0));
						artistsListView
								.onRestoreInstanceState((Parcelable) savedListStates
										.get(1));
						genresListView
								.onRestoreInstanceState((Parcelable) savedListStates
										.get(2));
						albumsListView
								.onRestoreInstanceState((Parcelable) savedListStates
										.get(3));
						playlistsListView
								.onRestoreInstanceState((Parcelable) savedListStates
										.get(4));
						foldersListView
								.onRestoreInstanceState((Parcelable) savedListStates
										.get(5));

					}
				}

		/*---- end View setting up -----------------------*/



				LinearLayout layout = (LinearLayout) findViewById(R.id.AdELayout);
				// The banner is built against the AdELayout container from the inflated layout and
				// is shown at once.
				adManager = new ActivityBannerManager(ListActivity.this, layout,
						"ca-app-pub-0000000000000000/0000000001",
						"ca-app-pub-0000000000000000/0000000002");
				adManager.showBanner();


	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Stored so onContextItemSelected can tell that a menu was built for some view.
		this.contextView = v;

		// Both modes use the view's id as the item id, so items cannot be told apart by id.
		// Dispatch later relies on the group id and the title text.
		if (menuMode == MenuMode.ITEM_LONG_PRESS) {
			menu.setHeaderIcon(R.drawable.ic_launcher);
			menu.setHeaderTitle("Edit");
			menu.add(0, v.getId(), 0, playLabel);
			menu.add(0, v.getId(), 0, addToPlaylistLabel);
			menu.add(0, v.getId(), 0, deleteLabel);
			registerForContextMenu(v);
		}

		else if (menuMode == MenuMode.ITEM_CONTEXT) {
			// The first item is always the new-playlist entry. One item per existing playlist
			// follows, in queue order, titled by name; those names are matched again when an item
			// is picked.
			menu.setHeaderTitle("Choose playlist:");
			menu.add(1, v.getId(), 0, newPlaylistLabel);

			List playlists = player.playbackSession.queue.playlists;

			if (playlists.size() > 0) {
				for (int i = 0; i < playlists.size(); i++)
					menu.add(1, v.getId(), 0,
							((Playlist) playlists.get(i)).name);
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Returning false leaves the event unhandled so the framework can pass it on.
		if (contextView == null || selectedItem == null)
			return false;

		// Two keys decide the action: group 0 is the long-press menu and group 1 is the playlist
		// chooser. Within a group, the title decides.
		String menuText = (String) item.getTitle();
		int groupId = item.getGroupId();

		if (groupId == 0) {
			if (menuText.equalsIgnoreCase(playLabel)) {
				// Only a Track plays at once; each collection type opens its songs in
				// SongsSubList.
				if (selectedItem instanceof Track)
					this.playTrack((Track) selectedItem);
				else if (selectedItem instanceof Album)
					this.openAlbum((Album) selectedItem);

				else if (selectedItem instanceof Genre)
					this.openGenre((Genre) selectedItem);

				else if (selectedItem instanceof Playlist)
					this.openPlaylist((Playlist) selectedItem);

				else if (selectedItem instanceof Artist)
					this.openArtist((Artist) selectedItem);

				else if (selectedItem instanceof Folder)
					this.openFolder((Folder) selectedItem);
			} else if (menuText.equalsIgnoreCase(addToPlaylistLabel)) {
				// Posting with zero delay runs ShowListMenuRunnable on a later turn of this
				// thread's looper, after this callback has returned.
				new Handler().postDelayed(new ShowListMenuRunnable(this),
						0L);
			} else if (menuText.equalsIgnoreCase(deleteLabel)) {
				// selectedItem is captured now, so the OK listener acts on the item chosen here
				// even if selectedItem changes before the dialog is confirmed.
				Object eventArgObject = selectedItem;
				LayoutInflater li = LayoutInflater.from(this);
				View promptsView = li.inflate(R.layout.delete_msgbox, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						this);
				alertDialogBuilder.setView(promptsView);
				alertDialogBuilder
						.setCancelable(false)
						.setPositiveButton(
								"OK",
								new DeleteItemDialogListener(this,
										eventArgObject))
						.setNegativeButton("Cancel",
								new CancelDialogListener(this));
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		}

		else if (groupId == 1) {
			if (menuText.equalsIgnoreCase(newPlaylistLabel)) {
				Object eventArgObject = selectedItem;
				LayoutInflater li = LayoutInflater.from(this);
				View promptsView = li.inflate(R.layout.prompts, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						this);
				alertDialogBuilder.setView(promptsView);
				// The dialog listener reads the playlist name from this field when OK is pressed.
				final EditText userInput = (EditText) promptsView
						.findViewById(R.id.edit);
				alertDialogBuilder
						.setCancelable(false)
						.setPositiveButton(
								"OK",
								new AddToPlaylistClickListener(this, userInput,
										eventArgObject))
						.setNegativeButton("Cancel",
								new PlaylistNameCancelListener(this));
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}

			else {
				// A playlist title was picked. The songs of selectedItem are gathered and appended
				// to the playlist whose name matches case-insensitively. For example, picking
				// "Rock" with an Album selected appends all the album's tracks, sorted by title,
				// to Rock.
				List list = null;
				List playlists = player.playbackSession.queue.playlists;

				if (playlists.size() > 0) {
					for (int i = 0; i < playlists.size(); i++) {
						// The name comparison ignores case, so "rock" and "Rock" both match the
						// same item.
						if (menuText.equalsIgnoreCase(((Playlist) playlists
								.get(i)).name)) {
							list = new ArrayList();

							if (selectedItem instanceof Track) {
								list.add((Track) selectedItem);
							} else if (selectedItem instanceof Folder) {
								list.addAll(((Folder) selectedItem).tracks);
							} else if (selectedItem instanceof Album) {

								Album selectedAlbum = (Album) selectedItem;

								// Collection songs are queried only once and cached on the object,
								// sorted by title; later uses reuse the cached list.
								if (selectedAlbum.songs == null) {
									selectedAlbum.songs = MediaQuery
											.queryAlbumTracks(contentResolver,
													selectedAlbum);
									PlaybackQueue.sortByTitle(selectedAlbum.songs);
								}

								list.addAll(selectedAlbum.songs);

							}

							else if (selectedItem instanceof Genre) {

								Genre selectedGenre = (Genre) selectedItem;

								if (selectedGenre.songs == null) {
									selectedGenre.songs = MediaQuery
											.queryGenreTracks(contentResolver,
													selectedGenre);
									PlaybackQueue.sortByTitle(selectedGenre.songs);
								}

								list.addAll(((Genre) selectedItem).songs);

							}

							else if (selectedItem instanceof Playlist) {

								Playlist selectedPlaylist = (Playlist) selectedItem;

								if (selectedPlaylist.songs == null) {
									selectedPlaylist.songs = MediaQuery
											.queryPlaylistTracks(contentResolver,
													selectedPlaylist);
									PlaybackQueue.sortByTitle(selectedPlaylist.songs);
								}

								list.addAll(selectedPlaylist.songs);

							}

							else if (selectedItem instanceof Artist) {

								Artist selectedArtist = (Artist) selectedItem;

								if (selectedArtist.songs == null) {
									selectedArtist.songs = MediaQuery
											.queryArtistTracks(contentResolver,
													selectedArtist);
									PlaybackQueue.sortByTitle(selectedArtist.songs);
								}

								list.addAll(selectedArtist.songs);

							}

							// The id is looked up from the menu title text, not taken from the
							// matched Playlist object.
							long playlistId = MediaQuery.getPlaylistId(
									contentResolver, item.getTitle().toString());
							MediaQuery.appendPlaylistTracks(contentResolver,
									playlistId, list);
							// This clears the same list object the local playlists variable refers
							// to. Its size drops to 0, so the loop ends after the first match.
							player.playbackSession.queue.playlists.clear();
							player.playbackSession.queue.playlists = MediaQuery
									.queryPlaylists(contentResolver);
							// The queue gets a freshly queried, sorted playlist list, and the
							// adapter is refilled from it so the chooser and the tab stay in step.
							PlaybackQueue.sortPlaylists(player.playbackSession.queue.playlists);
							playlistsAdapter.clear();
							playlistsAdapter.addItems(player.playbackSession.queue.playlists);

							// When the target is the playlist with this exact title, the connector
							// also runs a PlaylistLoadCallback.
							if (item.getTitle().toString()
									.equalsIgnoreCase("\0Now Playing..."))
								player.connector.withPlayer(new PlaylistLoadCallback(this));

						}
					}

				}
			}

		}

		// Returns true whenever something was selected, even if no label or name matched.
		return true;
	}

	@Override
	public void onResume() {
		// Refilling on every resume lets playlist changes made while this activity was paused show
		// up in the playlists tab.
		if(playlistsAdapter != null)
		{
			playlistsAdapter.clear();
			playlistsAdapter.addItems(player.playbackSession.queue.playlists);	
		}
		super.onResume();		
	}

	void saveListState() {
		// Clearing first keeps the list at exactly six entries, in the order onCreate restores
		// them.
		savedListStates.clear();
		savedListStates.add(songsListView.onSaveInstanceState());
		savedListStates.add(artistsListView.onSaveInstanceState());
		savedListStates.add(genresListView.onSaveInstanceState());
		savedListStates.add(albumsListView.onSaveInstanceState());
		savedListStates.add(playlistsListView.onSaveInstanceState());
		savedListStates.add(foldersListView.onSaveInstanceState());

	}

	@Override
	public void finish() {

		// The states are saved before super.finish so the result intent is already set when the
		// activity closes.
		saveListState();

		// The intent that started this activity is reused as the result. Its "Parcelable" extra is
		// replaced with the current states.
		Intent resultIntent = getIntent();
		resultIntent.putParcelableArrayListExtra("Parcelable",
				(ArrayList) savedListStates);
		setResult(resultCode, resultIntent);

		super.finish();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed normally calls finish, which saves the states and sets the result
		// again.
		saveListState();

		Intent resultIntent = getIntent();
		resultIntent.putParcelableArrayListExtra("Parcelable",
				(ArrayList) savedListStates);
		setResult(resultCode, resultIntent);
		super.onBackPressed();

	}

	@Override
	public void onDestroy() {
		// The states are saved a third time here, so they are also written when the activity is
		// destroyed without going through finish or back.
		saveListState();
		Intent resultIntent = getIntent();
		resultIntent.putParcelableArrayListExtra("Parcelable",
				(ArrayList) savedListStates);
		setResult(resultCode, resultIntent);
		super.onDestroy();

	}

	void playTrack(Track track) {

		// The queue is loaded with every item from the songs adapter, with the chosen track given
		// as the one to play. The connector then runs SongQueueCallback and this activity closes.
		player.playbackSession.queue.playQueue(songsAdapter.getAllItems(), track);
		player.connector.withPlayer(new SongQueueCallback(this,track));
		finish();
	}

	void openAlbum(Album selectedAlbum) {
		// The songs are queried and sorted on first open and kept on the album for later opens.
		// The same holds for genres, artists and playlists below.
		if (selectedAlbum.songs == null) {
			selectedAlbum.songs = MediaQuery.queryAlbumTracks(contentResolver,
					selectedAlbum);
			PlaybackQueue.sortByTitle(selectedAlbum.songs);
		}

		// The songs reach SongsSubList only through the queue's shared spare list; this intent
		// carries no song data.
		player.playbackSession.queue.spare.clear();
		player.playbackSession.queue.spare.addAll(selectedAlbum.songs);

		Intent intent = new Intent(this, SongsSubList.class);
		startActivityForResult(intent, requestCode);

	}

	void openGenre(Genre selectedGenre) {
		if (selectedGenre.songs == null) {
			selectedGenre.songs = MediaQuery.queryGenreTracks(contentResolver,
					selectedGenre);
			PlaybackQueue.sortByTitle(selectedGenre.songs);
		}

		player.playbackSession.queue.spare.clear();
		player.playbackSession.queue.spare.addAll(selectedGenre.songs);

		Intent intent = new Intent(this, SongsSubList.class);
		startActivityForResult(intent, requestCode);

	}

	void openArtist(Artist selectedArtist) {
		if (selectedArtist.songs == null) {
			selectedArtist.songs = MediaQuery.queryArtistTracks(
					contentResolver, selectedArtist);
			PlaybackQueue.sortByTitle(selectedArtist.songs);
		}

		player.playbackSession.queue.spare.clear();
		player.playbackSession.queue.spare.addAll(selectedArtist.songs);

		Intent intent = new Intent(this, SongsSubList.class);
		startActivityForResult(intent, requestCode);

	}

	void openPlaylist(Playlist selectedPlaylist) {
		if (selectedPlaylist.songs == null) {
			selectedPlaylist.songs = MediaQuery.queryPlaylistTracks(
					contentResolver, selectedPlaylist);
			PlaybackQueue.sortByTitle(selectedPlaylist.songs);
		}

		player.playbackSession.queue.spare.clear();
		player.playbackSession.queue.spare.addAll(selectedPlaylist.songs);
		
		Intent intent = new Intent(this, SongsSubList.class);
		// Playlists are the only collection that also passes their id as an extra.
		intent.putExtra("PlayListIdExtra", selectedPlaylist.id);
		startActivityForResult(intent, requestCode);

	}

	// Folders already carry their songs, so no query is needed
	void openFolder(Folder selectedFolder) {
		player.playbackSession.queue.spare.clear();
		player.playbackSession.queue.spare.addAll(selectedFolder.tracks);
		startActivityForResult(new Intent(this, SongsSubList.class), requestCode);
	}

	void showSearch() {
		// The search field is made visible and focused, so typing goes straight into it.
		searchEditText.setVisibility(View.VISIBLE);
		searchEditText.requestFocus();
	}

	/*---- Tab switching: highlight one button and show its list -----------------------*/

	void showPlaylistsTab() {
		// Each tab method sets one active icon and five plain ones and makes exactly one of the
		// six lists visible. Adding a tab means updating all six methods. currentListView is not
		// changed by any of them.
		playlistViewButton.setBackgroundResource(R.drawable.list64_active);
		albumViewButton.setBackgroundResource(R.drawable.album48);
		songsViewButton.setBackgroundResource(R.drawable.track48);
		genresViewButton.setBackgroundResource(R.drawable.genre48);
		artistViewButton.setBackgroundResource(R.drawable.artist48);
		folderViewButton.setBackgroundResource(R.drawable.dir48);
		foldersListView.setVisibility(ListView.INVISIBLE);
		playlistsListView.setVisibility(ListView.VISIBLE);
		albumsListView.setVisibility(ListView.INVISIBLE);
		songsListView.setVisibility(ListView.INVISIBLE);
		genresListView.setVisibility(ListView.INVISIBLE);
		artistsListView.setVisibility(ListView.INVISIBLE);
	}

	void showAlbumsTab() {
		playlistViewButton.setBackgroundResource(R.drawable.list64);
		albumViewButton.setBackgroundResource(R.drawable.album48_active);
		songsViewButton.setBackgroundResource(R.drawable.track48);
		genresViewButton.setBackgroundResource(R.drawable.genre48);
		artistViewButton.setBackgroundResource(R.drawable.artist48);
		folderViewButton.setBackgroundResource(R.drawable.dir48);
		foldersListView.setVisibility(ListView.INVISIBLE);
		playlistsListView.setVisibility(ListView.INVISIBLE);
		albumsListView.setVisibility(ListView.VISIBLE);
		songsListView.setVisibility(ListView.INVISIBLE);
		genresListView.setVisibility(ListView.INVISIBLE);
		artistsListView.setVisibility(ListView.INVISIBLE);
	}

	void showSongsTab() {
		playlistViewButton.setBackgroundResource(R.drawable.list64);
		albumViewButton.setBackgroundResource(R.drawable.album48);
		songsViewButton.setBackgroundResource(R.drawable.track48_active);
		genresViewButton.setBackgroundResource(R.drawable.genre48);
		artistViewButton.setBackgroundResource(R.drawable.artist48);
		folderViewButton.setBackgroundResource(R.drawable.dir48);
		foldersListView.setVisibility(ListView.INVISIBLE);
		playlistsListView.setVisibility(ListView.INVISIBLE);
		albumsListView.setVisibility(ListView.INVISIBLE);
		songsListView.setVisibility(ListView.VISIBLE);
		genresListView.setVisibility(ListView.INVISIBLE);
		artistsListView.setVisibility(ListView.INVISIBLE);
	}

	void showGenresTab() {
		playlistViewButton.setBackgroundResource(R.drawable.list64);
		albumViewButton.setBackgroundResource(R.drawable.album48);
		songsViewButton.setBackgroundResource(R.drawable.track48);
		genresViewButton.setBackgroundResource(R.drawable.genre48_active);
		artistViewButton.setBackgroundResource(R.drawable.artist48);
		folderViewButton.setBackgroundResource(R.drawable.dir48);
		foldersListView.setVisibility(ListView.INVISIBLE);
		playlistsListView.setVisibility(ListView.INVISIBLE);
		albumsListView.setVisibility(ListView.INVISIBLE);
		songsListView.setVisibility(ListView.INVISIBLE);
		genresListView.setVisibility(ListView.VISIBLE);
		artistsListView.setVisibility(ListView.INVISIBLE);
	}

	void showArtistsTab() {
		playlistViewButton.setBackgroundResource(R.drawable.list64);
		albumViewButton.setBackgroundResource(R.drawable.album48);
		songsViewButton.setBackgroundResource(R.drawable.track48);
		genresViewButton.setBackgroundResource(R.drawable.genre48);
		artistViewButton.setBackgroundResource(R.drawable.artist48_active);
		folderViewButton.setBackgroundResource(R.drawable.dir48);
		foldersListView.setVisibility(ListView.INVISIBLE);
		playlistsListView.setVisibility(ListView.INVISIBLE);
		albumsListView.setVisibility(ListView.INVISIBLE);
		songsListView.setVisibility(ListView.INVISIBLE);
		genresListView.setVisibility(ListView.INVISIBLE);
		artistsListView.setVisibility(ListView.VISIBLE);
	}

	void showFoldersTab() {
		playlistViewButton.setBackgroundResource(R.drawable.list64);
		albumViewButton.setBackgroundResource(R.drawable.album48);
		songsViewButton.setBackgroundResource(R.drawable.track48);
		genresViewButton.setBackgroundResource(R.drawable.genre48);
		artistViewButton.setBackgroundResource(R.drawable.artist48);
		folderViewButton.setBackgroundResource(R.drawable.dir48_active);
		foldersListView.setVisibility(ListView.VISIBLE);
		playlistsListView.setVisibility(ListView.INVISIBLE);
		albumsListView.setVisibility(ListView.INVISIBLE);
		songsListView.setVisibility(ListView.INVISIBLE);
		genresListView.setVisibility(ListView.INVISIBLE);
		artistsListView.setVisibility(ListView.INVISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child started with requestCode that returns result code 2 closes this activity too.
		// finish then also returns this activity's own saved list states.
		if (requestCode == ListActivity.requestCode && resultCode == 2) {
			finish();
		}
	}

}
