/*
 * A LoadCallback that keeps a reference to the GameObject that created it.
 */
package com.Zenletor.Enginer;

final class GameObjectListener extends com.Zenletor.Game.ads.LoadCallback {
	final GameObject owner;
	
	GameObjectListener(GameObject gameObject) {
		super();
		this.owner = gameObject;
	}

}
