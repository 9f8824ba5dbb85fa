/*
 * Runs when the player becomes available and installs a PlaybackCompletionListener, which decides
 * what plays after each song ends.
 */
package com.Zenletor.Game.Extra.PlayerService;

final class CompletionListenerRegistrar implements PlayerCallback {
	final Player player;

	CompletionListenerRegistrar(Player player) {
		this.player = player;
	}

	@Override
	public final void onPlayerReady(PlayerControl playercontrol) {
		playercontrol
				.setOnCompletionListener(new PlaybackCompletionListener(this,
						playercontrol));
	}
}
