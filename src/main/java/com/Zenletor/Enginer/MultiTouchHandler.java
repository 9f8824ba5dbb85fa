/*
 * Turns a view's multi-touch events into pooled TouchEvent records (type 0 down, 1 up, 2 move) and
 * keeps the latest scaled position and pressed state of each pointer ID. All state is guarded by
 * the instance lock, and the query methods report only pointer ID 0.
 */
package com.Zenletor.Enginer;

import android.view.MotionEvent;
import android.view.View;

import com.Zenletor.Game.contracts.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public final class MultiTouchHandler implements TouchHandler {
    /**
     * Pointer IDs index these arrays directly, so they must stay below 20.
     */
    boolean[] touchDown = new boolean[20];
    int[] touchX = new int[20];
    int[] touchY = new int[20];
    List spareEvents = new ArrayList();
    List touchEvents = new ArrayList();
    ObjectPool eventPool;
    float scaleX;
    float scaleY;

    public MultiTouchHandler(View view, float scaleX, float scaleY) {
        ObjectFactory objectFactory = new TouchEventFactory(this);
        eventPool = new ObjectPool(objectFactory);
        view.setOnTouchListener(this);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            // The low byte holds the action and the next byte the pointer index: 0x0105 is a
            // pointer-down for index 1.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
            // Arrays are keyed by the stable pointer ID, not the index, which can shift as fingers
            // lift.
            int pointerId = event.getPointerId(pointerIndex);
            TouchEvent touchEvent;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    touchEvent = (TouchEvent) eventPool.obtain();
                    touchEvent.type = 0;
                    touchEvent.pointer = pointerId;
                    // Coordinates are scaled then truncated; with scaleX 0.5 a raw x of 200 stores
                    // 100.
                    touchEvent.x = touchX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
                    touchEvent.y = touchY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
                    touchDown[pointerId] = true;
                    touchEvents.add(touchEvent);
                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                // Cancel is treated like lifting the pointer.
                case MotionEvent.ACTION_CANCEL: {
                    touchEvent = (TouchEvent) eventPool.obtain();
                    touchEvent.type = 1;
                    touchEvent.pointer = pointerId;
                    touchEvent.x = touchX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
                    touchEvent.y = touchY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
                    touchDown[pointerId] = false;
                    touchEvents.add(touchEvent);
                    break;
                }
                // A move reports every active pointer at once, so one event is queued per pointer;
                // pressed state is left unchanged.
                case MotionEvent.ACTION_MOVE: {
                    int pointerCount = event.getPointerCount();
                    for (int i = 0; i < pointerCount; i++) {
                        pointerIndex = i;
                        pointerId = event.getPointerId(pointerIndex);
                        touchEvent = (TouchEvent) eventPool.obtain();
                        touchEvent.type = 2;
                        touchEvent.pointer = pointerId;
                        touchEvent.x = touchX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
                        touchEvent.y = touchY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
                        touchEvents.add(touchEvent);
                    }
                    break;
                }
            }

            // Returning true consumes the event so the view keeps sending the rest of the gesture.
            return true;
        }
    }

    @Override
    public final boolean isPressed() {
        synchronized (this) {
            // Only the first pointer ID counts as the screen being pressed.
            return touchDown[0];
        }
    }

	@Override
	public final int getX() {
		synchronized (this) {
            return touchX[0];
        }
	}

	@Override
	public final int getY() {
		synchronized (this) {
            return touchY[0];
        }
	}
}
