package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class Band1SeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActivity settings;

    Band1SeekListener(SettingsActivity activity) {
        settings = activity;
    }

    /**
     * Same as band 0 but for eq2Progress: only user drags are sent, and changed is marked in the
     * callback.
     */
    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean fromUser) {
        if (fromUser) {
            settings.player.connector.withPlayer(new Band1GainCallback(this));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
