package com.Zenletor.Game.ads;

final class InterstitialLoadTask implements Runnable {

    final AdManager owner;

    InterstitialLoadTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A fresh request is built on every load.
        final com.google.android.gms.ads.e adRequest = new com.google.android.gms.ads.e().a();
        owner.interstitial.a(adRequest);
    }
}
