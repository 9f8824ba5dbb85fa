/*
 * Records key events from a focused view as pooled KeyPress entries in a pending list and tracks
 * which key codes are held.
 */
package com.Zenletor.Enginer;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

import com.Zenletor.Game.contracts.KeyPress;

import java.util.ArrayList;
import java.util.List;

public final class KeyInput implements OnKeyListener {

	/**
	 * Only codes 1 to 126 are tracked here; other codes still produce events.
	 */
	boolean[] keysDown = new boolean[128];
	List pendingEvents = new ArrayList();
	List spareEvents = new ArrayList();
	ObjectPool eventPool;

	public KeyInput(View view) {
		ObjectFactory objectFactory = new KeyEventFactory(this);
		eventPool = new ObjectPool(objectFactory);
		view.setOnKeyListener(this);
		// The view must be focusable and focused to receive key events at all.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return false;

		// Locks this instance so the key table and pending list change together.
		synchronized (this) {
			KeyPress keyEvent = (KeyPress) eventPool.obtain();
			keyEvent.keyCode = keyCode;
			keyEvent.keyChar = (char) event.getUnicodeChar();
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				keyEvent.type = 0;
				if (keyCode > 0 && keyCode < 127)
					keysDown[keyCode] = true;
			}
			if (event.getAction() == KeyEvent.ACTION_UP) {
				keyEvent.type = 1;
				if (keyCode > 0 && keyCode < 127)
					keysDown[keyCode] = false;
			}
			pendingEvents.add(keyEvent);
		}
		// Returning false leaves the key unconsumed, so the view's normal handling still runs.
		return false;
	}
}
