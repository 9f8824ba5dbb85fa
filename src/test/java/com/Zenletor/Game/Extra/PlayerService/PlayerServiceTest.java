/*
 * Exercises the real PlayerService as the main menu drives it. MenuDriver starts GameActivity and
 * reaches the menu, then each test sends button names straight to MainMenuScreen.onMessage and
 * checks the service and the shared PlaybackQueue. Songs are played to their end by advancing time
 * on Robolectric's paused main looper. Headset broadcasts and audio focus callbacks are delivered
 * directly to the service. The exit test blocks System.exit with a SecurityManager, so the JVM
 * keeps running and the stored preferences and unbinding can be checked afterwards.
 */
package com.Zenletor.Game.Extra.PlayerService;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.Zenletor.Game.Extent.GameActivity;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.Extra.preferences.PlayerPreferenceKeys;
import com.Zenletor.Game.menu.MainMenuScreen;
import com.Zenletor.Game.menu.MenuDriver;
import com.Zenletor.host.Host;
import com.Zenletor.host.HostPlayer;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player as the main menu drives it: the real PlayerService bound through the connector. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostPlayer.class)
public class PlayerServiceTest {
    private GameActivity game;
    private MainMenuScreen menu;
    private PlayerService service;
    private PlaybackQueue queue;

    @Before
    public void startApp() {
        MenuDriver app = new MenuDriver();
        game = app.game;
        menu = app.toMenu();
        service = HostPlayer.service;
        // The queue keeps both a plain order (queue, queueIndex) and a shuffled one
        // (shuffledQueue, shuffleIndex).
        queue = HostPlayer.app.playbackSession.queue;
    }

    @After
    public void settle() {
        Host.idle();
    }

    private void press(String button) {
        // Sends the message the button would send, without going through touch handling, then
        // idles so the service has acted before the caller asserts.
        menu.onMessage(button);
        Host.idle();
    }

    private Track now() {
        return service.getCurrentSong();
    }

    private void playToEnd() {
        // Advances the main looper one second past the track's duration, so the completion
        // callback has time to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.mediaPlayer.getDuration() + 1000));
    }

    private void headset(int state) {
        // State 0 is an unplug and state 1 is a plug.
        HostPlayer.app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        Host.idle();
    }

    @Test
    public void playPausesAndResumesWhereItStopped() {
        Track first = (Track) queue.queue.get(0);
        assertSame("the menu loads the first song paused", first, now());
        assertFalse(service.isPlaying());
        press("Play");
        assertTrue(service.isPlaying());
        // Ten seconds of looper time give a position to compare against after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int at = service.getPosition();
        press("Play");
        assertFalse(service.isPlaying());
        assertTrue(service.isPaused());
        press("Play");
        assertTrue(service.isPlaying());
        assertSame(first, now());
        assertEquals("resumed, not restarted", at, service.getPosition());
    }

    @Test
    public void nextAndPreviousFollowPlainThenShuffledOrder() {
        int n = queue.queue.size();
        press("PlayNext");
        assertSame(queue.queue.get(1), now());
        assertTrue(service.isPlaying());
        press("PlayBack");
        assertSame(queue.queue.get(0), now());
        // A second PlayBack from index 0 wraps to the last index, n - 1.
        press("PlayBack");
        assertSame("wraps to the last song", queue.queue.get(n - 1), now());

        press("RandomNextSong");
        assertTrue(queue.shuffle);
        int s = queue.shuffleIndex;
        press("PlayNext");
        // In shuffle mode, Next takes the following shuffled slot and wraps with % n. With n = 6
        // and s = 5, it goes to slot 0.
        assertSame(queue.shuffledQueue.get((s + 1) % n), now());
        assertSame("both orders point at the song", queue.queue.get(queue.queueIndex), now());
        press("PlayBack");
        assertSame(queue.shuffledQueue.get(s), now());
        assertTrue(service.isPlaying());
    }

    @Test
    public void aFinishedSongGoesOnToTheNextOrRepeats() {
        press("Play");
        // With repeat off, the end of the first song moves on to the second, which keeps playing.
        playToEnd();
        Track second = (Track) queue.queue.get(1);
        assertSame(second, now());
        assertTrue(service.isPlaying());
        press("RepeatNextSong");
        assertTrue(queue.repeat);
        playToEnd();
        assertSame(second, now());
        assertTrue(service.isPlaying());
        // A position under five seconds shows the same track began again rather than continuing.
        assertTrue("restarted", service.getPosition() < 5000);
    }

    @Test
    public void lossOfAudioFocusPauses() {
        press("Play");
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(service.audioManager).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue("a transient loss leaves it playing", service.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(service.isPlaying());
    }

    @Test
    public void unpluggingTheHeadsetPausesAndPluggingItResumes() {
        press("Play");
        headset(0);
        assertFalse(service.isPlaying());
        headset(1);
        assertTrue(service.isPlaying());
    }

    @Test
    public void backStoresTheModesAndPositionUnbindsAndExits() {
        press("PlayNext");
        press("RandomNextSong");
        press("RepeatNextSong");
        int pos = queue.queueIndex;
        PlayerServiceConnector connector = (PlayerServiceConnector) HostPlayer.app.connector;
        // System.exit would end the test JVM. This manager allows every permission but turns
        // checkExit into a SecurityException carrying the status, and finally restores the old
        // manager.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) {}
            @Override public void checkPermission(Permission p, Object context) {}
            @Override public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            game.handleBack();
            Host.idle();
            // Reached only if handleBack returned without calling System.exit.
            fail("no System.exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        Host.idle();
        assertEquals(true, HostPlayer.app.preferences.get(PlayerPreferenceKeys.randomMode));
        assertEquals(true, HostPlayer.app.preferences.get(PlayerPreferenceKeys.repeatMode));
        assertEquals(pos, HostPlayer.app.preferences.get(PlayerPreferenceKeys.currentSongPos));
        assertNull(connector.binder);
        // The connector cleared its binder and unbound the same connection object it holds.
        assertTrue(shadowOf(HostPlayer.app).getUnboundServiceConnections().contains(connector.connection));
        assertTrue(game.isFinishing());
    }
}
