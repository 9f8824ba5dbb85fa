/*
 * Shuts the app down once the player connector reports back, after StartupListener has saved the
 * player preferences. It empties and drops each library and queue list held by the shared
 * PlaybackQueue, finishes the game activity and ends the process.
 */
package com.Zenletor.Game.Extent;

import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.ads.LoadCallback;

final class ExitListener extends LoadCallback {
	
	final StartupListener startup;
	

	 ExitListener(StartupListener startup) {
		super();
		this.startup = startup;
	}

	@Override
	public final void onLoaded() {
		
		System.out.println("Exit!");
		
		PlaybackQueue playbackQueue = startup.activity.getPlayer().playbackSession.queue;
		
		// Each list is cleared before its field is set to null, so any other code still holding
		// the same list object sees it empty as well.
		playbackQueue.tracks.clear();
		playbackQueue.tracks = null;
		
		playbackQueue.albums.clear();
		playbackQueue.albums = null;

		playbackQueue.genres.clear();
		playbackQueue.genres = null;
		
		playbackQueue.artists.clear();
		playbackQueue.artists = null;
		
		playbackQueue.playlists.clear();
		playbackQueue.playlists = null;
		
		playbackQueue.folders.clear();
		playbackQueue.folders = null;
		
		playbackQueue.spare.clear();
		playbackQueue.spare = null;
		
		playbackQueue.queue.clear();
		playbackQueue.queue = null;
		
		playbackQueue.shuffledQueue.clear();
		playbackQueue.shuffledQueue = null;
		
		
		startup.activity.finish();
		System.exit(0);


		System.out.println("Bye!");

	}

}
