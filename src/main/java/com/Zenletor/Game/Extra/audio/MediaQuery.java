/*
 * Reads MediaStore audio tables through a ContentResolver into Track, Album, Artist, Genre and
 * Playlist objects, and adds rows to playlists. Each query method asks for fixed columns, walks
 * the cursor from first row to last, closes it and returns an ArrayList, or null when the resolver
 * gives no cursor. Genre and playlist counts each take one extra member query per row. Writing a
 * playlist goes through getOrCreatePlaylistId for the id, then appendPlaylistTracks, which numbers
 * new members after the last existing one.
 */
package com.Zenletor.Game.Extra.audio;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public final class MediaQuery
{

    /**
     * Shared reader for any audio table exposing _id, title, artist, _data and duration; the
     * selection s and its arguments as go to the provider unchanged, and no sort order is passed,
     * so rows arrive in the provider's default order.
     */
    public static List queryTracks(ContentResolver contentresolver, Uri uri, String s, String as[])
    {
        // Stays null when the query returns no cursor, so callers get null rather than an empty
        // list then; a cursor with no rows yields an empty list.
        List result = null;
        List list = new ArrayList();
        Cursor cursor = contentresolver.query(uri, new String[] {
            "_id", "title", "artist", "_data", "duration"
        }, s, as, null);
        if (cursor != null)
        {
            for (boolean flag = cursor.moveToFirst(); flag; flag = cursor.moveToNext())
            {
                Track track = new Track();
                track.id = cursor.getLong(cursor.getColumnIndex("_id"));
                // albumId takes the media _id, not an album id; appendPlaylistTracks writes
                // albumId back as audio_id, so both must stay in step.
                track.albumId = cursor.getLong(cursor.getColumnIndex("_id"));
                track.title = cursor.getString(cursor.getColumnIndex("title"));
                track.artist = cursor.getString(cursor.getColumnIndex("artist"));
                track.path = cursor.getString(cursor.getColumnIndex("_data"));
                // The duration column is copied with no unit conversion; the cast to int keeps
                // only the low 32 bits of the long.
                track.durationSeconds = (int)cursor.getLong(cursor.getColumnIndex("duration"));
                list.add(track);
            }
            cursor.close();
            result = list;
        }
        return result;
    }

    public static List queryAlbums(ContentResolver contentresolver)
    {
        List result = null;
        List list = new ArrayList();
        // Albums come back unsorted; PlaybackQueue.reload sorts them by name afterwards.
        Cursor cursor = contentresolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[] {
            "_id", "album", "album_art", "numsongs"
        }, null, null, null);
        if (cursor != null)
        {
            for (boolean flag = cursor.moveToFirst(); flag; flag = cursor.moveToNext())
            {
                Album album = new Album();
                album.id = cursor.getLong(cursor.getColumnIndex("_id"));
                album.name = cursor.getString(cursor.getColumnIndex("album"));
                album.songCount = cursor.getInt(cursor.getColumnIndex("numsongs"));
                album.artPath = cursor.getString(cursor.getColumnIndex("album_art"));
                list.add(album);
            }
            cursor.close();
            result = list;
        }
        return result;
    }

    public static List queryAlbumTracks(ContentResolver contentresolver, Album album)
    {
        String as[] = new String[1];
        as[0] = album.name;
        // Matches on album name, so tracks of every album sharing that name come back together.
        return queryTracks(contentresolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "album=?", as);
    }

    public static List queryArtists(ContentResolver contentresolver)
    {
        List result = null;
        List list = new ArrayList();
        Cursor cursor = contentresolver.query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, new String[] {
            "_id", "artist", "number_of_tracks"
        }, null, null, null);
        if (cursor != null)
        {
            for (boolean flag = cursor.moveToFirst(); flag; flag = cursor.moveToNext())
            {
                Artist artist = new Artist();
                artist.id = cursor.getLong(cursor.getColumnIndex("_id"));
                artist.name = cursor.getString(cursor.getColumnIndex("artist"));
                artist.trackCount = cursor.getInt(cursor.getColumnIndex("number_of_tracks"));
                list.add(artist);
            }
            cursor.close();
            result = list;
        }
        return result;
    }

    public static List queryArtistTracks(ContentResolver contentresolver, Artist artist)
    {
        String as[] = new String[1];
        as[0] = artist.name;
        // Matches on artist name, not artist id, so artists sharing a name are merged.
        return queryTracks(contentresolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "artist=?", as);
    }

    public static List queryGenres(ContentResolver contentresolver)
    {
        List result = null;
        List list = new ArrayList();
        Cursor cursor = contentresolver.query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, new String[] {
            "_id", "name"
        }, null, null, null);
        if (cursor != null)
        {
            for (boolean flag = cursor.moveToFirst(); flag; flag = cursor.moveToNext())
            {
                Genre genre = new Genre();
                genre.id = cursor.getLong(cursor.getColumnIndex("_id"));
                genre.name = cursor.getString(cursor.getColumnIndex("name"));
                // One extra query per genre only to count members; the count covers every member
                // row with no is_music filter, and is 0 when no cursor comes back.
                Cursor members = contentresolver.query(MediaStore.Audio.Genres.Members.getContentUri("external", genre.id), null, null, null, null);
                int i;
                if (members != null)
                {
                    i = members.getCount();
                    members.close();
                } else
                {
                    i = 0;
                }
                genre.count = i;
                list.add(genre);
            }
            cursor.close();
            result = list;
        }
        return result;
    }

    public static List queryGenreTracks(ContentResolver contentresolver, Genre genre)
    {
        // Only rows with is_music=1 are read, so this list can be shorter than the count
        // queryGenres gave the genre.
        Uri uri = Uri.parse(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI.toString() + "/" + genre.id + "/" + "members");
        return queryTracks(contentresolver, uri, "is_music=1", null);
    }

    public static List queryPlaylists(ContentResolver contentresolver)
    {
        List result = null;
        List list = new ArrayList();
        Cursor cursor = contentresolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, new String[] {
            "_id", "name"
        }, null, null, null);
        if (cursor != null)
        {
            for (boolean flag = cursor.moveToFirst(); flag; flag = cursor.moveToNext())
            {
                Playlist playlist = new Playlist();
                playlist.id = cursor.getLong(cursor.getColumnIndex("_id"));
                playlist.name = cursor.getString(cursor.getColumnIndex("name"));
                // Same per-row count as for genres; it is unfiltered, while queryPlaylistMembers
                // keeps only is_music=1 rows.
                Cursor members = contentresolver.query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlist.id), null, null, null, null);
                int i;
                if (members != null)
                {
                    i = members.getCount();
                    members.close();
                } else
                {
                    i = 0;
                }
                playlist.count = i;
                list.add(playlist);
            }
            cursor.close();
            result = list;
        }
        return result;
    }

    public static List queryPlaylistTracks(ContentResolver contentresolver, Playlist playlist)
    {
        return queryPlaylistMembers(contentresolver, playlist.id);
    }

    /**
     * Member rows have their own _id, so the audio file id is read from audio_id into albumId,
     * which is what appendPlaylistTracks inserts back.
     */
    public static List queryPlaylistMembers(ContentResolver contentresolver, long l)
    {
        List result = null;
        // Built by string concatenation as the playlists URI followed by /<id>/members, the same
        // path shape queryGenreTracks builds for genres.
        Uri uri = Uri.parse(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI.toString() + "/" + l + "/" + "members");
        List list = new ArrayList();
        Cursor cursor = contentresolver.query(uri, new String[] {
            "_id", "audio_id", "title", "artist", "_data", "duration"
        }, "is_music=1", null, null);
        if (cursor != null)
        {
            for (boolean flag = cursor.moveToFirst(); flag; flag = cursor.moveToNext())
            {
                Track track = new Track();
                track.id = cursor.getLong(cursor.getColumnIndex("_id"));
                track.albumId = cursor.getLong(cursor.getColumnIndex("audio_id"));
                track.title = cursor.getString(cursor.getColumnIndex("title"));
                track.artist = cursor.getString(cursor.getColumnIndex("artist"));
                track.path = cursor.getString(cursor.getColumnIndex("_data"));
                track.durationSeconds = (int)cursor.getLong(cursor.getColumnIndex("duration"));
                list.add(track);
            }
            cursor.close();
            result = list;
        }
        return result;
    }

    /**
     * Looks up a playlist by exact name; moveToNext from the cursor's start position lands on the
     * first match, so with several playlists of one name the first row's id wins, and -1 means no
     * cursor or no match.
     */
    public static long getPlaylistId(ContentResolver contentresolver, String s)
    {
        Cursor cursor = contentresolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, new String[] {
            "_id"
        }, "name=?", new String[] {
            s
        }, null);
        long l;
        if (cursor != null)
        {
            l = cursor.moveToNext() ? cursor.getLong(0) : -1L;
            cursor.close();
        } else
        {
            l = -1L;
        }
        return l;
    }

    // Returns the id of the named playlist, created if absent; an existing one keeps its tracks
    public static long getOrCreatePlaylistId(ContentResolver contentresolver, String s)
    {
        long l = getPlaylistId(contentresolver, s);
        if (l == -1L)
        {
            ContentValues contentvalues = new ContentValues(1);
            contentvalues.put("name", s);
            // insert returns the new row's content URI, whose last path segment is the numeric id
            // parsed here.
            l = Long.parseLong(contentresolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, contentvalues).getLastPathSegment());
        }
        return l;
    }

    /**
     * Appends the tracks after the playlist's current members and returns true, or returns false
     * for id -1 without touching the provider.
     */
    public static boolean appendPlaylistTracks(ContentResolver contentresolver, long l, List list)
    {
        boolean flag;
        flag = false;
        if (l != -1L)
        {
            Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", l);
            Cursor cursor = contentresolver.query(uri, new String[] {
                "play_order"
            }, null, null, null);
            int firstOrder;
            // Numbering continues after the last row the provider returns: if its play_order is 4,
            // three new tracks get 5, 6 and 7; an empty playlist starts at 0.
            if (cursor.moveToLast())
                firstOrder = 1 + cursor.getInt(0);
            else
                firstOrder = 0;
            cursor.close();
            // One ContentValues per track in list order, so play_order follows the list; an empty
            // list sends an empty array.
            ContentValues acontentvalues[] = new ContentValues[list.size()];
            int i = 0;
            do
            {
                if(i >= list.size())
                    break;
                Track track = (Track)list.get(i);
                ContentValues contentvalues = new ContentValues(2);
                contentvalues.put("play_order", Integer.valueOf(firstOrder + i));
                contentvalues.put("audio_id", Long.valueOf(track.albumId));
                acontentvalues[i] = contentvalues;
                i++;
            } while(true);
            // All rows go to the provider in one bulkInsert call, and the method reports true once
            // it returns.
            contentresolver.bulkInsert(uri, acontentvalues);
            flag = true;
        }
        return flag;
    }
}
