/*
 * Static wrapper that puts a boolean on an existing editor; nothing is saved until commit or
 * apply.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PrefsWriter {
    /** Outlined editor.putBoolean(key, value). */
    public static SharedPreferences.Editor putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        return editor.putBoolean(key, value);
    }
}
