// Stand-in for the Google ads library's ad size (com.google.android.gms.ads.f): only the member this project calls.
package com.google.android.gms.ads;

public class f {
    /** The standard banner size (320x50). */
    public static final f a = new f(320, 50);

    private final int width;
    private final int height;

    private f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
