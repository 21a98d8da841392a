/*
 * Reads a string value by key; a missing key throws JSONException.
 */
package values;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStrings {
    public static String get(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }
}
