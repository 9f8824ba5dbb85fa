/*
 * Orders Genre objects by name, ignoring case; PlaybackQueue.reload uses it to sort the genre
 * list.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class GenreNameComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Genre genre = (Genre)obj;
        obj = (Genre)obj1;
        return genre.name.compareToIgnoreCase(((Genre) (obj)).name);
    }

    GenreNameComparator()
    {
    }
}
