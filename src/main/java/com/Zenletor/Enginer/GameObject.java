/*
 * Base for game-screen sprites that may own a physics body; subclasses supply tick, and update
 * copies the body's pose onto the sprite when physics is enabled.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.ads.LoadCallback;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

public abstract class GameObject  extends AnimatedSprite {
    protected Game game;
    public Screen scene;
    public a.a.d.a_2 body;
    public LoadCallback listener = new GameObjectListener(this);
    
    public int zIndex = 0;
    public String tag = "";
    public boolean visible = false;
    public boolean active = true;
    
    public GameObject(Game game, Screen scene) {
    	this.game = game;
        this.scene = scene;	
	}
    
    public abstract void tick(float deltaTime);
    
    // Copies the physics body's screen position and rotation (in degrees) onto the sprite.
    public void update() {
    	if (game.isPhysicsEnabled() && body != null) {
	    	a.a.c.n vector = body.d.a_3;
	    	a.a.c.n screenVector = game.getPhysics().debugDraw.a(vector);
	    	x = screenVector.a_3;
	    	y = screenVector.b;
	    	// Converts radians to degrees using 3.14 for pi, so 1.57 gives 90; visible is then
	    	// passed to the body's b.
	    	angle = body.e_2.e_2 / 3.14F * 180;
			body.b(visible);
    	}
    }
    
    @Override
    public final void clearTexture() {
        if (game.isPhysicsEnabled() && body != null) {
	    	// The body is handed to the world's a and the reference dropped, so a later update
	    	// skips it.
	    	game.getPhysics().world.a(body);
			body = null;
		}
        texture = null;
    }
}
