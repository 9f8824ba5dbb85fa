/*
 * Artist row read by queryArtists; songs starts null and stays so there.
 */
package com.Zenletor.Game.Extra.audio;

import java.util.List;

public final class Artist
{

    public long id;
    public String name;
    public int trackCount;
    public List songs;

    public Artist()
    {
        songs = null;
    }
}
