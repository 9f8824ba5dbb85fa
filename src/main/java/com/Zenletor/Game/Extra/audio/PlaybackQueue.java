/*
 * Holds the library lists that reload builds from MediaStore, plus a play queue kept in two
 * orders: queue and a shuffled copy, each with its own index. next and previous move through
 * whichever order shuffle selects, wrapping at both ends, then point the other index at the same
 * track so toggling shuffle keeps the place. playQueue replaces both orders and saves the active
 * one to the "Now Playing" playlist; reload refills every list and ends by calling playQueue.
 */
package com.Zenletor.Game.Extra.audio;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaybackQueue
{

    public List tracks;
    public List albums;
    public List genres;
    public List artists;
    public List playlists;
    public List folders;
    public boolean shuffle;
    public boolean repeat;
    public int queueIndex;
    public int shuffleIndex;
    public List spare;
    public List queue;
    public List shuffledQueue;
    ContentResolver resolver;

    public PlaybackQueue(ContentResolver contentresolver)
    {
        tracks = new ArrayList();
        albums = new ArrayList();
        genres = new ArrayList();
        artists = new ArrayList();
        playlists = new ArrayList();
        folders = new ArrayList();
        shuffle = false;
        repeat = false;
        queueIndex = 0;
        shuffleIndex = 0;
        spare = new ArrayList();
        queue = new ArrayList();
        shuffledQueue = new ArrayList();
        resolver = contentresolver;
    }

    /**
     * Sets each index to the track's position in its list; Track has no equals override, so only
     * the same object matches, a later duplicate wins over an earlier one, and an absent track
     * leaves the index unchanged. shuffledQueue is read up to queue.size(), which relies on
     * playQueue keeping both lists the same length.
     */
    public final void syncIndices(Track track)
    {
        for (int i = 0; i < queue.size(); i++)
        {
            if (((Track)queue.get(i)).equals(track))
                queueIndex = i;
            if (((Track)shuffledQueue.get(i)).equals(track))
                shuffleIndex = i;
        }

    }

    /**
     * Returns null for an empty queue; otherwise advances with wrap-around, e.g. index 2 in a
     * three-track list becomes 3 % 3 = 0.
     */
    public final Track next()
    {
        Track track;
        int i;
        if (shuffledQueue.size() == 0)
            track = null;
        else
        if (shuffle)
        {
            shuffleIndex = shuffleIndex + 1;
            shuffleIndex = shuffleIndex % shuffledQueue.size();
            track = (Track)shuffledQueue.get(shuffleIndex);
            for (i = 0; i < queue.size(); i++)
                if (((Track)queue.get(i)).equals(track))
                    queueIndex = i;

        } else
        {
            queueIndex = queueIndex + 1;
            queueIndex = queueIndex % queue.size();
            track = (Track)queue.get(queueIndex);
            for (i = 0; i < queue.size(); i++)
                if (((Track)shuffledQueue.get(i)).equals(track))
                    shuffleIndex = i;

        }
        return track;
    }

    public final List activeQueue()
    {
        Object obj;
        if (shuffle)
            obj = shuffledQueue;
        else
            obj = queue;
        return ((List) (obj));
    }

    /**
     * Steps back with wrap-around: index 0 in a three-track list becomes 2.
     */
    public final Track previous()
    {
        Track track;
        int i;
        if (shuffledQueue.size() == 0)
            track = null;
        else
        if (shuffle)
        {
            shuffleIndex = shuffleIndex - 1;
            if (shuffleIndex < 0)
                shuffleIndex = shuffledQueue.size() - 1;
            track = (Track)shuffledQueue.get(shuffleIndex);
            for (i = 0; i < queue.size(); i++)
                if (((Track)queue.get(i)).equals(track))
                    queueIndex = i;

        } else
        {
            queueIndex = queueIndex - 1;
            if (queueIndex < 0)
                queueIndex = queue.size() - 1;
            track = (Track)queue.get(queueIndex);
            for (i = 0; i < queue.size(); i++)
                if (((Track)shuffledQueue.get(i)).equals(track))
                    shuffleIndex = i;

        }
        return track;
    }

    // Replaces the queue and stores the active order in the "Now Playing" playlist
    public final void playQueue(List list, Track track)
    {
        queue.clear();
        queue.addAll(list);
        shuffledQueue.clear();
        shuffledQueue.addAll(queue);
        // Shuffling before syncIndices lets shuffleIndex find the track's new shuffled position.
        Collections.shuffle(shuffledQueue);
        syncIndices(track);
        // The leading \0 character sorts below any printable character in compareToIgnoreCase, so
        // after sortPlaylists this playlist comes first, which reload checks for.
        long playlistId = MediaQuery.getOrCreatePlaylistId(resolver, "\0Now Playing...");
        // Emptying the playlist makes appendPlaylistTracks start again at play_order 0.
        resolver.delete(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), null, null);
        // The saved order is the shuffled one when shuffle is on; reload sorts a restored list by
        // title, so that order is not kept across reloads.
        MediaQuery.appendPlaylistTracks(resolver, playlistId, activeQueue());
        playlists.clear();
        playlists = MediaQuery.queryPlaylists(resolver);
        sortPlaylists(playlists);
    }

    public static void sortByTitle(List list)
    {
        Collections.sort(list, new TrackTitleComparator());
    }

    public static void sortPlaylists(List list)
    {
        Collections.sort(list, new PlaylistNameComparator());
    }

    /**
     * Rebuilds every library list from MediaStore and restarts the queue at its first track, none
     * when the library is empty.
     */
    public final void reload()
    {
        tracks.clear();
        tracks.addAll(MediaQuery.queryTracks(resolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null));
        // The grouping loop compares each track only with the one before, so tracks of one
        // directory must be adjacent; FolderComparator's case-insensitive parent order provides
        // that.
        Collections.sort(tracks, new FolderComparator());
        folders.clear();
        String lastDir = "";
        int folderIndex = -1;
        for (int i = 0; i < tracks.size(); i++)
        {
            Track track = (Track)tracks.get(i);
            File file = new File(track.path);
            String filePath = file.getPath();
            // Parent directory without the leading and trailing separator
            String dir = filePath.substring(1, filePath.lastIndexOf(file.getName()) - 1);
            // Example: /sdcard/Music/a.mp3 gives dir sdcard/Music; the case-insensitive test
            // matches the comparator, so Music and music fall into one folder.
            if (!lastDir.equalsIgnoreCase(dir))
            {
                Folder folder = new Folder();
                // Example: for sdcard/Music, nameStart is 7 and 7 + 36 is not below 12, so the
                // name is Music.
                int nameStart = dir.lastIndexOf("/") + 1;
                // Folder names longer than 36 characters are shortened
                if (nameStart + 36 < dir.length())
                    folder.name = dir.substring(nameStart, nameStart + 36) + "...";
                else
                    folder.name = dir.substring(nameStart, dir.length());
                folder.path = dir;
                folder.tracks = new ArrayList();
                folder.tracks.add(track);
                folders.add(folder);
                // folderIndex points at the folder just added, which holds because folders keep
                // insertion order until the sort by name below.
                folderIndex++;
            } else
            {
                ((Folder)folders.get(folderIndex)).tracks.add(track);
                // Keeps the spelling from the folder's first track for later comparisons.
                dir = lastDir;
            }
            lastDir = dir;
        }

        for (int i = 0; i < folders.size(); i++)
            sortByTitle(((Folder)folders.get(i)).tracks);

        Collections.sort(folders, new FolderNameComparator());
        // The directory order only served the grouping; the library list ends sorted by title.
        sortByTitle(tracks);
        albums.clear();
        albums.addAll(MediaQuery.queryAlbums(resolver));
        Collections.sort(albums, new AlbumNameComparator());
        genres.clear();
        genres.addAll(MediaQuery.queryGenres(resolver));
        Collections.sort(genres, new GenreNameComparator());
        artists.clear();
        artists.addAll(MediaQuery.queryArtists(resolver));
        Collections.sort(artists, new ArtistNameComparator());
        playlists.clear();
        playlists.addAll(MediaQuery.queryPlaylists(resolver));
        sortPlaylists(playlists);
        // Taken after the title sort, so it is the first track by title.
        Track first = tracks.isEmpty() ? null : (Track)tracks.get(0);
        // Restore the last "Now Playing" queue if it is the first playlist after sorting
        if (playlists != null && playlists.size() > 0)
        {
            Playlist playlist = (Playlist)playlists.get(0);
            if (playlist.name.equalsIgnoreCase("\0Now Playing..."))
            {
                List list = MediaQuery.queryPlaylistTracks(resolver, playlist);
                sortByTitle(list);
                // A restored queue plays from its first track by title; an empty saved playlist
                // falls back to the whole library.
                if (list.size() > 0)
                    playQueue(list, (Track)list.get(0));
                else
                    playQueue(tracks, first);
            } else
            {
                playQueue(tracks, first);
            }
        } else
        {
            playQueue(tracks, first);
        }
    }
}
