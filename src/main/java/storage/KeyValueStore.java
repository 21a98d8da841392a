/*
 * Opens the app's private SharedPreferences file, named by the app_name string resource, and
 * exposes it as a public field for writers.
 */
package storage;

public class KeyValueStore {

    public final android.content.SharedPreferences preferences;

    public KeyValueStore(android.content.Context context) {
        preferences = context.getSharedPreferences(context.getString(com.zalrirel.androidtv.R.string.app_name), android.content.Context.MODE_PRIVATE);
    }
}
