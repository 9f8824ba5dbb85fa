/*
 * Checked exception that PreferenceHelper.read catches to reset a key's stored value.
 */
package com.Zenletor.Game.Extra.preferences;

public final class PreferenceReadException extends Exception {}
