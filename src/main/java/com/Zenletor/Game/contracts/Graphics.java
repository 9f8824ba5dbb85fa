/*
 * TouchButton polls these every tick and compares them with bounds in Layout's grid space.
 */
package com.Zenletor.Game.contracts;

/**
 * The touch input as the game reads it: centred, y-up coordinates of pointer 0.
 */
public interface Graphics {

	boolean isPressed();

	int getX();

	int getY();
}
