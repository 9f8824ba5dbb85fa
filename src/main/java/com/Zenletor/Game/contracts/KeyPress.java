/*
 * Fields are public and mutable, so a pool can refill one object per event.
 */
package com.Zenletor.Game.contracts;

/**
 * A pooled key event: type 0 down, 1 up.
 */
public class KeyPress {
	public int keyCode;
	public char keyChar;
	public int type;
}
