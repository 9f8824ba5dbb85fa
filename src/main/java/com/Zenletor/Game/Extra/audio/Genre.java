/*
 * Genre row with its member count; songs starts null and stays so there.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.List;

public final class Genre
{

    public long id;
    public String name;
    public int count;
    public List songs;

    public Genre()
    {
        songs = null;
    }
}
