package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class UpdateButtonsCallback implements PlayerCallback{
	
	final MainMenuScreen screen;
	
	UpdateButtonsCallback(MainMenuScreen screen){this.screen=screen;}
	
	@Override
	public final void onConnected(PlayerControl player) {
	
		if(player.isLooping())
		screen.playButton.setSprite(screen.game.getAssets2().pauseIcon);
	  else
		screen.playButton.setSprite(screen.game.getAssets2().playIcon);
		
	}

}
