package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class Band0GainCallback implements PlayerCallback {
    final Band0SeekListener listener;

    Band0GainCallback(Band0SeekListener bandseeklistener) {
        listener = bandseeklistener;
    }

    /**
     * changed is marked just before touched is checked. Progress minus offset gives the band 0 level,
     * so 1000 minus 1500 sets -500, shown as "-5 dB". The preset label is then re-read.
     */
    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        SettingsActivity.markChanged(listener.settings);
        if (listener.settings.touched) {
            int low = playercontrol.getEqualizerEffect().getMaxBandLevel();
            playercontrol.getEqualizerEffect().setBandLevel((short) 0, (short) (listener.settings.eq1Progress.getProgress() - low));
            listener.settings.eq1Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 0) / 100 + " dB");
            short i = playercontrol.getEqualizerEffect().getCurrentPreset();
            String s = playercontrol.getEqualizerEffect().getPresetName(i);
            listener.settings.eqPresets.setText(s);
        }
    }
}
