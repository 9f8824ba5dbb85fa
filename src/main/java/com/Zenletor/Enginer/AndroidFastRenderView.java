/*
 * Runs the bitmap-mode game loop on its own thread. Each pass measures the frame time, lets the
 * current screen run onFrame and update, ticks and renders the sprites, and advances the physics
 * world. It then copies the shared frame bitmap onto the surface. onResume starts the thread and
 * onPause clears the volatile running flag and joins, so the two must be called in pairs. The view
 * also orders GameObjects by descending zIndex as a Comparator.
 */
package com.Zenletor.Enginer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.Zenletor.Game.contracts.Pausable;

import java.util.Comparator;
import java.util.List;

public class AndroidFastRenderView extends SurfaceView implements Pausable,
		Runnable,Comparator {
	AndroidGame game;
	Bitmap frameBitmap;
	Thread renderThread = null;
	SurfaceHolder holder;
	volatile boolean running = false;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBitmap) {
		super(game);
		this.game = game;
		this.frameBitmap = frameBitmap;
		this.holder = getHolder();
	}

	public void onResume() {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();    
	}

	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			// While the surface is invalid the loop spins without updating and startTime is not
			// reset, so the first frame afterwards measures the whole wait.
			if (!holder.getSurface().isValid()) {
				continue;
			}
			// Seconds since the last frame; 16,000,000 ns gives 0.016. The cap at 0.02 keeps a
			// long stall from stepping the game more than 20 ms.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			System.out.println((int) (1/(deltaTime+0.000001f))+"f/s");
			if (deltaTime >= 0.02f)
				deltaTime = 0.02f;
			startTime = System.nanoTime();
			game.graphics.setPaint(new a.a.c.a_2(0,0,0));
			game.screen.onFrame();
			// 更新游戏逻辑
			if (running)
				game.screen.update(deltaTime);
			
			// A null screen ends the render thread for good; only a later onResume starts a new
			// one.
			if(game.screen == null)break;
			
			List sprites = game.screen.getSprites();
			if(!sprites.isEmpty()){
				for(int i = 0; i < sprites.size(); i++){
					GameObject sprite = (GameObject) sprites.get(i);
					// Only sprites whose active flag is false are ticked, drawn when visible, and
					// updated.
					if (!(sprite.active)) {
						sprite.tick(deltaTime);
						if(sprite.visible)sprite.render(game, deltaTime);	
						sprite.update();
					} 
				}
				
				if(game.physicsEnabled){
					game.physics.world.c();
					if(!game.physicsPaused){
						// 更新物理世界
						game.physics.world.a(deltaTime);
					}
				}
			}
		
			// 将渲染图片交换到前台
			Canvas canvas = holder.lockCanvas();
			// The fixed-size frame bitmap is stretched to the canvas clip bounds, so it fills
			// whatever size the surface has.
			canvas.getClipBounds(dstRect);
			canvas.drawBitmap(frameBitmap, null, dstRect, null);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void onPause() {
		running = false;
		while (true) {
			try {
				// Join is retried after each interrupt, so onPause returns only once the render
				// thread has left its loop.
				renderThread.join();
				break;
			} catch (InterruptedException e) {
				// retry
			}
		}
	}

	
	/**
	 * Sorts by descending zIndex, so 5 comes before 2.
	 */
	public int compare(Object lhs, Object rhs) {
		GameObject lhsLayer = (GameObject) lhs;
		GameObject rhsLayer = (GameObject) rhs;
		return lhsLayer.zIndex < rhsLayer.zIndex ? 1
				: (lhsLayer.zIndex == rhsLayer.zIndex ? 0 : -1);
	}
}
