/*
 * Handles a dialog button press by cancelling the dialog, so the dialog closes and any cancel
 * listener set on it runs.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.DialogInterface;

final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    final ListActivity activity;

    CancelDialogListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
