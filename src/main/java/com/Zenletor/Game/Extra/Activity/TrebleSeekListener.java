/*
 * Sends every change of the bass boost bar to TrebleLevelCallback, marking changed first.
 */
package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class TrebleSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActivity settings;

    TrebleSeekListener(SettingsActivity activity) {
        settings = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean fromUser) {
        // There is no fromUser check, so progress set from code also marks changed and rewrites
        // the strength.
        SettingsActivity.markChanged(settings);
        settings.player.connector.withPlayer(new TrebleLevelCallback(this));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
