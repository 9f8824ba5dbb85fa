// Stand-in for the Google ads library's banner view (com.google.android.gms.ads.AdView): only the members this project calls.
// No ad ever loads: a load request reports "no fill" (error code 3) to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /** Error code reported for every load: no ad available. */
    static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private f adSize;
    private a_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(a_2 listener) {
        this.adListener = listener;
    }

    /** Resume. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Loads an ad: never succeeds, reports a failure to the listener if one is set. */
    public void a(e request) {
        if (adListener != null) {
            adListener.a(ERROR_CODE_NO_FILL);
        }
    }
}
