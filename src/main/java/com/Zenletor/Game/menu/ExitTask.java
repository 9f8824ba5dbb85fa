/*
 * Ad callback that MainMenuScreen sets after showing an interstitial on Shutdown. When onLoaded
 * fires, it runs the game's back handling, so the exit waits for the ad.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.ads.LoadCallback;

final class ExitTask extends LoadCallback {
	
	final MainMenuScreen screen;
	
	  ExitTask(MainMenuScreen screen){this.screen=screen;}

	  @Override
	  public final void onLoaded(){
		  this.screen.game.handleBack(); 
	  }
	
	}
