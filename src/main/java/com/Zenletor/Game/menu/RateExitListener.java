/*
 * Negative button handler for the rate prompt. It cancels the dialog and runs the game's back
 * handling without saving anything, so the prompt returns on the next Shutdown.
 */
package com.Zenletor.Game.menu;

import android.content.DialogInterface;

final class RateExitListener implements DialogInterface.OnClickListener{

	final RateDialogRunnable rateRunnable;
	
	RateExitListener(RateDialogRunnable rateRunnable){this.rateRunnable=rateRunnable;}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		this.rateRunnable.screen.game.handleBack();
		
	}

}
