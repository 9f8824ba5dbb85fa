/*
 * Base for named preference entries: it holds the stored name and a default, and subclasses decide
 * how values are encoded and decoded.
 */
package com.Zenletor.Game.Extra.preferences;

public abstract class PreferenceKey {

	private final Object defaultValue;

	private final String key;

	PreferenceKey(String key, Object defaultValue) {
		this.defaultValue = defaultValue;
		this.key = key;
	}

	public final String getKey() {
		return key;
	}

	public final Object getDefaultValue() {
		return defaultValue;
	}

	public abstract Object encode(Object value);

	public abstract Object decode(Object value);
}
