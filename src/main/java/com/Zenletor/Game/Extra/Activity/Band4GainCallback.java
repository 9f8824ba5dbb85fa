/*
 * Applies eq5Progress to equalizer band 4 when the player is ready and touched is set, then shows
 * the read-back dB level and the current preset name.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class Band4GainCallback implements PlayerCallback {
    final Band4SeekListener listener;

    Band4GainCallback(Band4SeekListener bndseeklistener) {
        listener = bndseeklistener;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        // Unlike bands 0 and 1, changed is not marked here, because Band4SeekListener marks it
        // before queuing this callback.
        if (listener.settings.touched) {
            int low = playercontrol.getEqualizerEffect().getMaxBandLevel();
            playercontrol.getEqualizerEffect().setBandLevel((short) 4, (short) (listener.settings.eq5Progress.getProgress() - low));
            listener.settings.eq5Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 4) / 100 + " dB");

            short i = playercontrol.getEqualizerEffect().getCurrentPreset();
            String s = playercontrol.getEqualizerEffect().getPresetName(i);
            listener.settings.eqPresets.setText(s);
        }
    }
}
