/*
 * Cancels the dialog when its button is pressed, whichever button index is passed in.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    DismissClickListener(SongsSubList songsSubList)
    {
        list = songsSubList;
    }

    public void onClick(DialogInterface dialoginterface, int i)  {
        dialoginterface.cancel();
    }

    final SongsSubList list;
}
