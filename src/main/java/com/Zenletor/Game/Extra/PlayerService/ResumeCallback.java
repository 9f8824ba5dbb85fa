/*
 * Deferred action for the broadcast receiver that resumes playback once the connection supplies a
 * PlayerControl.
 */
package com.Zenletor.Game.Extra.PlayerService;

final class ResumeCallback implements PlayerCallback {
    final AudioPlayerBroadcastReceiver receiver;

    ResumeCallback(AudioPlayerBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
    	playercontrol.resume();
    }
}
