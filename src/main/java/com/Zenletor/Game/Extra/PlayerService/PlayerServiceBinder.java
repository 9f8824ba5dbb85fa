/*
 * Binder given to bound clients. unregisterClient removes a client's Messenger from the service's
 * client collection, which the connector does before unbinding.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.os.Binder;
import android.os.Messenger;

public final class PlayerServiceBinder extends Binder {
    final PlayerService service;

    public PlayerServiceBinder(PlayerService playerservice) {
        service = playerservice;
    }

    public final void unregisterClient(Messenger messenger) {
        service.clients.remove(messenger);
    }
}
