/*
 * Preference key that stores and restores values unchanged, so they must already be a type the
 * writer accepts.
 */
package com.Zenletor.Game.Extra.preferences;

public final class IdentityKey extends PreferenceKey {

	IdentityKey(String key, Object defaultValue) {
		super(key, defaultValue);
	}

	@Override
	public final Object encode(Object value) {
		return value;
	}

	@Override
	public final Object decode(Object value) {
		return value;
	}
}
