// Stand-in for the Google ads library's banner view (com.google.android.gms.ads.AdView): only the members this project calls.
// No ad ever loads: a load request reports "no fill" (error code 3) to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /** Error code reported for every load: no ad available. */
    static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void resume() {
    }

    public void pause() {
    }

    /** Loads an ad: never succeeds, reports a failure to the listener if one is set. */
    public void loadAd(AdRequest request) {
        // Unlike the Google ads library, where a load runs asynchronously and a success calls
        // onAdLoaded, this stub calls onAdFailedToLoad at once, inside loadAd.
        if (adListener != null) {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
