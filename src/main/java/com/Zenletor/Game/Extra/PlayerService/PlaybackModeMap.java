/*
 * Static table indexed by a PlaybackMode constant minus one, giving switch labels 1, 2 and 3; if a
 * constant is missing, its NoSuchFieldError is caught and that slot stays zero.
 */
package com.Zenletor.Game.Extra.PlayerService;

final class PlaybackModeMap
{

    static final int[] switchMap = new int[PlaybackMode.values().length];

    static
    {
        try
        {
            switchMap[PlaybackMode.THIRD - 1] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            switchMap[PlaybackMode.FIRST - 1] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            switchMap[PlaybackMode.SECOND - 1] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
