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
    public final void onPlayerReady(PlayerControl playercontrol) {
	settings.touched = playercontrol.isShuffling();
	if (settings.touched) {
	    settings.eqEnabled = playercontrol.getVisualizer().getEqualizer().getEnabled();
	    settings.bbEnabled = playercontrol.getEqualizer().getBassBoost().getEnabled();
	    settings.vtEnabled = playercontrol.getLyrics().getVirtualizer().getEnabled();
	    settings.effect3DEnabled = playercontrol.getPlaylistManager().getReverb().getEnabled();
	}
    }
}
