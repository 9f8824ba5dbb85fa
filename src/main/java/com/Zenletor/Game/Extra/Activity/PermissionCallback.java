/*
 * Callback run by the permission screen once every requested permission is granted.
 */
package com.Zenletor.Game.Extra.Activity;

public interface PermissionCallback {
	void onGranted();
}
