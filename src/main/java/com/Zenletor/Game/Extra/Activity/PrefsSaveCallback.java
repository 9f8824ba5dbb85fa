package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio2.EqualizerSettings;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;

/**
 * Writes the current effect state to preferences and equalizer settings. Nothing is written at all
 * unless touched is set.
 */
final class PrefsSaveCallback implements PlayerCallback {
    final SettingsActivity settings;

    PrefsSaveCallback(SettingsActivity activity) {
        settings = activity;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        if (settings.touched) {
            // The full snapshot happens only when changed is set. Otherwise only the decay time
            // below is written.
            if (settings.changed) {
                // Every cached field is refreshed from the player first, so the put calls below
                // store live values.
                settings.eqPreset = playercontrol.getVisualizer().getCurrentPreset();
                settings.reverbDelay = playercontrol.getVisualizer().getBandLevel((short) 0);
                settings.reverbMode = playercontrol.getVisualizer().getBandLevel((short) 1);
                settings.reverbDecay = playercontrol.getVisualizer().getBandLevel((short) 2);
                settings.reverbRoom = playercontrol.getVisualizer().getBandLevel((short) 3);
                settings.reverbLevel = playercontrol.getVisualizer().getBandLevel((short) 4);
                settings.eqEnabled = playercontrol.getVisualizer().getEqualizer().getEnabled();
                settings.bbEnabled = playercontrol.getEqualizer().getBassBoost().getEnabled();
                settings.reverbDensity = playercontrol.getEqualizer().getStrength();
                settings.bbLevel = playercontrol.getLyrics().getStrength();
                settings.vtEnabled = playercontrol.getLyrics().getVirtualizer().getEnabled();
                settings.effect3DEnabled = playercontrol.getPlaylistManager().getReverb().getEnabled();
                settings.rvDecayTime = playercontrol.getPlaylistManager().getReverb().getDecayTime();
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqPreset, settings.eqPreset);
                // Band indices 0 to 4 go to keys eqBand1Val to eqBand5Val, each one higher than
                // its band.
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqBand1Val, settings.reverbDelay);
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqBand2Val, settings.reverbMode);
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqBand3Val, settings.reverbDecay);
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqBand4Val, settings.reverbRoom);
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqBand5Val, settings.reverbLevel);
                // bbValue receives the getEqualizer strength and vtValue the getLyrics strength,
                // through the fields as named.
                settings.player.stateHolder.put(PlayerPreferenceKeys.bbValue, settings.reverbDensity);
                settings.player.stateHolder.put(PlayerPreferenceKeys.vtValue, settings.bbLevel);
                settings.player.stateHolder.put(PlayerPreferenceKeys.eqEnable, settings.eqEnabled);
                settings.player.stateHolder.put(PlayerPreferenceKeys.bbEnable, settings.bbEnabled);
                settings.player.stateHolder.put(PlayerPreferenceKeys.vtEnable, settings.vtEnabled);
                settings.player.stateHolder.put(PlayerPreferenceKeys.effect3D, settings.effect3DEnabled);

                // This is selected before the custom fields are filled. saveSettings must stay
                // last so it persists the values copied here.
                settings.player.resourceManager.selectCustomPreset();
                EqualizerSettings equalizersettings = settings.player.resourceManager;
                equalizersettings.customEqualizerEnabled = playercontrol.getVisualizer().getEqualizer().getEnabled();
                equalizersettings.customBandLevels[0] = playercontrol.getVisualizer().getBandLevel((short) 0);
                equalizersettings.customBandLevels[1] = playercontrol.getVisualizer().getBandLevel((short) 1);
                equalizersettings.customBandLevels[2] = playercontrol.getVisualizer().getBandLevel((short) 2);
                equalizersettings.customBandLevels[3] = playercontrol.getVisualizer().getBandLevel((short) 3);
                equalizersettings.customBandLevels[4] = playercontrol.getVisualizer().getBandLevel((short) 4);
                equalizersettings.customBassEnabled = playercontrol.getEqualizer().getBassBoost().getEnabled();
                equalizersettings.customBassStrength = playercontrol.getEqualizer().getStrength();
                equalizersettings.customVirtualizerEnabled = playercontrol.getLyrics().getVirtualizer().getEnabled();
                equalizersettings.customVirtualizerStrength = playercontrol.getLyrics().getStrength();
                equalizersettings.customReverbEnabled = playercontrol.getPlaylistManager().getReverb().getEnabled();
                settings.player.resourceManager.saveSettings();
            }
            // Written whenever touched is set. If changed was false, rvDecayTime is the time the
            // screen opened with, or the last value from DecayCallback.
            settings.player.stateHolder.put(PlayerPreferenceKeys.rvDecayTime, settings.rvDecayTime);
        }
    }
}
