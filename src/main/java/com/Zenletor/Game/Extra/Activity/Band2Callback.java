package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

/**
 * Applies seek bar eq3Progress to equalizer band 2, then shows its level and the preset name.
 */
final class Band2Callback implements com.Zenletor.Game.Extra.PlayerService.PlayerCallback {

    Band2Callback(Band2SeekListener seeklistener) {
        parent = seeklistener;
    }

    @Override
    public void onPlayerReady(PlayerControl player) {
        short preset;
        String presetName;
        
        // Runs before the touched check, so changed is marked even when the level is not written.
        SettingsActivity.markChanged(parent.activity);
        
        if(!parent.activity.touched) return;
        
        // The bar's progress is offset by the equalizer's maximum band level before it is written
        // to the band.
        int rate = player.getEqualizerEffect().getMaxBandLevel();
        player.getEqualizerEffect().setBandLevel((short)2, (short)(parent.activity.eq3Progress.getProgress() - rate));
        // Band levels are shown in hundredths of a dB; integer division truncates, e.g. 1500 gives
        // "15 dB", -250 gives "-2 dB".
        parent.activity.eq3Value.setText((player.getEqualizerEffect().getBandLevel((short)2) / 100) + " dB");
        
        // Show the name of the current preset
        preset = player.getEqualizerEffect().getCurrentPreset();
        presetName = player.getEqualizerEffect().getPresetName(preset);
        parent.activity.eqPresets.setText(presetName);
    }

    final Band2SeekListener parent;
}
