/*
 * Runnable posted to the UI thread that requests a banner ad for an ActivityBannerManager and
 * makes its view visible. It does nothing when no banner was created.
 */
package com.Zenletor.Game.ads;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class ActivityBannerLoadTask implements Runnable {

    final ActivityBannerManager owner;

    ActivityBannerLoadTask(ActivityBannerManager owner) {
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
