/*
 * Creates a fresh KeyPress whenever KeyInput's pool has none to reuse.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.contracts.KeyPress;

final class KeyEventFactory implements ObjectFactory {
	final KeyInput owner;
	KeyEventFactory(KeyInput keyInput) {
		this.owner = keyInput;
	}
	
	@Override
	public final Object create() {
		return new KeyPress();
	}
	
}
