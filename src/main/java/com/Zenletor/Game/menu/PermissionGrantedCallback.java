/*
 * Permission callback that LoadingScreen registers. Once access is granted, it reloads the play
 * queue and starts loading the menu assets that LoadingScreen.update waits for.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.Activity.PermissionCallback;

final class PermissionGrantedCallback implements PermissionCallback{

	final LoadingScreen screen;
	
	 PermissionGrantedCallback(LoadingScreen screen){this.screen=screen;}
   
	@Override
	public final void onGranted() {
		 
		screen.game.getPlayer().playbackSession.queue.reload();
        screen.game.getMenuAssets().loadAssets();
        
	}

}
