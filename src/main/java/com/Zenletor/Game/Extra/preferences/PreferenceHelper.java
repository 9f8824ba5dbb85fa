/*
 * Reads and writes single preference values in the app's default SharedPreferences, passing each
 * value through the key's decode on the way out and its encode on the way in. read returns the
 * key's default whenever the name is absent. write maps the encoded value onto the matching typed
 * putter, removes the name when the value is null, and commits at once.
 */
package com.Zenletor.Game.Extra.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PreferenceHelper {

    public static Object read(Context context, PreferenceKey key) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences.contains(key.getKey()))
            try {
                // decode() declares no checked exception; this keeps the handler below compilable
                if (false) {
                    throw new PreferenceReadException();
                }
                // getAll is used instead of a typed getter so the stored value is fetched whatever
                // its type.
                return key.decode(sharedPreferences.getAll().get(key.getKey()));
            } catch (PreferenceReadException e) {
                new StringBuilder().append("error restoring key ").append(key.getKey()).append(", Exception: ").append(e);
                // Writing null removes the entry, so the next read falls back to the default.
                write(context, key, null);
            }
        return key.getDefaultValue();
    }

    public static void write(Context context, PreferenceKey key, Object value) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        sharedPreferences.edit();
        final Object object;
        if (value == null) object = null;
        else object = key.encode(value);
        if (object == null) {
            editor.remove(key.getKey());
        } else if ((object instanceof Boolean)) {
            editor.putBoolean(key.getKey(), (Boolean) object);
        } else if ((object instanceof Float)) {
            editor.putFloat(key.getKey(), (Float) object);
        } else if ((object instanceof Integer)) {
            editor.putInt(key.getKey(), (Integer) object);
        } else if ((object instanceof Long)) {
            editor.putLong(key.getKey(), (Long) object);
        } else if ((object instanceof String)) {
            editor.putString(key.getKey(), (String) object);
        } else {
            // Types other than Boolean, Float, Integer, Long and String, such as Double, are
            // rejected before anything is committed.
            throw new IllegalArgumentException(new StringBuilder().append(object.getClass()).append(" is not supported by PreferenceManager").toString());
        }
        editor.commit();
    }
}
