/*
 * Holds the ListActivity it was made for. dialog.cancel also runs any cancel listener set on the
 * dialog, which a plain dismiss would not.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.DialogInterface;

/**
 * Same behaviour as CancelDialogListener: any button press just cancels the dialog.
 */
final class PlaylistNameCancelListener implements android.content.DialogInterface.OnClickListener {
    final ListActivity activity;

    PlaylistNameCancelListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
