/*
 * Static wrappers for a named SharedPreferences lookup and a RecyclerView range notification; the
 * two preference methods do the same thing.
 */
package app.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public class PrefsHelper {
    /** Outlined activity.getSharedPreferences(name, mode). */
    public static SharedPreferences getSharedPreferences(Activity activity, String name, int mode) {
        return activity.getSharedPreferences(name, mode);
    }

    /** Outlined activity.getSharedPreferences(name, mode). */
    public static SharedPreferences getPrefs(Activity activity, String name, int mode) {
        return activity.getSharedPreferences(name, mode);
    }

    /** Outlined adapter.notifyItemRangeChanged(start, count). */
    public static void notifyChanged(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int start, int count) {
        // Marks count items from position start as changed; for example, start 2 and count 3 cover
        // positions 2 to 4.
        adapter.notifyItemRangeChanged(start, count);
    }
}
