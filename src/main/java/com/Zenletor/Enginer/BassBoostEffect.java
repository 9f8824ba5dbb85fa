package com.Zenletor.Enginer;

import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;

/**
 * Wraps BassBoost on a media player's audio session. Every call catches any Throwable, so a failed
 * set changes nothing and a failed read gives 0.
 */
public final class BassBoostEffect implements AudioEffect.OnControlStatusChangeListener{

	 private BassBoost bassBoost = null;
	 private int sessionId = 0;

	   /**
	    * Creates the bass boost effect
	    * @param de media player to attach to
	    */
	   public BassBoostEffect ( final MediaPlayer de )
	   {
	    // get a valid session id (ensure id is >= 0)
	    sessionId = Math.max( 0, de.getAudioSessionId() );

	    // and create the bass boost
	    bassBoost = new BassBoost( 0, sessionId);
	    // The effect is live as soon as it is built.
	    bassBoost.setEnabled(true);
	    bassBoost.setControlStatusListener(this);
	   }

	   /**
	    * Get the effect
	    * @return the BassBoost effect
	    */
	   public final BassBoost getBassBoost()
	   {
	    return bassBoost;
	   }



	   /**
	    * Set the strength of the low frequency effect
	    */
	   public final void setStrength( short strength )
	   {
	    try
	    {
	        // An out-of-range strength or any other failure is silently ignored.
	        bassBoost.setStrength(strength);
	    }
	    catch(final Throwable tr){}

	   }

	   /**
	    * Get the current strength of the bass boost
	    * @return current value
	    */
	   public final short getStrength()
	   {
	    short strength = 0;
	    try
	    {
	     strength = bassBoost.getRoundedStrength();
	    }
	    catch(final Throwable tr){}

	    return strength;
	   }

	   /**
	    * Release the effect
	    */
	   public final void release()
	   {
	    // After release the field is null. Later calls then land in the catch, so setStrength does
	    // nothing, getStrength returns 0 and a second release is a no-op.
	    try
	    {
	        bassBoost.setEnabled(false);
	        bassBoost.setControlStatusListener(null);
	        bassBoost.release();
	        bassBoost = null;
	    }
	    catch(final Throwable tr){}
	   }

	public final void onControlStatusChange(final android.media.audiofx.AudioEffect effect, final boolean controlGranted)
	{
	}
}
