/*
 * Opens the SharedPreferences file with the given name and mode.
 */
package prefs;

public class Prefs {

    public static android.content.SharedPreferences open(android.content.Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
