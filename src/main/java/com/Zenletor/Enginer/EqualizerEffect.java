package com.Zenletor.Enginer;

import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

/**
 * Wraps Equalizer on a media player's session. Preset index 0 is the free (manual) preset, and
 * 1..presetCount map to device presets 0..presetCount-1. Failures are swallowed, and reads fall
 * back to 0.
 */
public final class EqualizerEffect implements AudioEffect.OnControlStatusChangeListener{


	 private Equalizer equalizer = null;
	 private short currentPreset = 0;
	 private int sessionId = 0;
	 private short presetCount;

	   /**
	    * Creates the equalizer effect
	    * @param de media player to attach to
	    */
	   public EqualizerEffect ( final MediaPlayer de )
	  	   {
	    // get a valid session id (ensure id is >= 0)
	    sessionId = Math.max( 0, de.getAudioSessionId() );

	    // and create the eq
	    equalizer = new Equalizer(0, sessionId);
	    // Enabled on creation. presetCount is read once and never refreshed.
	    equalizer.setEnabled(true);
	    // get the number of presets
	    presetCount = equalizer.getNumberOfPresets();
	    equalizer.setControlStatusListener(this);
	   }

	   /**
	    * Release the equalizer
	    */
	   public final void release()
	   {
	    try
	    {
	        // After release, setters do nothing and getters return their defaults, because the
	        // calls on the null field fall into the catch.
	        equalizer.setEnabled(false);
	     equalizer.setControlStatusListener( null );
	        equalizer.release();
	        equalizer = null;
	    }
	    catch(final Throwable tr){}
	   }

	   /**
	    * Get the effect
	    * @return the Equalizer effect
	    */
	   public final Equalizer getEqualizer()
	   {
	    return equalizer;
	   }

	   /**
	    * Set the level of a band
	    */
	   public final void setBandLevel( short b, short value )
	   {
	    try
	    {
	        // The preset is reset before the call, so it drops to 0 even when setting the level
	        // throws.
	        currentPreset=0; // a manual change leaves the current preset
	        equalizer.setBandLevel(b, value);
	    }
	    catch(final Throwable tr){}

	   }

	   /**
	    * Get the current level of a band
	    * @param b   band to read
	    * @return current value
	    */
	   public final short getBandLevel( short b )
	   {
	    short level = 0;
	    try
	    {
	     level = equalizer.getBandLevel(b);
	    }
	    catch(final Throwable tr){}

	    return level;
	   }

	   /**
	    * Get the maximum band level
	    * @return the maximum band level
	    */
	   public final int getMaxBandLevel()
	   {
	    int max = 0;
	    try
	    {
	     // Index 1 of the range array is the upper limit, in millibels.
	     max = equalizer.getBandLevelRange()[1];
	    }
	    catch(final Throwable tr){}

	    return max;
	   }


	   /**
	    * Get the central frequency of a band
	    * @param b band number
	    * @return center frequency in milliHertz
	    */
	   public final int getCenterFreq(short b)
	   {
	    int value = 0;
	    try
	    {
	     value = equalizer.getCenterFreq (b);
	    }
	    catch(final Throwable tr){}

	    return value;
	   }

	   /**
	    * Get the current preset
	    * @return index of the current preset
	    */
	   public final short getCurrentPreset()
	   {
	     // The tracked index is returned, not a value read back from the device.
	     return currentPreset;
	   }

	   /**
	    * Get the name of a preset
	    * @param b preset number, 0 for the free preset
	    * @return preset name
	    */
	   public final String getPresetName(short b)
	   {
	    String value = "Free Preset";
	    try
	    {
	     // The index shifts down by one. 0, or any failed lookup, gives "Free Preset".
	     if( b > 0 )
	     {
	      value = equalizer.getPresetName ((short) (b-1));
	     }
	    }
	    catch(final Throwable tr){}

	    return value;
	   }



	   /**
	    * Switch to the next preset
	    */
	   public final void nextPreset()
	   {
	    // Cycles through 0..presetCount; with 3 presets that is 0, 1, 2, 3, 0. Wrapping to 0
	    // applies nothing, so the last preset's band levels remain.
	    currentPreset++;
	    currentPreset %= (presetCount+1);// +1 for the free preset

	    try
	    {
	     //Set new preset
	     if( currentPreset > 0 )
	     {
	           equalizer.usePreset((short) (currentPreset-1));
	     }
	    }
	    catch(final Throwable tr){}
	   }



	public final void onControlStatusChange(final android.media.audiofx.AudioEffect effect, final boolean controlGranted)
	{
	}
}
