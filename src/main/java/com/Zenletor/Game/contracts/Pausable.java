/*
 * Contract for objects that react to the host pausing and resuming.
 */
package com.Zenletor.Game.contracts;

public interface Pausable {

    void onPause();

    void onResume();
}
