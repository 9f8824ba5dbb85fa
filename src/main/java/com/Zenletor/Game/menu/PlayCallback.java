/*
 * Player callback for the play button. It toggles play and pause on the bound player, then sets
 * the button's look to match.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class  PlayCallback implements PlayerCallback{
	  
     final MainMenuScreen screen;	  
     
     PlayCallback(MainMenuScreen screen){
       this.screen=screen;       
     }
     
	 @Override
	  public final void onPlayerReady(PlayerControl binder) {
			  
	  binder.togglePlay();
		  
	   // isPlaying is read after togglePlay, so the icon shows the new state: playing shows the
	   // pause asset.
	   if ( binder.isPlaying() ) 
		   screen.playButton.copyFrom(screen.game.getMenuAssets().pauseButton);	  
	   else 
		   screen.playButton.copyFrom(screen.game.getMenuAssets().playButton);		   
	 
	}


}
