/*
 * UI-thread Runnable that asks the AdManager's interstitial to load with a default ad request.
 */
package com.Zenletor.Game.ads;

import com.google.android.gms.ads.AdRequest;

final class InterstitialLoadTask implements Runnable {

    final AdManager owner;

    InterstitialLoadTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        owner.interstitial.loadAd(adRequest);
    }
}
