/*
 * One audio row; with no equals override, comparisons use object identity.
 */
package com.Zenletor.Game.Extra.audio;

public final class Track
{

    public long albumId;
    public long id;
    public String path;
    public int durationSeconds;
    public String title;
    public String artist;
}
