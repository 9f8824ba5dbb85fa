package com.Zenletor.Game.ads;

import android.view.View;

/**
 * Does nothing when no banner exists. Otherwise the banner becomes visible only after the request
 * is issued.
 */
final class BannerLoadTask implements Runnable {

    final AdManager owner;

    BannerLoadTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.adView != null) {
            final com.google.android.gms.ads.e adRequest = new com.google.android.gms.ads.e().a();
            owner.adView.a(adRequest);
            owner.adView.setVisibility(View.VISIBLE);
        }
    }
}
