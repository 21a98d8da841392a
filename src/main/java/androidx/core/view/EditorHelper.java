/*
 * Saves an editor's changes with commit(), which blocks until written and reports success.
 */
package androidx.core.view;

import android.content.SharedPreferences;

public class EditorHelper {
    /** Outlined editor.commit(). */
    public static boolean applyEditor(SharedPreferences.Editor editor) {
        return editor.commit();
    }
}
