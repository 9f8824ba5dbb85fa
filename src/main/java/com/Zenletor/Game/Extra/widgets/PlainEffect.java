package com.Zenletor.Game.Extra.widgets;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

public final class PlainEffect extends GameObject {
	public PlainEffect(Game game, Screen scene) {
		super(game, scene);
		renderModel(game.getAssets2().background);
		x = 0.0f;
		y = 0.0f;
		depth = 1.0f;
		this.scene.addSprite(this);
	}

	@Override
	public void tick(float deltaTime) {
	}
}
