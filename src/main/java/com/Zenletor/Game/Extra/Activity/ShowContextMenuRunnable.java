/*
 * Shows the context menu for the selected row in menu mode.
 */
package com.Zenletor.Game.Extra.Activity;

final class ShowContextMenuRunnable implements Runnable {

    ShowContextMenuRunnable(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    public void run() {
        // The mode is set first, so anything that reads menuMode while the menu opens sees
        // MODE_MENU.
        list.menuMode = ListMode.MODE_MENU;
        list.selectedView.showContextMenu();
    }

    final SongsSubList list;
}
