/*
 * A directory path and display name with the tracks found in it.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.List;

public final class Folder
{

    public String name;
    public String path;
    public List tracks;

    public Folder()
    {
        tracks = null;
    }
}
