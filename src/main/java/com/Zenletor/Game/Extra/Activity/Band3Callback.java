package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

/**
 * Applies seek bar eq4Progress to equalizer band 3, then shows its level and the preset name.
 */
final class Band3Callback implements com.Zenletor.Game.Extra.PlayerService.PlayerCallback {

	Band3Callback(Band3SeekListener seeklistener)
    {
        parent = seeklistener;
    }

    @Override
    public void onPlayerReady(PlayerControl player) {
        short preset;
        String presetName;

        // Runs before the touched check, so changed is marked even when the level is not written.
        SettingsActivity.markChanged(parent.activity);

        if(!parent.activity.touched) return;

        // The bar's progress is offset by the equalizer's maximum band level before it is written.
        int rate = player.getEqualizerEffect().getMaxBandLevel();
        player.getEqualizerEffect().setBandLevel((short)3, (short)(parent.activity.eq4Progress.getProgress() - rate));
        // Level is in hundredths of a dB and truncated, e.g. 1500 gives "15 dB".
        parent.activity.eq4Value.setText((player.getEqualizerEffect().getBandLevel((short)3) / 100) + " dB");

        // Show the name of the current preset
        preset = player.getEqualizerEffect().getCurrentPreset();
        presetName = player.getEqualizerEffect().getPresetName(preset);
        parent.activity.eqPresets.setText(presetName);
    }

    final Band3SeekListener parent;
}
