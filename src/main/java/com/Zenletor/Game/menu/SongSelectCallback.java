/*
 * Player callback passed from onEnter. If the bound player already has a song, it only aligns the
 * queue indices to it. Otherwise it restores the saved position from selectedIndex into the queue,
 * then loads that track and leaves it paused.
 */
package com.Zenletor.Game.menu;

import java.util.List;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.Track;

final class SongSelectCallback implements PlayerCallback{
		 
		 final MainMenuScreen screen;
		 
		 SongSelectCallback(MainMenuScreen screen){
			 this.screen=screen;
		 }
		 
			@Override
			public final void onPlayerReady(PlayerControl binder) {
					
					 if ( binder.getCurrentSong() != null ){
	                         
						 // Only the queue's indices move here; currentSong is filled in later by
						 // NowPlayingCallback.
						 screen.player.playbackSession.queue.syncIndices(binder.getCurrentSong());	
						 
					 }else{
						 // Restores the last saved song position, an index into the play queue, clamped to it
						 List tracks = screen.player.playbackSession.queue.queue ;
					     
						 // An empty queue leaves currentSong null, and nothing is loaded.
						 if( tracks.size() > 0 ){

					      // Example: a saved 12 with 5 tracks gives min(12,4) = 4; a saved -3 then
					      // gives max(-3,0) = 0.
					      screen.selectedIndex = Math.min(screen.selectedIndex , tracks.size() - 1);
					      screen.selectedIndex = Math.max(screen.selectedIndex , 0);
					      
					      screen.currentSong = (Track) tracks.get(screen.selectedIndex);
					      screen.player.playbackSession.queue.syncIndices(screen.currentSong);
					    
					      
					      // The prepare, play, pause sequence leaves the restored song loaded and
					      // paused, ready for the play button.
					      binder.prepare();
					      
					       binder.play(screen.currentSong);
					          
					       
					       binder.pause();
					   }
			        } 
				
				
			}
			}
