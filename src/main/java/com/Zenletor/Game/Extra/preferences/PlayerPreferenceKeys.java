/*
 * Declares the shared set of player setting keys, each pairing a stored preference name with the
 * value PreferenceHelper.read returns when that name is absent. All of them are IdentityKey, so
 * each default's boxed type (Integer or Boolean here) is also the type written back and the type
 * callers should cast reads to.
 */
package com.Zenletor.Game.Extra.preferences;

public abstract class PlayerPreferenceKeys {

	public static final IdentityKey eqPreset = new IdentityKey("NightSky3DPlayerEQPreset", 0);
	public static final IdentityKey audioPreset = new IdentityKey("NightSky3DPlayerAudioPreset", 0);
	public static final IdentityKey eqBand1Val = new IdentityKey("NightSky3DPlayerEQBand1Val", 600);
	public static final IdentityKey eqBand2Val = new IdentityKey("NightSky3DPlayerEQBand2Val", 0);
	public static final IdentityKey eqBand3Val = new IdentityKey("NightSky3DPlayerEQBand3Val", 200);
	public static final IdentityKey eqBand4Val = new IdentityKey("NightSky3DPlayerEQBand4Val", 400);
	public static final IdentityKey eqBand5Val = new IdentityKey("NightSky3DPlayerEQBand5Val", 100);
	public static final IdentityKey bbValue = new IdentityKey("NightSky3DPlayerBBValue", 500);
	public static final IdentityKey vtValue = new IdentityKey("NightSky3DPlayerVTValue", 300);
	public static final IdentityKey effect3D = new IdentityKey("NightSky3DPlayerEffect3D", true);
	/**
	 * Unlike most keys, this one, CurrentSongPos and IndexTip lack the shared prefix. Changing any
	 * string here orphans values already saved under the old name.
	 */
	public static final IdentityKey rvDecayTime = new IdentityKey("RVDecayTime", 5000);
	public static final IdentityKey eqEnable = new IdentityKey("NightSky3DPlayerEQEnanble", true);
	public static final IdentityKey bbEnable = new IdentityKey("NightSky3DPlayerBBEnable", true);
	public static final IdentityKey vtEnable = new IdentityKey("NightSky3DPlayerVTEnable", true);
	public static final IdentityKey rated = new IdentityKey("NightSky3DPlayerRated", false);

	public static final IdentityKey randomMode = new IdentityKey("NightSky3DPlayerRandomMode", false);
	public static final IdentityKey repeatMode = new IdentityKey("NightSky3DPlayerRepeatMode", false);
	public static final IdentityKey currentSongPos = new IdentityKey("CurrentSongPos", 0);
	public static final IdentityKey indexTip = new IdentityKey("IndexTip", 0);
}
