/*
 * Drives ListActivity and SongsSubList under Robolectric on the fake media store. It checks tab
 * switching, search filtering, taps that open song lists or start playback, context-menu playlist
 * edits and deletes, back results, and folder grouping. Every test starts from open(), which puts
 * album Harbour's songs into playlist Trip, reloads the shared PlaybackQueue and builds the
 * browser. Host.idle runs pending looper work after each step so the assertions see finished
 * effects. The helpers fake taps, long presses with a chosen menu entry, dialog confirms and typed
 * search text, and read the rows an adapter would draw.
 */
package com.Zenletor.Game.Extra.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Zenletor.Game.Extra.audio.Folder;
import com.Zenletor.Game.Extra.audio.MediaQuery;
import com.Zenletor.Game.Extra.audio.PlaybackQueue;
import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.Extra.audio.Track;
import com.Zenletor.Game.NightSky3DPlayer.R;
import com.Zenletor.host.Host;
import com.Zenletor.host.HostPlayer;
import com.Zenletor.host.MediaStoreProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The library browser and the song list, on the library file's songs plus a playlist "Trip". */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostPlayer.class)
public class ListActivityTest {
    /**
     * Expected title of the now-playing entry, which every assertion lists before the named
     * playlists; the leading NUL character is part of the compared text.
     */
    private static final String NOW = "\0Now Playing...";
    private ContentResolver cr;
    /**
     * The app's shared queue: spare is checked for the songs a tap hands to a song list, and queue
     * for what playback received.
     */
    private PlaybackQueue q;
    private ListActivity a;

    @Before
    public void open() {
        Host.idle();
        cr = HostPlayer.app.getContentResolver();
        // Harbour's two songs go into Trip, so Trip starts with Last Exit and Morning Static.
        List<?> harbour = MediaQuery.queryTracks(cr, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "album=?",
                new String[] {"Harbour"});
        MediaQuery.appendPlaylistTracks(cr, MediaQuery.getOrCreatePlaylistId(cr, "Trip"), harbour);
        q = HostPlayer.app.playbackSession.queue;
        // Reloaded before the activity is built, so the browser opens on a library that already
        // includes Trip.
        q.reload();
        Host.idle();
        // The browser is started with the list-state extra present but empty.
        Intent i = new Intent(HostPlayer.app, ListActivity.class)
                .putParcelableArrayListExtra("Parcelable", new ArrayList<Parcelable>());
        a = Robolectric.buildActivity(ListActivity.class, i).setup().get(); // onResume refills playlists
        Host.idle();
    }

    @After
    public void idle() {
        Host.idle();
    }

    @Test
    public void tabsShowTheirListAndSearchFiltersEveryList() {
        // Each row holds a tab button, the list it must show, and the active icon the button must
        // get.
        Object[][] tabs = {{a.playlistViewButton, a.playlistsListView, R.drawable.list64_active},
                {a.albumViewButton, a.albumsListView, R.drawable.album48_active},
                {a.genresViewButton, a.genresListView, R.drawable.genre48_active},
                {a.artistViewButton, a.artistsListView, R.drawable.artist48_active},
                {a.folderViewButton, a.foldersListView, R.drawable.dir48_active},
                {a.songsViewButton, a.songsListView, R.drawable.track48_active}};
        for (Object[] t : tabs) {
            ((Button) t[0]).performClick();
            for (Object[] o : tabs)
                assertEquals(o == t ? View.VISIBLE : View.INVISIBLE, ((ListView) o[1]).getVisibility());
            assertEquals(t[2], shadowOf(((Button) t[0]).getBackground()).getCreatedFromResId());
        }
        // One search box filters every list at once, ignoring case: "ro" matches no song title but
        // matches two albums, one artist and two genres.
        search(a, R.id.search_song, "ro");
        assertEquals(List.of(), shown(a.songsListView));
        assertEquals(List.of("Night Roads", "Quiet Rooms"), shown(a.albumsListView));
        assertEquals(List.of("Iron Coast"), shown(a.artistsListView));
        assertEquals(List.of("Electronic", "Rock"), shown(a.genresListView));
        search(a, R.id.search_song, "TRIP");
        assertEquals(List.of("Trip"), shown(a.playlistsListView));
        // Clearing the text restores all six songs and both playlist rows.
        search(a, R.id.search_song, "");
        assertEquals(6, shown(a.songsListView).size());
        assertEquals(List.of(NOW, "Trip"), shown(a.playlistsListView));
    }

