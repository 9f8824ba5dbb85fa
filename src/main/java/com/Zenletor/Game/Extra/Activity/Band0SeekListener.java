package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class Band0SeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActivity settings;

    Band0SeekListener(SettingsActivity activity) {
        settings = activity;
    }

    /**
     * Only user drags are sent. changed is marked inside the callback here, not in the listener as
     * for band 4.
     */
    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean fromUser) {
        if (fromUser) {
            settings.player.connector.withPlayer(new Band0GainCallback(this));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
