/*
 * Returns the editor from SharedPreferences.edit() through one static call taking the preferences.
 */
package com.google.firebase.analytics.connector.internal;

import android.content.SharedPreferences;

public class PrefsEditor {
    /** Outlined preferences.edit(). */
    public static SharedPreferences.Editor edit(SharedPreferences preferences) {
        return preferences.edit();
    }
}
