// Stands in for the device around the app, the parts Robolectric does not do by itself: reading
// the music library file, running the main looper while background work finishes, giving the GL
// view a surface (FakeGL) and drawing its frames, and delivering touches to it.
package com.Zenletor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

public final class Host {
    /** One line of the library file. */
    public record Song(String path, String title, String artist, String album, String genre, int durationMs) {}

    /** The GL context of the latest surface (see surface). */
    public static FakeGL gl;

    private Host() {}

    /**
     * The library file's songs: the file named by the system property "library" (mvn -Dlibrary=...),
     * else stubs/host/library.txt. One song a line, tab-separated: path, title, artist, album, genre,
     * duration in ms; lines starting with # and blank lines are skipped.
     */
    public static List<Song> readLibrary() {
        String name = System.getProperty("library", "");
        Path file = Path.of(name.isEmpty() ? "stubs/host/library.txt" : name);
        List<Song> songs = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                if (f.length != 6) throw new IllegalArgumentException(file + ": not 6 tab-separated fields: " + line);
                songs.add(new Song(f[0], f[1], f[2], f[3], f[4], Integer.parseInt(f[5].trim())));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the library file " + file.toAbsolutePath(), e);
        }
        return songs;
    }

    /**
     * Runs the main looper until it stays quiet: AsyncTasks run on real threads and post their
     * results (and service connections) to it. Stops after 100 ms with nothing to run, or 5 s.
     * The looper's clock does not move.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis(), end = quietSince + 5000;
        while (System.currentTimeMillis() < end) {
            if (!looper.isIdle()) {
                looper.idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 100) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The activity's GL view: the GLSurfaceView in its content that is its own Renderer. */
    public static GLSurfaceView view(Activity activity) {
        GLSurfaceView v = find(activity.getWindow().getDecorView());
        if (v == null) throw new IllegalStateException("no GL view in " + activity);
        return v;
    }

    private static GLSurfaceView find(View v) {
        if (v instanceof GLSurfaceView && v instanceof GLSurfaceView.Renderer) return (GLSurfaceView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                GLSurfaceView found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Gives the GL view a new surface of 720x1280 with a new FakeGL (Host.gl). */
    public static FakeGL surface(Activity activity) {
        // The renderer's callbacks run here on the calling thread, not on a GLSurfaceView render
        // thread, and onSurfaceCreated gets a null EGLConfig where a device passes the chosen one.
        GLSurfaceView.Renderer r = (GLSurfaceView.Renderer) view(activity);
        gl = new FakeGL();
        r.onSurfaceCreated(gl.gl, null);
        r.onSurfaceChanged(gl.gl, 720, 1280);
        return gl;
    }

    /** Draws one frame on the current surface, then idles the main looper. */
    public static void frame(Activity activity) {
        ((GLSurfaceView.Renderer) view(activity)).onDrawFrame(gl.gl);
        idle();
    }

    /** Delivers one touch (a MotionEvent action) at (x, y) in the GL view's pixels. */
    public static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event carries meta state 0 and goes straight to the view's dispatchTouchEvent,
        // skipping the activity and window dispatch a device would go through first.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view(activity).dispatchTouchEvent(e);
        e.recycle();
    }
}
