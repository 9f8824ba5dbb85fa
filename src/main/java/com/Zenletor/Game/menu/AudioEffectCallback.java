/*
 * Player callback that MainMenuScreen.onFrame passes to the bound player. When the player reports
 * audio effects, it loads the equalizer settings and marks the menu as loaded.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class AudioEffectCallback implements PlayerCallback{
	 
	 final MainMenuScreen screen;
	 
	   AudioEffectCallback(MainMenuScreen screen){this.screen=screen;}
	  @Override
	  public final void onPlayerReady(PlayerControl binder) {
	  
          if(binder.hasEffects()){screen.player.equalizerSettings.loadSettings();
          // The flag is set only inside the effects branch. Until effects exist, onFrame keeps
          // requesting this callback on every frame.
          screen.loaded=true;
          }
	 
   }

}
