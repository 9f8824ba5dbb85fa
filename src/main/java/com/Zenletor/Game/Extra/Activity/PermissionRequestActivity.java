/*
 * Screen that asks for storage read and write permissions. If all are granted, it runs a static
 * callback, starts the intent it was launched with, and kills the process. requestIfNeeded starts
 * this screen only when a permission is missing, passing along the intent to return to. The
 * callback is set beforehand through setCallback and stays in a static field.
 */
package com.Zenletor.Game.Extra.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class PermissionRequestActivity extends Activity {
	/**
	 * Static, so it holds whatever was set last, across instances, and may be null.
	 */
	private static PermissionCallback callback = null;
	private static final String[] permissions = new String[] {
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	
	private Intent callbackIntent;
	
	public static void setCallback(PermissionCallback c) {
		callback = c;
	}
	
	@Override
	@TargetApi(23)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the extra put in by requestIfNeeded. The parcelable itself may be null.
		callbackIntent = (Intent) getIntent().getExtras().getParcelable("callbackIntent");
		requestPermissions(permissions, 0);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Counts grants so the success path runs only when every result is granted. An empty
		// result array also passes, since 0 grants equals length 0.
		int granted = 0;
		for(int r : grantResults) {
			if(r == PackageManager.PERMISSION_GRANTED)
				granted++;
		}
		
		finish();
		
		if(granted == grantResults.length) {
			if(callback != null)
				callback.onGranted();
			if(callbackIntent != null) {
				 callbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				 startActivity(callbackIntent);
			 }

			// Relaunch through the callback intent, then end this process
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
	
	public static boolean requestIfNeeded( Activity activity, Intent callbackIntent) {
		boolean has = hasPermissions(activity);
		if(!has) {
			Intent i = new Intent(activity, PermissionRequestActivity.class);
			i.putExtra("callbackIntent", callbackIntent);
			activity.startActivity(i);
		}
		// True means the request screen was started, so the caller should not go on yet.
		return !has;
	}
	
	public static boolean hasPermissions(Context context) {
		// Below API 23 the check is skipped and true is returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		    for(String p : permissions) {
		    	if(context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
		    		return false;
		    	}
		    }
		}
		return true;
	}
}
