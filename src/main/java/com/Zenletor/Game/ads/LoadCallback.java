/*
 * No-op completion hook; subclasses override onLoaded to react when a load finishes.
 */
package com.Zenletor.Game.ads;

public class LoadCallback {
    public void onLoaded() { }
}
