/*
 * Persists the effect settings once the player is ready. With touched and changed both set, it
 * reads every value back from the player into the activity's cached fields and writes each one to
 * player preferences. It then copies the equalizer, bass boost, virtualizer and reverb state into
 * the custom slot of equalizerSettings and saves that. The decay time is written to preferences
 * whenever touched is set, whether or not changed is set, and nothing is written when touched is
 * false.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;
import com.Zenletor.Game.Extra.audio2.EqualizerSettings;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;

final class PrefsSaveCallback implements PlayerCallback {
    final SettingsActivity settings;

    PrefsSaveCallback(SettingsActivity activity) {
        settings = activity;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        if (settings.touched) {
            // changed is marked by the listeners and callbacks, and without it only the decay time
            // put below is stored.
            if (settings.changed) {
                // Values come from the player, not from the bars, so what gets stored is what the
                // effects report after the last write.
                settings.eqPreset = playercontrol.getEqualizerEffect().getCurrentPreset();
                settings.eq1Level = playercontrol.getEqualizerEffect().getBandLevel((short) 0);
                settings.eq2Level = playercontrol.getEqualizerEffect().getBandLevel((short) 1);
                settings.eq3Level = playercontrol.getEqualizerEffect().getBandLevel((short) 2);
                settings.eq4Level = playercontrol.getEqualizerEffect().getBandLevel((short) 3);
                settings.eq5Level = playercontrol.getEqualizerEffect().getBandLevel((short) 4);
                settings.eqEnabled = playercontrol.getEqualizerEffect().getEqualizer().getEnabled();
                settings.bbEnabled = playercontrol.getBassBoostEffect().getBassBoost().getEnabled();
                settings.bbLevel = playercontrol.getBassBoostEffect().getStrength();
                settings.vtLevel = playercontrol.getVirtualizerEffect().getStrength();
                settings.vtEnabled = playercontrol.getVirtualizerEffect().getVirtualizer().getEnabled();
                settings.effect3DEnabled = playercontrol.getReverbEffect().getReverb().getEnabled();
                // The decay time read here feeds the unconditional put at the end of the method.
                settings.rvDecayTime = playercontrol.getReverbEffect().getReverb().getDecayTime();
                // Each cached field is written under its own key, and the decay time is left to
                // the put after this block.
                settings.player.preferences.put(PlayerPreferenceKeys.eqPreset, settings.eqPreset);
                settings.player.preferences.put(PlayerPreferenceKeys.eqBand1Val, settings.eq1Level);
                settings.player.preferences.put(PlayerPreferenceKeys.eqBand2Val, settings.eq2Level);
                settings.player.preferences.put(PlayerPreferenceKeys.eqBand3Val, settings.eq3Level);
                settings.player.preferences.put(PlayerPreferenceKeys.eqBand4Val, settings.eq4Level);
                settings.player.preferences.put(PlayerPreferenceKeys.eqBand5Val, settings.eq5Level);
                settings.player.preferences.put(PlayerPreferenceKeys.bbValue, settings.bbLevel);
                settings.player.preferences.put(PlayerPreferenceKeys.vtValue, settings.vtLevel);
                settings.player.preferences.put(PlayerPreferenceKeys.eqEnable, settings.eqEnabled);
                settings.player.preferences.put(PlayerPreferenceKeys.bbEnable, settings.bbEnabled);
                settings.player.preferences.put(PlayerPreferenceKeys.vtEnable, settings.vtEnabled);
                settings.player.preferences.put(PlayerPreferenceKeys.effect3D, settings.effect3DEnabled);

                // The custom preset is selected before its fields are filled, so the values
                // assigned below replace whatever it leaves in those fields.
                settings.player.equalizerSettings.selectCustomPreset();
                EqualizerSettings equalizersettings = settings.player.equalizerSettings;
                // These are read from the player again rather than copied from the cached fields
                // set above.
                equalizersettings.customEqualizerEnabled = playercontrol.getEqualizerEffect().getEqualizer().getEnabled();
                equalizersettings.customBandLevels[0] = playercontrol.getEqualizerEffect().getBandLevel((short) 0);
                equalizersettings.customBandLevels[1] = playercontrol.getEqualizerEffect().getBandLevel((short) 1);
                equalizersettings.customBandLevels[2] = playercontrol.getEqualizerEffect().getBandLevel((short) 2);
                equalizersettings.customBandLevels[3] = playercontrol.getEqualizerEffect().getBandLevel((short) 3);
                equalizersettings.customBandLevels[4] = playercontrol.getEqualizerEffect().getBandLevel((short) 4);
                equalizersettings.customBassEnabled = playercontrol.getBassBoostEffect().getBassBoost().getEnabled();
                equalizersettings.customBassStrength = playercontrol.getBassBoostEffect().getStrength();
                equalizersettings.customVirtualizerEnabled = playercontrol.getVirtualizerEffect().getVirtualizer().getEnabled();
                equalizersettings.customVirtualizerStrength = playercontrol.getVirtualizerEffect().getStrength();
                equalizersettings.customReverbEnabled = playercontrol.getReverbEffect().getReverb().getEnabled();
                // Called only after every custom field listed above has been assigned.
                settings.player.equalizerSettings.saveSettings();
            }
            // Written whenever touched is set. If changed was false, rvDecayTime is the time the
            // screen opened with, or the last value from DecayCallback.
            settings.player.preferences.put(PlayerPreferenceKeys.rvDecayTime, settings.rvDecayTime);
        }
    }
}
