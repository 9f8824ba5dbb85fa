/*
 * Forwards user moves of the third equalizer bar to the player. Each move waits for a ready player
 * through withPlayer, and then Band2Callback writes band 2.
 */
package com.Zenletor.Game.Extra.Activity;

import android.widget.SeekBar;

final class Band2SeekListener implements SeekBar.OnSeekBarChangeListener {

    Band2SeekListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Progress set from code is skipped, so updating the bar programmatically does not write
        // the equalizer back.
        if(fromUser)
            activity.player.connector.withPlayer(new Band2Callback(this));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    final SettingsActivity activity;
}
