/*
 * Drives SettingsActivity against the live PlayerService of the HostPlayer application, with
 * DeviceEqualizer shadowing the platform equalizer. Each test either sets effect values on the
 * service or moves the screen's controls, then checks that both sides agree: bar positions and
 * labels against band levels, strengths and reverb decay time. Bars are moved through the shadow's
 * registered listener, so the activity treats each change as coming from the user. The last test
 * follows a custom setting from the screen, through the stored preferences and the menu's preset
 * button, into a fresh EqualizerSettings that reloads it.
 */
package com.Zenletor.Game.Extra.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Zenletor.Enginer.EqualizerEffect;
import com.Zenletor.Game.Extent.GameActivity;
import com.Zenletor.Game.Extra.PlayerService.PlayerService;
import com.Zenletor.Game.Extra.audio2.EqualizerSettings;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.Extra.preferences.PreferenceKey;
import com.Zenletor.Game.menu.MenuDriver;
import com.Zenletor.Game.ui.EffectButton;
import com.Zenletor.host.DeviceEqualizer;
import com.Zenletor.host.Host;
import com.Zenletor.host.HostPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostPlayer.class, shadows = DeviceEqualizer.class)
public class SettingsActivityTest {
    /**
     * Taken from HostPlayer in up(), so tests read and write the same effect instances that the
     * activity shows.
     */
    private PlayerService svc;
    private EqualizerEffect eq;

    @Before
    public void up() {
        Host.idle();
        svc = HostPlayer.service;
        eq = svc.getEqualizerEffect();
    }

