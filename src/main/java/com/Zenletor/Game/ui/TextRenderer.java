/*
 * Draws each character with one reused sprite. It copies the font sprite, freezes animation with
 * speed 0, and selects each glyph's frame through animationTime.
 */
package com.Zenletor.Game.ui;

import a.a.c.a_2;

import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Game.contracts.Game;

/**
 * Draws text from the menu's font sheet: 100 cells in 10 columns, cell i holding character 32 + i.
 */
public final class TextRenderer {

	private final Game game;
	private final AnimatedSprite glyph = new AnimatedSprite();

	public TextRenderer(Game game) {
		this.game = game;
	}

	/**
	 * Draws the text centred on (x, y), each character one cell wide at the given scale.
	 */
	public void drawText(String text, float x, float y, float scale, a_2 colour, float alpha) {
		glyph.copyFrom(game.getMenuAssets().fontSprite);
		float advance = glyph.frameWidth * scale;
		// Example with glyphs 8 wide after scaling: for "abc", left is x - 8, so the glyphs sit at
		// x - 8, x and x + 8.
		float left = x - advance * (text.length() - 1) / 2.0f;
		glyph.scaleX = scale;
		glyph.scaleY = scale;
		glyph.color = colour;
		glyph.speed = 0;
		glyph.y = y;
		for (int i = 0; i < text.length(); i++) {
			int cell = text.charAt(i) - 32;
			// A space (cell 0) and characters outside the sheet draw nothing but still keep their
			// slot.
			if (cell > 0 && cell < glyph.frameCount) {
				glyph.animationTime = cell;
				glyph.alpha = alpha;
				glyph.x = left + i * advance;
				glyph.render(game, 0);
			}
		}
	}
}
