/*
 * Orders Artist objects by name, ignoring case; PlaybackQueue.reload uses it to sort the artist
 * list.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class ArtistNameComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Artist artist = (Artist)obj;
        obj = (Artist)obj1;
        return artist.name.compareToIgnoreCase(((Artist) (obj)).name);
    }

    ArtistNameComparator()
    {
    }
}
