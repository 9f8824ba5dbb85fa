/*
 * Attaches an enabled environmental reverb with fixed settings to a MediaPlayer's audio session
 * and releases it on request.
 */
package com.Zenletor.Enginer;

import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AudioEffect.OnControlStatusChangeListener;
import android.media.audiofx.EnvironmentalReverb;

public final class ReverbEffect implements OnControlStatusChangeListener {
	
	private int sessionId = 0;
	EnvironmentalReverb reverb;
	
	public ReverbEffect(MediaPlayer player) {
        // A negative session ID is clamped to 0.
        sessionId = Math.max( 0, player.getAudioSessionId() ); 
        // Construction is not guarded, so a refused effect throws out of this constructor.
        reverb = new EnvironmentalReverb( 0, sessionId );
        reverb.setDiffusion((short) 100);
        reverb.setReverbLevel((short) 2000);
        reverb.setDecayTime(7000);
        reverb.setDecayHFRatio((short) 2000);
        reverb.setReverbDelay(100);
        reverb.setDensity((short) 1000);
        reverb.setReflectionsDelay(300);
        reverb.setReflectionsLevel((short) 1000);
        reverb.setRoomLevel((short) 0);
        reverb.setRoomHFLevel((short) 0);
        reverb.setEnabled( true );
        reverb.setControlStatusListener( this ); //创建状态监听器    	
	}

	@Override
	public final void onControlStatusChange( AudioEffect effect, boolean controlGranted ) { }
	
	public final EnvironmentalReverb getReverb() {
		return reverb;
	}
	
	/**
	 * Any error during release is swallowed; because reverb is nulled afterwards, a second call
	 * fails inside the try and does nothing.
	 */
	public final void release() {
		try {
			reverb.setEnabled(false);
			reverb.setControlStatusListener(null);
			reverb.release();
			reverb = null;
		} catch( Throwable e ) {}
	}
}
