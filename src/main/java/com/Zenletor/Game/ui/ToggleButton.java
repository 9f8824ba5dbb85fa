/*
 * Alpha changes between 1 and 0.35 only through setChecked. Pressing does not toggle the button,
 * because the inherited onRelease only sends the name to the screen, which must call setChecked
 * itself.
 */
package com.Zenletor.Game.ui;

import com.Zenletor.Enginer.AnimatedSprite;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;

/**
 * A button with a checked state: drawn opaque when checked and faded when not.
 */
public final class ToggleButton extends IconButton {

	private boolean checked = false;

	public ToggleButton(Game game, Screen screen, String name, AnimatedSprite icon) {
		super(game, screen, name, icon, 0.6f);
		setChecked(false);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		alpha = checked ? 1.0f : 0.35f;
	}

	public boolean isChecked() {
		return checked;
	}
}
