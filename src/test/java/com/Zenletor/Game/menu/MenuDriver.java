/*
 * Starts GameActivity as the app does, gives it a surface and steps frames until the main menu
 * shows. Tests then find buttons by name and touch them in game coordinates: 720 by 1280, centred,
 * y up.
 */
package com.Zenletor.Game.menu;

import android.view.MotionEvent;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.Extent.GameActivity;
import com.Zenletor.Game.ui.TouchButton;
import com.Zenletor.host.FakeGL;
import com.Zenletor.host.Host;

import org.robolectric.Robolectric;

/** Starts the app as AppStart does and touches it in the game's centred, y-up coordinates. */
public final class MenuDriver {
	public final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
	public MainMenuScreen menu;

	public MenuDriver() {
		Host.idle();
		Host.surface(game);
	}

	public MainMenuScreen toMenu() {
		// Steps at most 50 loading frames. If the menu never appears, the cast below fails.
		for (int i = 0; i < 50 && !(game.getScreen() instanceof MainMenuScreen); i++) Host.frame(game);
		menu = (MainMenuScreen) game.getScreen();
		// One more frame, so the menu has drawn before tests read it.
		Host.frame(game);
		return menu;
	}

	TouchButton button(String name) {
		for (Object o : menu.getSprites())
			if (o instanceof TouchButton && name.equals(((TouchButton) o).name)) return (TouchButton) o;
		throw new AssertionError("no button " + name);
	}

	/** A touch event at game point (x, y), then a frame. */
	void touch(int action, float x, float y) {
		float w = game.getWindowManager().getDefaultDisplay().getWidth();
		float h = game.getWindowManager().getDefaultDisplay().getHeight();
		// Game (0, 0) on a 720 by 1280 display becomes pixel (360.5, 640.5), with y flipped; the
		// 0.5 aims at the pixel centre.
		Host.touch(game, action, (x + 360) * w / 720 + 0.5f, (640 - y) * h / 1280 + 0.5f);
		Host.frame(game);
	}

	/** Presses and releases the named button, then lets the player work finish. */
	public void tap(String name) {
		GameObject b = button(name);
		touch(MotionEvent.ACTION_DOWN, b.x, b.y);
		touch(MotionEvent.ACTION_UP, b.x, b.y);
		Host.idle();
	}

	/** How many font glyphs the last frame drew on the GL row y (GL pixels, y up). */
	int glyphsAt(float glY) {
		int n = 0;
		for (FakeGL.Draw d : Host.gl.frame())
			if (d.texture == game.getMenuAssets().fontSprite.textureId && Math.abs(d.y - glY) < 12) n++;
		return n;
	}
}
