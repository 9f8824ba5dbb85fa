/*
 * Reacts to audio focus changes for the player service, pausing playback and giving up focus when
 * focus is lost for good.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	final PlayerService service;

	AudioFocusListener(PlayerService playerservice) {
		service = playerservice;
	}

	@Override
	public final void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
		// -2 (transient loss) and 1 (gain) do nothing, and so does any value without a case.
		case -2:
		case 1:
			break;
		// only a permanent loss of focus stops playback
		case -1:
			service.pause();
			// The listener passed here must be the same one used when focus was requested.
			service.audioManager.abandonAudioFocus(service.audioFocusListener);
			break;
		}
	}
}
