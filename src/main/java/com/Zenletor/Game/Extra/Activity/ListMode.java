package com.Zenletor.Game.Extra.Activity;

// Modes of the song list's context menu
final class ListMode {

    /**
     * MODE_SELECT is set by a long press on a song and MODE_MENU by ShowContextMenuRunnable.
     */
    protected ListMode()
    {
    }

    public static final int MODE_MENU = 2;
    public static final int MODE_SELECT = 1;
    private static final int VALUES[] = {
        MODE_SELECT, MODE_MENU
    };
}
