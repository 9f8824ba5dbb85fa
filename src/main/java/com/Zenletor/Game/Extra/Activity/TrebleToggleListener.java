package com.Zenletor.Game.Extra.Activity;

import android.widget.CompoundButton;

final class TrebleToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SettingsActivity settings;

    TrebleToggleListener(SettingsActivity activity) {
        settings = activity;
    }

    /**
     * Marks the screen changed, then hands the captured checked state to the player callback.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean value) {
        SettingsActivity.markChanged(settings);
        settings.player.connector.withPlayer(new TrebleToggleCallback(this, value));
    }
}
