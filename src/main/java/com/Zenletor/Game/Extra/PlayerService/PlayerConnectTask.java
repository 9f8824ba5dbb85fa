/*
 * Fetches the PlayerControl from PlayerService on a background thread and hands it to a
 * PlayerCallback. doInBackground calls connect, which holds the connector's lock, starts a bind
 * when no binder is stored yet, and waits on that lock until notified, then returns the binder's
 * service. onPostExecute runs on the main thread and passes only a non-null result to
 * onPlayerReady.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

final class PlayerConnectTask extends AsyncTask
{

    final PlayerServiceConnector connection;

    final PlayerCallback listener;

    PlayerConnectTask(PlayerServiceConnector playerserviceconnector, PlayerCallback playercallback)
    {
        super();
        connection = playerserviceconnector;
        listener = playercallback;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return connect();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        if (obj != null)
        {
            listener.onPlayerReady((PlayerControl) obj);
            return;
        } else
        {
            (new StringBuilder()).append("omitting Player call: ").append(listener).toString();
            return;
        }
    }

    // Binds the service if needed and blocks until the connection hands over the player
    private PlayerControl connect()
    {
        // Pool threads are reused, so the name is tagged once rather than growing with each call.
        if (!Thread.currentThread().getName().endsWith(":connectPlayer"))
            Thread.currentThread().setName((new StringBuilder()).append(Thread.currentThread().getName()).append(":connectPlayer").toString());
        // wait() needs this lock held and releases it while blocked, so code that sets binder and
        // notifies on the same lock can run.
        synchronized(connection.lock)
        {
            // When a binder is already stored, no bind is issued and its service is returned at
            // once.
            if(connection.binder == null)
                try
                {
                    connection.context.bindService(new Intent(connection.context, PlayerService.class), connection.connection, Context.BIND_AUTO_CREATE);
                    connection.lock.wait();
                }
                catch(InterruptedException interruptedexception) { }
            return connection.binder.service;
        }
    }
}