    /**
     * Builds the activity through its full lifecycle and runs the queued work, so the controls
     * already show the service's values when the caller inspects them.
     */
    private static SettingsActivity open() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Host.idle();
        return a;
    }

    private static SeekBar[] bars(SettingsActivity a) {
        return new SeekBar[] {a.eq1Progress, a.eq2Progress, a.eq3Progress, a.eq4Progress, a.eq5Progress};
    }

    private static TextView[] values(SettingsActivity a) {
        return new TextView[] {a.eq1Value, a.eq2Value, a.eq3Value, a.eq4Value, a.eq5Value};
    }

    /** A user's drag of the bar to progress p: setProgress from code reports fromUser false. */
    private static void drag(SeekBar bar, int p) {
        bar.setProgress(p);
        // Only this call with fromUser true makes the activity push the value to the effect. The
        // idle afterwards lets that change land before the caller asserts.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, p, true);
        Host.idle();
    }

    @Test
    public void openingShowsThePlayersValues() {
        // Band b gets level 100*b-200, so the five bands hold -200, -100, 0, 100 and 200. The
        // screen should label these -2 dB to 2 dB.
        for (short b = 0; b < 5; b++) eq.setBandLevel(b, (short) (100 * b - 200));
        svc.getBassBoostEffect().setStrength((short) 400);
        svc.getVirtualizerEffect().setStrength((short) 200);
        svc.getVirtualizerEffect().getVirtualizer().setEnabled(false);
        svc.getReverbEffect().getReverb().setEnabled(false);
        svc.getReverbEffect().getReverb().setDecayTime(1500);
        SettingsActivity a = open();

        assertTrue(a.eqEnable.isChecked());
        assertEquals("Free Preset", a.eqPresets.getText().toString());
        assertEquals("0.91 kHz", a.eq3Frequency.getText().toString());
        for (int b = 0; b < 5; b++) {
            // Band bars are offset by 1500: band 0 at level -200 sits at progress 1300, and band 4
            // at level 200 sits at progress 1700.
            assertEquals(1500 + 100 * b - 200, bars(a)[b].getProgress());
            assertEquals((b - 2) + " dB", values(a)[b].getText().toString());
        }
        assertTrue(a.bbEnable.isChecked());
        assertEquals("400", a.bbValue.getText().toString());
        assertEquals(400, a.bbProgress.getProgress());
        assertFalse(a.vtEnable.isChecked());
        assertEquals("200", a.vtValue.getText().toString());
        assertEquals(View.INVISIBLE, a.vtProgress.getVisibility());
        assertFalse(a.effect3DEnable.isChecked());
        assertEquals("1500", a.rvDecayTimeValue.getText().toString());
        // The decay bar runs 100 below the decay time, so 1500 shows as progress 1400. The next
        // test checks the reverse: progress 1900 gives 2000.
        assertEquals(1400, a.rvDecayTimeProgress.getProgress());
        assertEquals(1500, svc.getReverbEffect().getReverb().getDecayTime());
        a.onBackPressed(); // nothing touched: the stored decay time stays the player's
        Host.idle();
        assertEquals(1500, HostPlayer.app.preferences.get(PlayerPreferenceKeys.rvDecayTime));
    }

    @Test
    public void eachControlChangesTheEffect() {
        SettingsActivity a = open();
        for (short b = 0; b < 5; b++) {
            // Band 0 is dragged to progress 1600, which becomes level 100 and the label 1 dB. Band
            // 4 is dragged to 2000, which becomes level 500 and 5 dB.
            drag(bars(a)[b], 1500 + 100 * (b + 1));
            assertEquals(100 * (b + 1), eq.getBandLevel(b));
            assertEquals((b + 1) + " dB", values(a)[b].getText().toString());
        }
        // Unlike the band bars, the bass boost and virtualizer bars map progress straight to
        // strength, with no offset.
        drag(a.bbProgress, 700);
        assertEquals(700, svc.getBassBoostEffect().getStrength());
        assertEquals("700", a.bbValue.getText().toString());
        drag(a.vtProgress, 250);
        assertEquals(250, svc.getVirtualizerEffect().getStrength());
        assertEquals("250", a.vtValue.getText().toString());
        drag(a.rvDecayTimeProgress, 1900);
        assertEquals(2000, svc.getReverbEffect().getReverb().getDecayTime());
        assertEquals("2000", a.rvDecayTimeValue.getText().toString());

        // One click per switch must leave every effect disabled and hide its controls. eq3Progress
        // is checked as the sample band bar.
        a.eqEnable.performClick();
        a.bbEnable.performClick();
        a.vtEnable.performClick();
        a.effect3DEnable.performClick();
        Host.idle();
        assertFalse(eq.getEqualizer().getEnabled());
        assertFalse(svc.getBassBoostEffect().getBassBoost().getEnabled());
        assertFalse(svc.getVirtualizerEffect().getVirtualizer().getEnabled());
        assertFalse(svc.getReverbEffect().getReverb().getEnabled());
        for (View v : new View[] {a.eqPresets, a.eq3Progress, a.bbProgress, a.vtProgress, a.rvDecayTimeProgress})
            assertEquals(View.INVISIBLE, v.getVisibility());
        Host.idle();
    }

    @Test
    public void tappingThePresetNameStepsThePreset() {
        SettingsActivity a = open();
        a.eqPresets.performClick();
        Host.idle();
        // One tap moves to device preset 0. The bars and labels follow its levels, using the same
        // 1500 offset for progress and level / 100 for dB.
        assertEquals(DeviceEqualizer.PRESETS[0], a.eqPresets.getText().toString());
        for (short b = 0; b < 5; b++) {
            short level = DeviceEqualizer.LEVELS[0][b];
            assertEquals(level, eq.getBandLevel(b));
            assertEquals(1500 + level, bars(a)[b].getProgress());
            assertEquals(level / 100 + " dB", values(a)[b].getText().toString());
        }
        Host.idle();
    }

    @Test
    public void backSavesTheCustomPresetWhichTheMenuCyclesAndARestartRestores() {
        MenuDriver menu = new MenuDriver();
        menu.toMenu();
        GameActivity game = menu.game;
        EqualizerSettings presets = HostPlayer.app.equalizerSettings;
        assertEquals("Strong Bass", presets.getMessage()); // loadSettings applied the stored preset 0

        SettingsActivity a = open();
        // The band 2 bar at 1200 gives level 1200 - 1500 = -300. After these two changes, back
        // stores the whole screen state along with preset index 8.
        drag(a.eq2Progress, 1200);
        drag(a.bbProgress, 250);
        a.onBackPressed();
        Host.idle();
        // These are the levels expected after the restart: band 2 is the dragged -300, and the
        // other four keep the levels the player already had.
        int[] bands = {600, -300, 200, 400, 100};
        Object[][] stored = {{PlayerPreferenceKeys.eqBand1Val, 600}, {PlayerPreferenceKeys.eqBand2Val, -300},
            {PlayerPreferenceKeys.eqBand5Val, 100}, {PlayerPreferenceKeys.bbValue, 250},
            {PlayerPreferenceKeys.vtValue, 800}, {PlayerPreferenceKeys.eqEnable, true},
            {PlayerPreferenceKeys.bbEnable, true}, {PlayerPreferenceKeys.vtEnable, true},
            {PlayerPreferenceKeys.effect3D, false}, {PlayerPreferenceKeys.rvDecayTime, 5000},
            {PlayerPreferenceKeys.audioPreset, 8}};
        for (Object[] s : stored)
            assertEquals(s[0].toString(), s[1], HostPlayer.app.preferences.get((PreferenceKey) s[0]));
        assertEquals(8, presets.presetIndex);
        assertEquals("Your Settings", presets.getMessage());

        List<String> shown = new ArrayList<>();
        // Starting from index 8, the first tap wraps to 0 and the ninth tap returns to 8. Every
        // tap also stores the new index in the preferences.
        for (int i = 0; i < 9; i++) {
            menu.tap("ChangePresetAE");
            shown.add(presets.getMessage());
            assertEquals(i, presets.presetIndex);
            assertEquals(i, HostPlayer.app.preferences.get(PlayerPreferenceKeys.audioPreset));
        }
        // The custom entry reads "Your Settings!" here, while right after back the settings
        // reported "Your Settings".
        assertEquals(List.of("Strong Bass", "Normal Bass", "Thin Bass", "No Effect", "3D Effect",
                "Fusion Effect 1", "Fusion Effect 2", "Fusion Effect 3", "Your Settings!"), shown);
        // Returning to index 8 reapplied the stored custom values to the live effects.
        assertEquals(-300, eq.getBandLevel((short) 1));
        assertEquals(250, svc.getBassBoostEffect().getStrength());

        // A restart: a new EqualizerSettings, as Player.onCreate makes, loads the stored preset.
        eq.setBandLevel((short) 1, (short) 0);
        // The band 2 level and the bass strength are both zeroed first. The checks below can then
        // pass only if loadSettings restores them from the stored preferences.
        svc.getBassBoostEffect().setStrength((short) 0);
        EqualizerSettings restarted = new EqualizerSettings(HostPlayer.app);
        // The listener is set before loadSettings runs, in the order a restart follows.
        restarted.setListener(new EffectButton(game, game.getScreen(), 0));
        restarted.loadSettings();
        Host.idle();
        assertEquals(8, restarted.presetIndex);
        for (short b = 0; b < 5; b++) assertEquals(bands[b], eq.getBandLevel(b));
        assertEquals(250, svc.getBassBoostEffect().getStrength());
        Host.idle();
    }
}
