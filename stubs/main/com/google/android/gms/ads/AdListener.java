// Stand-in for the Google ads library's ad listener base class (com.google.android.gms.ads.AdListener): only the members this project calls or overrides.
package com.google.android.gms.ads;

public class AdListener {
    public AdListener() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
