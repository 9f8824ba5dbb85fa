/*
 * Checks the main menu through touches on the GL view, driven by MenuDriver. It covers the play,
 * next and back buttons, the shuffle and repeat toggles, buttons that start activities or links,
 * the preset button and its label, the now-playing text and seek knob, and touches that must fire
 * nothing. Drawn text is checked by counting font glyphs on a GL row rather than by reading
 * strings. Started activities are read from the activity shadow's queue of started intents. The
 * exit and ad tests wrap the code under test in a SecurityManager and a local HTTP server.
 */
package com.Zenletor.Game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.MotionEvent;

import com.Zenletor.Game.Extra.Activity.ListActivity;
import com.Zenletor.Game.Extra.Activity.SettingsActivity;
import com.Zenletor.Game.Extra.Activity.SongsSubList;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.Extra.effects.ImageLoadTask;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.NightSky3DPlayer.R;
import com.Zenletor.Game.ui.ToggleButton;
import com.Zenletor.Game.ui.TouchButton;
import com.Zenletor.host.Host;
import com.Zenletor.host.HostPlayer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main menu's buttons, text and knob, touched through the GL view as a player would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostPlayer.class)
public class MainMenuScreenTest {
	private MenuDriver d;
	private MainMenuScreen menu;

	@Before
	public void start() {
		d = new MenuDriver();
		menu = d.toMenu();
	}

	@After
	public void settle() {
		Host.idle();
	}

	private String nextStarted() {
		Intent intent = shadowOf(d.game).getNextStartedActivity();
		// Explicit intents are reported by class name. Implicit ones are reported as action plus
		// data, so an intent without data ends in the literal "null".
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
	}

	@Test
	public void playNextAndPreviousButtons() {
		d.tap("Play");
		assertTrue(HostPlayer.service.isPlaying());
		// Textures are compared only after a frame has rendered. Two frames give the visualizer a
		// chance to turn.
		Host.frame(d.game);
		assertEquals(d.game.getMenuAssets().pauseButton.textureId, menu.playButton.textureId);
		float angle = menu.visualizer.angle;
		Host.frame(d.game);
		assertTrue("the glow spins while playing", menu.visualizer.angle > angle);

		Track first = HostPlayer.service.getCurrentSong();
		d.tap("PlayNext");
		assertNotEquals(first, HostPlayer.service.getCurrentSong());
		d.tap("PlayBack");
		assertEquals(first, HostPlayer.service.getCurrentSong());

		d.tap("Play");
		assertFalse(HostPlayer.service.isPlaying());
		assertEquals(d.game.getMenuAssets().playButton.textureId, menu.playButton.textureId);
	}

	@Test
	public void shuffleAndRepeatToggles() {
		PlaybackQueue queue = HostPlayer.app.playbackSession.queue;
		d.tap("RandomNextSong");
		d.tap("RepeatNextSong");
		assertTrue(queue.shuffle && queue.repeat);
		assertTrue(((ToggleButton) d.button("RandomNextSong")).isChecked());
		assertTrue(((ToggleButton) d.button("RepeatNextSong")).isChecked());
		d.tap("RepeatNextSong");
		assertFalse(queue.repeat);
		assertFalse(((ToggleButton) d.button("RepeatNextSong")).isChecked());
	}

	@Test
	public void buttonsOpenTheirScreensAndLinks() {
		d.tap("SongsSubList");
		assertEquals(SongsSubList.class.getName(), nextStarted());
		// Opening the song list also fills the queue's spare list, with six entries here.
		assertEquals(6, HostPlayer.app.playbackSession.queue.spare.size());
		d.tap("Playlist");
		assertEquals(ListActivity.class.getName(), nextStarted());
		d.tap("AESettings");
		assertEquals(SettingsActivity.class.getName(), nextStarted());
		d.tap("No Ads");
		// Only the market: URI prefix of the opened page is checked.
		assertTrue(nextStarted().startsWith(Intent.ACTION_VIEW + " market://details?id="));

		d.tap("Settings");
		Dialog settings = ShadowDialog.getLatestDialog();
		settings.findViewById(R.id.rate_bt).performClick();
		assertTrue(nextStarted().startsWith(Intent.ACTION_VIEW + " market://details?id="));
		settings.findViewById(R.id.facebook_bt).performClick();
		assertTrue(nextStarted().startsWith(Intent.ACTION_VIEW + " https://www.facebook.com/"));
		settings.findViewById(R.id.share_bt).performClick();
		assertEquals(Intent.ACTION_SEND + " null", nextStarted());
		settings.findViewById(R.id.more_bt).performClick();
		assertTrue(nextStarted().startsWith(Intent.ACTION_VIEW + " market://search?q="));

		// Back from the menu moves the task behind others.
		menu.onMessage("Back");
		assertTrue(shadowOf(d.game).isTaskMovedToBack());
	}

