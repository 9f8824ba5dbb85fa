package com.Zenletor.Game.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * Works like AdManager but places the banner in the supplied container. The callback stays null
 * until set within the package.
 */
public final class ActivityBannerManager {

    AdView adView = null;
    LoadCallback callback = null;

    private Activity activity;
    private LinearLayout container;
    private com.google.android.gms.ads.h interstitial;

    public ActivityBannerManager(Activity act, LinearLayout cont, String adBannerId, String intertestialId) {
        activity = act;
        container = cont;

        // Initialize adView.
        if (!adBannerId.equalsIgnoreCase("")) {
            adView = new AdView(activity);
            adView.setAdUnitId(adBannerId);
            adView.setAdSize(com.google.android.gms.ads.f.a);
            adView.setAdListener(new BannerAdListener(this));
            container.addView(adView);
        }

        // The interstitial is created even when the banner id is empty.
        interstitial = new com.google.android.gms.ads.h(activity);
        interstitial.a(intertestialId);
        interstitial.a(new InterstitialAdListener(this));
    }

    public final void showBanner() { activity.runOnUiThread(new ActivityBannerLoadTask(this)); }
}
