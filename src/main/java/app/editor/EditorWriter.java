/*
 * Puts a string into a SharedPreferences editor; the change is saved only after apply or commit.
 */
package app.editor;

import android.content.SharedPreferences;

public class EditorWriter {
    /** Outlined editor.putString(key, value). */
    public static SharedPreferences.Editor putString(SharedPreferences.Editor editor, String key, String value) {
        return editor.putString(key, value);
    }
}
