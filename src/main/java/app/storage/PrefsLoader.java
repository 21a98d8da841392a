/*
 * Casts the argument to a Context and opens the named SharedPreferences file with the given mode.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsLoader {

    public static SharedPreferences load(Object context, String name, int mode) {
        return ((Context) context).getSharedPreferences(name, mode);
    }
}
