/*
 * Applies a user drag on eq2Progress to equalizer band 1 once the player is ready, then refreshes
 * the band's dB label and the preset label.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class Band1GainCallback implements PlayerCallback {
    final Band1SeekListener listener;

    Band1GainCallback(Band1SeekListener bandseeklistener) {
        listener = bandseeklistener;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        // Runs before the touched check, so changed is set even when the player has no effects.
        SettingsActivity.markChanged(listener.settings);
        if (listener.settings.touched) {
            int low = playercontrol.getEqualizerEffect().getMaxBandLevel();
            playercontrol.getEqualizerEffect().setBandLevel((short) 1, (short) (listener.settings.eq2Progress.getProgress() - low));
            // Integer division truncates toward zero, so a read-back level of -250 shows as "-2
            // dB".
            listener.settings.eq2Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 1) / 100 + " dB");
            short i = playercontrol.getEqualizerEffect().getCurrentPreset();
            String s = playercontrol.getEqualizerEffect().getPresetName(i);
            listener.settings.eqPresets.setText(s);
        }
    }
}
