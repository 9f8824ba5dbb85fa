/*
 * Positive button handler for the rate prompt. It opens the store page, saves the rated flag, then
 * runs the game's back handling.
 */
package com.Zenletor.Game.menu;

import android.content.DialogInterface;

import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;

final class RateOkListener implements DialogInterface.OnClickListener{
	
	final RateDialogRunnable rateRunnable;
	
	RateOkListener(RateDialogRunnable rateRunnable){this.rateRunnable=rateRunnable;}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
               rateRunnable.screen.openMarket();
		    rateRunnable.screen.rated=true;
		    // Once this is saved, later Shutdown events skip the prompt on every entry, because
		    // onEnter reloads the flag.
		    rateRunnable.screen.player.preferences.put(PlayerPreferenceKeys.rated,Boolean.valueOf(rateRunnable.screen.rated));
			rateRunnable.screen.game.handleBack();
		
	}

}
