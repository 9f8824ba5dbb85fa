/*
 * Holds the sprites the menu draws. loadAssets creates every button, background and font sprite
 * through the SpriteFactory base class and then marks the set as loaded. Until loadAssets has run,
 * all of the public sprite fields stay null, so nothing may read them before that call.
 */
package com.Zenletor.Game.Extent;

import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Enginer.SpriteFactory;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

public final class MenuScreen extends SpriteFactory {

	public Screen screen;

	/**
	 * Starts as an empty string, not null.
	 */
	public String title = "";

	protected boolean ready = false;
	
	public AnimatedSprite fontSprite,
	
	reloadPlaylistButton,
	
	nextButton,
	
	backPlayButton,
	
	playButton,
	
	pauseButton,
	
	randomModeButton,
	
	repeatModeButton,
	
	songButton,
	
	settingsButton,
	
	swapThemeButton,
	
	butterflyStrip,
	
	shutdownButton,
	
	cloudSprite,
	
	starSprite,
	
	skySprite,
	
	groundSprite,
	
	settingsSprite,
	
	noAdsButton;

	public MenuScreen(final Game game) {
		super(game);
	}


	public final void loadAssets() {
		// font.png is the only sprite created with trailing arguments other than 1, 1; every other
		// call passes 1, 1 there.
		fontSprite = createSprite("font.png", 51, 51, 10, 100);
		reloadPlaylistButton = createSprite("reloadPlaylistBt.png", 128, 128, 1, 1);
		nextButton = createSprite("nextPlaybt.png", 128, 128, 1, 1);
		backPlayButton = createSprite("backplayBt.png", 128, 128, 1, 1);
		playButton = createSprite("playBt.png", 80, 80, 1, 1);
		pauseButton = createSprite("pauseBt.png", 80, 80, 1, 1);
		randomModeButton = createSprite("randomSongModeBt.png", 128, 128, 1, 1);
		repeatModeButton = createSprite("repeatSongModeBt.png", 128, 128, 1, 1);
		songButton = createSprite("songBt.png", 128, 128, 1, 1);
		settingsButton = createSprite("settingsBt.png", 128, 128, 1, 1);
		swapThemeButton = createSprite("swapThemeBt.png", 128, 128, 1, 1);
		butterflyStrip = createSprite("buffterfly_strip34.png", 150, 150, 1, 1);
		shutdownButton = createSprite("shutdown.png", 80, 80, 1, 1);
		cloudSprite = createSprite("cloud.png", 1260, 1260, 1, 1);
		starSprite = createSprite("star.png", 64, 64, 1, 1);
		skySprite = createSprite("sky.png", 1260, 1260, 1, 1);
		// ground.png is the only sprite with unequal sizes, 720 by 1280; every other sprite uses
		// one size for both.
		groundSprite = createSprite("ground.png", 720, 1280, 1, 1);
		settingsSprite = createSprite("settings.png", 128, 128, 1, 1);
		noAdsButton = createSprite("noAdsBt.png", 128, 128, 1, 1);
		// markLoaded() is called only after every createSprite call above has been made.
		markLoaded();
	}


}
