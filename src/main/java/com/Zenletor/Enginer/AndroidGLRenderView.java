/*
 * Drives the game in OpenGL mode from GLSurfaceView's render thread. onSurfaceCreated hands the GL
 * context to the graphics object and installs the start screen. Each onDrawFrame then updates the
 * screen, steps physics, ticks and renders sprites, and removes the screen's overlays. onResume
 * and onPause only flip the running flag, so frames keep arriving while paused but skip all game
 * work. The view also orders GameObjects by descending zIndex.
 */
package com.Zenletor.Enginer;

import android.opengl.GLSurfaceView;

import com.Zenletor.Game.contracts.Pausable;

import java.util.Comparator;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AndroidGLRenderView extends GLSurfaceView implements
		GLSurfaceView.Renderer, Pausable, Comparator {
	AndroidGame game;
	long lastFrameTime;
	/** 运行标记 */
     volatile boolean running = false;
	
	public AndroidGLRenderView(AndroidGame game) {
		super(game);
		this.game = game;
		this.lastFrameTime = System.nanoTime();
		setRenderer(this);
	}
	public void onResume() {
		running = true;
	}
	public void onDrawFrame(GL10 gl) {
		// Frame time in seconds, capped at 0.2 so a stall steps game logic by at most 200 ms.
		float deltaTime = (System.nanoTime() - lastFrameTime) / 1000000000.0f;
		if (deltaTime >= 0.2f)
			deltaTime = 0.2f;
		lastFrameTime = System.nanoTime();
		// prepareFrame sets up the viewport and projection. It returns false until onSurfaceCreated
		// hands over the GL context, so no game work runs before then.
		if (game.graphics.prepareFrame(game.graphics.getWidth(), game.graphics.getHeight())&&(running) && game.screen != null) {
				game.screen.onFrame();
				// 更新游戏逻辑
				game.screen.update(deltaTime);
				// 更新物理世界	
				if (game.physicsEnabled){
					if(!game.physicsPaused){
						// Physics steps a fixed 0.02 s each frame, whatever deltaTime is.
						game.physics.world.a(0.02f);
					}
				}
				List sprites = game.screen.getSprites();
				// 检测所有对象是否有进入活动
				for(int i = 0; i < sprites.size(); i++){
					GameObject sprite = (GameObject) sprites.get(i);
					if (!(sprite.active)) {
						sprite.tick(deltaTime);
					} 
				}
				// Rendering is a second pass, so every drawn sprite has already ticked this frame.
				for(int i = 0; i < sprites.size(); i++){
					GameObject sprite = (GameObject) sprites.get(i);
					// 渲染所有可见的对象
					if (!(sprite.active)&&(sprite.visible)) {
						sprite.render(game, deltaTime);	
					}			
				}	
			// 移除所标记的对象(所有非活动的对象)
			AndroidGame.removeEntities(game.screen);
			if (game.physicsEnabled){
				// world.c() runs after overlay removal on every frame with physics enabled, even
				// while paused.
				game.physics.world.c();
			}
		}		
	}

	public void onPause() {
		running = false;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		game.graphics.setGl(gl);		
		// In OpenGL mode the activity leaves screen null, so the start screen is first set here
		// once gl exists; a recreated surface replaces the screen again.
		game.screen = game.getStartScreen();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

	}

	/**
	 * Same descending zIndex order as the bitmap view.
	 */
	public int compare(Object lhs, Object rhs) {
		GameObject lhsLayer = (GameObject) lhs;
		GameObject rhsLayer = (GameObject) rhs;
		return lhsLayer.zIndex < rhsLayer.zIndex ? 1
				: (lhsLayer.zIndex == rhsLayer.zIndex ? 0 : -1);
	}

}
