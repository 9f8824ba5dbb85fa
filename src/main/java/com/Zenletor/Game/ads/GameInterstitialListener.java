/*
 * Writes into its AdManager from ad callbacks: onAdLoaded sets interstitialReady, and onAdClosed
 * calls owner.callback.onLoaded, skipping the call when no callback is set.
 */
package com.Zenletor.Game.ads;

import com.google.android.gms.ads.AdListener;

/**
 * AdManager's interstitial listener: marks the interstitial ready when one has loaded and calls the
 * callback, when one is set, after it closes.
 */
final class GameInterstitialListener extends AdListener {

    final AdManager owner;

    GameInterstitialListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        if (owner.callback != null) owner.callback.onLoaded();
    }

    @Override
    public final void onAdLoaded() {
        owner.interstitialReady = true;
    }
}
