/*
 * Stores a string value under a key through PrefsHelper.putString.
 */
package storage;

import prefs.PrefsHelper;

public class PrefsWriter {

    public static void write(PrefsHelper prefs, String key, String value) {
        prefs.putString(key, value);
    }
}
