package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class SettingsSyncCallback implements PlayerCallback {
    final SettingsActivity settings;

    SettingsSyncCallback(SettingsActivity activity) {
	settings = activity;
    }

    /**
     * touched is overwritten with isShuffling(). The four enabled flags are copied from the player
     * only when that is true, and otherwise keep their old values.
     */
    @Override
    public final void onState(PlayerControl playercontrol) {
	settings.touched = playercontrol.isShuffling();
	if (settings.touched) {
	    settings.eqEnabled = playercontrol.getVisualizer().getEffect().getEnabled();
	    settings.bbEnabled = playercontrol.getEqualizer().getEffect().getEnabled();
	    settings.vtEnabled = playercontrol.getLyrics().getEffect().getEnabled();
	    settings.effect3DEnabled = playercontrol.getPlaylistManager().getEffect().getEnabled();
	}
    }
}
