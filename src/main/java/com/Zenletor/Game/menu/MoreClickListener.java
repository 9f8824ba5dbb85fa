/*
 * Click handler for the settings dialog's "More" button. It forwards that event to the menu screen
 * held by the menu assets, then hides the dialog.
 */
package com.Zenletor.Game.menu;

import android.app.Dialog;
import android.view.View;

final class MoreClickListener implements android.view.View.OnClickListener{

	final SettingsDialogRunnable parent;
	final Dialog dialog;
	
	MoreClickListener(SettingsDialogRunnable parent,Dialog dialog){this.parent=parent;this.dialog=dialog;}
	
	@Override
	public final void onClick(View view) {	
		this.parent.screen.game.getMenuAssets().screen.onMessage("More");
		
		dialog.hide();
	}
}
