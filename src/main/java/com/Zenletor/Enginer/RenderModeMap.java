/*
 * Maps render-mode constants to the case numbers AndroidGame switches on: BITMAP gives 1 and
 * OPENGL gives 2, each stored at the constant minus one.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.contracts.GameConstants;

final class  RenderModeMap {

	static final int[] renderModeMap = new int[GameConstants.values().length];
	 static {
	        try {
	            renderModeMap[GameConstants.BITMAP - 1] = 1;
	        } catch (NoSuchFieldError e) {}
	        
	        try {
	            renderModeMap[GameConstants.OPENGL - 1] = 2;
	        } catch (NoSuchFieldError e) {}
	    }
}
