/*
 * Deferred action for the broadcast receiver that calls pause on the PlayerControl handed over by
 * the connection.
 */
package com.Zenletor.Game.Extra.PlayerService;

final class PauseCallbackAlt implements PlayerCallback {
    final AudioPlayerBroadcastReceiver receiver;

    PauseCallbackAlt(AudioPlayerBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
    	playercontrol.pause();
    }
}
