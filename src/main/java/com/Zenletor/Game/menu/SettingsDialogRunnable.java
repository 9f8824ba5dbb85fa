/*
 * Runnable posted to the UI thread by the Settings event. It builds a dialog from the settings
 * layout with no title and a clear background, and wires its rate, social, share and more images
 * to listeners. Each listener sends its event to the menu screen's onMessage and then hides the
 * dialog.
 */
package com.Zenletor.Game.menu;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.Zenletor.Game.NightSky3DPlayer.R;

final class SettingsDialogRunnable implements Runnable{

	final MainMenuScreen screen;
	
	SettingsDialogRunnable(MainMenuScreen screen){this.screen=screen;}
	
	@Override
	public final void run() {

		 final Dialog dialog = new Dialog(screen.game);
		 // Android requires requestWindowFeature before setContentView; it throws if the order is
		 // reversed.
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		 dialog.setContentView(R.layout.settings);
		 // A transparent window background means only the layout's own images are visible.
		 dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		 
		 ImageView rateButton=(ImageView) dialog.findViewById(R.id.rate_bt);
		 // Each listener gets this runnable, to reach the screen, and the dialog, to hide it after
		 // forwarding its event.
		 rateButton.setOnClickListener(new RateClickListener(this,dialog));
		 
		 ImageView facebook=(ImageView) dialog.findViewById(R.id.facebook_bt);
		 facebook.setOnClickListener(new FacebookClickListener(this,dialog));
		   
		 ImageView share=(ImageView) dialog.findViewById(R.id.share_bt);
		 share.setOnClickListener(new ShareClickListener(this,dialog));
		  
		 ImageView more=(ImageView) dialog.findViewById(R.id.more_bt);
		 more.setOnClickListener(new MoreClickListener(this,dialog));
		   
		 dialog.show();
	}

	
}
