package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrirel.androidtv.R;

/**
 * Reads and writes the app's preferences (the file named after app_name, where "isUser" lives too).
 */
public class PrefsHelper {
    final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
