// Stand-in for the Google ads library's ad request (com.google.android.gms.ads.e): only the members this project calls.
package com.google.android.gms.ads;

public class e {
    public e() {
    }

    /** Finishes building and returns the request (this object). */
    public e a() {
        return this;
    }
}