	@Test
	public void presetButtonStepsThePresetAndTheLabelShowsIt() {
		assertEquals("Strong Bass", HostPlayer.app.equalizerSettings.getMessage());
		d.tap("ChangePresetAE");
		assertEquals(1, HostPlayer.app.equalizerSettings.presetIndex);
		assertEquals("Normal Bass", HostPlayer.app.equalizerSettings.getMessage());
		assertEquals(1, HostPlayer.app.preferences.get(PlayerPreferenceKeys.audioPreset));
		Host.frame(d.game);
		// The preset label row sits at GL y 640 + (2 - 7) * 1280 / 15, about 213.3. "Normal Bass"
		// is expected as ten glyphs, one per letter, so the space draws none.
		assertEquals("NormalBass".length(), d.glyphsAt(640 + (2 - 7) * 1280 / 15f));
	}

	@Test
	public void nowPlayingTextTimeAndKnobSeeking() {
		// The title row is at GL y 940 and the second text row at 890. Both glyph counts match the
		// texts without their spaces.
		assertEquals("BlueHour".length(), d.glyphsAt(640 + 300));
		assertEquals("MinaSol".length(), d.glyphsAt(640 + 250));
		TouchButton knob = d.button("");
		// The time text sits 80 above the knob. 4:02 is the track length, which is 242000 ms.
		assertEquals("0:00/4:02".length(), d.glyphsAt(640 + knob.y + 80));

		d.tap("Play");
		d.touch(MotionEvent.ACTION_DOWN, knob.x, knob.y);
		Host.idle();
		// Moving the knob to game x = 0 must seek to half the track, 121000 ms, within two
		// seconds.
		d.touch(MotionEvent.ACTION_MOVE, 0, knob.y);
		Host.idle();
		assertEquals(242000 / 2, HostPlayer.service.getPosition(), 2000);
		d.touch(MotionEvent.ACTION_UP, 0, knob.y);
	}

	@Test
	public void aPressThatSlidesOffOrADragThatEndsOnAButtonFiresNothing() {
		// The first press slides 200 up off the Shutdown button before release. The second starts
		// on the knob and ends over No Ads. Neither may open a dialog or start an activity.
		TouchButton shutdown = d.button("Shutdown"), knob = d.button(""), noAds = d.button("No Ads");
		d.touch(MotionEvent.ACTION_DOWN, shutdown.x, shutdown.y);
		d.touch(MotionEvent.ACTION_MOVE, shutdown.x, shutdown.y - 200);
		d.touch(MotionEvent.ACTION_UP, shutdown.x, shutdown.y - 200);
		d.touch(MotionEvent.ACTION_DOWN, knob.x, knob.y);
		d.touch(MotionEvent.ACTION_MOVE, noAds.x, noAds.y);
		d.touch(MotionEvent.ACTION_UP, noAds.x, noAds.y);
		Host.idle();
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		assertEquals(null, shadowOf(d.game).getNextStartedActivity());
	}

	@Test
	public void shutdownAsksForARatingThenExits() {
		d.tap("Shutdown");
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(rate);
		SecurityManager old = System.getSecurityManager();
		int[] exits = {0};
		// Counts exit calls and throws so the JVM keeps running. The permission check is opened so
		// the old manager can be restored.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission perm) {}
			@Override public void checkExit(int status) { exits[0]++; throw new SecurityException("exit"); }
		});
		try {
			// The rating dialog's negative button is the one that exits. The exception it triggers
			// is expected and swallowed.
			rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			Host.idle();
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(old);
		}
		assertEquals(1, exits[0]);
		assertTrue(d.game.isFinishing());
	}

	@Test
	public void adLoaderTakesAnEmptyLinkAsNoAd() throws Exception {
		byte[] image = Files.readAllBytes(Path.of("src/main/assets/star.png"));
		// Port 0 lets the system choose a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Serves the image for any path ending in .png and an empty body for everything else. A
		// length of -1 tells the server to send no body.
		server.createContext("/", ex -> {
			byte[] body = ex.getRequestURI().getPath().endsWith(".png") ? image : new byte[0];
			ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			String at = "http://127.0.0.1:" + server.getAddress().getPort();
			ImageLoadTask ad = new ImageLoadTask();
			ad.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {at + "/ad.png", at + "/link.txt"});
			// Waits up to five seconds for the background load, then idles so onPostExecute has
			// run on the main looper.
			ad.get(5, TimeUnit.SECONDS);
			Host.idle();
			assertNotNull(ad.getBitmap());
			// The image loaded but the link came back empty. The task reports that as text "" with
			// loaded false.
			assertEquals("", ad.getText());
			assertFalse(ad.loaded);
		} finally {
			server.stop(0);
		}
	}
}
