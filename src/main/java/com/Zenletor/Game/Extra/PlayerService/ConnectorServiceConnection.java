/*
 * Publishes the binder under connector.lock and wakes every thread waiting on that lock, so a
 * thread that wakes there sees a non-null binder. A disconnect clears the binder without
 * notifying, so waiters keep waiting for the next connection.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Hands the bound service's binder to the connector and wakes the task waiting for it.
 */
final class ConnectorServiceConnection implements ServiceConnection {
	final PlayerServiceConnector connector;

	ConnectorServiceConnection(PlayerServiceConnector connector) {
		this.connector = connector;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		synchronized (connector.lock) {
			connector.binder = (PlayerServiceBinder) service;
			connector.lock.notifyAll();
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		synchronized (connector.lock) {
			connector.binder = null;
		}
	}
}
