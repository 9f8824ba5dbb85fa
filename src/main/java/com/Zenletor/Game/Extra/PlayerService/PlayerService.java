/*
 * Plays one track at a time on a single MediaPlayer built in onCreate. Each onBind returns a
 * binder wrapping this service, and clients steer it through PlayerControl. currentSong records
 * the last track that prepared successfully, and paused tells a paused track from a stopped one,
 * which togglePlay relies on. The four effects attach to this same player.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.Zenletor.Enginer.BassBoostEffect;
import com.Zenletor.Enginer.EqualizerEffect;
import com.Zenletor.Enginer.ReverbEffect;
import com.Zenletor.Enginer.VirtualizerEffect;
import com.Zenletor.Game.Extra.audio.Track;

import java.io.IOException;
import java.util.HashMap;

/**
 * The bound service that plays: one MediaPlayer with the four audio effects on its session.
 */
public class PlayerService extends Service implements PlayerControl {
	final HashMap clients = new HashMap();
	AudioManager audioManager;
	AudioFocusListener audioFocusListener;
	MediaPlayer mediaPlayer;
	private EqualizerEffect equalizer;
	private BassBoostEffect bassBoost;
	private VirtualizerEffect virtualizer;
	private ReverbEffect reverb;
	private AudioPlayerBroadcastReceiver headsetReceiver;
	private Track currentSong = null;
	private boolean paused = false;

	@Override
	public void onCreate() {
		super.onCreate();
		mediaPlayer = new MediaPlayer();
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		audioFocusListener = new AudioFocusListener(this);
		try {
			equalizer = new EqualizerEffect(mediaPlayer);
			bassBoost = new BassBoostEffect(mediaPlayer);
			virtualizer = new VirtualizerEffect(mediaPlayer);
			reverb = new ReverbEffect(mediaPlayer);
		} catch (Throwable e) {
			// Another player may hold the effects; hasEffects then reports them missing.
			Log.w("NightSky", "audio effects not loaded", e);
			equalizer = null;
		}
		headsetReceiver = new AudioPlayerBroadcastReceiver();
		// Unregistered in onDestroy, before the player is released.
		registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new PlayerServiceBinder(this);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(headsetReceiver);
		mediaPlayer.release();
		super.onDestroy();
	}

	@Override
	public void play(Track song) {
		if (song == null) return;
		try {
			// reset returns the player to idle from any state, so a new source can be set even
			// mid-track. prepare blocks until the file is ready, and currentSong changes only if
			// it succeeds.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(song.path);
			mediaPlayer.prepare();
			currentSong = song;
			resume();
		} catch (IOException e) {
			Log.w("NightSky", "can't play " + song.path, e);
		}
	}

	@Override
	public void enqueue(Track track) {
		// No queue is kept here: the track starts at once and replaces whatever was playing.
		play(track);
	}

	@Override
	public void pause() {
		// Pausing an idle or stopped player changes nothing, so paused stays false.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			paused = true;
		}
	}

	@Override
	public void resume() {
		if (currentSong == null) return;
		// Audio focus is requested on every start, using the listener built in onCreate.
		audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		mediaPlayer.start();
		paused = false;
	}

	@Override
	public void togglePlay() {
		// Example: after stop the player is neither playing nor paused, so play reloads
		// currentSong from the start, which a stopped MediaPlayer needs before it can start again.
		// After pause, resume continues from the same position.
		if (isPlaying()) pause();
		else if (paused) resume();
		else play(currentSong);
	}

	@Override
	public void prepare() {
		// Puts the player back to idle but keeps currentSong.
		mediaPlayer.reset();
		paused = false;
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
		paused = false;
	}

	@Override
	public void seekTo(int i) {
		mediaPlayer.seekTo(i);
	}

	@Override
	public int getPosition() {
		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isPaused() {
		return paused;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public Track getCurrentSong() {
		return currentSong;
	}

	@Override
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		mediaPlayer.setOnCompletionListener(listener);
	}

	/**
	 * Reports whether the audio effects are loaded.
	 */
	@Override
	public boolean hasEffects() {
		return equalizer != null;
	}

	@Override
	public BassBoostEffect getBassBoostEffect() {
		return bassBoost;
	}

	@Override
	public EqualizerEffect getEqualizerEffect() {
		return equalizer;
	}

	@Override
	public VirtualizerEffect getVirtualizerEffect() {
		return virtualizer;
	}

	@Override
	public ReverbEffect getReverbEffect() {
		return reverb;
	}
}
