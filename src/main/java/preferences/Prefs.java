/*
 * Opens a named SharedPreferences file; the same name returns the same shared instance.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static SharedPreferences open(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
