package com.Zenletor.Game.Extent;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;

/**
 * Runs once the player is ready after a back press. It stores shuffle, repeat and queue position,
 * then registers an ExitListener.
 */
final class StartupListener implements PlayerCallback {

	final GameActivity activity;
	
	
	 StartupListener(GameActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public final void onPlayerReady(final PlayerControl ctrl) {

		 activity.getPlayer().stateHolder.put(PlayerPreferenceKeys.randomMode, activity.getPlayer().contentHelper.queue.shuffle);
		 activity.getPlayer().stateHolder.put(PlayerPreferenceKeys.repeatMode, activity.getPlayer().contentHelper.queue.repeat);
		 activity.getPlayer().stateHolder.put(PlayerPreferenceKeys.currentSongPos, activity.getPlayer().contentHelper.queue.queueIndex);						
		 // The ExitListener is set before unbind() is called on the same connector.
		 activity.getPlayer().connector.setSettings(new ExitListener(this));
		 activity.getPlayer().connector.unbind();

	}

}
