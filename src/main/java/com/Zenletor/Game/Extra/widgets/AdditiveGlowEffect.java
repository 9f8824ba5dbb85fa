/*
 * Menu cloud overlay sprite drawn with additive blending at zIndex 100000. Its alpha rises by 0.02
 * per tick, not scaled by deltaTime, so it reaches full opacity after about 50 ticks. startFade
 * and stopFade only start and stop a rotation of 0.02 per tick.
 */
package com.Zenletor.Game.Extra.widgets;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

public final class AdditiveGlowEffect extends GameObject {
	private float fadeSpeed = 0.0f;
	
	public AdditiveGlowEffect(Game game, Screen scene) {
		super(game, scene);
		copyFrom(game.getMenuAssets().cloudSprite);
		x = 0.0f;
		y = 120.0f;
		zIndex = 100000;
		this.scene.addSprite(this);
		alpha = 0.0f;
	}
	
	public void stopFade() {
		fadeSpeed = 0.0f;
	}
	
	public void startFade() {
		fadeSpeed = 0.02f;
	}
	
	@Override
	public void tick(float deltaTime) {
		if(alpha < 1.0f) {
			alpha += 0.02f;
		}else {
			alpha = 1.0f;
		}
		
		angle += fadeSpeed;
	}
	
	@Override
	public void render(Game game, float deltaTime) {
		// Additive blending while drawing, then back to normal alpha blending
		game.getRenderer().getGl().glBlendFunc(770, 1);
		super.render(game, deltaTime);
		game.getRenderer().getGl().glBlendFunc(770, 771);
	}
}
