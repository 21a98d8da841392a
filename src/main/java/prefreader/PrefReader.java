/*
 * Reads a stored string, giving defValue when the key is absent.
 */
package prefreader;

import android.content.SharedPreferences;

public class PrefReader {
    public static String getString(SharedPreferences prefs, String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
