// Stand-in for the Google ads library's interstitial ad (com.google.android.gms.ads.InterstitialAd): only the members this project calls.
// No ad ever loads: a load request reports "no fill" (error code 3) to the listener, and it is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Loads an ad: never succeeds, reports a failure to the listener if one is set. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdView.ERROR_CODE_NO_FILL);
        }
    }

    /** Whether an ad is loaded: always false. */
    public boolean isLoaded() {
        // In the Google ads library this becomes true after a successful load; this stub always
        // returns false, and show does nothing.
        return false;
    }

    /** Shows the ad if loaded; since none ever loads, does nothing. */
    public void show() {
    }
}
