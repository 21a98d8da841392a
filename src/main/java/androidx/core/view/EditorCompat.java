/*
 * Saves an editor's pending changes with apply(), which writes to disk in the background.
 */
package androidx.core.view;

import android.content.SharedPreferences;

public class EditorCompat {
    /** Outlined editor.apply(). */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
