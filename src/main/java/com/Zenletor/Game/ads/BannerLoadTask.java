/*
 * UI-thread Runnable that builds a default ad request for the AdManager's banner, loads it and
 * makes the view visible. It skips all of this when no banner exists.
 */
package com.Zenletor.Game.ads;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class BannerLoadTask implements Runnable {

    final AdManager owner;

    BannerLoadTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.adView != null) {
            final AdRequest adRequest = new AdRequest.Builder().build();
            owner.adView.loadAd(adRequest);
            owner.adView.setVisibility(View.VISIBLE);
        }
    }
}
