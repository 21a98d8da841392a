/*
 * Opens a new editor on a SharedPreferences passed as Object; its changes stay pending until apply
 * or commit.
 */
package androidx.leanback.transition;

import android.content.SharedPreferences;

public class PrefsEditCalls {
    public static SharedPreferences.Editor editPreferences(Object preferences) {
        return ((SharedPreferences) preferences).edit();
    }
}
