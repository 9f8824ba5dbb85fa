/*
 * Orders Track objects by title, ignoring case; sortByTitle applies it to the library, folders and
 * restored queues.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class TrackTitleComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Track track = (Track)obj;
        obj = (Track)obj1;
        return track.title.compareToIgnoreCase(((Track) (obj)).title);
    }

    TrackTitleComparator()
    {
    }
}