    @Test
    public void tapOpensTheItemsSongsInTheSongList() {
        // Each row holds the list, the row to tap, and then the song titles the song list must
        // receive, in order.
        Object[][] taps = {{a.albumsListView, 1, "Highway Lights", "Steel River"},
                {a.foldersListView, 1, "Blue Hour", "Slow Tide"},
                {a.artistsListView, 0, "Last Exit", "Morning Static"},
                {a.genresListView, 0, "Morning Static"},
                {a.playlistsListView, 1, "Last Exit", "Morning Static"}};
        for (Object[] t : taps) {
            Intent started = tap(a, (ListView) t[0], (Integer) t[1]);
            assertEquals(SongsSubList.class.getName(), started.getComponent().getClassName());
            // The tapped item's songs are handed over through q.spare.
            assertEquals(List.of(t).subList(2, t.length), titles(q.spare));
            // only a playlist passes its id on (SongsSubList's Delete rests on it)
            assertEquals(t[0] == a.playlistsListView ? MediaQuery.getPlaylistId(cr, "Trip") : -1,
                    started.getLongExtra("PlayListIdExtra", -1));
        }
        menu(a, a.foldersListView, 0, "Play", 0); // the context menu's Play opens a folder as a tap does
        assertEquals(SongsSubList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("Morning Static"), titles(q.spare));
    }

