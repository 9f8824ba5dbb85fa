/*
 * Copies the icon's frames and size into this button and applies one scale to both axes.
 * renderCoords then sizes the touch bounds from the frame, so the hit area scales with the icon.
 */
package com.Zenletor.Game.ui;

import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

/**
 * A button drawn with an icon at a scale. When a press on it ends by lifting the touch, not by
 * sliding off, it sends its name to its screen's onMessage.
 */
public class IconButton extends TouchButton {

	public IconButton(Game game, Screen screen, String name, AnimatedSprite icon, float scale) {
		super(game, screen, name);
		copyFrom(icon);
		scaleX = scale;
		scaleY = scale;
		renderCoords(frameWidth, frameHeight);
	}

	@Override
	protected void onRelease() {
		// A finger that slides off while still down also releases the button, but isPressed is
		// still true then, so no message is sent.
		if (!game.getInput().isPressed())
			scene.onMessage(name);
	}
}
