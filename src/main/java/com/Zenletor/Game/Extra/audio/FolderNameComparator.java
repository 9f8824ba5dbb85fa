/*
 * Orders Folder objects by display name, ignoring case; reload sorts folders with it after
 * grouping the tracks.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.Comparator;

final class FolderNameComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Folder folder = (Folder)obj;
        obj = (Folder)obj1;
        return folder.name.compareToIgnoreCase(((Folder) (obj)).name);
    }

    FolderNameComparator()
    {
    }
}
