/*
 * Object factory that makes a new TouchEvent on each create call and keeps the SingleTouchHandler
 * it was built with.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.contracts.TouchEvent;

final class ObjectSupplier implements ObjectFactory {

	
	 ObjectSupplier(final SingleTouchHandler handler) {
		this.factory = handler;
	}

	final SingleTouchHandler factory;
	
	@Override
	public final Object create() {
        return new TouchEvent();
	}
}
