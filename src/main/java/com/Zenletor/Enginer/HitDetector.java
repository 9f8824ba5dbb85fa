package com.Zenletor.Enginer;

import a.a.a.g;
import a.a.c.n;
import a.a.d.e;

public final class HitDetector implements g {
	public n point;
	public e hit;
    
	final GameSession owner;
    
	HitDetector(GameSession gameSession) {		
		owner = gameSession;
	    // The point is reused across queries and starts at its default value.
	    point = new n();
	    hit = null;
	}
	
	// Stops the query at the first fixture whose shape contains the point.
	@Override
	public final boolean a( e fixture ) {
		// Returning true keeps the query going. hit stays null if no fixture contains the point.
		boolean result = true;
		if (fixture.c.a( fixture.b.d, point ) ) {
			hit = fixture;
			result = false;
		}
		return result;
	}

}
