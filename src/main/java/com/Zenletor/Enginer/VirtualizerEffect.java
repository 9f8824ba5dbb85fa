/*
 * Attaches an enabled virtualizer to a MediaPlayer's audio session, and wraps the strength and
 * release calls so their errors are swallowed.
 */
package com.Zenletor.Enginer;

import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AudioEffect.OnControlStatusChangeListener;
import android.media.audiofx.Virtualizer;

public final class VirtualizerEffect implements OnControlStatusChangeListener {
	
	private Virtualizer virtualizer = null;
	private int sessionId = 0;

	public VirtualizerEffect(MediaPlayer player) {
		// Negative session IDs are clamped to 0; construction itself is unguarded and throws if
		// the effect is refused.
		sessionId = Math.max( 0, player.getAudioSessionId() ); 
		virtualizer = new Virtualizer(0,sessionId);
		virtualizer.setEnabled(true);
		virtualizer.setControlStatusListener(this);
	}
	
	@Override
	public final void onControlStatusChange( AudioEffect effect, boolean controlGranted ) { }
	
	public final Virtualizer getVirtualizer() {
		return virtualizer;
	}
	
	public final void setStrength( short strength ) {
		try {
			virtualizer.setStrength(strength);
		} catch(Throwable e) {}
	}
	
	public final short getStrength() {
		try {
			// Returns 0 when the query fails, including after release.
			return virtualizer.getRoundedStrength();
		} catch(Throwable e) {}
		return 0;
	}
	
	public final void release() {
		try {
			virtualizer.setEnabled(false);
			virtualizer.setControlStatusListener(null);
			virtualizer.release();
			// Nulling the field makes later calls fail inside their try blocks and do nothing.
			virtualizer = null;
		} catch( Throwable e ) {}
	}
}
