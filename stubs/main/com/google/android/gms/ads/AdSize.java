// Stand-in for the Google ads library's ad size (com.google.android.gms.ads.AdSize): only the member this project calls.
package com.google.android.gms.ads;

public class AdSize {
    /** The standard banner size (320x50). */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
