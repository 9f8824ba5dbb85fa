/*
 * Screen listing songs from the playback queue's spare list, with a search box, a banner ad and a
 * context menu per song. In MODE_SELECT the menu offers Play, Add to playlist and Delete. In
 * MODE_MENU it lists a new-playlist entry and every known playlist. onContextItemSelected tells
 * the two apart by group, 0 or 1. Picking a song queues all adapter items, asks the player to play
 * it, and closes with result 2.
 */
package com.Zenletor.Game.Extra.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Zenletor.Game.ads.ActivityBannerManager;
import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.NightSky3DPlayer.R;

import java.util.ArrayList;
import java.util.List;

public class SongsSubList extends Activity {
	Player player;
	public ContentResolver contentResolver;
	SongAdapter adapter;
	ListView songListView;
	ArrayList songs;
	/**
	 * Taken from the PlayListIdExtra intent extra; -1 means no playlist.
	 */
	long playlistId = -1;
	/**
	 * Chooses which menu onCreateContextMenu builds: MODE_SELECT for the song actions, MODE_MENU
	 * for the playlist picker.
	 */
	int menuMode = ListMode.MODE_SELECT;
	private EditText searchBox;
	/**
	 * These labels are also the keys onContextItemSelected compares titles against, ignoring case,
	 * so changing one changes both the menu text and the match.
	 */
	private String playLabel = "Play";
	private String addToPlaylistLabel = "Add to playlist...";
	private String deleteLabel = "Delete";
	private String newPlaylistLabel = "+New playlist...";
	/**
	 * onContextItemSelected ignores menu picks while this or selectedView is null.
	 */
	Object selectedItem = null;
	View selectedView = null;	
	private ActivityBannerManager adBanner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      requestWindowFeature(Window.FEATURE_NO_TITLE);  
	      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      // Besides keeping the screen on, this lets the window show over the lock screen.
	      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	      setContentView(R.layout.songs_sub_list);
	      
	      // Without the extra, playlistId keeps -1.
	      if (getIntent() != null && getIntent().hasExtra("PlayListIdExtra")) {
	    	  playlistId = getIntent().getLongExtra("PlayListIdExtra", -1);
	      }
	      
			LinearLayout AdEELayout = (LinearLayout)findViewById(R.id.AdEELayout);
			adBanner = new ActivityBannerManager(this,
					AdEELayout,
					"ca-app-pub-0000000000000000/0000000000",
					"ca-app-pub-0000000000000000/1111111111");
			adBanner.showBanner();
	      
	      contentResolver = getContentResolver();
	      player = ((Player)getApplicationContext());
	      
	      songListView = (ListView)findViewById(R.id.songs_sub_list_view);
	      this.registerForContextMenu(songListView);
	      songListView.setVisibility(View.VISIBLE);
	      songs = new ArrayList();
	      // The adapter is built over the empty songs list and then filled through addItems.
	      adapter = new SongAdapter(this, songs);
	      songListView.setAdapter(adapter);
	      songListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	      // Filled from queue.spare regardless of playlistId.
	      adapter.addItems(player.playbackSession.queue.spare);
	      
	      songListView.setOnItemClickListener(new SubListSongClickListener(this));
	      songListView.setOnItemLongClickListener(new SubListSongLongClickListener(this));
	      
