/*
 * Sets up a banner ad inside a given layout and an interstitial ad for a plain Activity, with
 * listeners that keep a reference back to this manager. Loading is deferred: showBanner posts a
 * task to the UI thread that requests the ad.
 */
package com.Zenletor.Game.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class ActivityBannerManager {

    AdView adView = null;
    LoadCallback callback = null;

    private Activity activity;
    private LinearLayout container;
    private InterstitialAd interstitial;

    public ActivityBannerManager(Activity act, LinearLayout cont, String adBannerId, String intertestialId) {
        activity = act;
        container = cont;

        // Initialize adView.
        if (!adBannerId.equalsIgnoreCase("")) {
            adView = new AdView(activity);
            adView.setAdUnitId(adBannerId);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new BannerAdListener(this));
            container.addView(adView);
        }

        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(intertestialId);
        interstitial.setAdListener(new InterstitialAdListener(this));
    }

    public final void showBanner() { activity.runOnUiThread(new ActivityBannerLoadTask(this)); }
}
