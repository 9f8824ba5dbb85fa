/*
 * Maps a grid cell to screen coordinates by shifting column 3 and row 7 to the origin, so cells
 * are measured from the screen centre.
 */
package com.Zenletor.Game.ui;

import com.Zenletor.Enginer.AnimatedSprite;

/**
 * A 7-column, 15-row grid over the centred, y-up screen: column 3 is the middle, row 0 the bottom.
 */
public final class Layout {

	private final int cellWidth;
	private final int cellHeight;

	public Layout(int cellWidth, int cellHeight) {
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
	}

	/**
	 * Puts the sprite at the centre of the cell; a TouchButton's bounds move with it.
	 */
	public void place(AnimatedSprite sprite, int column, int row) {
		// Example with 100 by 60 cells: column 5, row 10 gives x = 200, y = 180; column 0, row 0
		// gives x = -300, y = -420.
		float x = (column - 3) * cellWidth;
		float y = (row - 7) * cellHeight;
		if (sprite instanceof TouchButton) {
			((TouchButton) sprite).moveTo(x, y);
		} else {
			sprite.x = x;
			sprite.y = y;
		}
	}
}
