/*
 * Builds AnimatedSprite instances for a game, loading the image as a bitmap or as an OpenGL
 * texture depending on the game's render mode, and carries a loaded flag.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.contracts.Game;

public abstract class SpriteFactory {
	protected Game game;
	private boolean loaded = false;
	
	public SpriteFactory(Game game) {
		this.game = game;
	}
	
	public final AnimatedSprite createSprite( String fileName, int frameWidth, int frameHeight, int columns, int frameCount ) {
		AnimatedSprite sprite = new AnimatedSprite();
        // In any other render mode neither texture field is set.
        if (game.getRenderMode() == com.Zenletor.Game.contracts.GameConstants.BITMAP) {
        	sprite.texture = game.getRenderer().loadBitmapSource(fileName, com.Zenletor.Game.contracts.PixmapFormat.ARGB8888);
        } else if (game.getRenderMode() == com.Zenletor.Game.contracts.GameConstants.OPENGL){
        	sprite.textureId = game.getRenderer().loadTexture(fileName);
        }
		
		sprite.columns = columns;
		sprite.frameCount = frameCount;
		sprite.frameWidth = frameWidth;
		sprite.frameHeight = frameHeight;
		// New sprites start with speed and animation time at zero, with frames laid out in a grid
		// of the given columns.
		sprite.speed = 0;
		sprite.animationTime = 0;
		return sprite;
	}
	
	public final boolean isLoaded() {
		return loaded;
	}
	
	/**
	 * Only marks the factory as loaded.
	 */
	public final void markLoaded() {
		loaded = true;
	}
}
