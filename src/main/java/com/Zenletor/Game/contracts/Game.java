package com.Zenletor.Game.contracts;

import com.Zenletor.Enginer.GameSession;
import com.Zenletor.Game.Extent.MenuScreen;

/**
 * This interface handle and controller activities, services, screens, and
 * resources.
 */
public interface Game {

	MenuScreen getMenuAssets();

	boolean isPhysicsEnabled();

	GameSession getPhysics();
	
	Screen getScreen();

	Graphics getInput();

	Renderer getRenderer();

	Screen getStartScreen();
	
	/**
	 * GameConstants.BITMAP or GameConstants.OPENGL.
	 */
	int getRenderMode();
}
