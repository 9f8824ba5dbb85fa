package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class DecaySeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActivity settings;

    DecaySeekListener(SettingsActivity activity) {
        settings = activity;
    }

    /**
     * This listener neither marks changed nor checks fromUser. The callback acts only if touched
     * was already set elsewhere.
     */
    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean fromUser) {
        settings.player.connector.withPlayer(new DecayCallback(this));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
