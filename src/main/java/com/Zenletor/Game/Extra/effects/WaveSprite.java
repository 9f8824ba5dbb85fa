package com.Zenletor.Game.Extra.effects;

import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;
import com.Zenletor.Game.ui.TouchSprite;

/**
 * The sprite enlarges while pressed and rocks back and forth continuously.
 */
public final class WaveSprite extends TouchSprite {

    private float baseScale = 1.0f;
    private float elapsed = 0.0f;

    public WaveSprite(Game game, Screen screen, String name, AnimatedSprite animation) {
        super(game, screen, name);
        setAnimation(animation);
        changeCameraY = 1.0f;
        changeCameraX = 1.0f;
        baseScale = 1.0f;
        depth = -99999.0f;
        // Both scales are 1.0 here, so the size equals the source size.
        setSize((int) (sourceWidth * changeCameraX), (int) (sourceHeight * changeCameraY));
    }

    @Override
    protected final void onMouseDown() {
        // The size is 1.5 times baseScale, so 1.5 while baseScale is 1.0.
        changeCameraX = 1.5f * baseScale;
        changeCameraY = 1.5f * baseScale;
    }

    @Override
    protected final void onMouseUp() {
        changeCameraX = baseScale;
        changeCameraY = baseScale;
    }

    @Override
    public final void update(float deltaTime) {
        elapsed += deltaTime;
        // The angle swings between -15 and 5, repeating every 2π/5 ≈ 1.26 units of accumulated
        // deltaTime.
        angle = (float) (-5.0 + Math.sin(elapsed * 5) * 10.0);
        super.update(deltaTime);
    }
}
