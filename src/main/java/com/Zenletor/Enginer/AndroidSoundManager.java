/*
 * Plays sound effects through a SoundPool on the music stream, and makes the activity's volume
 * keys control that stream.
 */
package com.Zenletor.Enginer;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.Zenletor.Game.contracts.Audio;

public final class AndroidSoundManager implements Audio{

	 AssetManager assets;
     SoundPool soundPool;
     
     @SuppressWarnings("deprecation")
	public AndroidSoundManager(Activity activity){
         activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
         this.assets = activity.getAssets();
         this.soundPool = new SoundPool(256, AudioManager.STREAM_MUSIC, 0);
     }

     @Override
     public final void play(int soundId) {
         // An id of 0 is skipped. Any other id plays once at full volume on both sides, priority
         // 0, no loop, normal rate.
         if (soundId != 0) soundPool.play(soundId, 1, 1, 0, 0, 1);
     }
}
