// Stand-in for the Google ads library's ad request (com.google.android.gms.ads.AdRequest): only the members this project calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
