/*
 * Shows the AdManager's interstitial only if it has finished loading, clearing the ready flag
 * first; otherwise it does nothing.
 */
package com.Zenletor.Game.ads;

final class InterstitialShowTask implements Runnable {

    final AdManager owner;

    InterstitialShowTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.interstitial.isLoaded()) {
            owner.interstitialReady = false;
            owner.interstitial.show();
        }
    }
}
