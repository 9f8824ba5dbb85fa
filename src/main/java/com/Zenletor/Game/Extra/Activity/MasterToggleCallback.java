package com.Zenletor.Game.Extra.Activity;

import android.view.View;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class MasterToggleCallback implements PlayerCallback {
    final MasterToggleListener parent;
    final boolean value;

    MasterToggleCallback(MasterToggleListener masttogglelistener, boolean flag) {
        parent = masttogglelistener;
        value = flag;
    }

    /**
     * Runs whether or not touched is set. It stores the flag and applies it to the equalizer
     * effect. It then shows or hides the preset label and all five band bars together, while the
     * dB and frequency labels stay as they are.
     */
    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        parent.settings.eqEnabled = value;
        playercontrol.getEqualizerEffect().getEqualizer().setEnabled(parent.settings.eqEnabled);
        if (!parent.settings.eqEnabled) {
            parent.settings.eqPresets.setVisibility(View.INVISIBLE);
            parent.settings.eq1Progress.setVisibility(View.INVISIBLE);
            parent.settings.eq2Progress.setVisibility(View.INVISIBLE);
            parent.settings.eq3Progress.setVisibility(View.INVISIBLE);
            parent.settings.eq4Progress.setVisibility(View.INVISIBLE);
            parent.settings.eq5Progress.setVisibility(View.INVISIBLE);
        } else {
            parent.settings.eqPresets.setVisibility(View.VISIBLE);
            parent.settings.eq1Progress.setVisibility(View.VISIBLE);
            parent.settings.eq2Progress.setVisibility(View.VISIBLE);
            parent.settings.eq3Progress.setVisibility(View.VISIBLE);
            parent.settings.eq4Progress.setVisibility(View.VISIBLE);
            parent.settings.eq5Progress.setVisibility(View.VISIBLE);
        }
    }
}
