/*
 * Writes an int into SharedPreferences through an editor passed as an Object, and saves it
 * asynchronously with apply.
 */
package app.editor;

import android.content.SharedPreferences;

public class EditorHelper {
    public static void apply(Object editor) {
        ((SharedPreferences.Editor) editor).apply();
    }

    /**
     * Returns the editor so calls can chain before apply.
     */
    public static SharedPreferences.Editor putInt(Object editor, Object key, int value) {
        return ((SharedPreferences.Editor) editor).putInt((String) key, value);
    }
}
