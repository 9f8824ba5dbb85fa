package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class AudioEffectCallback implements PlayerCallback{
	 
	 final MainMenuScreen screen;
	 
	   AudioEffectCallback(MainMenuScreen screen){this.screen=screen;}
	  @Override
	  public final void onConnected(PlayerControl binder) {
	  
          if(binder.isShuffling()){screen.player.resourceManager.applyEffect();
          screen.loaded=true;
          }
	 
   }

}