    @Test
    public void tapOnAFilteredSongQueuesAllSongsAndPlaysIt() {
        // Filtering to one row must not shrink what gets queued: the tap plays Steel River, yet
        // all six songs are queued and the browser finishes.
        search(a, R.id.search_song, "steel");
        tap(a, a.songsListView, 0);
        Host.idle();
        assertEquals("Steel River", HostPlayer.service.getCurrentSong().title);
        assertEquals(6, q.queue.size());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addToNewAndExistingPlaylistsAndToNowPlaying() {
        menu(a, a.albumsListView, 1, "Add to playlist...", 0); // Night Roads
        // With no list given, menu picks from the playlist chooser that is already open, whose
        // entries use group 1.
        menu(a, null, 0, "+New playlist...", 1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.edit)).setText("Road");
        ok(d);
        // Road receives Night Roads' two songs and is listed between the now-playing entry and
        // Trip.
        assertEquals(List.of("Highway Lights", "Steel River"), playlist("Road"));
        assertEquals(List.of(NOW, "Road", "Trip"), shown(a.playlistsListView));

        menu(a, a.genresListView, 0, "Add to playlist...", 0); // Electronic
        menu(a, null, 0, "Trip", 1);
        // New songs are appended after Trip's existing ones and duplicates are kept, so Morning
        // Static appears twice.
        assertEquals(List.of("Last Exit", "Morning Static", "Morning Static"), playlist("Trip"));

        menu(a, a.albumsListView, 0, "Add to playlist...", 0); // Harbour, into "Road" typed again
        menu(a, null, 0, "+New playlist...", 1);
        d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.edit)).setText("Road");
        ok(d);
        // Typing an existing name extends that playlist instead of creating a second Road.
        assertEquals(List.of("Highway Lights", "Steel River", "Last Exit", "Morning Static"), playlist("Road"));

        menu(a, a.songsListView, 0, "Add to playlist...", 0); // Blue Hour
        menu(a, null, 0, NOW, 1);
        Host.idle();
        // Adding to the now-playing entry queues the song, so six becomes seven, and that entry's
        // playlist lists the same seven.
        assertEquals(7, q.queue.size());
        assertEquals(7, playlist(NOW).size());
    }

    @Test
    public void deleteASongAndAPlaylist() {
        menu(a, a.songsListView, 0, "Delete", 0); // Blue Hour
        ok(ShadowAlertDialog.getLatestAlertDialog());
        // Deleting a song removes it from the media store itself, leaving five.
        assertEquals(5, MediaQuery.queryTracks(cr, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null).size());
        assertEquals(5, shown(a.songsListView).size());
        search(a, R.id.search_song, "tide"); // the search still sees the remaining songs
        assertEquals(List.of("Slow Tide"), shown(a.songsListView));

        search(a, R.id.search_song, "");
        menu(a, a.songsListView, 0, "Add to playlist...", 0); // the queue's playlists are queried anew
        menu(a, null, 0, NOW, 1);
        // Row 1 is Trip, since row 0 is the now-playing entry.
        menu(a, a.playlistsListView, 1, "Delete", 0); // Trip
        ok(ShadowAlertDialog.getLatestAlertDialog());
        // getPlaylistId returns -1 for a name that no longer exists.
        assertEquals(-1, MediaQuery.getPlaylistId(cr, "Trip"));
        assertEquals(List.of(NOW), shown(a.playlistsListView));
        // The search still matches the now-playing entry by the text after its NUL character.
        search(a, R.id.search_song, "playing");
        assertEquals(List.of(NOW), shown(a.playlistsListView));
    }

    @Test
    public void deleteInTheSongListOfAPlaylistRemovesTheSongFromThatPlaylistOnly() {
        SongsSubList s = sub(tap(a, a.playlistsListView, 1)); // Trip
        menu(s, s.songListView, 0, "Delete", 0); // Last Exit
        ok(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("Morning Static"), shown(s.songListView));
        assertEquals(List.of("Morning Static"), playlist("Trip"));
        // Deleting inside a playlist's song list touches only that playlist: the queue's six songs
        // and the media store's six songs remain.
        assertEquals(6, playlist(NOW).size());
        assertEquals(6, MediaQuery.queryTracks(cr, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null).size());
    }

    @Test
    public void songListSearchesAndItsTapPlaysAndClosesTheBrowser() {
        Intent request = tap(a, a.albumsListView, 1); // Night Roads
        SongsSubList s = sub(request);
        menu(s, s.songListView, 0, "Delete", 0); // not in a playlist: the context menu, no dialog
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        // The song list has its own search box, R.id.search_song_.
        search(s, R.id.search_song_, "river");
        assertEquals(List.of("Steel River"), shown(s.songListView));
        tap(s, s.songListView, 0);
        Host.idle();
        assertEquals("Steel River", HostPlayer.service.getCurrentSong().title);
        // Unlike a tap in the browser, this queues only the album's two songs shown in the sub
        // list.
        assertEquals(2, q.queue.size());
        assertTrue(s.isFinishing());
        // Result code 2 from the song list makes the browser finish as well, once the result is
        // delivered through receiveResult.
        assertEquals(2, shadowOf(s).getResultCode());
        shadowOf(a).receiveResult(request, 2, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithoutSavedStatesReturnsTheListsStates() {
        // Built with no intent extras; back still returns one saved state per list, six in all.
        ListActivity plain = Robolectric.buildActivity(ListActivity.class).setup().get();
        plain.onBackPressed();
        assertEquals(6, shadowOf(plain).getResultIntent().getParcelableArrayListExtra("Parcelable").size());
    }

    @Test
    public void reloadGroupsEachFolderOnceAndTakesAnEmptyLibrary() {
        // Two folders that both end in Download but have different prefixes, plus one more Rock
        // song.
        MediaStoreProvider.addSong("/storage/sdcard/Download/live.mp3", "Live", "Mina Sol", "Live", "Jazz", 1000);
        MediaStoreProvider.addSong("/sdcard/Music/Rock/coast.mp3", "Coast", "Iron Coast", "Harbour", "Rock", 1000);
        q.reload();
        List<String> folders = new ArrayList<>();
        for (Object f : q.folders) folders.add(((Folder) f).path + " " + ((Folder) f).tracks.size());
        // Folders are keyed by full directory and listed sorted without the leading slash, each
        // counted once, so Rock grows to four.
        assertEquals(List.of("sdcard/Download 1", "storage/sdcard/Download 1", "sdcard/Music/Jazz 2",
                "sdcard/Music/Rock 4"), folders);

        // An emptied library reloads to empty queue and folder lists instead of failing.
        cr.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
        q.reload();
        assertEquals(List.of(), q.queue);
        assertEquals(List.of(), q.folders);
    }

    private SongsSubList sub(Intent intent) {
        SongsSubList s = Robolectric.buildActivity(SongsSubList.class, intent).setup().get();
        Host.idle();
        return s;
    }

    private List<String> playlist(String name) {
        // A bare Playlist carrying only the looked-up id is enough for queryPlaylistTracks.
        Playlist p = new Playlist();
        p.id = MediaQuery.getPlaylistId(cr, name);
        return titles(MediaQuery.queryPlaylistTracks(cr, p));
    }

    /** Long-presses row pos of list (none: the menu already open), then picks the entry. */
    private static void menu(Activity a, ListView list, int pos, String title, int group) {
        if (list != null) // consumed, so no item click or second menu follows
            assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row(list, pos), pos, pos));
        Host.idle();
        // The handler receives an item with only a title and a group set, so it must pick the
        // action from those two alone.
        RoboMenuItem item = new RoboMenuItem();
        item.setTitle(title);
        item.setGroupId(group);
        a.onContextItemSelected(item);
        Host.idle();
    }

    private static void ok(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(); // the button's listener runs from the looper
    }

    private static Intent tap(Activity a, ListView list, int pos) {
        // performItemClick runs the list's item-click listener; the returned intent is null when
        // no activity was started.
        list.performItemClick(row(list, pos), pos, pos);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Setting the text alone must filter the lists; no key or button press follows.
     */
    private static void search(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static View row(ListView list, int pos) {
        // Builds a fresh row from the adapter with no recycled view, so it reflects the adapter's
        // current, possibly filtered, items.
        return list.getAdapter().getView(pos, null, list);
    }

    private static List<String> shown(ListView list) {
        List<String> out = new ArrayList<>();
        // Uses the count the adapter reports, so rows that were filtered out are absent.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) row(list, i).findViewById(R.id.text)).getText().toString());
        return out;
    }

    private static List<String> titles(List<?> tracks) {
        List<String> out = new ArrayList<>();
        for (Object t : tracks) out.add(((Track) t).title);
        return out;
    }
}
