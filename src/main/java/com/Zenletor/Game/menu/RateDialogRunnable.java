/*
 * Runnable posted to the UI thread by the Shutdown event while the user has not rated. It builds
 * and shows a rate prompt whose OK and Exit buttons are handled by RateOkListener and
 * RateExitListener.
 */
package com.Zenletor.Game.menu;

import android.app.AlertDialog;

final class RateDialogRunnable implements Runnable{

	final MainMenuScreen screen;
	
	RateDialogRunnable(MainMenuScreen screen){this.screen=screen;}
	
	@Override
	public final void run() {
   	   AlertDialog.Builder builder = new AlertDialog.Builder(screen.game)
	   .setTitle("You want rate NightSky 3DPlayer 5 stars?")
	   .setMessage("Please rate NightSky 3D Player if you like it! It just will take a few seconds."
		+"And if you have any problems you can tell me by comment way!Thanks for helping me!");
           // Not cancelable, so the prompt closes only through OK or Exit, and both of them then
           // exit.
           builder.setCancelable(false)
           .setPositiveButton("OK", new RateOkListener(this))
           .setNegativeButton("Exit",new RateExitListener(this)	);
            
           AlertDialog dialog=builder.create();
           dialog.show();
		
	}
	
}
