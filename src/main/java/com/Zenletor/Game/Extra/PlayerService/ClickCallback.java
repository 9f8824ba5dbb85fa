/*
 * Adapts a ControlClickListener to PlayerCallback. Once the connection supplies a player, the
 * control is passed on to the listener's onPlayerReady, and the clicked view is stored alongside.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.view.View;

final class ClickCallback implements PlayerCallback {
    final ControlClickListener owner;
    final View view;

    ClickCallback(ControlClickListener listener, View view) {
        owner = listener;
        this.view = view;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        owner.onPlayerReady(playercontrol);
    }
}
