/*
 * Main player menu. The constructor starts a background download of an ad image and its link, and
 * builds a grid layout of 7 columns by 15 rows. onEnter restores the shuffle, repeat and rated
 * flags from preferences and places the playback, mode, list and settings buttons. Buttons report
 * their names to onMessage, which either starts an Android activity or intent, or passes a
 * PlayerCallback to player.connector.withPlayer to act on the bound player. Those callback classes
 * write back into this screen's package-private fields. onFrame runs NowPlayingCallback every
 * frame to keep the song and the play icon current.
 */
package com.Zenletor.Game.menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.Zenletor.Enginer.AndroidGame;
import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Game.Extra.Activity.ListActivity;
import com.Zenletor.Game.Extra.Activity.SongsSubList;
import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.Extra.widgets.AdditiveGlowEffect;
import com.Zenletor.Game.Extra.widgets.GlowEffect;
import com.Zenletor.Game.Extra.widgets.PlainEffect;
import com.Zenletor.Game.Extra.widgets.ProgressLabel;
import com.Zenletor.Game.Extra.effects.ImageLoadTask;
import com.Zenletor.Game.Extra.effects.WaveSprite;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.contracts.Screen;
import com.Zenletor.Game.ui.IconButton;
import com.Zenletor.Game.ui.EffectButton;
import com.Zenletor.Game.ui.Layout;
import com.Zenletor.Game.ui.TextRenderer;
import com.Zenletor.Game.ui.ToggleButton;
import com.Zenletor.Game.splash.WebLauncher;

import engine.framework.input.ScreenListener;
import a.a.c.a_2;

import java.util.ArrayList;
import java.util.List;

public final class MainMenuScreen extends Screen implements ScreenListener {

	 /**
	  * The play callbacks swap its look between the play and pause assets.
	  */
	 IconButton playButton;
	 Layout layout;
	 /**
	  * NowPlayingCallback fades it in while playing and out when paused, together with songPanel.
	  */
	 GlowEffect visualizer;
	 AdditiveGlowEffect songPanel;
	 private EffectButton effectButton;
	 private ToggleButton repeatButton;
	 private ToggleButton randomButton;
	 /**
	  * Assigned in onEnter, so onFrame, onResume and onMessage rely on onEnter having run.
	  */
	 Player player;
	 /**
	  * Written by NowPlayingCallback and SongSelectCallback. update draws its title and artist
	  * only when it is non-null.
	  */
	 Track currentSong;
	 /**
	  * Loaded from preferences in onEnter. While it is false, Shutdown shows the rate dialog
	  * instead of exiting.
	  */
	 boolean rated=false;
	 private boolean enabled=true;
	 private WebLauncher webLauncher;
	 private final int initialIndex=0;
		/**
		 * Background task fetching the ad image and link text; onFrame polls its loaded flag.
		 */
		private ImageLoadTask adLoader;
	 private float scrollOffset;
	 private a_2 textColor;
	 private String title;
	 private TextRenderer textRenderer;
	 /**
	  * Sent to ListActivity on the Playlist event and refilled from its result in
	  * onActivityResult.
	  */
	 private List playlist;
	 /**
	  * Saved song position read in onEnter; SongSelectCallback clamps it to the queue.
	  */
	 int selectedIndex;
	 /**
	  * Set with a one-in-two chance in onEnter and cleared once an interstitial is shown, so one
	  * entry shows at most one.
	  */
	 private boolean adPending;
	 private String adText;
	 private int adButtonId;
	 private ProgressLabel infoPanel;
	 /**
	  * Set by AudioEffectCallback once effects load; until then onFrame requests that callback on
	  * every frame.
	  */
	 boolean loaded=false;

