package com.Zenletor.Game.splash;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

/**
 * A static logo. It uses the 720×1280 source region starting at (1,1), and update does nothing.
 */
public final class SplashScene extends GameObject {

    public SplashScene(Game game, Screen screen) {
        super(game, screen);
        resourceId = game.getRenderer().loadTexture("jokerLogo.png");
        pivotX = 0.0F;
        // The pivot is offset 60 on y only.
        pivotY = 60.0F;
        sourceX = 1;
        sourceY = 1;
        sourceHeight = 1280;
        sourceWidth = 720;
        changeCameraX = 1.0F;
        changeCameraY = 1.0F;
        depth = -1001.0F;
        flipTypeX = 0.0F;
        flipTypeY = 0.0F;
        alpha = 1.0F;
    }

    @Override
    public final void update(float deltaTime) {
    }
}
