/*
 * Turns a view's single-pointer touch events into pooled TouchEvent records (type 0 down, 1 up, 2
 * move) and keeps the latest scaled position and pressed state, all under the instance lock.
 */
package com.Zenletor.Enginer;

import android.view.MotionEvent;
import android.view.View;

import com.Zenletor.Game.contracts.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public final class SingleTouchHandler implements TouchHandler {

	boolean touchDown;
	int touchX;
	int touchY;
	ObjectPool eventPool;
	List spareEvents = new ArrayList();
	List touchEvents = new ArrayList();
	float scaleX;
	float scaleY;

	public SingleTouchHandler(View view, float scaleX, float scaleY) {
		ObjectFactory objectFactory = new ObjectSupplier(this);
		eventPool = new ObjectPool(objectFactory);
		view.setOnTouchListener(this);

		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent;
		synchronized (this) {
			touchEvent = (TouchEvent) eventPool.obtain();
			// Every action adds an event; actions not listed keep whatever type the pooled object
			// already has.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = 0;
				touchDown = true;
				break;

			case MotionEvent.ACTION_MOVE:
				touchEvent.type = 2;
				touchDown = true;
				break;

			// Cancel counts as lifting the finger.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchEvent.type = 1;
				touchDown = false;
				break;
			}

			// Scaled then truncated, so raw x 200 with scaleX 0.5 gives 100.
			touchEvent.x = touchX = (int) (event.getX() * scaleX);
			touchEvent.y = touchY = (int) (event.getY() * scaleY);
			touchEvents.add(touchEvent);

			// Returning true keeps the gesture's later events coming to this listener.
			return true;
		}
	}

	@Override
	public final boolean isPressed() {
		synchronized (this) {
			return touchDown;
		}
	}
	
	@Override
	public final int getX() {
		synchronized (this) {
			return touchX;
		}
	}

	@Override
	public final int getY() {
		synchronized (this) {
			return touchY;
		}
	}
}
