/*
 * Confirms deletion of a track or a playlist. The item is first removed from the in-memory queue.
 * The matching list adapter is then refilled from that queue and redrawn, and finally the row is
 * deleted from the device media store through the activity's content resolver. An item that is
 * neither a Track nor a Playlist is left alone.
 */
package com.Zenletor.Game.Extra.Activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import com.Zenletor.Game.Extra.audio.Playlist;
import com.Zenletor.Game.Extra.audio.Track;

final class DeleteItemDialogListener implements android.content.DialogInterface.OnClickListener {
    final ListActivity activity;
    final Object item;

    DeleteItemDialogListener(ListActivity activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // remove(Object) drops only the first equal track. The adapter is then rebuilt from the
        // whole queue rather than losing a single row.
        if (item instanceof Track) {
            activity.player.playbackSession.queue.tracks.remove((Track) item);
            activity.songsAdapter.clear();
            activity.songsAdapter.addItems(activity.player.playbackSession.queue.tracks);
            activity.songsAdapter.notifyDataSetChanged();
            // The selection string is built from the track id, so id 42 gives "_id = 42", and no
            // selection arguments are passed.
            activity.contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, (new StringBuilder()).append("_id = ").append(((Track) item).id).toString(), null);
        } else if (!(item instanceof com.Zenletor.Game.Extra.audio.Album) && !(item instanceof com.Zenletor.Game.Extra.audio.Genre) && (item instanceof Playlist)) {
            // The queue may hold newer copies of the playlists than the list shown, so the
            // playlist is matched by id.
            java.util.List playlists = activity.player.playbackSession.queue.playlists;
            // Walking from the end means remove(i) shifts only elements already visited, so every
            // entry with a matching id goes and no index is skipped.
            for (int i = playlists.size() - 1; i >= 0; i--)
                if (((Playlist) playlists.get(i)).id == ((Playlist) item).id)
                    playlists.remove(i);
            activity.playlistsAdapter.clear();
            activity.playlistsAdapter.addItems(activity.player.playbackSession.queue.playlists);
            activity.playlistsAdapter.notifyDataSetChanged();
            // The playlist row is addressed by appending its id to the external playlists URI, so
            // no selection is needed.
            activity.contentResolver.delete(Uri.withAppendedPath(MediaStore.Audio.Playlists.getContentUri("external"), String.valueOf(((Playlist) item).id)), null, null);
        }
    }
}
