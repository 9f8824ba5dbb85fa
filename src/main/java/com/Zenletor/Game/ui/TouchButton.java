/*
 * Turns polled touch input into press and release edges each tick. onPress runs when a fresh touch
 * lands inside the padded bounds; onRelease runs, after clickSound plays, when the touch lifts or
 * leaves them. The bounds are cached by moveTo and renderCoords, so code that changes x, y or
 * scale directly must call moveTo afterwards.
 */
package com.Zenletor.Game.ui;

import com.Zenletor.Enginer.GameObject;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Graphics;
import com.Zenletor.Game.contracts.Screen;

/**
 * A game object the player touches. Its bounds lie around (x, y), scaled by scaleX/scaleY, and a
 * touch counts within padding of them.
 */
public class TouchButton extends GameObject {

	public final String name;
	public float width, height;
	public float left, right, top, bottom;
	public float padding = 0.0f;
	public boolean released = true;
	/** No click sound is loaded, so 0 plays nothing. */
	public int clickSound = 0;
	/** Whether the touch was down at the last tick: a touch that slides in does not press. */
	private boolean wasPressed = false;

	public TouchButton(Game game, Screen screen, String name) {
		super(game, screen);
		this.name = name;
	}

	public final void renderCoords(float width, float height) {
		this.width = width;
		this.height = height;
		moveTo(x, y);
	}

	public final void moveTo(float x, float y) {
		this.x = x;
		this.y = y;
		// Example: width 64 at scale 0.5, centred at x = 100, gives left 84 and right 116.
		left = x - width * scaleX / 2.0f;
		right = x + width * scaleX / 2.0f;
		bottom = y - height * scaleY / 2.0f;
		top = y + height * scaleY / 2.0f;
	}

	protected void onPress() {
	}

	protected void onRelease() {
	}

	/**
	 * A touch that starts inside the bounds presses once; the touch leaving or ending releases, with
	 * the click sound.
	 */
	@Override
	public void tick(float deltaTime) {
		Graphics input = game.getInput();
		float tx = input.getX();
		float ty = input.getY();
		// A touch that was already down at the last tick and then slides in finds released and
		// wasPressed both true, so it cannot press. A held press stays active while the touch
		// remains inside the bounds.
		if (input.isPressed() && (!released || !wasPressed) && left - padding < tx && tx < right + padding
				&& bottom - padding < ty && ty < top + padding) {
			if (released) {
				released = false;
				onPress();
			}
		} else if (!released) {
			released = true;
			scene.playSound(clickSound);
			onRelease();
		}
		wasPressed = input.isPressed();
	}
}
