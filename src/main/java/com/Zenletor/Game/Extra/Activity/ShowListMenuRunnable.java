/*
 * Shows the list activity's context menu in item-context mode.
 */
package com.Zenletor.Game.Extra.Activity;

final class ShowListMenuRunnable implements Runnable {

    ShowListMenuRunnable(ListActivity listactivity)
    {
        activity = listactivity;
    }

    public void run() {
        // The mode is set first, so anything that reads menuMode while the menu opens sees
        // ITEM_CONTEXT.
        activity.menuMode = MenuMode.ITEM_CONTEXT;
        activity.contextView.showContextMenu();
    }

    final ListActivity activity;
}
