/*
 * Player callback run every frame from MainMenuScreen.onFrame. It copies the bound player's
 * current song into the screen. Depending on isPlaying, it sets the play button's texture to pause
 * or play and starts or stops the song panel and visualizer fades.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

	final class NowPlayingCallback implements PlayerCallback {
		
		final MainMenuScreen screen;
		
		NowPlayingCallback(MainMenuScreen screen){
			this.screen=screen;
		}
		
		@Override
		public final void onPlayerReady(PlayerControl binder) {
			// Overwrites any song that SongSelectCallback restored with the one the player
			// actually holds.
			screen.currentSong = binder.getCurrentSong();
			
           if ( binder.isPlaying() ) {
        	   screen.playButton.textureId = screen.game.getMenuAssets().pauseButton.textureId;
        	   
        	   screen.songPanel.startFade(); screen.visualizer.startFade();
           } else {
        	   screen.playButton.textureId = screen.game.getMenuAssets().playButton.textureId;
        	   
        	   screen.songPanel.stopFade(); screen.visualizer.stopFade();
           }
		}

	}
