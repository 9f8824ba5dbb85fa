package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class FolderComparator
    implements Comparator
{

    // Orders tracks so that a directory comes before the directories it contains
    @Override
    public final int compare(Object obj, Object obj1)
    {
        Track track = (Track)obj;
        Track track1 = (Track)obj1;
        String s = track.path.substring(0, track.path.lastIndexOf("/"));
        String s1 = track1.path.substring(0, track1.path.lastIndexOf("/"));
        // When one parent path contains the other as a substring, the longer one sorts first;
        // otherwise full paths compare ignoring case.
        if (s.contains(s1))
            return -1;
        return s1.contains(s) ? 1 : track.path.compareToIgnoreCase(track1.path);
    }

    FolderComparator()
    {
    }
}
