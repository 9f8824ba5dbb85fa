/*
 * Shared base for player connections. It holds a LoadCallback that the subclass notifies on
 * unbind, and a client map that the incoming message handler walks.
 */
package com.Zenletor.Game.Extra.PlayerService;

import com.Zenletor.Game.ads.LoadCallback;
import java.util.HashMap;

public abstract class PlayerConnectorBase implements PlayerConnection {
    protected LoadCallback settings;
    HashMap clients;

    public PlayerConnectorBase() {
        settings = new LoadCallback();
        clients = new HashMap();
    }

    /**
     * Replaces the default LoadCallback created in the constructor; the one set here is what
     * unbind notifies.
     */
    public final void setSettings(LoadCallback settings) {
        this.settings = settings;
    }
}
