/*
 * Applies the captured checked state to the reverb effect and shows the decay bar only while the
 * reverb is enabled.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class MidToggleCallback implements PlayerCallback {
    final MidToggleListener parent;
    final boolean value;

    MidToggleCallback(MidToggleListener vttogglelistener, boolean flag) {
        parent = vttogglelistener;
        value = flag;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        // Gated on touched, so with no effects the cached effect3DEnabled and the reverb stay as
        // they were, even though the listener already marked changed.
        if (parent.settings.touched) {
            parent.settings.effect3DEnabled = value;
            playercontrol.getReverbEffect().getReverb().setEnabled(parent.settings.effect3DEnabled);
            if (!parent.settings.effect3DEnabled)
                parent.settings.rvDecayTimeProgress.setVisibility(View.INVISIBLE);
            else
                parent.settings.rvDecayTimeProgress.setVisibility(View.VISIBLE);
        }
    }
}
