/*
 * Thin wrapper over PreferenceHelper that binds one Context, so callers can get and put keys
 * without passing it each time.
 */
package com.Zenletor.Game.Extra.preferences;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceStore {

    final Map listeners = new HashMap();

    final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public final void put(PreferenceKey key, Object value) {
        PreferenceHelper.write(context, key, value);
        for (Object o : listeners.values()) {

        }
    }

    public final Object get(PreferenceKey key) {
        return PreferenceHelper.read(context, key);
    }
}
