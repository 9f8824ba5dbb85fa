/*
 * Anything that can hand the renderer a Bitmap to draw.
 */
package com.Zenletor.Game.contracts;

import android.graphics.Bitmap;

public interface BitmapSource {

	Bitmap getBitmap();
}
