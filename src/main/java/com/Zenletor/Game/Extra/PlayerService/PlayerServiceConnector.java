/*
 * Connects to the player service. It owns a Messenger backed by IncomingMessageHandler, a
 * ServiceConnection, and the binder once bound. withPlayer hands each callback to a
 * PlayerConnectTask that runs asynchronously, while unbind unregisters the messenger, unbinds and
 * clears the binder under a lock.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.Messenger;
import android.util.Log;

public final class PlayerServiceConnector extends PlayerConnectorBase {
    final ContextWrapper context;
    PlayerServiceBinder binder;
    ServiceConnection connection;
    final Messenger messenger;
    final Object lock;

    public PlayerServiceConnector(ContextWrapper contextwrapper) {
        lock = new Object();
        messenger = new Messenger(new IncomingMessageHandler(this));
        binder = null;
        connection = new ConnectorServiceConnection(this);
        context = contextwrapper;
    }

    @Override
    public final void unbind() {
        // Holding the lock means two concurrent unbind calls cannot both pass the null check on
        // binder.
        synchronized (lock) {
            if (binder != null) {
                Log.i("NightSky", "PlayerServiceConnector.doUnbindService() called");
                binder.unregisterClient(messenger);
                context.unbindService(connection);
                // Clearing binder makes a repeated unbind skip unregistering and unbinding, so
                // unbindService is called at most once per binding.
                binder = null;
            }
            // onLoaded runs on every call, whether or not a binding existed.
            settings.onLoaded();
        }
    }

    @Override
    public final void withPlayer(PlayerCallback playercallback) {
        (new PlayerConnectTask(this, playercallback)).execute(new Void[0]);
    }
}
