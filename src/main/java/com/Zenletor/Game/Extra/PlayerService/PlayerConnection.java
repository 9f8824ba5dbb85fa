/*
 * Contract for reaching the player: withPlayer runs a callback against it, and unbind releases the
 * connection.
 */
package com.Zenletor.Game.Extra.PlayerService;

public interface PlayerConnection {
    void unbind();

    void withPlayer(PlayerCallback playercallback);
}
