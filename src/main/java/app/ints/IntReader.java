/*
 * Reads an int from SharedPreferences and gives defValue when the key is absent.
 */
package app.ints;

import android.content.SharedPreferences;

public class IntReader {
    public static int get(Object preferences, Object key, int defValue) {
        return ((SharedPreferences) preferences).getInt((String) key, defValue);
    }
}
