/*
 * Splash object that shows a single-frame logo texture, 720 wide by 1280 tall at scale 1, and does
 * nothing on each tick.
 */
package com.Zenletor.Game.splash;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

public final class SplashScene extends GameObject {

    public SplashScene(Game game, Screen screen) {
        super(game, screen);
        textureId = game.getRenderer().loadTexture("jokerLogo.png");
        position.a_3 = 0.0F;
        position.b = 60.0F;
        columns = 1;
        frameCount = 1;
        frameHeight = 1280;
        frameWidth = 720;
        scaleX = 1.0F;
        scaleY = 1.0F;
        zIndex = -1001;
        x = 0.0F;
        y = 0.0F;
        alpha = 1.0F;
    }

    /**
     * Left empty so the splash stays fixed; the base-class tick is not called.
     */
    @Override
    public final void tick(float deltaTime) {
    }
}
