/*
 * Player callback for the next button. It asks the play queue for the next track and plays it on
 * the bound player; a null track is ignored.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio.Track;

final class  PlayNextCallback implements PlayerCallback{

 
 	  final MainMenuScreen screen;
 
 	  PlayNextCallback(MainMenuScreen screen){this.screen=screen;}
		@Override
		public final void onPlayerReady(PlayerControl binder) {

			Track track = screen.player.playbackSession.queue.next();
			 
			if( track != null )
				
			      binder.play(track);
		}
		}
