package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

	final class NowPlayingCallback implements PlayerCallback {
		
		final MainMenuScreen screen;
		
		NowPlayingCallback(MainMenuScreen screen){
			this.screen=screen;
		}
		
		@Override
		public final void onConnected(PlayerControl binder) {
			screen.currentSong = binder.getCurrentSong();
			
           if ( binder.isLooping() ) {
        	   screen.playButton.textureId = screen.game.getAssets2().pauseIcon.textureId;
        	   
        	   screen.songPanel.start(); screen.visualizer.start();
           } else {
        	   screen.playButton.textureId = screen.game.getAssets2().playIcon.textureId;
        	   
        	   screen.songPanel.stop(); screen.visualizer.stop();
           }
		}

	}
