/*
 * Creates a fresh TouchEvent whenever MultiTouchHandler's pool has none to reuse.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.contracts.TouchEvent;

final class TouchEventFactory implements ObjectFactory {
	final MultiTouchHandler owner;
	TouchEventFactory(MultiTouchHandler multiTouchHandler) {
		this.owner = multiTouchHandler;
	}
	
	@Override
	public final Object create() {
		return new TouchEvent();
	}
	
}
