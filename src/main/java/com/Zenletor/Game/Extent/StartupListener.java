/*
 * Runs when the player connector has a player ready. It writes the queue's shuffle flag, repeat
 * flag and current index into the player preferences. It then installs an ExitListener on the
 * connector and unbinds, which hands the rest of shutdown to that listener. The ctrl argument is
 * not used.
 */
package com.Zenletor.Game.Extent;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;

final class StartupListener implements PlayerCallback {

	final GameActivity activity;
	
	
	 StartupListener(GameActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public final void onPlayerReady(final PlayerControl ctrl) {

		 // The preferences are written first because ExitListener later clears and nulls the
		 // queue's lists.
		 activity.getPlayer().preferences.put(PlayerPreferenceKeys.randomMode, activity.getPlayer().playbackSession.queue.shuffle);
		 activity.getPlayer().preferences.put(PlayerPreferenceKeys.repeatMode, activity.getPlayer().playbackSession.queue.repeat);
		 activity.getPlayer().preferences.put(PlayerPreferenceKeys.currentSongPos, activity.getPlayer().playbackSession.queue.queueIndex);						
		 // The ExitListener is set before unbind() is called on the same connector.
		 activity.getPlayer().connector.setSettings(new ExitListener(this));
		 activity.getPlayer().connector.unbind();

	}

}
