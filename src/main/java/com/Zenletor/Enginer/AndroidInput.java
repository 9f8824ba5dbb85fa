/*
 * Reports the primary touch point in center-origin, y-up coordinates, picking a single- or
 * multi-touch handler by platform version and also creating the accelerometer and key listener.
 */
package com.Zenletor.Enginer;

import android.content.Context;
import android.os.Build;
import android.view.View;

public final class AndroidInput implements com.Zenletor.Game.contracts.Graphics {
    TouchHandler touchHandler;
    KeyInput keyboard;
    Accelerometer sensor;
	float screenWidth;
	float screenHeight;

    public AndroidInput(Context context, View view, float screenWidth, float screenHeight, float scaleX, float scaleY) {
        sensor = new Accelerometer(context);
        keyboard = new KeyInput(view);
        if(Integer.parseInt(Build.VERSION.SDK) < 5)
            touchHandler = new SingleTouchHandler(view, scaleX, scaleY);
        else
            touchHandler = new MultiTouchHandler(view, scaleX, scaleY);
        
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public final boolean isPressed() {
        return touchHandler.isPressed();
    }
    
    @Override
	public final int getX() {
		// Shifts the origin to the screen center: with screenWidth 800, a touch at 400 gives 0.
		return (int)(touchHandler.getX() + (-screenWidth/2.0f));
	}

	@Override
	public final int getY() {
		float curY = touchHandler.getY();
		// Flips y upward: with screenHeight 480, a touch at y 100 gives 140.
		return (int)((screenHeight/2.0f)-curY);
	}
}
