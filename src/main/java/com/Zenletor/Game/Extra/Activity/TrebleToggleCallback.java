package com.Zenletor.Game.Extra.Activity;

import android.view.View;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class TrebleToggleCallback implements PlayerCallback {
    final TrebleToggleListener parent;
    final boolean value;

    TrebleToggleCallback(TrebleToggleListener bbtogglelistener, boolean flag) {
        parent = bbtogglelistener;
        value = flag;
    }

    /**
     * Same pattern as the bass toggle, but for the virtualizer and vtProgress. It is not
     * gated on touched, the flag is stored first, and the bar is INVISIBLE when off.
     */
    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        parent.settings.vtEnabled = value;
        playercontrol.getVirtualizerEffect().getVirtualizer().setEnabled(parent.settings.vtEnabled);
        if (!parent.settings.vtEnabled)
            parent.settings.vtProgress.setVisibility(View.INVISIBLE);
        else
            parent.settings.vtProgress.setVisibility(View.VISIBLE);
    }
}
