/*
 * Draggable knob on a horizontal track from startX to endX that shows playback progress as
 * elapsed/total text. Every render hands a ProgressUpdater to player.connector, which reads the
 * song's duration and position, moves the knob and handles touch seeking. Press state is shared
 * with that updater through the seeking field.
 */
package com.Zenletor.Game.Extra.widgets;

import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.contracts.Game;
import com.Zenletor.Game.contracts.Screen;
import com.Zenletor.Game.ui.TextRenderer;
import com.Zenletor.Game.ui.TouchButton;

public final class ProgressLabel extends TouchButton {
	
	float startX = 0.0f;
	float endX = 0.0f;
	float baseX = 0.0f;
	
	float duration = 1.0f;
	float position = 0.0f;
	boolean seeking = false;
	
	float phase = 0.0f;
	
	Player player;
	
	public ProgressLabel(Game game, Screen scene, String name, float startX, float endX, Player player) {
		super(game, scene, name);
		copyFrom(game.getMenuAssets().starSprite);
		renderCoords(frameWidth, frameHeight);
		padding = 30.0f;
		
		this.x = startX;
		this.startX = startX;
		this.endX = endX;
		// baseX is the knob's resting y, around which the updater bobs it.
		this.baseX = -150.0f;
		this.y = this.baseX;
		moveTo(this.x, this.y);
		this.player = player;
		scene.addSprite(this);
		
		this.textRenderer = new TextRenderer(game);
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setPosition(float position) {
		this.position = position;
		
		// Maps time linearly onto the track. With startX 100, endX 500, duration 200000 and
		// position 50000, x = 100 + 0.25 * 400 = 200. Duration must be nonzero.
		this.x = startX + (position / this.duration) * (this.endX - this.startX);
		
		left = x - width * scaleX / 2.0f;
		right = x + width * scaleX / 2.0f;
	}

	@Override
	protected void onPress() {
		seeking = true;
		scaleY = 1.4f;
		scaleX = 1.4f;
	}
	
	@Override
	protected void onRelease() {
	}

	@Override
	public void tick(float deltaTime) {
	}

	private TextRenderer textRenderer;
	
	@Override
	public final void render(final Game game, float deltaTime) {
		super.render(game, deltaTime);
		
		if(active) return;
		if(!visible) return;
		if(alpha == 0.0f) return;
		
		// Position and duration are treated as milliseconds: 125000 gives 125 s, which prints as
		// 2:05.
		int positionSecond = (int)(position / 1000.0f);
		int durationSecond = (int)(duration / 1000.0f);
		
		String temp = String.format(java.util.Locale.ROOT, "%d:%02d/%d:%02d", positionSecond/60, positionSecond%60, durationSecond/60, durationSecond%60);
		textRenderer.drawText(temp, x, y + 10.0f * 8.0f * scaleY, 0.6f * scaleY, color, alpha);

        player.connector.withPlayer(new ProgressUpdater(this,game,deltaTime));

	}
}
