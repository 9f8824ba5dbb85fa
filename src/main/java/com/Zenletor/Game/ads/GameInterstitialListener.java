package com.Zenletor.Game.ads;

/**
 * AdManager's interstitial listener: marks the interstitial ready when one has loaded and calls the
 * callback, when one is set, after it closes.
 */
final class GameInterstitialListener extends com.google.android.gms.ads.a_2 {

    final AdManager owner;

    GameInterstitialListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        if (owner.callback != null) owner.callback.onLoaded();
    }

    @Override
    public final void b() {
        owner.interstitialReady = true;
    }
}
