/*
 * Int constants starting at 0; RGB565 carries no alpha, while both ARGB formats do.
 */
package com.Zenletor.Game.contracts;

/**
 * Pixel formats of a loaded bitmap.
 */
public final class PixmapFormat {

	public static final int RGB565 = 0;

	public static final int ARGB4444 = 1;

	public static final int ARGB8888 = 2;
}
