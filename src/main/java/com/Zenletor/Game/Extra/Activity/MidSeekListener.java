package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class MidSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActivity settings;

    MidSeekListener(SettingsActivity activity) {
        settings = activity;
    }

    /**
     * There is no fromUser check, so code-driven setProgress on vtProgress also marks changed and
     * writes the strength.
     */
    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean fromUser) {
        SettingsActivity.markChanged(settings);
        settings.player.connector.withPlayer(new MidLevelCallback(this));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
