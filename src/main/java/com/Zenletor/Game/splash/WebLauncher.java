/*
 * Starts a VIEW intent for the parsed address. startActivity throws ActivityNotFoundException when
 * no installed app can handle it.
 */
package com.Zenletor.Game.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web addresses in the browser.
 */
public final class WebLauncher {

	private final Activity activity;

	public WebLauncher(Activity activity) {
		this.activity = activity;
	}

	public void openUrl(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
