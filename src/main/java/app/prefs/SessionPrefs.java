package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrirel.androidtv.R;

/**
 * The session values (e.g. "Token", "UserId") in the app's plain preferences file, named after
 * app_name like the other plain preferences of the app. A missing value reads as "".
 */
public class SessionPrefs {
    final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
