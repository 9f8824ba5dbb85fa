/*
 * Holds one sprite-sheet animation and draws its current frame through the game's renderer. It
 * takes the bitmap-source path or the OpenGL texture path according to the game's render mode.
 * Frames are laid out row by row in a grid of columns, and render advances animationTime to choose
 * the cell.
 */
package com.Zenletor.Enginer;

import com.Zenletor.Game.contracts.BitmapSource;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.GameConstants;

public class AnimatedSprite {
	/** 位置 */
	public a.a.c.n position = new a.a.c.n(0,0);
	/** 纹理 */
	public BitmapSource texture = null;
	public int textureId = -1;
	/** 帧宽度 */
	public int frameWidth = 0;
	/** 帧高度 */
	public int frameHeight = 0;
	/** 帧总数 */
	public int frameCount = 1;
	/** 列数 */
	public int columns = 1;
	/** 当前动画时间 */
	public float animationTime = 0;
	
	/** 动画速度 */
	public float speed = 0;
	/** 帧的显示位置 */
	public float x = 0, y = 0;
	/** 缩放系数 */
	public float scaleX = 1.0f, scaleY = 1.0f;
	/** 旋转 */
	public float rotation = 0.0f, angle = 0.0f;
	/** 透明度 */
	public float alpha = 1.0f;
	/** 染色 */
	public a.a.c.a_2 color = new a.a.c.a_2(1.0f, 1.0f, 1.0f);
	public void render(Game game, float deltaTime) {
		// Time advances by speed frames per second and wraps at frameCount. With speed 10,
		// deltaTime 0.05 and 8 frames, 7.8 becomes 8.3 and wraps to 0.3, which is frame 0. With 6
		// frames in 3 columns, frame 4 is column 1, row 1.
		animationTime += speed * deltaTime;
		animationTime %= frameCount;
		int col = (int) animationTime % columns;
		int row = (int) animationTime / columns;
		// 位图渲染
		if(game.getRenderMode() == GameConstants.BITMAP){
			if (texture != null) {			
				int srcX = col * frameWidth;
				int srcY = row * frameHeight;
				int dstX = (int) (x - (frameWidth * scaleX / 2) - position.a_3);
				int dstY = (int) (y + (frameHeight * scaleY / 2) - position.b);
				game.getRenderer().drawBitmapSource(texture, dstX, dstY, scaleX,
						scaleY, srcX, srcY, frameWidth, frameHeight, angle, alpha, color);
			}
		}
		// OpenGL 渲染
		else if(game.getRenderMode() == GameConstants.OPENGL){
			float u1 = (float) col / columns;
			// frameCount / columns is integer division, so rows are taken as full; with 8 frames
			// in 4 columns, row 1 spans v 0.5 to 1.0.
			float v1 = (float) row / (frameCount / columns);
			float u2 = u1 + (1.0f / columns);
			float v2 = v1 + (1.0f / (frameCount / columns));
			if (textureId >= 0) {
				if(alpha > 1.0f)
					alpha = 1.0f;
				game.getRenderer().drawSprite(textureId, x - position.a_3, y - position.b,
						frameWidth * scaleX, frameHeight * scaleY, u1, v1, u2,
						v2, angle, position, alpha, color);
			}
		}
	}

	public final void copyFrom(AnimatedSprite other) {
		// Copies the sheet and animation state, but not position, scale, rotation, alpha or color.
		texture = other.texture;
		textureId = other.textureId;
		frameWidth = other.frameWidth;
		frameHeight = other.frameHeight;
		frameCount = other.frameCount;
		columns = other.columns;
		animationTime = other.animationTime;
	}

	public void clearTexture() {
		texture = null;
	}
}
