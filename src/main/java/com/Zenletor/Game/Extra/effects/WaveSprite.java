/*
 * A touch button that copies its frames from a sprite and sits at a very low z index. It grows to
 * 1.5 times its base scale while pressed and rocks its angle continuously.
 */
package com.Zenletor.Game.Extra.effects;

import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;
import com.Zenletor.Game.ui.TouchButton;

public final class WaveSprite extends TouchButton {

    private float baseScale = 1.0f;
    private float elapsed = 0.0f;

    public WaveSprite(Game game, Screen screen, String name, AnimatedSprite animation) {
        super(game, screen, name);
        copyFrom(animation);
        scaleY = 1.0f;
        scaleX = 1.0f;
        baseScale = 1.0f;
        zIndex = -99999;
        renderCoords((int) (frameWidth * scaleX), (int) (frameHeight * scaleY));
    }

    @Override
    protected final void onPress() {
        scaleX = 1.5f * baseScale;
        scaleY = 1.5f * baseScale;
    }

    @Override
    protected final void onRelease() {
        scaleX = baseScale;
        scaleY = baseScale;
    }

    @Override
    public final void tick(float deltaTime) {
        elapsed += deltaTime;
        // The angle swings between -15 and 5 around -5, one full swing per 2π/5 ≈ 1.26 units of
        // elapsed time.
        angle = (float) (-5.0 + Math.sin(elapsed * 5) * 10.0);
        super.tick(deltaTime);
    }
}