	@Override
	public final void onFrame() {

		// Adds the downloaded ad banner as a button once it is ready
		if(adLoader.loaded){
			// Resetting the flag first means each completed download adds the button only once.
			adLoader.loaded=false;
			AnimatedSprite sprite=new AnimatedSprite();
        	
        	adButtonId=game.getRenderer().addTexture(adLoader.getBitmap());
        	sprite.textureId=adButtonId;
        	
        	// One 100 by 100 frame in one column, so the banner is a still image.
        	sprite.frameHeight =100;
        	sprite.frameWidth =  100;
        	sprite.frameCount =1;
        	sprite.columns =  1;
        	
        	WaveSprite button=new WaveSprite(game,this,"Ad Button",sprite);
    	    addSprite(button);
    	    // Placed in column 6, row 10, above the settings and no-ads buttons at rows 8 and 6 of
    	    // that column.
    	    layout.place(button, 6,10);
		}

	    // Runs every frame so the song text, play icon and fades follow the bound player's state.
	    player.connector.withPlayer(new NowPlayingCallback(this));
	    
	    if(!loaded)
	    player.connector.withPlayer(new AudioEffectCallback(this));
	    
	    // Rarely shows an interstitial ad and reloads the next one
	     if(Math.random()<0.001&&adPending)if(game.getAdManager().isInterstitialReady()){
	    	game.getAdManager().showInterstitial();
	    	game.getAdManager().loadInterstitial();
	    	// Clearing the flag stops further interstitials until the next onEnter rolls again.
	    	adPending=false;
	    }
	    
	}

	@Override
	public final void onEnter() {
		player=game.getPlayer();
		// Moves any sprites already on the screen into the overlay list, so getSprites then holds
		// only what this method adds.
		getOverlays().addAll(getSprites());
		getSprites().clear();
		
		final IconButton playBackButton=new IconButton(game,this,"PlayBack",game.getMenuAssets().backPlayButton,0.6f);
		final IconButton playNextButton=new IconButton(game,this,"PlayNext",game.getMenuAssets().nextButton,0.6f);
		playButton=new IconButton(game,this,"Play",game.getMenuAssets().playButton,1.5f);
		
		// The preference store returns Object, so these casts expect Boolean values; a missing
		// (null) value would throw a NullPointerException on unboxing.
		player.playbackSession.queue.shuffle=(Boolean) player.preferences.get(PlayerPreferenceKeys.randomMode);
		player.playbackSession.queue.repeat=(Boolean) player.preferences.get(PlayerPreferenceKeys.repeatMode);
		rated=(Boolean) player.preferences.get(PlayerPreferenceKeys.rated);
		randomButton=new ToggleButton(game,this,"RandomNextSong",game.getMenuAssets().randomModeButton);
		// The toggles start in the restored state, so their look matches the queue flags.
		randomButton.setChecked(player.playbackSession.queue.shuffle);
	    repeatButton=new ToggleButton(game,this,"RepeatNextSong",game.getMenuAssets().repeatModeButton);
	    repeatButton.setChecked(player.playbackSession.queue.repeat);
	    
	    songPanel =new AdditiveGlowEffect(game,this);
	    visualizer=new GlowEffect(game,this);
	           new PlainEffect(game,this);
	  
	    final IconButton songsButton=new IconButton(game,this,"SongsSubList",game.getMenuAssets().songButton,0.6f);
	    final IconButton aeSettingsButton=new IconButton(game,this,"AESettings",game.getMenuAssets().settingsButton,0.6f);
	    final IconButton changePresetButton=new IconButton(game,this,"ChangePresetAE",game.getMenuAssets().swapThemeButton,0.6f);
	    final IconButton playlistButton=new IconButton(game,this,"Playlist",game.getMenuAssets().reloadPlaylistButton,0.8f);
	    final IconButton shutdownButton=new IconButton(game,this,"Shutdown",game.getMenuAssets().shutdownButton,1.2f);
	    final IconButton proButton=new IconButton(game,this,"No Ads",game.getMenuAssets().noAdsButton,0.8f);
    	final IconButton settingsButton=new IconButton(game,this,"Settings",game.getMenuAssets().settingsSprite,0.6f);
	   
	    // The effect button starts at the current preset index. It is set as the equalizer
	    // listener, so later preset changes, such as nextPreset, reach it.
	    effectButton=new EffectButton(game,this,player.equalizerSettings.presetIndex);
	    player.equalizerSettings.setListener(effectButton);
	    
	    
	    addSprite(playButton);
	    addSprite(playBackButton);
	    addSprite(playNextButton);
		
		addSprite(randomButton);
		addSprite(repeatButton);
		
		addSprite(songsButton);
		addSprite(playlistButton);
		
		addSprite(aeSettingsButton);
		addSprite(changePresetButton);
		addSprite(effectButton);
		
		addSprite(shutdownButton);
		addSprite(proButton);
		addSprite(settingsButton);
		
		// Coordinates are (column, row). Play sits at column 3 of 0 to 6, with back and next at 1
		// and 5. The two modes are on row 1, and the side buttons fill columns 0 and 6.
		layout.place(playButton,3, 0);
		layout.place(playBackButton,1, 0);
		layout.place(playNextButton,5, 0);
		 
		layout.place(randomButton, 2, 1);
		layout.place(repeatButton, 4, 1);
		layout.place(songsButton, 0, 8);
		layout.place(aeSettingsButton, 0, 2);
		layout.place(playlistButton, 0, 6);
		layout.place(changePresetButton,6, 2);
		layout.place(effectButton,3,2);
		layout.place(shutdownButton,0, 12);
		
		layout.place(proButton,6, 6);
		layout.place(settingsButton,6, 8);
	    
	    // The label spans from -width/2+150 to width/2-150, leaving 150 on each side; for example,
	    // a renderer 1080 wide gives -390 to 390.
	    infoPanel=new ProgressLabel(game,this,"",-game.getRenderer().getWidth()/2+150,game.getRenderer().getWidth()/2-150,player);
	    
	    final SongSelectCallback songSelectCallback=new SongSelectCallback(this);
	    // Read before the callback is passed, because SongSelectCallback uses this value when no
	    // song is loaded.
	    selectedIndex=(Integer) player.preferences.get(PlayerPreferenceKeys.currentSongPos);
	       player.connector.withPlayer(songSelectCallback);
	              
	       game.getAdManager().loadInterstitial();
	       // Half of the entries allow one later interstitial, which onFrame may show.
	       if(Math.random()<0.5)adPending=true;
	}

