/*
 * Chooses what plays when the media player finishes a song. With repeat set on the session queue
 * it replays the current song; otherwise it plays whatever the queue's next() returns.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements
		MediaPlayer.OnCompletionListener {
	final CompletionListenerRegistrar registrar;
	final PlayerControl control;

	PlaybackCompletionListener(CompletionListenerRegistrar completionlistenerregistrar,
			PlayerControl playercontrol) {
		registrar = completionlistenerregistrar;
		control = playercontrol;
	}

	@Override
	public final void onCompletion(MediaPlayer player) {
		// repeat is read on every completion, so changing it takes effect at the next song end.
		if (registrar.player.playbackSession.queue.repeat) {
			control.play(control.getCurrentSong());
		} else {
			control.play(registrar.player.playbackSession.queue.next());
		}
	}
}
