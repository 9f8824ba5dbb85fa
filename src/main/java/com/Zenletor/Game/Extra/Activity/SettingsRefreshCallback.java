/*
 * Loads the whole effects screen from the player when touched is set. It fills the switches, the
 * preset name, the five band bars with their center frequency and dB labels, the bass boost and
 * virtualizer strength bars, and the reverb decay bar. The bar ranges set here match the offsets
 * that the seek callbacks subtract or add. Visibility then follows the cached enabled flags, and
 * setupListeners is called last. Nothing happens when touched is false.
 */
package com.Zenletor.Game.Extra.Activity;

import android.view.View;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class SettingsRefreshCallback implements PlayerCallback {
    final SettingsActivity settings;

    SettingsRefreshCallback(SettingsActivity activity) {
        settings = activity;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
        if (settings.touched) {
            // The master switch is set from the player's equalizer state, not from the cached
            // eqEnabled that drives visibility below.
            settings.eqEnable.setChecked(playercontrol.getEqualizerEffect().getEqualizer().getEnabled());
            short i = playercontrol.getEqualizerEffect().getCurrentPreset();
            String s = playercontrol.getEqualizerEffect().getPresetName(i);
            settings.eqPresets.setText(s);

            // The division by 1E06 is floating point, so 60000000 gives "60.0 kHz".
            settings.eq1Frequency.setText(playercontrol.getEqualizerEffect().getCenterFreq((short) 0) / 1E06 + " kHz");
            int offset1 = playercontrol.getEqualizerEffect().getMaxBandLevel();
            // The range is 0..3000 and the position is level plus getMaxBandLevel, so with 1500 a
            // level of 0 sits at 1500 and -1500 sits at 0.
            settings.eq1Progress.setMax(3000);
            settings.eq1Progress.setProgress(offset1 + playercontrol.getEqualizerEffect().getBandLevel((short) 0));
            settings.eq1Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 0) / 100 + " dB");

            settings.eq2Frequency.setText(playercontrol.getEqualizerEffect().getCenterFreq((short) 1) / 1E06 + " kHz");
            int offset2 = playercontrol.getEqualizerEffect().getMaxBandLevel();
            settings.eq2Progress.setMax(3000);
            settings.eq2Progress.setProgress(offset2 + playercontrol.getEqualizerEffect().getBandLevel((short) 1));
            settings.eq2Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 1) / 100 + " dB");

            settings.eq3Frequency.setText(playercontrol.getEqualizerEffect().getCenterFreq((short) 2) / 1E06 + " kHz");
            int offset3 = playercontrol.getEqualizerEffect().getMaxBandLevel();
            settings.eq3Progress.setMax(3000);
            settings.eq3Progress.setProgress(offset3 + playercontrol.getEqualizerEffect().getBandLevel((short) 2));
            settings.eq3Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 2) / 100 + " dB");

            settings.eq4Frequency.setText(playercontrol.getEqualizerEffect().getCenterFreq((short) 3) / 1E06 + " kHz");
            int offset4 = playercontrol.getEqualizerEffect().getMaxBandLevel();
            settings.eq4Progress.setMax(3000);
            settings.eq4Progress.setProgress(offset4 + playercontrol.getEqualizerEffect().getBandLevel((short) 3));
            settings.eq4Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 3) / 100 + " dB");

            settings.eq5Frequency.setText(playercontrol.getEqualizerEffect().getCenterFreq((short) 4) / 1E06 + " kHz");
            int offset5 = playercontrol.getEqualizerEffect().getMaxBandLevel();
            settings.eq5Progress.setMax(3000);
            settings.eq5Progress.setProgress(offset5 + playercontrol.getEqualizerEffect().getBandLevel((short) 4));
            settings.eq5Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 4) / 100 + " dB");

            settings.bbEnable.setChecked(playercontrol.getBassBoostEffect().getBassBoost().getEnabled());
            settings.bbValue.setText((new StringBuilder()).append((int) playercontrol.getBassBoostEffect().getStrength()).toString());
            // Bass boost strength goes onto the bar unchanged on a 0..1000 range, and bbMaxValue
            // shows that top value.
            settings.bbProgress.setMax(1000);
            settings.bbProgress.setProgress(playercontrol.getBassBoostEffect().getStrength());
            settings.bbMaxValue.setText("1000");

            settings.vtEnable.setChecked(playercontrol.getVirtualizerEffect().getVirtualizer().getEnabled());
            settings.vtValue.setText((new StringBuilder()).append((int) playercontrol.getVirtualizerEffect().getStrength()).toString());
            // The virtualizer bar uses the same 0..1000 range with no offset, which
            // MidLevelCallback relies on when it passes progress straight through.
            settings.vtProgress.setMax(1000);
            settings.vtProgress.setProgress(playercontrol.getVirtualizerEffect().getStrength());
            settings.vtMaxValue.setText("1000");

            // The 3D switch takes the cached effect3DEnabled, which SettingsSyncCallback copies
            // from the reverb, rather than reading the player here.
            settings.effect3DEnable.setChecked(settings.effect3DEnabled);

            // Probe the largest supported decay time, then restore the current one
            int decayTime = playercontrol.getReverbEffect().getReverb().getDecayTime();
            // decayTime is restored before progress is read, so the bar shows the current time and not
            // the probe value.
            playercontrol.getReverbEffect().getReverb().setDecayTime(20000);
            // Whatever the reverb keeps after the 20000 request becomes the bar's upper bound.
            int maxDecayTime = playercontrol.getReverbEffect().getReverb().getDecayTime();
            // Restored right away so the probe does not leave the reverb at the longest decay
            // time.
            playercontrol.getReverbEffect().getReverb().setDecayTime(decayTime);
            // Bar 0 stands for 100, matching DecayCallback's 100 plus progress; with a probe of
            // 20000 and a current time of 1500, max is 19900 and progress is 1400.
            settings.rvDecayTimeProgress.setMax(maxDecayTime - 100);
            settings.rvDecayTimeProgress.setProgress(-100 + playercontrol.getReverbEffect().getReverb().getDecayTime());
            settings.rvDecayTimeValue.setText("" + playercontrol.getReverbEffect().getReverb().getDecayTime());
            // Cached so PrefsSaveCallback can store it even when changed is false.
            settings.rvDecayTime = playercontrol.getReverbEffect().getReverb().getDecayTime();

            // Visibility follows the cached flags, not the player. INVISIBLE keeps the layout
            // space, which GONE would not.
            if (!settings.eqEnabled) {
                settings.eqPresets.setVisibility(View.INVISIBLE);
                settings.eq1Progress.setVisibility(View.INVISIBLE);
                settings.eq2Progress.setVisibility(View.INVISIBLE);
                settings.eq3Progress.setVisibility(View.INVISIBLE);
                settings.eq4Progress.setVisibility(View.INVISIBLE);
                settings.eq5Progress.setVisibility(View.INVISIBLE);
            } else {
                settings.eqPresets.setVisibility(View.VISIBLE);
                settings.eq1Progress.setVisibility(View.VISIBLE);
                settings.eq2Progress.setVisibility(View.VISIBLE);
                settings.eq3Progress.setVisibility(View.VISIBLE);
                settings.eq4Progress.setVisibility(View.VISIBLE);
                settings.eq5Progress.setVisibility(View.VISIBLE);
            }
            // Only bbProgress hides, while the switch and the value label stay visible.
            if (!settings.bbEnabled) {
                settings.bbProgress.setVisibility(View.INVISIBLE);
            } else {
                settings.bbProgress.setVisibility(View.VISIBLE);
            }
            if (!settings.vtEnabled) {
                settings.vtProgress.setVisibility(View.INVISIBLE);
            } else {
                settings.vtProgress.setVisibility(View.VISIBLE);
            }
            if (!settings.effect3DEnabled) {
                settings.rvDecayTimeProgress.setVisibility(View.INVISIBLE);
            } else {
                settings.rvDecayTimeProgress.setVisibility(View.VISIBLE);
            }
            // Runs last, and only when touched is set, after every switch, bar and label above
            // holds its loaded value.
            settings.setupListeners();
        }
    }
}
