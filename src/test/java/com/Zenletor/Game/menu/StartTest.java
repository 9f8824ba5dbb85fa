/*
 * Follows the app's start: GameActivity comes up on the loading screen with a tip toast and the
 * logo, then reaches the main menu with six tracks and the first song paused. The remaining tests
 * check the touch coordinate mapping and that a denied storage permission is requested only once.
 * They also check the colours drawLine hands to GL, an activity result that arrives before any
 * screen exists, resuming a saved song from a stored queue, and the names of player request
 * threads.
 */
package com.Zenletor.Game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.Zenletor.Game.Extent.GameActivity;
import com.Zenletor.Game.Extra.Activity.ListActivity;
import com.Zenletor.Game.Extra.Activity.PermissionRequestActivity;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.splash.SplashScene;
import com.Zenletor.host.FakeGL;
import com.Zenletor.host.Host;
import com.Zenletor.host.HostPlayer;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start: GameActivity, its GL view, the loading screen with the logo and a tip, then the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostPlayer.class)
public class StartTest {

	@After
	public void settle() {
		Host.idle();
	}

	@Test
	public void loadingScreenShowsLogoAndTipThenMainMenu() {
		MenuDriver d = new MenuDriver();
		assertTrue(d.game.getScreen() instanceof LoadingScreen);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Maybe the 3D effect"));
		// The stored tip index is 1 after the first tip is shown.
		assertEquals(1, HostPlayer.app.preferences.get(PlayerPreferenceKeys.indexTip));

		Host.frame(d.game);
		SplashScene logo = (SplashScene) d.game.getScreen().getSprites().get(0);
		FakeGL.Draw drawn = Host.gl.frame().get(0);
		assertEquals(logo.textureId, drawn.texture);
		// The logo's centre lands at GL (360, 580): centred horizontally and 60 below the middle
		// row, 640.
		assertEquals(360, drawn.x, 0.5f);
		assertEquals(580, drawn.y, 0.5f);

		MainMenuScreen menu = d.toMenu();
		assertTrue(d.game.getMenuAssets().isLoaded());
		assertEquals(6, HostPlayer.app.playbackSession.queue.tracks.size());
		assertEquals("Blue Hour", HostPlayer.service.getCurrentSong().title);
		assertFalse(HostPlayer.service.isPlaying());
		assertEquals(menu.game.getMenuAssets().playButton.textureId, menu.playButton.textureId);
	}

	@Test
	public void touchReachesInputInCentredYUpCoordinates() {
		MenuDriver d = new MenuDriver();
		// The mapping to display pixels and back rounds, so positions are compared within 2 game
		// units.
		d.touch(MotionEvent.ACTION_DOWN, 100, 200);
		assertTrue(d.game.getInput().isPressed());
		assertEquals(100, d.game.getInput().getX(), 2);
		assertEquals(200, d.game.getInput().getY(), 2);
		d.touch(MotionEvent.ACTION_UP, -300, -500);
		assertFalse(d.game.getInput().isPressed());
		assertEquals(-300, d.game.getInput().getX(), 2);
		assertEquals(-500, d.game.getInput().getY(), 2);
	}

	@Test
	public void missingStoragePermissionIsRequestedOnceNotEveryFrame() {
		MenuDriver d = new MenuDriver();
		// Permissions are denied after the activity exists, so the loading screen meets the denial
		// on its next frames.
		shadowOf(HostPlayer.app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		List<Object> screens = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			Host.frame(d.game);
			screens.add(d.game.getMenuAssets().screen);
		}
		int requests = 0;
		for (Intent i; (i = shadowOf(d.game).getNextStartedActivity()) != null; )
			if (PermissionRequestActivity.class.getName().equals(i.getComponent().getClassName())) requests++;
		assertEquals(1, requests);
		// Across five frames, the menu assets keep a single screen and the request activity starts
		// only once.
		assertEquals(1, screens.stream().filter(s -> s != null).distinct().count());
		assertTrue(d.game.getScreen() instanceof LoadingScreen);
	}

	@Test
	public void drawLineGivesBothEndsTheColourAndFullAlpha() {
		MenuDriver d = new MenuDriver();
		List<Float> colours = new ArrayList<>();
		// The proxy records only the colour arguments of glColorPointer and returns null for every
		// call.
		GL10 probe = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, a) -> {
					if (method.getName().equals("glColorPointer")) {
						FloatBuffer b = (FloatBuffer) a[3];
						for (int v = 0; v < 2; v++)
							for (int c = 0; c < (Integer) a[0]; c++)
								colours.add(b.get(b.position() + v * (Integer) a[2] / 4 + c));
					}
					return null;
				});
		d.game.getRenderer().setGl(probe);
		d.game.getRenderer().drawLine(-100, 0, 100, 50, new a.a.c.a_2(0.25f, 0.5f, 0.75f));
		// Red, green and blue appear at both ends, each followed by an alpha of 1.
		assertEquals(List.of(0.25f, 0.5f, 0.75f, 1f, 0.25f, 0.5f, 0.75f, 1f), colours);
	}

	@Test
	public void aResultBeforeTheSurfaceSetsAScreenIsDropped() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get(); // recreated, no surface yet
		Host.idle();
		// A list result arriving while getScreen is null must be dropped without finishing the
		// activity.
		game.onActivityResult(ListActivity.requestCode, ListActivity.resultCode, new Intent());
		assertTrue(game.getScreen() == null && !game.isFinishing());
	}

	@Test
	public void aRestartResumesTheSavedSongOfTheSavedQueue() {
		Host.idle();
		ContentResolver cr = HostPlayer.app.getContentResolver();
		// Adds the album's tracks to the named playlist before the app starts. Position 1 is then
		// stored, so the restart picks the second of them.
		MediaQuery.appendPlaylistTracks(cr, MediaQuery.getOrCreatePlaylistId(cr, "\0Now Playing..."),
				MediaQuery.queryTracks(cr, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "album=?", new String[] {"Night Roads"}));
		HostPlayer.app.preferences.put(PlayerPreferenceKeys.currentSongPos, 1);
		MenuDriver d = new MenuDriver();
		d.toMenu();
		assertEquals("Steel River", HostPlayer.service.getCurrentSong().title);
		d.tap("PlayNext");
		assertEquals("Highway Lights", HostPlayer.service.getCurrentSong().title);
	}

	@Test
	public void playerRequestsTagTheirPoolThreadOnce() {
		MenuDriver d = new MenuDriver();
		d.toMenu();
		for (int i = 0; i < 5; i++) Host.frame(d.game);
		// A doubled suffix in any thread name would mean a request tagged its pool thread more
		// than once.
		for (Thread t : Thread.getAllStackTraces().keySet())
			assertFalse(t.getName(), t.getName().contains(":connectPlayer:connectPlayer"));
	}
}
