/*
 * RENDER_MODE is a compile-time constant, so code that reads it has OPENGL compiled in. values()
 * returns a new array of both modes, lowest first.
 */
package com.Zenletor.Game.contracts;

/**
 * Render modes, 1-based, and the mode the game runs in.
 */
public final class GameConstants {

	public static final int BITMAP = 1;

	public static final int OPENGL = 2;

	/**
	 * The menu's glow effects use the GL renderer, so the game runs in OpenGL mode.
	 */
	public static final int RENDER_MODE = OPENGL;

	public static int[] values() {
		return new int[] { BITMAP, OPENGL };
	}
}
