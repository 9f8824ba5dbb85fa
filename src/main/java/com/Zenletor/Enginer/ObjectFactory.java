/*
 * Supplies a new object whenever an ObjectPool has none left to reuse.
 */
package com.Zenletor.Enginer;

public interface ObjectFactory {
	public abstract Object create();
}
