/*
 * Applies the captured checked state to the bass boost effect once the player is ready, and shows
 * bbProgress only while it is on.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class BassToggleCallback implements PlayerCallback {
    final BassToggleListener parent;
    final boolean value;

    BassToggleCallback(BassToggleListener basstogglelistener, boolean flag) {
        parent = basstogglelistener;
        value = flag;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        // Not gated on touched, and the cached flag is stored first because the effect is then
        // enabled from that field.
        parent.settings.bbEnabled = value;
        playercontrol.getBassBoostEffect().getBassBoost().setEnabled(parent.settings.bbEnabled);
        if (!parent.settings.bbEnabled)
            parent.settings.bbProgress.setVisibility(View.INVISIBLE);
        else
            parent.settings.bbProgress.setVisibility(View.VISIBLE);
    }
}
