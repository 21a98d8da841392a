/*
 * Reads a string preference and returns defaultValue when the key is absent; a stored non-string
 * value throws ClassCastException.
 */
package app.reader;

import android.content.SharedPreferences;

public class PrefsReader {
    /** Outlined preferences.getString(key, defaultValue). */
    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
