/*
 * Loads the stored register entries from Setting for a context, and pulls a named JSONArray out of
 * a JSON object.
 */
package storage;

import android.content.Context;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoStore {
    /** The stored register entries (name, picture url, token…). */
    public static ArrayList<InfoModel> load(Context context) {
        return Setting.getRegisterModels(context);
    }

    /**
     * getJSONArray throws JSONException when the key is missing or its value is not an array.
     */
    public static JSONArray arrayOf(JSONObject object, String key) throws JSONException {
        return object.getJSONArray(key);
    }
}
