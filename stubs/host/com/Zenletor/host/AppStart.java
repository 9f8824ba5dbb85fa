// Stands in for the device's launcher: starts the app (Player, as HostPlayer, then GameActivity) in
// Robolectric with the library file's songs, gives its GL view a surface and draws frames until
// the main menu shows, printing the current screen, each toast, what the frames drew and the song
// now playing. Not a test (its name keeps surefire from running it by default):
//   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dlibrary=FILE]
package com.Zenletor.host;

import static org.junit.Assert.assertTrue;

import com.Zenletor.Game.Extent.GameActivity;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.menu.MainMenuScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostPlayer.class)
public class AppStart {
    private String screen, song;
    private int toasts;
    private List<Integer> textures = List.of();

    @Test
    public void start() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.idle();
        Host.surface(game);
        report(game, 0);
        int frame = 0;
        // Frames exist only where this loop calls Host.frame, one at a time on the test thread,
        // where a device's GLSurfaceView renders continuously on its own GL thread; the loop gives
        // up after 200 frames and the assertion below then fails.
        while (frame < 200 && !(game.getScreen() instanceof MainMenuScreen)) {
            Host.frame(game);
            report(game, ++frame);
        }
        assertTrue("no main menu after " + frame + " frames", game.getScreen() instanceof MainMenuScreen);
        Host.frame(game);
        textures = List.of();
        report(game, ++frame);
        System.out.println("main menu shown after " + frame + " frames");
    }

    /** Prints what changed: the screen, new toasts, the textures drawn, the song playing. */
    private void report(GameActivity game, int frame) {
        String s = game.getScreen() == null ? "none" : game.getScreen().getClass().getSimpleName();
        if (!s.equals(screen)) System.out.println("frame " + frame + ": screen " + (screen = s));
        for (; toasts < ShadowToast.shownToastCount(); toasts++)
            System.out.println("frame " + frame + ": toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        List<Integer> drawn = new ArrayList<>();
        for (FakeGL.Draw d : Host.gl.frame()) drawn.add(d.texture);
        if (!drawn.equals(textures)) {
            textures = drawn;
            String text = Host.gl.frameText();
            System.out.print("frame " + frame + ": drew\n" + (text.isEmpty() ? "nothing\n" : text).indent(2));
        }
        Track t = HostPlayer.service.getCurrentSong();
        String now = t == null ? "nothing" : t.title + " - " + t.artist;
        if (!Objects.equals(now, song)) System.out.println("frame " + frame + ": playing " + (song = now));
    }
}
