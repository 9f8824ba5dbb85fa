/*
 * Touch listener that also reports whether a touch is down and at which x and y.
 */
package com.Zenletor.Enginer;

import android.view.View;

public interface TouchHandler extends View.OnTouchListener {
	public boolean isPressed();
	public int getX();
	public int getY();
}
