/*
 * Passes a JSON array and context straight to Setting, which keeps the register entries.
 */
package persistence;

import android.content.Context;
import com.zalrirel.androidtv.Model.Setting;
import org.json.JSONArray;

public class MediaHelper {
    /** Stores the register entries. */
    public static void add(JSONArray array, Context context) {
        Setting.setRegisterModels(array, context);
    }
}
