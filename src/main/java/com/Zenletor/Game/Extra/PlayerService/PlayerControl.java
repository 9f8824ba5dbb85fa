/*
 * Operations a connected player offers to callbacks: playback control, queueing, seeking, state
 * queries, a completion listener hook, and getters for bass boost, equalizer, virtualizer and
 * reverb effects, with hasEffects as a flag alongside them.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.media.MediaPlayer;
import com.Zenletor.Enginer.BassBoostEffect;
import com.Zenletor.Enginer.EqualizerEffect;
import com.Zenletor.Enginer.ReverbEffect;
import com.Zenletor.Enginer.VirtualizerEffect;
import com.Zenletor.Game.Extra.audio.Track;

public interface PlayerControl {
	void stop();

	/**
	 * PlaybackCompletionListener is installed through this to choose the next song.
	 */
	void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

	void seekTo(int i);

	void play(Track song);

	void enqueue(Track track);

	boolean isPlaying();

	boolean isPaused();

	void pause();

	void resume();

	boolean hasEffects();

	BassBoostEffect getBassBoostEffect();

	EqualizerEffect getEqualizerEffect();

	VirtualizerEffect getVirtualizerEffect();

	ReverbEffect getReverbEffect();

	int getPosition();

	Track getCurrentSong();

	boolean isLooping();

	/**
	 * Pauses when playing, else plays or resumes the current song.
	 */
	void togglePlay();

	/**
	 * Readies the player for a new song.
	 */
	void prepare();
}
