package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class  PlayCallback implements PlayerCallback{
	  
     final MainMenuScreen screen;	  
     
     PlayCallback(MainMenuScreen screen){
       this.screen=screen;       
     }
     
	 @Override
	  public final void onConnected(PlayerControl binder) {
			  
	  binder.togglePlay();
		  
	   if ( binder.isLooping() ) 
		   screen.playButton.setSprite(screen.game.getAssets2().pauseIcon);	  
	   else 
		   screen.playButton.setSprite(screen.game.getAssets2().playIcon);		   
	 
	}


}
