/*
 * Pairs a Bundle of extras with a PlaybackQueue built on the given resolver, both empty at first.
 */
package com.Zenletor.Game.Extra.audio;

import android.content.ContentResolver;
import android.os.Bundle;

public final class PlaybackSession
{

    public Bundle extras;
    public PlaybackQueue queue;

    public PlaybackSession(ContentResolver contentresolver)
    {
        extras = new Bundle();
        queue = new PlaybackQueue(contentresolver);
    }
}
