/*
 * Orders Playlist objects by name, ignoring case, so the "\0"-prefixed "Now Playing" playlist
 * sorts first.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class PlaylistNameComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Playlist playlist = (Playlist)obj;
        obj = (Playlist)obj1;
        return playlist.name.compareToIgnoreCase(((Playlist) (obj)).name);
    }

    PlaylistNameComparator()
    {
    }
}
