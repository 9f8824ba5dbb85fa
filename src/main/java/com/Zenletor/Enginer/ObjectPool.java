/*
 * Hands out pooled objects, reusing the last stored one and asking the factory for a new one when
 * the pool is empty.
 */
package com.Zenletor.Enginer;

import java.util.ArrayList;
import java.util.List;

public final class ObjectPool {
	private final List pool;
	private final int poolSize;
	private final ObjectFactory factory;

	public ObjectPool(ObjectFactory factory) {
		this.factory = factory;
		this.poolSize = 100;
		this.pool = new ArrayList(poolSize);
	}

	public final Object obtain() {
		return pool.size() == 0 ? factory.create() : pool.remove(pool.size() - 1);
	}
}
