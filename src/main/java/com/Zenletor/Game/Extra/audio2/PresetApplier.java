/*
 * Carries one preset request to the player's effect chain once the player is ready, and records
 * the outcome on the owning EqualizerSettings. When the player has no effects, it only sets the
 * owner's message. Otherwise it disables the equalizer, bass boost, virtualizer and reverb, and
 * writes the preset's values into the owner's applied fields. It then shows the preset name
 * through the owner's listener and pushes every field onto the effects, reporting "No Effect!" if
 * any call throws.
 */
package com.Zenletor.Game.Extra.audio2;

import com.Zenletor.Game.Extra.PlayerService.PlayerCallback;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

/**
 * The preset index is fixed at construction, so a later nextPreset call does not change what this
 * instance applies.
 */
final class PresetApplier implements PlayerCallback {
    final EqualizerSettings owner;
    final int preset;

    PresetApplier(EqualizerSettings eqSettings,int mPreset) {
        owner = eqSettings;
        preset = mPreset;
    }

    @Override
    public final void onPlayerReady(PlayerControl mSvc) {
        // The listener is not called in this branch, so the new message is only visible to later
        // getMessage callers.
        if(!mSvc.hasEffects()) {
            owner.message = "No Effect!";
        }else {
            // All four effects are switched off before the new values are chosen. An effect is
            // therefore left disabled if the apply block below stops before reaching it.
            mSvc.getEqualizerEffect().getEqualizer().setEnabled(false);
            mSvc.getBassBoostEffect().getBassBoost().setEnabled(false);
            mSvc.getVirtualizerEffect().getVirtualizer().setEnabled(false);
            mSvc.getReverbEffect().getReverb().setEnabled(false);
            // Presets 0, 1, 2 and 5 to 7 share the same five band levels and differ only in bass
            // strength, virtualizer strength and reverb. An index outside 0..8 matches no case and
            // leaves the previous fields and message in place.
            switch (preset) {
                case 0:
                    owner.message = "Strong Bass";
                    owner.equalizerEnabled = true;
                    owner.bandLevels[0] = 600;
                    owner.bandLevels[1] = 0;
                    owner.bandLevels[2] = 200;
                    owner.bandLevels[3] = 400;
                    owner.bandLevels[4] = 100;
                    owner.bassEnabled = true;
                    owner.bassStrength = 1000;
                    owner.virtualizerEnabled = true;
                    owner.virtualizerStrength = 800;
                    owner.reverbEnabled =  false;
                    break;

                case 1:
                    owner.message = "Normal Bass";
                    owner.equalizerEnabled = true;
                    owner.bandLevels[0] = 600;
                    owner.bandLevels[1] = 0;
                    owner.bandLevels[2] = 200;
                    owner.bandLevels[3] = 400;
                    owner.bandLevels[4] = 100;
                    owner.bassEnabled = true;
                    owner.bassStrength = 600;
                    owner.virtualizerEnabled = true;
                    owner.virtualizerStrength = 700;
                    owner.reverbEnabled =  false;
                    break;

                case 2:
                    owner.message = "Thin Bass";
                    owner.equalizerEnabled = true;
                    owner.bandLevels[0] = 600;
                    owner.bandLevels[1] = 0;
                    owner.bandLevels[2] = 200;
                    owner.bandLevels[3] = 400;
                    owner.bandLevels[4] = 100;
                    owner.bassEnabled = true;
                    owner.bassStrength = 200;
                    owner.virtualizerEnabled = true;
                    owner.virtualizerStrength = 600;
                    owner.reverbEnabled =  false;
                    break;

                // Presets 3 and 4 turn off the equalizer, bass and virtualizer without touching
                // band levels or strengths. The previous preset's values are still written below,
                // but onto disabled effects.
                case 3:
                    owner.message = "No Effect";
                    owner.equalizerEnabled = false;
                    owner.bassEnabled = false;
                    owner.virtualizerEnabled = false;
                    owner.reverbEnabled =  false;
                    break;

                case 4:
                    owner.message = "3D Effect";
                    owner.equalizerEnabled = false;
                    owner.bassEnabled = false;
                    owner.virtualizerEnabled = false;
                    owner.reverbEnabled =  true;
                    break;

                case 5:
                    owner.message = "Fusion Effect 1";
                    owner.equalizerEnabled = true;
                    owner.bandLevels[0] = 600;
                    owner.bandLevels[1] = 0;
                    owner.bandLevels[2] = 200;
                    owner.bandLevels[3] = 400;
                    owner.bandLevels[4] = 100;
                    owner.bassEnabled = true;
                    owner.bassStrength = 300;
                    owner.virtualizerEnabled = true;
                    owner.virtualizerStrength = 100;
                    owner.reverbEnabled =  true;
                    break;

                case 6:
                    owner.message = "Fusion Effect 2";
                    owner.equalizerEnabled = true;
                    owner.bandLevels[0] = 600;
                    owner.bandLevels[1] = 0;
                    owner.bandLevels[2] = 200;
                    owner.bandLevels[3] = 400;
                    owner.bandLevels[4] = 100;
                    owner.bassEnabled = true;
                    owner.bassStrength = 500;
                    owner.virtualizerEnabled = true;
                    owner.virtualizerStrength = 300;
                    owner.reverbEnabled =  true;
                    break;

                case 7:
                    owner.message = "Fusion Effect 3";
                    owner.equalizerEnabled = true;
                    owner.bandLevels[0] = 600;
                    owner.bandLevels[1] = 0;
                    owner.bandLevels[2] = 200;
                    owner.bandLevels[3] = 400;
                    owner.bandLevels[4] = 100;
                    owner.bassEnabled = true;
                    owner.bassStrength = 1000;
                    owner.virtualizerEnabled = true;
                    owner.virtualizerStrength = 500;
                    owner.reverbEnabled =  true;
                    break;

                // Copies the custom values as they are at this moment. Later edits to the custom
                // fields take effect only when preset 8 is applied again.
                case 8:
                    owner.message = "Your Settings!";
                    owner.equalizerEnabled = owner.customEqualizerEnabled;
                    owner.bandLevels[0] = owner.customBandLevels[0];
                    owner.bandLevels[1] = owner.customBandLevels[1];
                    owner.bandLevels[2] = owner.customBandLevels[2];
                    owner.bandLevels[3] = owner.customBandLevels[3];
                    owner.bandLevels[4] = owner.customBandLevels[4];
                    owner.bassEnabled = owner.customBassEnabled;
                    owner.bassStrength = owner.customBassStrength;
                    owner.virtualizerEnabled = owner.customVirtualizerEnabled;
                    owner.virtualizerStrength = owner.customVirtualizerStrength;
                    owner.reverbEnabled = owner.customReverbEnabled;
                    break;
            }
            // The message is shown before the effects are touched, so on failure the preset name
            // appears first and is then replaced by the catch block's message.
            owner.listener.showMessage(owner.message);

            try {
                // Any exception aborts the remaining calls. Effects set before the failing call
                // keep their new settings, and the rest stay disabled from the reset above.
                mSvc.getEqualizerEffect().getEqualizer().setEnabled(owner.equalizerEnabled);
                // All five bands are written whatever the equalizer's enabled state; the fixed
                // count of 5 matches the length of bandLevels.
                for (int i = 0; i < 5; i++) {
                    mSvc.getEqualizerEffect().getEqualizer().setBandLevel((short) i, owner.bandLevels[i]);
                }
                mSvc.getBassBoostEffect().getBassBoost().setEnabled(owner.bassEnabled);
                mSvc.getBassBoostEffect().getBassBoost().setStrength(owner.bassStrength);
                mSvc.getVirtualizerEffect().getVirtualizer().setEnabled(owner.virtualizerEnabled);
                mSvc.getVirtualizerEffect().getVirtualizer().setStrength(owner.virtualizerStrength);
                mSvc.getReverbEffect().getReverb().setEnabled(owner.reverbEnabled);
                // No preset sets reverbDecayTime; it is the value loaded from preferences, or the
                // default 2000.
                mSvc.getReverbEffect().getReverb().setDecayTime(owner.reverbDecayTime);
            } catch (Exception Ignore) {
                // The effects did not take the preset, so its name is not shown as applied.
                owner.message = "No Effect!";
                owner.listener.showMessage(owner.message);
            }
        }
    }
}
