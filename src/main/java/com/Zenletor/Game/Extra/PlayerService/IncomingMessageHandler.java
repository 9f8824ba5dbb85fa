/*
 * Handles messages posted to the connector's Messenger. The message code picks a playback mode,
 * and a switch table maps that mode to one of three branches. The first branch rebuilds a Track
 * from the message bundle, and each branch walks the connector's client map. Codes whose mapped
 * value is not 1, 2 or 3 go to Handler's default processing.
 */
package com.Zenletor.Game.Extra.PlayerService;

import android.os.Handler;
import android.os.Message;
import com.Zenletor.Game.Extra.audio.Track;

final class IncomingMessageHandler extends Handler {
    final PlayerServiceConnector connector;

    IncomingMessageHandler(PlayerServiceConnector playerserviceconnector) {
        connector = playerserviceconnector;
    }

    @Override
    public final void handleMessage(Message message) {
        // message.what indexes the PlaybackMode values array; a value outside its range throws.
        int type = PlaybackMode.values()[message.what];
        // The table is read at type - 1, so type must be at least 1 and no larger than the table's
        // length.
        switch (PlaybackModeMap.switchMap[type - 1]) {
            case 1: {
            	Track track = new Track();
                // the position is read but not used
                message.getData().getInt("song_milis");
                // Bundle.getString returns null for a missing key, so an absent song_name,
                // song_artist or song_url leaves that field null.
                track.title = message.getData().getString("song_name");
                track.artist = message.getData().getString("song_artist");
                track.path = message.getData().getString("song_url");

                // getInt returns 0 when song_duration is absent, so the duration then reads as
                // zero seconds.
                track.durationSeconds = message.getData().getInt("song_duration");

                // clients are iterated without being notified
                for (Object client : connector.clients.values()) {
                }

                break;
            }
            case 2:
            	for (Object client : connector.clients.values()) {
               	}
            	break;

            case 3:
            	for (Object client : connector.clients.values()) {
                }

                break;
            default:
            	super.handleMessage(message);
            	break;
        }
    }
}
