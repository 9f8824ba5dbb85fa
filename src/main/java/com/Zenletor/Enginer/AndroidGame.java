/*
 * Base activity that builds the game runtime. onCreate goes fullscreen and portrait, reads the
 * display size and lets the subclass load assets. It then picks a bitmap or OpenGL view and
 * matching renderer from renderMode, and creates file access, audio, input, an optional physics
 * session, the menu assets and the ad manager. The render views read the package fields directly
 * from their own threads. Lifecycle calls go on to the screen, the view as Pausable, the physics
 * world and the banner. Subclasses supply loadAssets and handleBack.
 */
package com.Zenletor.Enginer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.Zenletor.Game.Extent.MenuScreen;
import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.NightSky3DPlayer.R;
import com.Zenletor.Game.ads.AdManager;
import com.Zenletor.Game.contracts.Audio;
import com.Zenletor.Game.contracts.FileIO;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.GameConstants;
import com.Zenletor.Game.contracts.Graphics;
import com.Zenletor.Game.contracts.Pausable;
import com.Zenletor.Game.contracts.Renderer;
import com.Zenletor.Game.contracts.Screen;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

public abstract class AndroidGame extends Activity implements a.a.a.c,
		Game, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/** 渲染对象 */
	Renderer graphics;
	/** 音效对象 */
	public Audio audio;
	/** 输入对象 */
	Graphics input;
	/** 文件IO对象 */	
	FileIO file;
	/** 游戏界面对象 */
	Screen screen;
	/** 游戏入口对象 */
	MenuScreen menuAssets;
	/** 渲染工具对象 */
	a.a.a.d debugDraw;
	/** 游戏世界对象 */
	a.a.d.k physicsWorld;
	/** 游戏会话控制体 */
	GameSession physics;
	/** 模式选择：默认为位图模式 */
	int renderMode = GameConstants.BITMAP;
	
	/** 游戏是否允许物理模拟 */
	boolean physicsEnabled = false;
	/** 是否允许显示消息 */
	boolean messagesEnabled = false;
	/** 屏幕的宽和高 */
	int screenWidth = 0, screenHeight = 0;
	/** 默认物理世界为暂停状态 */
	boolean physicsPaused = true;
	
	ViewGroup.LayoutParams layoutParams;
	
	LinearLayout rootLayout;
	LinearLayout adLayout;
	AdManager adManager;
	View view;
	/** 应用对象 */
	Player player;
	
	/** 当应用第一次启动,活动第一次被创建 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 屏幕的最大宽高
		int screenWidth = 720;
		int screenHeight = 1280;
		// 获取默认的屏幕模式
		boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (isLandscape) {
			screenWidth = 1280;
			screenHeight = 720;
		}
		// The fields take the real display size, while the locals keep the design size: 720 by
		// 1280, or 1280 by 720 when the device starts in landscape.
		this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		this.screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// Ratio of design units to display pixels, handed to the input handler; a 1080-pixel-wide
		// display gives 720/1080, about 0.667.
		float scaleX = (float) screenWidth / this.screenWidth;
		float scaleY = (float) screenHeight
				/ this.screenHeight;
		// loadAssets runs before renderMode is read below, so a setRenderMode call made there
		// decides which view is built.
		loadAssets();// 加载资源

		setContentView(R.layout.main_activity);
		layoutParams = new ViewGroup.LayoutParams(this.screenWidth, this.screenHeight);
	
		rootLayout = (LinearLayout) findViewById(R.id.LinearLayout);
		adLayout = (LinearLayout) findViewById(R.id.AdLayout);
		
		// renderModeMap turns the mode constant into case 1 for bitmap or case 2 for OpenGL.
		switch (RenderModeMap.renderModeMap[renderMode - 1]) {
		case 1:
			// The frame bitmap has the design size, not the display size; the bitmap renderer
			// draws into it and the fast view stretches it onto the surface.
			Bitmap frameBitmap = Bitmap.createBitmap(screenWidth,
					screenHeight, Bitmap.Config.ARGB_8888);
			view = new AndroidFastRenderView(this, frameBitmap);
			graphics = new AndroidGraphics(getAssets(), frameBitmap);
			break;
		case 2:
			view = new AndroidGLRenderView(this);
			// The GL renderer also gets the design size, which the render view passes to
			// prepareFrame as the projection extent.
			graphics = new AndroidGLGraphics(getAssets(),
					(GLSurfaceView) view, screenWidth, screenHeight);
			break;

		}

		file = new AndroidFileIO(this);
		audio = new AndroidSoundManager(this);
		input = new AndroidInput(this, view, screenWidth, screenHeight, scaleX,
				scaleY);
		// The physics world and debug renderer are built only if physicsEnabled is already set at
		// this point; every later use of physicsWorld checks the same flag.
		if (physicsEnabled) {
			debugDraw = new ShapeRenderer(new a.a.c.f());
			((ShapeRenderer) debugDraw).setGraphics(graphics);
			a.a.c.n Gravity = new a.a.c.n(0.0f, -9.8f);
			physicsWorld = new a.a.d.k(Gravity);
			physicsWorld.a();
			physicsWorld.g();
			physicsWorld.b();
			physicsWorld.d();
			physicsWorld.e();
			physicsWorld.a(debugDraw);
			physicsWorld.a(this);
			physics = new GameSession(physicsWorld, debugDraw);
		}
		menuAssets =new MenuScreen(this);
		// Only bitmap mode sets the screen here; in OpenGL mode it stays null until the render
		// view's onSurfaceCreated.
		if (renderMode == GameConstants.BITMAP) {
			screen = getStartScreen();
		}
		 adManager = new AdManager(this, "ca-app-pub-0000000000000000/0000000000"
	             , "ca-app-pub-0000000000000000/1111111111");
		
		// Index -1 appends the render view at the end of the root layout.
		rootLayout.addView(view, -1);
		// The application object is cast to Player, so any other application class makes this
		// throw ClassCastException.
		player = (Player) getApplication();		
	}
	
	/** 获取当前应用对象 */
	public final Player getPlayer(){
		return player;
	}
	
	public void onStart() {
		super.onStart();	
	}
	public void onStop() {
		super.onStop();	
	}
	
	/** 当活动获取焦点时从第一个活动启动或通过暂停加载 */
	public void onResume() {
		super.onResume();
		// In OpenGL mode the screen can still be null here before the surface exists.
		if (screen != null) {
			screen.onResume();
		}
		((Pausable) view).onResume();	
		if (physicsEnabled) {
			// a(true) here and a(false) in onPause follow the view's resume and pause, behind the
			// same flag that decided whether the world was built.
			physicsWorld.a(true);
		}
		adManager.resumeBanner();
	}

	/** 当活动失去焦点时 */
	public void onPause() {
		super.onPause();
		((Pausable) view).onPause();
		if (physicsEnabled) {
			physicsWorld.a(false);
		}
		adManager.pauseBanner();
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);	
	}
	
	public void onDestroy() {
		super.onDestroy();	
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result that arrives before the GL surface has set a screen (the activity was
		// recreated meanwhile) has no screen to go to.
		if (screen != null)
			screen.onActivityResult(requestCode, resultCode, data);
	}
	
	public void onBackPressed() {
		// With no screen yet, the subclass handles back; otherwise the screen gets the message
		// "Back".
		if (screen == null) {
			handleBack();
			return;
		}
		screen.onMessage("Back");
	}

	/** 加载游戏资源的抽象方法 */
	public abstract void loadAssets();
	/** 处理游戏返回键 */
	public abstract void handleBack();	

	@Override
	public final MenuScreen getMenuAssets() {
		return menuAssets;
	}

	@Override
	public final Graphics getInput() {
		return input;
	}

	public final void setRenderMode(int mode) {
		this.renderMode = mode;
	}
	
	public final AdManager getAdManager() {
		return adManager;
	}

	/**
	 * AnimatedSprite compares this with GameConstants to choose its drawing path.
	 */
	@Override
	public final int getRenderMode() {
		return renderMode;
	}

	public final void disablePhysics() {
		physicsEnabled = false;
	}

	@Override
	public final boolean isPhysicsEnabled() {
		return physicsEnabled;
	}

	public final void enableMessages() {
		messagesEnabled = true;
	}
	@Override
	public final Renderer getRenderer() {
		return graphics;
	}

	@Override
	public final GameSession getPhysics() {
		return physics;
	}

	public final void showMessage(String message, int length) {	
		// Messages are dropped unless enableMessages was called. The toast is posted to the UI
		// thread because screen code runs on the render thread.
		if (messagesEnabled) {
			runOnUiThread(new ToastRunnable(this, this, message, length));
		}
	}
	@Override
	public final Screen getScreen() {
		return screen;
	}

	/**
	 * The incoming screen gets onResume and then onFrame before it becomes current. The outgoing
	 * screen gets no call here.
	 */
	public final void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		screen.onResume();
		screen.onFrame();
		this.screen = screen;
	}
	public void AddSubView(View newView) {
		adLayout.addView(newView);
	}

	public void RemoveSubView(View newView) {
	}
	
	/**
	 * Takes each overlay object out of the screen's sprite list and clears its texture, then
	 * empties the overlay list. The GL view calls this once per frame after rendering.
	 */
	public static void removeEntities(Screen screen){
		//get overlays
		List overlays = screen.getOverlays();
		//loop through them
		for(int v = 0;v < overlays.size();v++){
			//remove
			screen.getSprites().remove(overlays.get(v));
			//delete
			((GameObject) overlays.get(v)).clearTexture();				
		}
		//clear
		overlays.clear();
	}
}
