/*
 * Player callback for the effect settings button. It opens SettingsActivity only when the bound
 * player has effects, and otherwise shows a message.
 */
package com.Zenletor.Game.menu;

import android.content.Intent;

import com.Zenletor.Game.Extra.Activity.SettingsActivity;
import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class OpenSettingsCallback implements PlayerCallback{
      
	  final MainMenuScreen screen;
	  
	  OpenSettingsCallback(MainMenuScreen screen){
		  this.screen=screen;
	  }
	   
		@Override
		public final void onPlayerReady(PlayerControl binder) {
			
			if(binder.hasEffects()){
			Intent i = new Intent(screen.game, SettingsActivity.class);
	        // Request code 0 reaches the menu's onActivityResult, which ignores this result unless
	        // its code equals ListActivity.resultCode.
	        screen.game.startActivityForResult(i,0);
			}
		else
		screen.game.showMessage("The effect is not loaded!",1);
		   
		}

	}
