/*
 * Deferred action for the broadcast receiver that calls resume on the PlayerControl handed over by
 * the connection.
 */
package com.Zenletor.Game.Extra.PlayerService;

final class ResumeCallbackAlt implements PlayerCallback {
    final AudioPlayerBroadcastReceiver receiver;

    ResumeCallbackAlt(AudioPlayerBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
    	playercontrol.resume();
    }
}
