/*
 * Orders Album objects by name, ignoring case; PlaybackQueue.reload uses it to sort the album
 * list.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class AlbumNameComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Album album = (Album)obj;
        obj = (Album)obj1;
        return album.name.compareToIgnoreCase(((Album) (obj)).name);
    }

    AlbumNameComparator()
    {
    }
}
