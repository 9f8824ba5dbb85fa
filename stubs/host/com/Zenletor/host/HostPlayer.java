// Stands in for the device's set-up before the app starts: the media provider and its songs, the
// media files' durations (Robolectric's MediaPlayer), the granted storage permissions and the bound
// PlayerService. Named in @Config(application = HostPlayer.class); it then runs Player.onCreate,
// which binds the service (Robolectric hands over the binder registered here at the bind).
// Each test must then run Host.idle() before it ends: the bind waits on an AsyncTask thread for
// the connection posted to the main looper, and a wait left hanging blocks AsyncTask's serial
// executor for every later test in the JVM.
package com.Zenletor.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.Extra.PlayerService.PlayerService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class HostPlayer extends Player {
    /** The application and the service of the running test. */
    public static HostPlayer app;
    public static PlayerService service;

    @Override
    public void onCreate() {
        app = this;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (Host.Song s : Host.readLibrary()) {
            MediaStoreProvider.addSong(s.path(), s.title(), s.artist(), s.album(), s.genre(), s.durationMs());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s.path()),
                    new ShadowMediaPlayer.MediaInfo(s.durationMs(), 0));
        }
        shadowOf(this).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Created before Player.onCreate, which starts the bind on a background thread.
        service = Robolectric.buildService(PlayerService.class).create().get();
        Intent bind = new Intent(this, PlayerService.class);
        // onBind is called directly, once, and its binder is registered for any later bind,
        // whereas on a device the system calls onBind when the first client binds.
        IBinder binder = service.onBind(bind);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, PlayerService.class), binder);
        super.onCreate();
    }
}
