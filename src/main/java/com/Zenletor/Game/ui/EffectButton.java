/*
 * Draws message through its own TextRenderer, centred on (x, y) at half scale in the object's
 * colour and alpha, and tick does nothing. The text starts empty, so nothing is drawn until
 * showMessage is called. preset is fixed at construction.
 */
package com.Zenletor.Game.ui;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

/**
 * The label that shows the current effect preset's name.
 */
public final class EffectButton extends GameObject {

	public final int preset;
	private String message = "";
	private final TextRenderer textRenderer;

	public EffectButton(Game game, Screen screen, int preset) {
		super(game, screen);
		this.preset = preset;
		this.textRenderer = new TextRenderer(game);
	}

	public void showMessage(String message) {
		this.message = message;
	}

	@Override
	public void tick(float deltaTime) {
	}

	@Override
	public void render(Game game, float deltaTime) {
		textRenderer.drawText(message, x, y, 0.5f, color, alpha);
	}
}
