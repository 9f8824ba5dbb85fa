/*
 * First screen shown. Its constructor adds the splash layer, resets the physics scene, shows a
 * banner and one rotating tip. After 0.2 seconds, update either requests the required permissions
 * or reloads the play queue and loads menu assets, and it creates the MainMenuScreen. When the
 * assets report loaded, update enters that screen and switches to it. If permission is granted
 * later, PermissionGrantedCallback runs the same queue reload and asset load.
 */
package com.Zenletor.Game.menu;

import android.app.Activity;
import android.content.Intent;

import com.Zenletor.Enginer.AndroidGame;
import com.Zenletor.Game.Extra.Activity.PermissionRequestActivity;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.contracts.Screen;
import com.Zenletor.Game.splash.SplashScene;

import a.a.c.n;

public final class LoadingScreen extends Screen {

	  
	 private SplashScene statusLayer;
	 /**
	  * True after the first pass through the loading branch. While permission is still missing, it
	  * makes later frames return at once instead of asking again.
	  */
	 private boolean started=false;  
	 /**
	  * Seconds summed from update deltas. It is never reset, so once past 0.2 every later frame
	  * runs the loading check.
	  */
	 private float elapsed=0;
		 private boolean loaded=false; 
	/**
	 * Sizes the tips array and is the modulus for the saved tip index.
	 */
	public int tipCount=6; 
	 public String[] tips=new String[tipCount];
	 public LoadingScreen(AndroidGame game,Activity activity,String name) 
	 { 
		 super(game,activity,name);
		  
		statusLayer=new SplashScene(game,this);
		addSprite(statusLayer); 
		
		
		// Runs only when physics is enabled. It clears the physics scene and sets gravity to (0,
		// -9.8).
		if(game.isPhysicsEnabled()){
	     game.getPhysics().getScene().clear();
		 game.getPhysics().getWorld().setGravity(new n(0.0f,-9.8f));
		 }
	   game.getAdManager().showBanner();
	 
	   tips[0]="Maybe the 3D effect isn't compatible "+"with some device and it'll make app go crash.If your device go "+"crash when use 3d effect,plz dont turn on that effect "+"again!";
	   tips[1]="Join my facebook to tell me the problem of this "+"app.bugs,your feelling or may be your ideas about new"+" update that you want to see! ^.^.Have nice day!";
	   tips[2]="Sometime audio effect is lost.That's bz audio effect"+" may be taken by another player on your phone.To fix it,"+"your need to restart app or restart your device or get"+" back here later! ^.^.Have nice day!" ;
	   tips[3]="Extra version will have more awsome feautures "+"and without ads.You can see it by clicking to Ex button on "+"screen."; 
	   tips[4]="You can create playlist,or add songs,album... to a playlist "+"just with a long tap to list.Try it! ^.^! Have nice day!";
	   tips[5]="If you love my app,plz help me share my app to your "+"friends by touch to share button on screen.Thank you so much! :)";
	    
	      // Shows the next tip in turn and stores the following index
	      int nIndex=Math.max(((Integer) game.getPlayer().preferences.get(PlayerPreferenceKeys.indexTip)).intValue(),0)%tipCount;
		  // Example: a saved index of 7 gives max(7,0)%6 = 1, so tips[1] is shown and 8 is saved.
		  // The modulus keeps the ever-growing saved value in range, and a negative value is
		  // clamped to 0.
		  game.showMessage(tips[nIndex], 1);
		  game.getPlayer().preferences.put(PlayerPreferenceKeys.indexTip,Integer.valueOf(nIndex+1));	    
	}

	@Override
	public final void onFrame() {
		
	}

	@Override
	public final void update(float delta) {
		   
		  elapsed += delta;
		  
			if (elapsed>0.2f) {
				
				if (!game.getMenuAssets().isLoaded()) {
				    
					// While permission is missing, the request and the menu are made once, not on
					// every frame.
					if (started && !PermissionRequestActivity.hasPermissions(game)) return;
					started = true;
					// On the first pass without permission, this asks for it and registers
					// PermissionGrantedCallback to do the loading afterwards. With permission, it
					// loads right away.
					if( !PermissionRequestActivity.hasPermissions(game) ) {
		                
		        		PermissionRequestActivity.requestIfNeeded( game, game.getIntent() );
		                
		                PermissionRequestActivity.setCallback( new PermissionGrantedCallback(this) );
		        		
		            } else {
		            
		                game.getPlayer().playbackSession.queue.reload();
		                game.getMenuAssets().loadAssets();
		            }		
				  // The menu screen object is created here, before the assets report loaded, so
				  // the else branch has a screen to enter.
				  assets=game.getMenuAssets();
				  assets.screen=new MainMenuScreen(game,game,"GameScreen");  
				
				} else {
					
					// onEnter builds the menu's buttons before setScreen hands frames to it.
					game.getMenuAssets().screen.onEnter();
					
					game.setScreen(game.getMenuAssets().screen);
				}
			
				
			}
		}

	@Override
	public final void onResume() {
		
	}

	@Override
	public final void onEnter() {	
		
	}

	@Override
	public final void onMessage(String event) {
		
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
	}
	
}