	      searchBox = ((EditText)findViewById(R.id.search_song_));
	      searchBox.addTextChangedListener(new SearchTextWatcher(this));
	   }

	final void selectSong(Track t)
	  {
	    // Queues every item the adapter holds, via getAllItems, with t as the start track, before
	    // asking the player to play it.
	    this.player.playbackSession.queue.playQueue(this.adapter.getAllItems(), t);
	    this.player.connector.withPlayer(new PlaySongCallback(this, t));
	    setResult(2);
	    finish();
	   }
	
	@Override
	public void onCreateContextMenu(ContextMenu paramContextMenu, View paramView, ContextMenuInfo paramContextMenuInfo)
	  {
	    super.onCreateContextMenu(paramContextMenu, paramView, paramContextMenuInfo);
	    this.selectedView = paramView;
	    // Every item uses the view's id as its item id, so items are told apart only by group and
	    // title.
	    if (this.menuMode == ListMode.MODE_SELECT)
	    {
	      paramContextMenu.setHeaderIcon(R.drawable.ic_launcher);
	      paramContextMenu.setHeaderTitle("Edit");
	      paramContextMenu.add(0, paramView.getId(), 0, this.playLabel);
	      paramContextMenu.add(0, paramView.getId(), 0, this.addToPlaylistLabel);
	      paramContextMenu.add(0, paramView.getId(), 0, this.deleteLabel);
	      registerForContextMenu(paramView);
	    }
	    else if (this.menuMode == ListMode.MODE_MENU)
	    {
	      paramContextMenu.setHeaderTitle("Add to playlist?");
	      // Group 1 holds the new-playlist entry followed by one item per playlist name, in the
	      // queue's list order.
	      paramContextMenu.add(1, paramView.getId(), 0, this.newPlaylistLabel);
	      List localList = this.player.playbackSession.queue.playlists;
	      if (localList.size() > 0)
	      {
	        int i = 0;
	        while (i < localList.size())
	        {
	          paramContextMenu.add(1, paramView.getId(), 0, ((Playlist)localList.get(i)).name);
	          i++;
	        }
	      }
	    }
	  }

	@Override
	public boolean onContextItemSelected(MenuItem paramMenuItem)
	{

	    boolean bool = false;
	    // Returns false without acting when nothing is selected, leaving the event to other
	    // handlers.
	    if (this.selectedView != null && this.selectedItem != null)
	    {
	      String str = (String)paramMenuItem.getTitle();
	      int i = paramMenuItem.getGroupId();
	      if (i == 0)
	      {
	        if (str.equalsIgnoreCase(this.playLabel)) {
	            selectSong((Track)this.selectedItem);
	        } else if (str.equalsIgnoreCase(this.addToPlaylistLabel)) {
	            // Posting with zero delay runs the runnable on a later pass of the main loop
	            // rather than inside this menu callback.
	            new Handler().postDelayed(new ShowContextMenuRunnable(this), 0L);
	        } else if (str.equalsIgnoreCase(this.deleteLabel)) {
	        	Track localTrack= (Track)this.selectedItem;
	        // The confirmation dialog only appears when the screen was opened with a playlist id;
	        // otherwise Delete does nothing.
	        if(playlistId != -1 ) {
	        	Builder builder = new Builder(this);
	        	LayoutInflater getinflater = LayoutInflater.from(this);
	        	View v = getinflater.inflate(R.layout.delete_msgbox,null);
	        	builder.setView(v);       
	        	
	        	// Not cancelable, so only OK, which hands the track to RemoveSongClickListener, or
	        	// Cancel closes it.
	        	builder.setCancelable(false)

	    		.setPositiveButton(
	    		 "OK",
	    		 new RemoveSongClickListener(this,localTrack))
	    		         .setNegativeButton("Cancel",
	    		 new CancelClickListener(this));

	    		AlertDialog alert = builder.create();
	    		alert.show();
	    		
	        }
	       }
	    }
	    else if (i == 1)
	    {
	        // The new-playlist entry opens a prompt; its text field and the selected track go to
	        // PlaylistAddClickListener.
	        if (str.equalsIgnoreCase(this.newPlaylistLabel))
	        {
	          Track localTrack = (Track)this.selectedItem;

	          Builder builder = new Builder(this);
		          LayoutInflater getinflater = LayoutInflater.from(this);
		          View v = getinflater.inflate(R.layout.prompts,null);
		          builder.setView(v);
		          
		          final EditText edittext1 = (EditText)v.findViewById(R.id.edit);
		          builder.setCancelable(false)
		            
		    		.setPositiveButton(
		    		 "OK",
		    		  new PlaylistAddClickListener(this,edittext1,localTrack))
		    		         
		    		        .setNegativeButton("Cancel",
		    		 new DismissClickListener(this));
	
		    		AlertDialog alert = builder.create();
		    		alert.show();
	        }
	        else
	        {
	          List localList = this.player.playbackSession.queue.playlists;
	          if (localList.size() > 0)
	          {

		            // A title that matches no playlist name leaves everything unchanged.
		            for (int j = 0; j < localList.size(); j++) {
		              	  // Playlists are matched by name, ignoring case. A match passes just the
		              	  // selected track to appendPlaylistTracks.
		              	  if (str.equalsIgnoreCase(((Playlist)localList.get(j)).name))
		            	  {
			                List localTracks= new ArrayList();
			                localTracks.add((Track)this.selectedItem);
			                // The id is looked up again by the menu title rather than read from
			                // the matched Playlist object.
			                long l = MediaQuery.getPlaylistId(this.contentResolver, paramMenuItem.getTitle().toString());
			                MediaQuery.appendPlaylistTracks(this.contentResolver, l, localTracks);
			                // Clears and replaces the shared list, so the next picker menu lists
			                // the reloaded, sorted playlists.
			                this.player.playbackSession.queue.playlists.clear();
			                this.player.playbackSession.queue.playlists = MediaQuery.queryPlaylists(this.contentResolver);
			                PlaybackQueue.sortPlaylists(this.player.playbackSession.queue.playlists);
			                // PlaylistRefreshCallback is queued only when the chosen title equals
			                // this fixed name.
			                if (paramMenuItem.getTitle().toString().equalsIgnoreCase("\0Now Playing...")) {
			                  this.player.connector.withPlayer(new PlaylistRefreshCallback(this));
			                }	
			            }
		              } 
	            }
	          }
	    }
	        // Reached for either group whenever a selection exists, so the pick counts as handled
	        // even if no label matched.
	        bool = true;
	    }
	    return bool;
	}
	
	  public void onBackPressed()
	  {
	    // Back ends with result code 1, distinct from the 2 set after picking a song.
	    setResult(1);
	    super.onBackPressed();
	  }
}