	@Override
	public final void update(float d) {
        
		if(currentSong!=null){
            // Title and artist are cut to their first 25 characters, so a 40-character title shows
            // characters 0 to 24. The title is drawn at y 300 with scale 1, the artist at y 250
            // with scale 0.6.
            textRenderer.drawText((String) currentSong.title.subSequence(0,Math.min(25,currentSong.title.length())), 0, 300, 1f, textColor, 1);
            textRenderer.drawText((String) currentSong.artist.subSequence(0,Math.min(25,currentSong.artist.length())), 0, 250, 0.6f, textColor, 1);
        }
}

	@Override
	public final void onResume() {
		
		// Resyncs the play or pause icon with the bound player when the screen resumes.
		player.connector.withPlayer(new UpdateButtonsCallback(this));
 	}
	
	@Override
	public final void onMessage(String event) {
		 
		        // Events are matched case-insensitively against the sprite names set in onEnter
		        // and the names sent by the dialog listeners; only the first matching branch runs.
		        if (event.equalsIgnoreCase("Shutdown")){
		        	// Unrated users get the rate dialog on the UI thread. Once rated, a ready
		        	// interstitial is shown and ExitTask is set as the ad callback, so the exit
		        	// follows the ad. With no ad ready, the app backs out at once.
		        	if(!rated)game.runOnUiThread(new RateDialogRunnable(this));
		        	else
		        	if(game.getAdManager().isInterstitialReady()){
		        		game.getAdManager().showInterstitial();
		        		game.getAdManager().callback=new ExitTask(MainMenuScreen.this);	
		        	}
		        	else
		            game.handleBack();
		        	} 
		        else
		        if (event.equalsIgnoreCase("Rate"))openMarket();
		        else
		        if (event.equalsIgnoreCase("No Ads")) {
		    		// Tries the market app scheme first, then the store web page. If neither has a
		    		// handler, a message is shown; More and openMarket follow the same pattern.
		    		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		    		marketIntent.setData(Uri.parse("market://details?id=com.example.game.com.example.game.NightSky3DPlayerEx"));
		    		try {
		    			game.startActivity(marketIntent);
		    		} catch (ActivityNotFoundException e) {
		    			marketIntent.setData(Uri
		    					.parse("https://play.google.com/store/apps/details?id=com.example.game.com.example.game.NightSky3DPlayerEx"));
		    			try {
		    				game.startActivity(marketIntent);
		    			} catch (ActivityNotFoundException evt) {
		    				game.showMessage(
		    						"Could not open Android Market," + "please install market app!", 100);
		    			}
		    		}
		    		
		    	}
		        else
		        if (event.equalsIgnoreCase("More")){
		        	Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		    		marketIntent.setData(Uri.parse("market://search?q=pub:Example Studio"));
		    		try {
		    			game.startActivity(marketIntent);
		    		} catch (ActivityNotFoundException e) {
		    			marketIntent.setData(Uri
		    					.parse("http://play.google.com/store/search?q=pub:Example Studio"));
		    			try {
		    				game.startActivity(marketIntent);
		    			} catch (ActivityNotFoundException evt) {
		    				game.showMessage(
		    						"Could not open Android Market," + "please install market app!", 100);
		    			}
		    		}
		        }
		        
		        else if (event.equalsIgnoreCase("Settings")){
		        	game.runOnUiThread(new SettingsDialogRunnable(this));
		        }
		        else
		        if (event.equalsIgnoreCase("Back")){
	               // The task goes to the background without being finished.
	               game.moveTaskToBack(true);
		         }
		        else
		        if(event.equalsIgnoreCase("Playlist")){
				  
				           Intent intent = new Intent(game, ListActivity.class);
				           // The playlist travels as a parcelable extra, and the result returns
				           // through onActivityResult with request code 0.
				           intent.putParcelableArrayListExtra("Parcelable", (ArrayList) playlist);
				           game.startActivityForResult(intent,0);
				  
				}
		        else
			    if(event.equalsIgnoreCase("Play")){
					   player.connector.withPlayer(new PlayCallback(this));
					}
					else	
		        if(event.equalsIgnoreCase("PlayNext")){
				  
					   player.connector.withPlayer(new PlayNextCallback(this));
					  
					}
					else	
				if(event.equalsIgnoreCase("PlayBack")){
					  player.connector.withPlayer(new PlayBackCallback(this));
					}
				else
				if(event.equalsIgnoreCase("RandomNextSong")){
		           
					 // Flips the queue flag, shows it on the toggle, then reads the toggle back,
					 // so the flag and the button agree.
					 player.playbackSession.queue.shuffle=!player.playbackSession.queue.shuffle;		        	
			         randomButton.setChecked(player.playbackSession.queue.shuffle);
		        	 player.playbackSession.queue.shuffle=randomButton.isChecked();
		        	
		        	 }
				else
				if(event.equalsIgnoreCase("RepeatNextSong")){
					
					 player.playbackSession.queue.repeat=!player.playbackSession.queue.repeat;
			         repeatButton.setChecked(player.playbackSession.queue.repeat);
			         player.playbackSession.queue.repeat=repeatButton.isChecked();
			         
				}
		        else
                if(event.equalsIgnoreCase("SongsSubList")){
                	   // spare is refilled with every queued track just before the song list
                	   // activity starts.
                	   player.playbackSession.queue.spare.clear();
                	   player.playbackSession.queue.spare.addAll(player.playbackSession.queue.tracks);
                	   
				           Intent intent = new Intent(game, SongsSubList.class);
				           
				           game.startActivityForResult(intent,0);
				  
				}
		        else
			    if(event.equalsIgnoreCase("AESettings")){
					  // Both effect actions go through the bound player, because each one checks
					  // hasEffects first.
					  player.connector.withPlayer(new OpenSettingsCallback(this));
					}
					else
			    if(event.equalsIgnoreCase("ChangePresetAE")){
					  player.connector.withPlayer(new ChangePresetCallback(this));
					}	
					else
		        if(event.equalsIgnoreCase("Facebook")){
				    
			          webLauncher.openUrl("https://www.facebook.com/ExampleStudio");
		           }
		        else
			    if(event.equalsIgnoreCase("Share")){
				
					Intent share_intent= new Intent(Intent.ACTION_SEND);
					share_intent.setType("text/plain");
					share_intent.putExtra(Intent.EXTRA_TITLE," 3D sound & Beautiful night sky theme. ");
					share_intent.putExtra(Intent.EXTRA_TEXT,  
					"https://play.google.com/store/apps/details?id=com.example.game.NightSky3DPlayer");
					game.startActivity(share_intent);
				}
				else
				   if(event.equalsIgnoreCase("Ad Button")){
				     // Opens the link text downloaded together with the ad image.
				     webLauncher.openUrl(adLoader.getText());
				   }
		} 
	    
