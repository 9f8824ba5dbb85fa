/*
 * Holds the audio effect state for one Player: the preset index, the values currently applied, a
 * user-defined custom set, and a message naming the active preset. loadSettings reads the custom
 * values and the stored preset from player.preferences, then applyPreset hands a PresetApplier to
 * player.connector, which fills the applied fields and drives the effects. saveSettings writes
 * back only the preset index. nextPreset cycles through the nine presets, and index 8 takes the
 * custom values. setListener must be called before any preset is applied, because the applier
 * shows its message through the listener.
 */
package com.Zenletor.Game.Extra.audio2;

import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.ui.EffectButton;

public final class EqualizerSettings {

	private final int presetCount = 9;
	
	String message = "No Effect!";
	
	EffectButton listener;
	
	private Player player;

	public void setListener(EffectButton listener) {
		this.listener = listener;
	}
	
	public EqualizerSettings(Player player) {
		this.player = player;
	}
	

	public void loadSettings() {
		// Each cast or Short.valueOf throws if the stored preference is missing or of another
		// type. The + "" turns any stored number into text so Short.valueOf accepts it, but a
		// value outside -32768..32767 raises NumberFormatException.
		customEqualizerEnabled = (Boolean) player.preferences.get(PlayerPreferenceKeys.eqEnable);
		customBandLevels[0] = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.eqBand1Val) + "");
		customBandLevels[1] = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.eqBand2Val) + "");
		customBandLevels[2] = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.eqBand3Val) + "");
		customBandLevels[3] = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.eqBand4Val) + "");
		customBandLevels[4] = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.eqBand5Val) + "");
		customBassEnabled = (Boolean) player.preferences.get(PlayerPreferenceKeys.bbEnable);
		customBassStrength = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.bbValue) + "");
		customVirtualizerEnabled = (Boolean) player.preferences.get(PlayerPreferenceKeys.vtEnable);
		customVirtualizerStrength = Short.valueOf(player.preferences.get(PlayerPreferenceKeys.vtValue) + "");
		presetIndex = (Integer) player.preferences.get(PlayerPreferenceKeys.audioPreset);
		customReverbEnabled = (Boolean) player.preferences.get(PlayerPreferenceKeys.effect3D);
		reverbDecayTime = (Integer) player.preferences.get(PlayerPreferenceKeys.rvDecayTime);
		
		applyPreset(presetIndex);
	}
	
	public void saveSettings() {
		player.preferences.put(PlayerPreferenceKeys.audioPreset, presetIndex);
	}
	
	public String getMessage() {
		return message;
	}
	
	/**
	 * Currently applied effect values, each followed by its user-defined (custom preset) value.
	 */
	boolean equalizerEnabled = true;
	public boolean customEqualizerEnabled = true;

	private final int bandCount = 5;
	short[] bandLevels = new short[bandCount];
	public short[] customBandLevels = new short[bandCount];

	boolean bassEnabled = true;
	public boolean customBassEnabled = true;
	short bassStrength = 300;
	public short customBassStrength = 300;

	boolean virtualizerEnabled = true;
	public boolean customVirtualizerEnabled = true;
	short virtualizerStrength = 300;
	public short customVirtualizerStrength = 300;

	boolean reverbEnabled = false;
	public boolean customReverbEnabled = false;

	public int presetIndex = 6;

	int reverbDecayTime = 2000;
	

	/**
	 * Synchronized with nextPreset, so presets are handed over one at a time. The index is
	 * persisted after the hand-off even when the player reports no effects.
	 */
	private synchronized void applyPreset(final int preset) {

        player.connector.withPlayer(new PresetApplier(this,preset));

		saveSettings();
	}

	public void selectCustomPreset() {
		presetIndex = 8;
		message = "Your Settings";
		listener.showMessage(message);

	}

	public synchronized void nextPreset() {
		presetIndex = presetIndex + 1;
		// Wraps past the last preset: 8 + 1 = 9, and 9 % 9 = 0.
		presetIndex = presetIndex % presetCount;
		applyPreset(presetIndex);
	}
}
