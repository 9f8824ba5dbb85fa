package com.Zenletor.Game.Extra.Activity;

import android.widget.CompoundButton;

final class MasterToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SettingsActivity settings;

    MasterToggleListener(SettingsActivity activity) {
        settings = activity;
    }

    /**
     * Marks the screen changed, then hands the captured checked state to the player callback.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean value) {
        SettingsActivity.markChanged(settings);
        settings.player.connector.withPlayer(new MasterToggleCallback(this, value));
    }
}
