/*
 * Int constants naming the two context menu modes, long press and item context.
 */
package com.Zenletor.Game.Extra.Activity;

final class MenuMode {
	  public static final int ITEM_CONTEXT = 2;
	  public static final int ITEM_LONG_PRESS = 1;
	  private static final int[] VALUES = {ITEM_LONG_PRESS, ITEM_CONTEXT};

	  protected MenuMode() {
	  }
	}
