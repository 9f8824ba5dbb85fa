package com.Zenletor.Game.contracts;

import com.Zenletor.Enginer.GameSession;
import com.Zenletor.Game.Extent.MenuScreen;

/**
 * This interface handle and controller activities, services, screens, and
 * resources.
 */
public interface Game {

	MenuScreen getAssets2();

	boolean isRunning();

	GameSession getAudio();
	
	Screen getScreen();

	Graphics getGraphics();

	Renderer getRenderer();

	Screen getStartScreen();
	
	/**
	 * Only width is exposed here. Height is available from Renderer.getHeight.
	 */
	int getScreenWidth();
}
