/*
 * Shows a Toast with the stored context, message and duration when run; Toast needs a thread with
 * a Looper, so run it on the UI thread.
 */
package com.Zenletor.Enginer;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	
	private String message;
	private Context context;
	private int duration;
	final AndroidGame game;
	
	ToastRunnable(AndroidGame game, Context context, String message, int duration) {
		super();
		this.game = game;
		this.context = context;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public final void run() {
		Toast.makeText(context, message, duration).show();		
	}

}
