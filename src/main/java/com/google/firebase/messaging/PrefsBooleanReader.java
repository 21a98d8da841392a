/*
 * Reads a boolean preference from untyped arguments; a missing key gives defValue instead.
 */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

public class PrefsBooleanReader {
    public static boolean getBoolean(Object preferences, Object key, boolean defValue) {
        return ((SharedPreferences) preferences).getBoolean((String) key, defValue);
    }
}
