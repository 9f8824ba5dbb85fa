/*
 * Album row read by queryAlbums; songs starts null and queryAlbums leaves it so.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.List;

public final class Album
{

    public long id;
    public String name;
    public int songCount;
    public List songs;
    public String artPath;

    public Album()
    {
        songs = null;
    }
}
