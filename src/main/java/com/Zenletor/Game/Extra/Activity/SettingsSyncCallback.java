package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class SettingsSyncCallback implements PlayerCallback {
    final SettingsActivity settings;

    SettingsSyncCallback(SettingsActivity activity) {
	settings = activity;
    }

    /**
     * touched is overwritten with hasEffects(). The four enabled flags are copied from the player
     * only when that is true, and otherwise keep their old values.
     */
    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
	settings.touched = playercontrol.hasEffects();
	if (settings.touched) {
	    settings.eqEnabled = playercontrol.getEqualizerEffect().getEqualizer().getEnabled();
	    settings.bbEnabled = playercontrol.getBassBoostEffect().getBassBoost().getEnabled();
	    settings.vtEnabled = playercontrol.getVirtualizerEffect().getVirtualizer().getEnabled();
	    settings.effect3DEnabled = playercontrol.getReverbEffect().getReverb().getEnabled();
	}
    }
}
