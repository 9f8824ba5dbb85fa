/*
 * Fields are mutable so one pooled object can be refilled per event; pointer tells the fingers
 * apart.
 */
package com.Zenletor.Game.contracts;

/**
 * A pooled touch event: type 0 down, 1 up, 2 move.
 */
public class TouchEvent {
	public int type;
	public int pointer;
	public int x, y;
}
