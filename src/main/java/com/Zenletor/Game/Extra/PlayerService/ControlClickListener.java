/*
 * Base for UI controls that act on the player. Each click asks the connection for the player, and
 * subclasses implement onPlayerReady to carry out the action once the player is available.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.view.View;

public abstract class ControlClickListener implements View.OnClickListener {
    final PlayerConnection connector;

    public ControlClickListener(PlayerConnection player) {
        connector = player;
    }

    @Override
    public void onClick(View view) {
        connector.withPlayer(new ClickCallback(this, view));
    }

    public abstract void onPlayerReady(PlayerControl playercontrol);
}
