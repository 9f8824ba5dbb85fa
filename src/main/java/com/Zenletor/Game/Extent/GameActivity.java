/*
 * Entry activity for the game. It starts on a LoadingScreen, which is entered before the engine
 * receives it, and turns physics off and messages on while loading. On back it asks the player
 * connector to run a StartupListener, which saves the player state and then starts shutdown.
 */
package com.Zenletor.Game.Extent;

import android.os.Bundle;

import com.Zenletor.Enginer.AndroidGame;
import com.Zenletor.Game.contracts.GameConstants;
import com.Zenletor.Game.contracts.Screen;
import com.Zenletor.Game.menu.LoadingScreen;
import com.google.android.gms.common.ConnectionResult;

public class GameActivity extends AndroidGame{
	
	@Override
	public final Screen getStartScreen() {
		Screen screen = new LoadingScreen(this,this,"LoadingScreen");
		screen.onEnter();
		return screen;
	}

	@Override
	public final void loadAssets() {
		setRenderMode(GameConstants.RENDER_MODE);
		disablePhysics();
		enableMessages();	
	}


	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		System.out.println("connect failed!");		
	}

	@Override
	public final void onConnected(Bundle bundle) {
		
	}

	@Override
	public final void onConnectionSuspended(int cause) {}


	@Override
	public final void handleBack() {
		getPlayer().connector.withPlayer(new StartupListener(this));
	}


}
