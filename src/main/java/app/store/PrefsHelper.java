/*
 * Opens the named SharedPreferences file through an Activity; calls that use the same name share
 * one instance.
 */
package app.store;

import android.app.Activity;
import android.content.SharedPreferences;

public class PrefsHelper {
    /** Outlined activity.getSharedPreferences(name, mode). */
    public static SharedPreferences getPrefs(Activity activity, String name, int mode) {
        return activity.getSharedPreferences(name, mode);
    }
}