	    @Override
	    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Request code 0 is also used by the song list and settings activities. Only a result
			// code equal to ListActivity.resultCode that carries the extra replaces the playlist.
			if (requestCode == 0) {
				if (resultCode == ListActivity.resultCode) {
					if (data.hasExtra("Parcelable")) {
						this.playlist.clear();
						this.playlist.addAll(data.getParcelableArrayListExtra("Parcelable"));
					}
				}
			}
		}
		
	
	   public MainMenuScreen(AndroidGame game,Activity activity,String name) 
	   {
	     super(game,activity,name);
	     
	     textColor = new a_2(1, 1, 1);
	    	
	     playlist = new ArrayList();
	        
	     // Defaults until onEnter reads saved values; an adButtonId of -1 means no ad texture has
	     // been added yet.
	     selectedIndex=0;
	     scrollOffset=0;
	     title="";
	     adPending=false;
	     adText="";
	     adButtonId=-1;
	     adLoader=new ImageLoadTask();
	     textRenderer=new TextRenderer(game);
	   webLauncher=new WebLauncher(game);
	  
	   // Downloads the ad banner image and its link in the background
	   if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
		   // From Honeycomb on, the thread pool executor lets this task run in parallel with other
		   // AsyncTasks instead of queuing serially.
		   adLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {"https://publisher.example/ads/NightSky3DPlayerAdImage.png","https://publisher.example/ads/NightSky3DPlayerAdLink.txt"});
		   
	      }
	   else{
		   adLoader.execute(new String[] {"https://publisher.example/ads/NightSky3DPlayerAdImage.png","https://publisher.example/ads/NightSky3DPlayerAdLink.txt"});
	      }
	   // Cells are width/7 by height/15; for example, 1080 by 1920 gives cells of 154 by 128.
	   layout=new Layout(game.getRenderer().getWidth()/7,(int) (game.getRenderer().getHeight()/15f));
	   
	}

			/**
			 * Opens this app's store page with the same market-then-web fallback. The Rate event
			 * and RateOkListener use it.
			 */
			final void openMarket(){
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
	    		marketIntent.setData(Uri.parse("market://details?id=com.example.game.NightSky3DPlayer"));
	    		try {
	    			game.startActivity(marketIntent);
	    		} catch (ActivityNotFoundException e) {
	    			marketIntent.setData(Uri
	    					.parse("https://play.google.com/store/apps/details?id=com.example.game.NightSky3DPlayer"));
	    			try {
	    				game.startActivity(marketIntent);
	    			} catch (ActivityNotFoundException evt) {
	    				game.showMessage(
	    						"Could not open Android Market," + "please install market app!", 100);
	    			}
	    		}
			}
	
}
