/*
 * Turns the decay bar position into a reverb decay time, applies it and shows the number.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class DecayCallback implements PlayerCallback {
    final DecaySeekListener listener;

    DecayCallback(DecaySeekListener decayseeklistener) {
        listener = decayseeklistener;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        if (listener.settings.touched) {
            // The bar starts at 100, so progress 1400 gives 1500, matching the -100 offset
            // SettingsRefreshCallback uses when it fills the bar.
            listener.settings.rvDecayTime = 100 + listener.settings.rvDecayTimeProgress.getProgress();
            playercontrol.getReverbEffect().getReverb().setDecayTime(listener.settings.rvDecayTime);
            listener.settings.rvDecayTimeValue.setText("" + listener.settings.rvDecayTime);
        }
    }
}
