/*
 * Steps the equalizer to its next preset once the player is ready, then shows the new preset name
 * and moves all five band bars and dB labels to that preset's levels. It extends
 * ControlClickListener with the player connection, and like the band callbacks it marks changed
 * before checking touched. Nothing moves when touched is false.
 */
package com.Zenletor.Game.Extra.Activity;

import com.Zenletor.Game.Extra.PlayerService.ControlClickListener;
import com.Zenletor.Game.Extra.PlayerService.PlayerConnection;
import com.Zenletor.Game.Extra.PlayerService.PlayerControl;

final class SettingsPollTask extends ControlClickListener {
    final SettingsActivity settings;
    SettingsPollTask(SettingsActivity activity, PlayerConnection playerconnection) {
	super(playerconnection);
	settings = activity;
    }

    @Override
    public final void onPlayerReady(PlayerControl playercontrol) {
    	SettingsActivity.markChanged(settings);
	if (settings.touched) {
        // Advanced first, so the name and band levels read below belong to the new preset.
        playercontrol.getEqualizerEffect().nextPreset();
	    short i = playercontrol.getEqualizerEffect().getCurrentPreset();
	    String s = playercontrol.getEqualizerEffect().getPresetName(i);
        for (int j = 0; j < 100; j++)
		System.out.println(s);
	    settings.eqPresets.setText(s);

	    int offset1 = playercontrol.getEqualizerEffect().getMaxBandLevel();
        // These setProgress calls do not come from the user, so the band 0, 1 and 4 seek listeners
        // ignore them and write nothing back.
        settings.eq1Progress.setProgress(offset1 + playercontrol.getEqualizerEffect().getBandLevel((short) 0));
        // With getMaxBandLevel 1500 and level -350, the bar goes to 1150 and the label reads "-3
        // dB".
        settings.eq1Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 0) / 100 + " dB");

	    int offset2 = playercontrol.getEqualizerEffect().getMaxBandLevel();
        settings.eq2Progress.setProgress(offset2 + playercontrol.getEqualizerEffect().getBandLevel((short) 1));
        settings.eq2Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 1) / 100 + " dB");

	    int offset3 = playercontrol.getEqualizerEffect().getMaxBandLevel();
        settings.eq3Progress.setProgress(offset3 + playercontrol.getEqualizerEffect().getBandLevel((short) 2));
        settings.eq3Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 2) / 100 + " dB");

	    int offset4 = playercontrol.getEqualizerEffect().getMaxBandLevel();
        settings.eq4Progress.setProgress(offset4 + playercontrol.getEqualizerEffect().getBandLevel((short) 3));
        settings.eq4Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 3) / 100 + " dB");

	    int offset5 = playercontrol.getEqualizerEffect().getMaxBandLevel();
        settings.eq5Progress.setProgress(offset5 + playercontrol.getEqualizerEffect().getBandLevel((short) 4));
        settings.eq5Value.setText(playercontrol.getEqualizerEffect().getBandLevel((short) 4) / 100 + " dB");
	}
    }
}
