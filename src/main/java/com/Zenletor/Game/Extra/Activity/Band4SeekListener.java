/*
 * Forwards user drags of the band 4 bar to Band4GainCallback through the player connector.
 */
package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class Band4SeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActivity settings;

    Band4SeekListener(SettingsActivity activity) {
        settings = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean fromUser) {
        if (fromUser) {
            // Marked here, before the callback is queued, so changed is set even if touched turns
            // out false.
            SettingsActivity.markChanged(settings);
            settings.player.connector.withPlayer(new Band4GainCallback(this));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
