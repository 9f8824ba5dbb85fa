/*
 * Player callback for the change-preset button. If effects are available, it moves the equalizer
 * to its next preset; otherwise it shows a message asking for a restart.
 */
package com.Zenletor.Game.menu;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class ChangePresetCallback implements PlayerCallback{
	
	final MainMenuScreen screen;
	
    ChangePresetCallback(MainMenuScreen screen){
    	this.screen=screen;
    }
    
	@Override
	public final void onPlayerReady(PlayerControl binder) {
		
		// The effect button is registered as the equalizer listener in onEnter, so it receives the
		// preset change.
		if(binder.hasEffects())screen.player.equalizerSettings.nextPreset();
		else
		screen.game.showMessage("The effect is not loaded!"+"Let restart your device!", 1);
		
	}

}
