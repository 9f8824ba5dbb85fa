/*
 * Draws physics debug shapes as outlines through a Renderer's drawLine, doing nothing until
 * setGraphics supplies one. Polygons become closed line loops, circles 12-point polygons, and each
 * segment endpoint passes through the inherited a before being truncated to int.
 */
package com.Zenletor.Enginer;

import a.a.a.d;
import a.a.c.a_2;
import a.a.c.b;
import a.a.c.n;

import com.Zenletor.Game.contracts.Renderer;

public final class ShapeRenderer extends d {
	protected Renderer graphics;
    
    public ShapeRenderer( b world ) {
    	super(world);
    	graphics = null;
    }
    
    public final void setGraphics( Renderer renderer ) {
    	graphics = renderer;
    }
    
    @Override
    public final void a( n[] vertices, int length, a_2 color ) {
    	if (graphics != null) {
    		// Joins consecutive vertices, then closes the loop from the first to the last; length
    		// must be at least 1.
    		for (int i = 1; i < length; i++) {
    			a( vertices[i - 1], vertices[i], color );
    		}
    		a( vertices[0], vertices[length - 1], color );
    	}
    }

    // Approximates the circle with a 12-sided polygon.
    @Override
    public final void a( n center, float radiusAddition, a_2 color ) {
    	if (graphics != null) {
    		int segmentCount = 12;
    		float theta = 0.0f;
    		// 6.28 approximates two pi, so i = 3 gives theta 1.57, a quarter turn.
    		float radianLimit = 6.28f;
    		n[] tempPoints = new n[segmentCount];
      		for( int i = 0; i < segmentCount; i++ ) {
    			theta = ( i / (float)segmentCount ) * radianLimit;
    			float x = (float)Math.cos( theta ) * radiusAddition;
    			float y = (float)Math.sin( theta ) * radiusAddition;
    			n vector = new n( x, y );
    			// Offsets the scaled circle point by the center.
    			vector = new n( center.a_3 + vector.a_3, center.b + vector.b );
    			tempPoints[i] = vector;
    		}
    		a( tempPoints, segmentCount, color );
    	}
    }
    
    @Override
    public final void b( n center, float radius, a_2 color ) {
    	if (graphics != null) {
    		// This b draws only the same outline as the circle overload.
    		a( center, radius, color );
    	}
    }
    
    @Override
    public final void a( n p1, n p2, a_2 color ) {
		if (graphics != null) {
			n vertex1 = a( p1 );
			n vertex2 = a( p2 );
			graphics.drawLine((int)vertex1.a_3, (int)vertex1.b, 
					(int)vertex2.a_3, (int)vertex2.b, color );
		}
	}
}
