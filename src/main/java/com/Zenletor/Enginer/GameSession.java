package com.Zenletor.Enginer;

/**
 * Holds the world, the debug draw and a query callback bound to this session. target starts as null.
 */
public final class GameSession {
	a.a.d.k world;
	a.a.b.a_2 collisions;
	public a.a.d.a_2 target = null;
	a.a.a.d debugDraw;
	HitDetector listener;
	/** The game objects that have a body in the world; a new screen clears it. */
	final java.util.List scene = new java.util.ArrayList();

	GameSession( a.a.d.k world, a.a.a.d debugDraw ) {
		this.debugDraw = debugDraw;
		this.world = world;
		collisions = new a.a.b.a_2();
		listener = new HitDetector(this);
	}
	
	public final a.a.a.d getDebugDraw() {
		return debugDraw;
	}
	
	public final java.util.List getScene() {
		return scene;
	}

	public final a.a.d.k getWorld() {
		return world;
	}
}
