/*
 * Player callback run from MainMenuScreen.onResume. It copies the pause asset onto the play button
 * while the bound player is playing, and the play asset otherwise.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class UpdateButtonsCallback implements PlayerCallback{
	
	final MainMenuScreen screen;
	
	UpdateButtonsCallback(MainMenuScreen screen){this.screen=screen;}
	
	@Override
	public final void onPlayerReady(PlayerControl player) {
	
		if(player.isPlaying())
		screen.playButton.copyFrom(screen.game.getMenuAssets().pauseButton);
	  else
		screen.playButton.copyFrom(screen.game.getMenuAssets().playButton);
		
	}

}
