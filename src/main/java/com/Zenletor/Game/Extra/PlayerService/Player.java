/*
 * Application object that owns the app's shared playback state: the service connector, the
 * playback session, preferences and equalizer settings. onCreate records the singleton instance,
 * builds the session from the content resolver, and queues a CompletionListenerRegistrar so the
 * completion listener is installed once the player is reached.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.app.Application;
import com.Zenletor.Game.Extra.audio.PlaybackSession;
import com.Zenletor.Game.Extra.audio2.EqualizerSettings;
import com.Zenletor.Game.Extra.preferences.PreferenceStore;

public class Player extends Application {
	private static Player instance = null;

	public final PlayerConnectorBase connector = new PlayerServiceConnector(
			this);
	public PlaybackSession playbackSession;
	public PreferenceStore preferences;
	public EqualizerSettings equalizerSettings;

	public Player() {
		// Preferences are built in the constructor, before onCreate, so they exist before the
		// session and the equalizer settings.
		preferences = new PreferenceStore(this);
	}

	@Override
	public void onCreate() {
		instance = this;

		playbackSession = new PlaybackSession(this.getContentResolver());
		connector.withPlayer(new CompletionListenerRegistrar(this));
		equalizerSettings = new EqualizerSettings(this);
	}
}
