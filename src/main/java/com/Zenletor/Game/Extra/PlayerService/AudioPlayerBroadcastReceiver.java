/*
 * Reacts only to headset-plug broadcasts: state 0 (unplugged) passes a PauseCallback to the
 * application's connector, and state 1 (plugged) passes a ResumeCallback. A missing state reads as
 * -1 and does nothing. The application context must be a Player, or the cast throws.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses when the headset is unplugged and resumes when it is plugged back.
 */
public final class AudioPlayerBroadcastReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
			Player player = (Player) context.getApplicationContext();
			int state = intent.getIntExtra("state", -1);
			if (state == 0) {
				player.connector.withPlayer(new PauseCallback(this));
			} else if (state == 1) {
				player.connector.withPlayer(new ResumeCallback(this));
			}
		}
	}
}
