/*
 * Stages a string on an editor; nothing is saved until apply or commit.
 */
package prefstrings;

public class PrefStringWriter {

    public static void putString(android.content.SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value);
    }
}
