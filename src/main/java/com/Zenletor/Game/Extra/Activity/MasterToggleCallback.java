package com.Zenletor.Game.Extra.Activity;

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
            parent.settings.eqPresets.setVisibility(4);
            parent.settings.eq1Progress.setVisibility(4);
            parent.settings.eq2Progress.setVisibility(4);
            parent.settings.eq3Progress.setVisibility(4);
            parent.settings.eq4Progress.setVisibility(4);
            parent.settings.eq5Progress.setVisibility(4);
        } else {
            parent.settings.eqPresets.setVisibility(0);
            parent.settings.eq1Progress.setVisibility(0);
            parent.settings.eq2Progress.setVisibility(0);
            parent.settings.eq3Progress.setVisibility(0);
            parent.settings.eq4Progress.setVisibility(0);
            parent.settings.eq5Progress.setVisibility(0);
        }
    }
}
