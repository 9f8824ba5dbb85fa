// Stand-in for the Google ads library's ad listener base class (com.google.android.gms.ads.a_2): only the members this project calls or overrides.
package com.google.android.gms.ads;

public class a_2 {
    public a_2() {
    }

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    /** The ad finished loading. */
    public void b() {
    }
}
