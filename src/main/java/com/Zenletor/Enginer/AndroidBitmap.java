/*
 * Pairs a decoded Android Bitmap with the PixmapFormat code that matches its actual config, and
 * exposes the Bitmap through getBitmap.
 */
package com.Zenletor.Enginer;

import android.graphics.Bitmap;

public final class AndroidBitmap implements com.Zenletor.Game.contracts.BitmapSource {
	private Bitmap bitmap;
    private int format;

    AndroidBitmap(Bitmap bitmap, int format) {
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override
    public final Bitmap getBitmap() {
        return bitmap;
    }
}
