/*
 * Static ground sprite from the menu assets, placed at the origin with zIndex 1 and added to the
 * scene; its tick does nothing.
 */
package com.Zenletor.Game.Extra.widgets;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

public final class PlainEffect extends GameObject {
	public PlainEffect(Game game, Screen scene) {
		super(game, scene);
		copyFrom(game.getMenuAssets().groundSprite);
		x = 0.0f;
		y = 0.0f;
		zIndex = 1;
		this.scene.addSprite(this);
	}

	@Override
	public void tick(float deltaTime) {
	}
}
