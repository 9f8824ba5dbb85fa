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
        // Parent paths compare first, ignoring case, so each directory's tracks sort together;
        // full paths break ties.
        int byDir = s.compareToIgnoreCase(s1);
        return byDir != 0 ? byDir : track.path.compareToIgnoreCase(track1.path);
    }

    FolderComparator()
    {
    }
}
