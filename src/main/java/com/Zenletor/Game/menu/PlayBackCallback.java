/*
 * Player callback for the back button. It asks the play queue for the previous track and plays it
 * on the bound player.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.Track;

 final class PlayBackCallback implements PlayerCallback{

	final MainMenuScreen screen;
	
	PlayBackCallback(MainMenuScreen screen){
		
		this.screen=screen;
	}
	   
		@Override
		public final void onPlayerReady(PlayerControl binder) {
			
			Track track=screen.player.playbackSession.queue.previous();
			// A null track from previous() leaves playback unchanged.
			if( track != null ){
	            
			   binder.play(track);
				
			}
		}

	}
