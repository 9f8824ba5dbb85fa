// Stands in for Android's media provider (authority "media", android.provider.MediaStore), which
// Robolectric lacks: the audio media, albums, artists, genres (with members) and playlists (with
// members) the app reads and writes, held in an in-memory SQLite database.
package com.Zenletor.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public final class MediaStoreProvider extends ContentProvider {
    private static final int MEDIA = 1, ALBUMS = 2, ARTISTS = 3, GENRES = 4, GENRE_MEMBERS = 5,
            PLAYLISTS = 6, PLAYLIST = 7, PLAYLIST_MEMBERS = 8;
    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URIS.addURI("media", "external/audio/media", MEDIA);
        URIS.addURI("media", "external/audio/albums", ALBUMS);
        URIS.addURI("media", "external/audio/artists", ARTISTS);
        URIS.addURI("media", "external/audio/genres", GENRES);
        URIS.addURI("media", "external/audio/genres/#/members", GENRE_MEMBERS);
        URIS.addURI("media", "external/audio/playlists", PLAYLISTS);
        URIS.addURI("media", "external/audio/playlists/#", PLAYLIST);
        URIS.addURI("media", "external/audio/playlists/#/members", PLAYLIST_MEMBERS);
    }

    /** The provider created last (one per Robolectric test); addSong writes to it. */
    private static MediaStoreProvider current;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives only in memory, so every provider instance starts empty and loses its
        // songs and playlists with it.
        db = SQLiteDatabase.create(null); // in memory
        db.execSQL("CREATE TABLE songs (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, artist TEXT,"
                + " album TEXT, _data TEXT, duration INTEGER, is_music INTEGER DEFAULT 1, genre_id INTEGER)");
        db.execSQL("CREATE TABLE genre_names (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER,"
                + " audio_id INTEGER, play_order INTEGER)");
        // album_art is always NULL here and an album's _id is the lowest song _id in it.
        db.execSQL("CREATE VIEW albums AS SELECT MIN(_id) AS _id, album, NULL AS album_art,"
                + " COUNT(*) AS numsongs FROM songs GROUP BY album");
        db.execSQL("CREATE VIEW artists AS SELECT MIN(_id) AS _id, artist, COUNT(*) AS number_of_tracks"
                + " FROM songs GROUP BY artist");
        db.execSQL("CREATE VIEW genres AS SELECT _id, name FROM genre_names"
                + " WHERE _id IN (SELECT genre_id FROM songs)");
        db.execSQL("CREATE VIEW playlist_members AS SELECT m._id AS _id, m.playlist_id AS playlist_id,"
                + " m.audio_id AS audio_id, m.play_order AS play_order, s.title AS title, s.artist AS artist,"
                + " s.album AS album, s._data AS _data, s.duration AS duration, s.is_music AS is_music"
                + " FROM members m JOIN songs s ON s._id = m.audio_id");
        current = this;
        return true;
    }

    /** Adds one song (and its genre) to the provider created last; returns the song's _id. */
    public static long addSong(String path, String title, String artist, String album, String genre,
            long durationMs) {
        SQLiteDatabase db = current.db;
        long genreId;
        try (Cursor c = db.rawQuery("SELECT _id FROM genre_names WHERE name=?", new String[] {genre})) {
            if (c.moveToFirst()) {
                genreId = c.getLong(0);
            } else {
                ContentValues g = new ContentValues();
                g.put("name", genre);
                genreId = db.insert("genre_names", null, g);
            }
        }
        ContentValues v = new ContentValues();
        v.put("_data", path);
        v.put("title", title);
        v.put("artist", artist);
        v.put("album", album);
        v.put("duration", durationMs);
        v.put("is_music", 1);
        v.put("genre_id", genreId);
        return db.insert("songs", null, v);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only these URI shapes are served; any other content URI throws IllegalArgumentException
        // here, as do inserts and deletes outside the cases below.
        switch (URIS.match(uri)) {
            case MEDIA: return db.query("songs", projection, selection, args, null, null, order(sortOrder, "_id"));
            case ALBUMS: return db.query("albums", projection, selection, args, null, null, order(sortOrder, "album"));
            case ARTISTS: return db.query("artists", projection, selection, args, null, null, order(sortOrder, "artist"));
            case GENRES: return db.query("genres", projection, selection, args, null, null, order(sortOrder, "name"));
            case GENRE_MEMBERS:
                return db.query("songs", projection, where("genre_id=?", selection), args(uri, args), null, null,
                        order(sortOrder, "_id"));
            case PLAYLISTS:
                return db.query("playlists", projection, selection, args, null, null, order(sortOrder, "_id"));
            case PLAYLIST_MEMBERS:
                return db.query("playlist_members", projection, where("playlist_id=?", selection), args(uri, args),
                        null, null, order(sortOrder, "play_order"));
            default: throw new IllegalArgumentException("MediaStoreProvider: no query for " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (URIS.match(uri)) {
            case PLAYLISTS:
                return ContentUris.withAppendedId(uri, db.insert("playlists", null, values));
            case PLAYLIST_MEMBERS:
                ContentValues v = new ContentValues(values);
                v.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
                return ContentUris.withAppendedId(uri, db.insert("members", null, v));
            default: throw new IllegalArgumentException("MediaStoreProvider: no insert for " + uri);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        switch (URIS.match(uri)) {
            case MEDIA: return db.delete("songs", selection, args);
            case PLAYLIST:
                String[] id = {uri.getLastPathSegment()};
                db.delete("members", "playlist_id=?", id);
                return db.delete("playlists", "_id=?", id);
            case PLAYLIST_MEMBERS:
                return db.delete("members", where("playlist_id=?", selection), args(uri, args));
            default: throw new IllegalArgumentException("MediaStoreProvider: no delete for " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Every update throws here, unlike the platform provider, which accepts updates to its
        // rows.
        throw new IllegalArgumentException("MediaStoreProvider: no update for " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    private static String order(String sortOrder, String byDefault) {
        return sortOrder != null ? sortOrder : byDefault;
    }

    /** The URI's fixed condition, and the caller's selection (the app's own fixed text) if any. */
    private static String where(String fixed, String selection) {
        return selection == null ? fixed : fixed + " AND (" + selection + ")";
    }

    /** The id in .../<id>/members first, then the caller's selection args. */
    private static String[] args(Uri uri, String[] args) {
        int n = args == null ? 0 : args.length;
        String[] all = new String[n + 1];
        all[0] = uri.getPathSegments().get(3);
        if (n > 0) System.arraycopy(args, 0, all, 1, n);
        return all;
    }
}
