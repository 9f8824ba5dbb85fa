// Stand-in for the Google ads library's interstitial ad (com.google.android.gms.ads.h): only the members this project calls.
// No ad ever loads: a load request reports "no fill" (error code 3) to the listener, and it is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private final Context context;
    private String adUnitId;
    private a_2 adListener;

    public h(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.adListener = listener;
    }

    /** Loads an ad: never succeeds, reports a failure to the listener if one is set. */
    public void a(e request) {
        if (adListener != null) {
            adListener.a(AdView.ERROR_CODE_NO_FILL);
        }
    }

    /** Whether an ad is loaded: always false. */
    public boolean a() {
        return false;
    }

    /** Shows the ad if loaded; since none ever loads, does nothing. */
    public void b() {
    }
}
