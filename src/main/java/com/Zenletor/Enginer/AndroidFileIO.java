/*
 * Holds the asset manager, the owning activity and the path of an external "Data" files directory
 * ending in a separator; if getting that path throws, it stays an empty string.
 */
package com.Zenletor.Enginer;

import android.content.res.AssetManager;

import com.Zenletor.Game.contracts.FileIO;

import java.io.File;

public final class AndroidFileIO implements FileIO {
	AssetManager assets;
	String externalPath;
	AndroidGame activity;
	public AndroidFileIO(AndroidGame activity) {
		this.assets = activity.getAssets();
		
        try {
        	externalPath = activity.getExternalFilesDir("Data").getAbsolutePath()+File.separator;
        	  
		} catch (Exception e) {
			 externalPath = "";
		}
        this.activity = activity;
	}

	
}
